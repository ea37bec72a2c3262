/*
 * Acts as the client-side proxy for one remote object that implements TestCat and its parent
 * interfaces. Each public method here except the constructor and classForName packs its arguments
 * into an Object array, boxing primitives. It then calls ref.invoke with a cached Method and a
 * fixed long hash, and casts or unboxes the result. Failures are sorted into unchecked exceptions,
 * RemoteException, MdException where declared, and anything else wrapped in UnexpectedException.
 * The static initializer must resolve all 168 Method handles before any call can run, and a
 * missing method or interface stops the class from loading.
 */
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
import com.ralnoro.metadata.remote.TestCat;
import com.ralnoro.metadata.remote.TestMouse;
import com.ralnoro.metadata.remote.TestRoot;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The class only forwards calls. Its one piece of state is the RemoteRef inherited through
 * RemoteStub, so two stubs for the same remote object differ only in that ref. Equality and
 * hashing come from RemoteObject and are based on the ref, not on attribute values read through
 * the getters. Being final, no subclass can alter how calls are forwarded.
 */
public final class TestCatImpl_Stub
        extends RemoteStub
        implements TestCat, TestRoot, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase {

    /**
     * These are reflective handles for the remote operations, one per signature, so each overload
     * gets its own entry. The static block assigns each one once, and after that they are only
     * read. The numeric suffix is a running index that keeps overloads apart, so _6 and _7 are the
     * one- and two-parameter createObjectXML.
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
    /**
     * The three getAssociatedObjects entries take one, two and five parameters. Each pairs with
     * its own hash, so the overload chosen at the call site is the one the remote side receives.
     */
    private static Method $method_getAssociatedObjects_15;
    private static Method $method_getAssociatedObjects_16;
    private static Method $method_getAssociatedObjects_17;
    private static Method $method_getAssociationNames_18;
    private static Method $method_getAssocs_19;
    private static Method $method_getAssocsWA_20;
    private static Method $method_getAttributeNames_21;
    private static Method $method_getAttrs_22;
    private static Method $method_getAttrsStates_23;
    private static Method $method_getCMetadataType_24;
    private static Method $method_getChangeList_25;
    private static Method $method_getChangeManagementState_26;
    private static Method $method_getChangeState_27;
    private static Method $method_getChangeStateMaxLength_28;
    private static Method $method_getChangeStateState_29;
    private static Method $method_getChgMgtExternalIdentityImportType_30;
    private static Method $method_getClientSideOnlyObject_31;
    private static Method $method_getDesc_32;
    private static Method $method_getDescMaxLength_33;
    private static Method $method_getDescState_34;
    private static Method $method_getDinner_35;
    private static Method $method_getDinners_36;
    private static Method $method_getDinners_37;
    private static Method $method_getFQID_38;
    private static Method $method_getFleas_39;
    private static Method $method_getFleas_40;
    private static Method $method_getId_41;
    private static Method $method_getIdState_42;
    private static Method $method_getLockedBy_43;
    private static Method $method_getLockedByMaxLength_44;
    private static Method $method_getLockedByState_45;
    private static Method $method_getMdObjectAssociation_46;
    private static Method $method_getMetadataCreated_47;
    private static Method $method_getMetadataCreatedState_48;
    private static Method $method_getMetadataUpdated_49;
    private static Method $method_getMetadataUpdatedState_50;
    private static Method $method_getName_51;
    private static Method $method_getNameMaxLength_52;
    private static Method $method_getNameState_53;
    private static Method $method_getObjectStore_54;
    private static Method $method_getPopulatedAssocs_55;
    private static Method $method_getPredAssociations_56;
    private static Method $method_getRepositoryID_57;
    private static Method $method_getRequiredAssociations_58;
    private static Method $method_getState_59;
    private static Method $method_getTestBoolean_60;
    private static Method $method_getTestBooleanState_61;
    private static Method $method_getTestDate_62;
    private static Method $method_getTestDateState_63;
    private static Method $method_getTestDateTime_64;
    private static Method $method_getTestDateTimeState_65;
    private static Method $method_getTestDouble_66;
    private static Method $method_getTestDoubleState_67;
    private static Method $method_getTestInteger_68;
    private static Method $method_getTestIntegerState_69;
    private static Method $method_getTestLongString_70;
    private static Method $method_getTestLongStringMaxLength_71;
    private static Method $method_getTestLongStringState_72;
    private static Method $method_getTestString_73;
    private static Method $method_getTestStringMaxLength_74;
    private static Method $method_getTestStringState_75;
    private static Method $method_getTestTime_76;
    private static Method $method_getTestTimeState_77;
    private static Method $method_getUpdateSimpleSubstring_78;
    private static Method $method_getUpdatedAttrs_79;
    private static Method $method_getViewList_80;
    private static Method $method_initializePredObjects_81;
    private static Method $method_initializeRequiredObjects_82;
    private static Method $method_isAssociationRequired_83;
    private static Method $method_isCheckedOut_84;
    private static Method $method_isLocked_85;
    private static Method $method_isNewObject_86;
    private static Method $method_isPredAssociation_87;
    private static Method $method_objectModified_88;
    private static Method $method_removeElementFromChangeList_89;
    private static Method $method_removeMdObjectListener_90;
    private static Method $method_resetObject_91;
    private static Method $method_resetState_92;
    private static Method $method_resetStates_93;
    private static Method $method_setAttrs_94;
    private static Method $method_setCMetadataType_95;
    private static Method $method_setChangeManagementTargetRepository_96;
    /**
     * There are two setChangeState handles: _97 takes only the String value, while _98 adds an int
     * state. The extra Integer.TYPE in the lookup is the only thing that separates them.
     */
    private static Method $method_setChangeState_97;
    private static Method $method_setChangeState_98;
    /**
     * setTestBoolean has four overloads, _130 to _133, taking (int), (int, int), (String) and
     * (String, int). Adding or removing one changes which getMethod call can succeed in the static
     * block.
     */
    private static Method $method_setChangeStateState_99;
    private static Method $method_setChgMgtExternalIdentityImportType_100;
    private static Method $method_setClientSideOnlyObject_101;
    private static Method $method_setDesc_102;
    private static Method $method_setDesc_103;
    private static Method $method_setDescState_104;
    private static Method $method_setDinner_105;
    private static Method $method_setDinners_106;
    private static Method $method_setDinners_107;
    private static Method $method_setFQID_108;
    private static Method $method_setFQID_109;
    private static Method $method_setFleas_110;
    private static Method $method_setFleas_111;
    private static Method $method_setId_112;
    private static Method $method_setId_113;
    private static Method $method_setIdState_114;
    private static Method $method_setLockedBy_115;
    private static Method $method_setLockedBy_116;
    private static Method $method_setLockedByState_117;
    private static Method $method_setMdObjectAssociation_118;
    private static Method $method_setMetadataCreated_119;
    private static Method $method_setMetadataCreated_120;
    private static Method $method_setMetadataCreatedState_121;
    private static Method $method_setMetadataUpdated_122;
    private static Method $method_setMetadataUpdated_123;
    private static Method $method_setMetadataUpdatedState_124;
    private static Method $method_setName_125;
    private static Method $method_setName_126;
    private static Method $method_setNameState_127;
    private static Method $method_setObjectStore_128;
    private static Method $method_setState_129;
    private static Method $method_setTestBoolean_130;
    private static Method $method_setTestBoolean_131;
    private static Method $method_setTestBoolean_132;
    private static Method $method_setTestBoolean_133;
    private static Method $method_setTestBooleanState_134;
    private static Method $method_setTestDate_135;
    private static Method $method_setTestDate_136;
    private static Method $method_setTestDate_137;
    private static Method $method_setTestDate_138;
    private static Method $method_setTestDateState_139;
    private static Method $method_setTestDateTime_140;
    private static Method $method_setTestDateTime_141;
    private static Method $method_setTestDateTime_142;
    private static Method $method_setTestDateTime_143;
    private static Method $method_setTestDateTimeState_144;
    private static Method $method_setTestDouble_145;
    private static Method $method_setTestDouble_146;
    private static Method $method_setTestDouble_147;
    private static Method $method_setTestDouble_148;
    private static Method $method_setTestDoubleState_149;
    private static Method $method_setTestInteger_150;
    private static Method $method_setTestInteger_151;
    private static Method $method_setTestInteger_152;
    private static Method $method_setTestInteger_153;
    private static Method $method_setTestIntegerState_154;
    private static Method $method_setTestLongString_155;
    private static Method $method_setTestLongString_156;
    private static Method $method_setTestLongStringState_157;
    private static Method $method_setTestString_158;
    private static Method $method_setTestString_159;
    private static Method $method_setTestStringState_160;
    private static Method $method_setTestTime_161;
    private static Method $method_setTestTime_162;
    private static Method $method_setTestTime_163;
    private static Method $method_setTestTime_164;
    private static Method $method_setTestTimeState_165;
    private static Method $method_updateAssnsIds_166;
    private static Method $method_updateMetadataAll_167;

    /**
     * This fixes the serialization identity of the stub class. A stub written with value 2 can
     * only be read back by a class that declares the same value; with any other value,
     * deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID =2;
    /**
     * Class objects cached for the static block only. Each starts null and is set by classForName on
     * first use, so each name goes through Class.forName at most once during initialization.
     */
    static java.lang.Class mdObjectBaseClass;
    static java.lang.Class cMetadataClass;
    static java.lang.Class mdObjectBaseUtilClass;
    static java.lang.Class mdObjectListenerClass;
    static java.lang.Class mdObjectBaseXMLClass;
    /**
     * Many lookups share stringClass. For closeUpdateMetadataXML the array has two String slots:
     * the first slot finds the field null and calls classForName, while the second finds it
     * already set and reuses it.
     */
    static java.lang.Class stringClass;
    /**
     * Only the two-parameter createUpdateAssociationXML lookup resolves this, because it is the
     * one operation with a StringBuffer parameter.
     */
    static java.lang.Class stringBufferClass;
    /**
     * Only the fireMdObjectModified lookup needs this, for its single MdEvent parameter.
     */
    static java.lang.Class mdEventClass;
    static java.lang.Class testRootClass;
    static java.lang.Class testCatClass;
    /**
     * Only setAttrs takes a Map parameter, so only that lookup fills this field. Map return types,
     * as in getAttrs, never pass through getMethod.
     */
    static java.lang.Class mapClass;
    /**
     * Only setClientSideOnlyObject resolves this, since its parameter type is plain Object.
     * getClientSideOnlyObject returns Object but takes no parameters, so it never touches this
     * field.
     */
    static java.lang.Class objectClass;
    /**
     * Only setDinner fills this. getDinner returns TestMouse, but getMethod matches on parameter
     * types only, so its lookup passes an empty array.
     */
    static java.lang.Class testMouseClass;
    /**
     * Five lookups share this: both setDinners overloads, both setFleas overloads and
     * setMdObjectAssociation. Whichever runs first in the static block loads the class, and that
     * is setDinners_106.
     */
    static java.lang.Class associationListClass;
    /**
     * Only the setObjectStore lookup needs this, for its MdStore parameter.
     */
    static java.lang.Class mdStoreClass;

    /**
     * Takes the RemoteRef that every forwarding method uses. The stub adds no state of its own, so
     * whether calls reach a live object depends entirely on this ref.
     */
    public TestCatImpl_Stub(RemoteRef ref) {
        // RemoteStub passes the ref up to RemoteObject, which keeps it in the protected field ref
        // read by each method below. If that field were null, the first forwarded call would throw
        // NullPointerException at ref.invoke.
        super(ref);
    }

    /**
     * Sends the CMetadata as the single argument. RMI marshals it on the way out, so unless it is
     * an exported remote object the server works on a copy. Later changes the caller makes to its
     * own object are not seen remotely.
     */
    public void addElementToChangeList(CMetadata metadata) throws RemoteException {
        try {
            // The long literal is the method hash that RemoteRef.invoke takes as its last
            // argument. Together with the Method it selects this exact signature, so it has to
            // change in step with the remote interface and never on its own.
            ref.invoke(this, $method_addElementToChangeList_0, new java.lang.Object[]{ metadata }, 1550051858179261261L);
        }
        catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged, whether RMI raised them locally or
            // carried them back from the server. This clause sits above the Exception clause so
            // they are not wrapped.
            throw e;
        }
        catch (RemoteException e) {
            // Connection, marshalling and server-side remote failures all arrive as
            // RemoteException and are rethrown exactly as declared.
            throw e;
        }
        catch (Exception e) {
            // Only checked exceptions outside the throws clause get here. UnexpectedException
            // extends RemoteException, so callers still need only a RemoteException handler and
            // can read the original from its detail. Errors are not Exceptions and escape all
            // three clauses.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards the listener as the only argument. If it is an exported remote object the server
     * receives a stub and can call back into it; otherwise it receives a serialized copy. This
     * stub handles both cases the same way.
     */
    public void addMdObjectListener(MdObjectListener listener) throws RemoteException {
        try {
            // A one-element array matches the single MdObjectListener parameter resolved for _1.
            // Passing an array of a different length would not match the operation the hash names.
            ref.invoke(this, $method_addMdObjectListener_1, new java.lang.Object[]{ listener }, 5678864454961963011L);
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
     * Helper used only by the static block. It turns ClassNotFoundException into
     * NoClassDefFoundError, an Error, so a missing interface gets past the NoSuchMethodException
     * handler at the end of the block and aborts class initialization.
     */
    static java.lang.Class classForName(java.lang.String className) {
        try {
            // The one-argument Class.forName loads through the class loader that defined this stub
            // class and initializes the named class. The named interfaces therefore have to be
            // visible to that loader.
            return java.lang.Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Only the message is carried over, and the ClassNotFoundException is not attached as
            // a cause, so the resulting error shows the class name but not where the lookup
            // failed.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This operation takes no parameters, so null stands in for the argument array;
     * RemoteRef.invoke accepts null when the call has no parameters. The result is void, so
     * invoke's return value is discarded.
     */
    public void clearChangeList() throws RemoteException {
        try {
            // The Method object passed here was resolved on MdObjectBase, the interface that
            // declares clearChangeList.
            ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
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
     * The arguments travel in declared order, strXML first and then strType. Both are String, so
     * swapping them would still compile; the array order has to keep matching the parameter list
     * of the closeUpdateMetadataXML lookup.
     */
    public String closeUpdateMetadataXML(String strXML, String strType) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_closeUpdateMetadataXML_3, new java.lang.Object[]{ strXML, strType }, -4746782254993505076L);
            // A null result comes back as null. A result of any other type throws
            // ClassCastException here, inside the try, so the RuntimeException clause rethrows it
            // unchanged.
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

    /**
     * The XML text comes back as a String. Strings are serialized by value, so the caller holds
     * its own copy with no link to server state.
     */
    public String createEmptyXML() throws RemoteException {
        try {
            // With no arguments, null is passed as the array; the Method for _4 was resolved with
            // an empty parameter list to match.
            Object $result = ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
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

    /**
     * Both flags are boxed because the argument array holds objects only. For example, (cm, true,
     * false) is sent as { cm, Boolean true, Boolean false }, matching the lookup that lists
     * Boolean.TYPE in the second and third slots.
     */
    public String createObjectRefreshXML(CMetadata cmetadata, boolean fUpdateSimpleOnly, boolean idOnly) throws RemoteException {
        try {
            // The order is cmetadata, then fUpdateSimpleOnly, then idOnly. Swapping the two
            // Booleans would compile and run but would send each flag into the other's parameter.
            Object $result = ref.invoke(this, $method_createObjectRefreshXML_5, new java.lang.Object[]{ cmetadata, new java.lang.Boolean( fUpdateSimpleOnly), new java.lang.Boolean( idOnly) }, 8030438456205959657L);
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

    /**
     * This is the one-argument overload. Java picks it at compile time, and it carries its own
     * Method and hash, separate from the two-argument form, so each reaches its own remote
     * implementation.
     */
    public String createObjectXML(CMetadata cmetadata) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_6, new java.lang.Object[]{ cmetadata }, 5532605910666027453L);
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

    /**
     * In this two-argument overload, fUpdateSimpleOnly is boxed to Boolean in the second position,
     * matching Boolean.TYPE in the second slot of the _7 lookup.
     */
    public String createObjectXML(CMetadata cmetadata, boolean fUpdateSimpleOnly) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createObjectXML_7, new java.lang.Object[]{ cmetadata, new java.lang.Boolean( fUpdateSimpleOnly) }, -7842320276015895812L);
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

    /**
     * This method declares MdException, so the stub adds a clause that rethrows it as is. Without
     * that clause, an MdException that is not a RuntimeException would reach the Exception handler
     * and be wrapped in UnexpectedException.
     */
    public String createUpdateAssociationXML() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return ((String) $result);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (MdException e) {
            // This clause must stay above the catch of Exception. Placed after it, the compiler
            // would reject it as unreachable, since Exception already covers it.
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The StringBuffer is not a remote type, so RMI marshals a copy. Anything the remote side
     * appends to strUpdAssocXML never reaches the caller's buffer, and only the returned String
     * brings results back.
     */
    public String createUpdateAssociationXML(CMetadata cMetadata, java.lang.StringBuffer strUpdAssocXML) throws MdException, RemoteException {
        try {
            // The argument order cMetadata, strUpdAssocXML matches the CMetadata and StringBuffer
            // entries of the _9 lookup.
            Object $result = ref.invoke(this, $method_createUpdateAssociationXML_9, new java.lang.Object[]{ cMetadata, strUpdAssocXML }, 6168881615796606129L);
            return ((String) $result);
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
     * Unlike createUpdateAssociationXML, this method declares no MdException. A checked exception
     * received here, other than a RemoteException, therefore arrives wrapped in
     * UnexpectedException.
     */
    public String createUpdateSimpleXML() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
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

    /**
     * The result comes back as a Boolean and is unboxed. If the server returned null, unboxing
     * would throw NullPointerException inside the try, and the RuntimeException clause would pass
     * that on rather than wrap it.
     */
    public boolean delete() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            // The cast to Boolean must match the boolean return type. A result of any other type
            // throws ClassCastException before booleanValue runs.
            return ((java.lang.Boolean) $result).booleanValue();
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
     * This is a void call that forwards dispose and ignores invoke's return value. The stub's own
     * ref is left as it is, so later calls on this stub are still sent, and their outcome depends
     * on the server.
     */
    public void dispose() throws RemoteException {
        try {
            ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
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
     * This builds an update for the given CMetadata. MdException passes through unwrapped because
     * it is declared, while other checked failures become UnexpectedException.
     */
    public String doCreateUpdateXML(CMetadata cMetadata) throws MdException, RemoteException {
        try {
            // The single CMetadata is marshalled with the call; like the other CMetadata
            // arguments, it is copied unless it is an exported remote object.
            Object $result = ref.invoke(this, $method_doCreateUpdateXML_13, new java.lang.Object[]{ cMetadata }, -4089285687189669208L);
            return ((String) $result);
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
     * The MdEvent must be serializable or an exported remote object to be marshalled. If it is
     * neither, RMI fails the call with a MarshalException, which is a RemoteException and is
     * rethrown by the second clause.
     */
    public void fireMdObjectModified(MdEvent mdEvent) throws RemoteException {
        try {
            ref.invoke(this, $method_fireMdObjectModified_14, new java.lang.Object[]{ mdEvent }, -7013729365759076223L);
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
     * This is the one-argument form, with the association name only. It declares MdException, so
     * that exception keeps its own type on the way back, next to RemoteException.
     */
    public AssociationList getAssociatedObjects(String assocName) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_15, new java.lang.Object[]{ assocName }, -2117556732166739133L);
            // A null AssociationList from the server comes back as null; the cast does not reject
            // null.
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
     * whereClause is sent as a plain String next to required_assoc. The stub does not inspect,
     * check or escape it, and it reaches the remote side exactly as given.
     */
    public AssociationList getAssociatedObjects(String required_assoc, String whereClause) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociatedObjects_16, new java.lang.Object[]{ required_assoc, whereClause }, -3197642157781126939L);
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
     * In this five-parameter form, the boolean skipCache is boxed and sent third, between assoc
     * and whereClause. That is the position where the _17 lookup lists Boolean.TYPE.
     */
    public AssociationList getAssociatedObjects(String ar, String assoc, boolean skipCache, String whereClause, CMetadata cm) throws MdException, RemoteException {
        try {
            // The order is ar, assoc, the boxed skipCache, whereClause and cm. The three Strings
            // are interchangeable as far as the compiler is concerned, so a misordered array would
            // still compile.
            Object $result = ref.invoke(this, $method_getAssociatedObjects_17, new java.lang.Object[]{ ar, assoc, new java.lang.Boolean( skipCache), whereClause, cm }, 4457518404354425938L);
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
     * The result is cast to the raw List type, so element types are not checked here. A caller
     * that casts elements must match what the server put into the list.
     */
    public List getAssociationNames() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssociationNames_18, null, 3890851758974744001L);
            return ((java.util.List) $result);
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
     * Returns the association map. Unless the server hands back an exported remote object, RMI
     * delivers a deserialized copy, so changes to it stay local to the caller.
     */
    public Map getAssocs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocs_19, null, 2392936847184099905L);
            return ((java.util.Map) $result);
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
     * Same pattern as getAssocs under a separate operation and hash. The Map cast accepts any Map
     * implementation the server sends.
     */
    public Map getAssocsWA() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAssocsWA_20, null, 6968814354579400706L);
            return ((java.util.Map) $result);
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
     * Returns the attribute names as a raw List, copied across the wire like the other collection
     * results.
     */
    public List getAttributeNames() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttributeNames_21, null, -8893295288245142044L);
            return ((java.util.List) $result);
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
     * Returns the attribute map. Sending changes back requires a separate setAttrs call, because
     * editing the returned copy has no remote effect.
     */
    public Map getAttrs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrs_22, null, 8142861199929692909L);
            return ((java.util.Map) $result);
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
     * Returns a Map through the same raw cast. A null from the server passes through as null.
     */
    public Map getAttrsStates() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAttrsStates_23, null, 2297842177779538392L);
            return ((java.util.Map) $result);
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
     * Returns the type string. It pairs with setCMetadataType, and both are resolved on
     * MdObjectBase in the static block.
     */
    public String getCMetadataType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getCMetadataType_24, null, 6163895696608770215L);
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

    /**
     * The result is cast to the concrete Vector class rather than List. A server returning any
     * other List type would make this call fail with ClassCastException.
     */
    public Vector getChangeList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeList_25, null, -4147826961510871101L);
            return ((java.util.Vector) $result);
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
     * The int result arrives boxed as an Integer and is unboxed with intValue. A null result would
     * throw NullPointerException, which is rethrown unwrapped.
     */
    public int getChangeManagementState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeManagementState_26, null, 5242063007152336519L);
            return ((java.lang.Integer) $result).intValue();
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
     * This getter and its MaxLength and State companions were resolved on TestRoot rather than
     * MdObjectBase, since TestRoot declares them.
     */
    public String getChangeState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeState_27, null, 570029318228387576L);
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

    /**
     * Returns an int read remotely on every call. The stub caches nothing, so each call pays a
     * round trip even if the value never changes.
     */
    public int getChangeStateMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateMaxLength_28, null, 5050263655183665408L);
            return ((java.lang.Integer) $result).intValue();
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
     * This is the state counterpart of changeState, fetched as a boxed Integer and unboxed. A
     * caller can set it with setChangeStateState or through the two-argument setChangeState.
     */
    public int getChangeStateState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChangeStateState_29, null, 1767205342568223797L);
            return ((java.lang.Integer) $result).intValue();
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
     * The int option value is unboxed from the Integer result. It pairs with
     * setChgMgtExternalIdentityImportType, which boxes an int going the other way.
     */
    public int getChgMgtExternalIdentityImportType() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getChgMgtExternalIdentityImportType_30, null, 8834767869111251025L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the raw result with no cast, so any type the server sends, including null, reaches
     * the caller. The value must still be serializable or remote to cross the wire at all.
     */
    public Object getClientSideOnlyObject() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getClientSideOnlyObject_31, null, 8813689706677191849L);
            return $result;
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
     * Returns the description, with null passing through. Like every getter here it costs one
     * remote call.
     */
    public String getDesc() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDesc_32, null, 1984666277108958352L);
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

    /**
     * Returns the maximum length as an unboxed int. Nothing in the stub compares it against what
     * setDesc sends, so any length check happens only where the remote code applies it.
     */
    public int getDescMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescMaxLength_33, null, 5467306474692023777L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the description state as an int. The two-argument setDesc and setDescState are the
     * matching setters.
     */
    public int getDescState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDescState_34, null, -9060511088702895929L);
            return ((java.lang.Integer) $result).intValue();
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
     * The result is cast to TestMouse. If the server returns an exported remote object, the value
     * here is its stub, which must implement TestMouse or the cast throws ClassCastException.
     */
    public TestMouse getDinner() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDinner_35, null, -8901111220715611429L);
            // A null result comes back as null. MdException is declared, so it reaches the caller
            // unwrapped instead of as UnexpectedException.
            return ((TestMouse) $result);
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
     * In the no-argument form, null is passed as the array. The _36 lookup has an empty parameter
     * list, separate from the boolean overload _37.
     */
    public AssociationList getDinners() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDinners_36, null, 4257316250340605043L);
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
     * fetchIt is boxed to Boolean to fit the object array and matches the single Boolean.TYPE slot
     * of the _37 lookup. For example, getDinners(true) sends { Boolean true }.
     */
    public AssociationList getDinners(boolean fetchIt) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getDinners_37, new java.lang.Object[]{ new java.lang.Boolean( fetchIt) }, 3267881630814213016L);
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
     * Returns the FQID string. It pairs with the two setFQID overloads, one of which also sends an
     * int state.
     */
    public String getFQID() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFQID_38, null, 7982066021981849224L);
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

    /**
     * In the no-argument form, null is the argument array. The overload with a boolean is a
     * separate operation with its own hash.
     */
    public AssociationList getFleas() throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFleas_39, null, 457032546927877230L);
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
     * fetchIt travels boxed as the only array element, and the result cast accepts null.
     */
    public AssociationList getFleas(boolean fetchIt) throws MdException, RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getFleas_40, new java.lang.Object[]{ new java.lang.Boolean( fetchIt) }, -73448632905843109L);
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
     * Returns the id. A setId on another stub for the same remote object is visible here, because
     * the value is fetched from the server each time.
     */
    public String getId() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getId_41, null, -2624672516422252640L);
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

    /**
     * Returns the id state, unboxed from Integer. A null result throws NullPointerException rather
     * than returning a default.
     */
    public int getIdState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getIdState_42, null, -4994937770117960840L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the lock holder string, resolved on TestRoot together with its MaxLength and State
     * companions.
     */
    public String getLockedBy() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedBy_43, null, 5286113507560349541L);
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

    /**
     * Returns the declared maximum length for lockedBy, as an unboxed int.
     */
    public int getLockedByMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedByMaxLength_44, null, -2508989030361369839L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the state for lockedBy. setLockedByState and the two-argument setLockedBy write it.
     */
    public int getLockedByState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getLockedByState_45, null, -4713146496877882887L);
            return ((java.lang.Integer) $result).intValue();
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
     * The throws clause lists RemoteException before MdException, but that order has no effect.
     * The catch clauses below follow the same pattern as the other MdException methods.
     */
    public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
        try {
            Object $result = ref.invoke(this, $method_getMdObjectAssociation_46, new java.lang.Object[]{ associationName }, 3892236232095873002L);
            // Cast to AssociationList; null passes through unchanged.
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
     * Returns the creation value as a String exactly as the server sends it; the stub does not
     * parse it.
     */
    public String getMetadataCreated() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreated_47, null, 937748237164910261L);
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

    /**
     * Returns the creation state as an int, unboxed from the Integer result.
     */
    public int getMetadataCreatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_48, null, 4241877121733347313L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the update value as a String, unparsed, and pairs with the two setMetadataUpdated
     * overloads.
     */
    public String getMetadataUpdated() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_49, null, -2246041512531293767L);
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

    /**
     * Returns the update state, unboxed; a null from the server would throw NullPointerException
     * inside the try.
     */
    public int getMetadataUpdatedState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_50, null, -8180682151175242569L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the name. The lookup for _51 is on MdObjectBase, so a change to getName's signature
     * there would stop this class from initializing.
     */
    public String getName() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getName_51, null, 6317137956467216454L);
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

    /**
     * Returns the name's maximum length as an int. The stub enforces nothing; setName sends
     * whatever String it is given.
     */
    public int getNameMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_52, null, 8682622800832896703L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the name state, unboxed from Integer.
     */
    public int getNameState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getNameState_53, null, 3816273025498677832L);
            return ((java.lang.Integer) $result).intValue();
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
     * The result is cast to MdStore. If the store is a remote object, the caller gets its stub;
     * otherwise it gets a deserialized copy.
     */
    public MdStore getObjectStore() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_54, null, 1532113574039269299L);
            return ((MdStore) $result);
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
     * Returns a Map through the raw cast; its keys and values are left unchecked here.
     */
    public Map getPopulatedAssocs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_55, null, 5708679723137466759L);
            return ((java.util.Map) $result);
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
     * The result is cast to Vector. Any other collection type sent back would fail the cast.
     */
    public Vector getPredAssociations() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_56, null, 4850576326869181412L);
            return ((java.util.Vector) $result);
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
     * Returns the repository id string; the stub does not use it to route calls, since routing
     * depends only on ref.
     */
    public String getRepositoryID() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_57, null, -2386727345406880386L);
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

    /**
     * The result is cast to the concrete Vector class, like getPredAssociations and getChangeList.
     */
    public Vector getRequiredAssociations() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_58, null, 2389111145141389876L);
            return ((java.util.Vector) $result);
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
     * Returns the object state as an int. setState and resetState send an int the other way, and
     * both box it as Integer.
     */
    public int getState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getState_59, null, 905183520575560769L);
            return ((java.lang.Integer) $result).intValue();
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
     * The return type is int, not boolean, so the result is unboxed from Integer. A Boolean from
     * the server would fail the cast with ClassCastException.
     */
    public int getTestBoolean() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestBoolean_60, null, 8137763241901550719L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the state for testBoolean, unboxed from Integer.
     */
    public int getTestBooleanState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestBooleanState_61, null, 6441623922155362126L);
            return ((java.lang.Integer) $result).intValue();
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
     * The date travels as a double. The result is cast to Double and unboxed, so a null result
     * would throw NullPointerException.
     */
    public double getTestDate() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDate_62, null, -5354832963501007294L);
            return ((java.lang.Double) $result).doubleValue();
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
     * Returns the state for testDate, as an unboxed int.
     */
    public int getTestDateState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDateState_63, null, -1680511104536688494L);
            return ((java.lang.Integer) $result).intValue();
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
     * The date-time is a double, like getTestDate, and is read through the Double cast and
     * doubleValue.
     */
    public double getTestDateTime() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDateTime_64, null, 546098931859959649L);
            return ((java.lang.Double) $result).doubleValue();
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
     * Returns the state for testDateTime, as an int.
     */
    public int getTestDateTimeState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDateTimeState_65, null, -1215437450385971260L);
            return ((java.lang.Integer) $result).intValue();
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
     * The Double result is unboxed to a primitive double, with no rounding or conversion in the
     * stub.
     */
    public double getTestDouble() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDouble_66, null, -5550174381881573652L);
            return ((java.lang.Double) $result).doubleValue();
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
     * Returns the state for testDouble, as an int.
     */
    public int getTestDoubleState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestDoubleState_67, null, 6773240649297121690L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns an Integer unboxed to int. The String setters for this attribute are separate
     * operations; whatever conversion they involve does not happen in this stub.
     */
    public int getTestInteger() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestInteger_68, null, -1649185801526788195L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the state for testInteger, as an int.
     */
    public int getTestIntegerState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestIntegerState_69, null, 6392678311438388583L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the long string. Its whole content crosses the wire as one String result on each
     * call.
     */
    public String getTestLongString() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestLongString_70, null, -8700845244194151061L);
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

    /**
     * Returns the maximum length for testLongString, as an int; nothing here truncates values
     * passed to setTestLongString.
     */
    public int getTestLongStringMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestLongStringMaxLength_71, null, 6322287655279535141L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the state for testLongString, as an int.
     */
    public int getTestLongStringState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestLongStringState_72, null, -1876208470486833799L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the test string; null passes through as null.
     */
    public String getTestString() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestString_73, null, -8465792071643284265L);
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

    /**
     * Returns the maximum length for testString, as an unboxed int.
     */
    public int getTestStringMaxLength() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestStringMaxLength_74, null, -1767647939780493470L);
            return ((java.lang.Integer) $result).intValue();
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
     * Returns the state for testString, unboxed from Integer.
     */
    public int getTestStringState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestStringState_75, null, 8678228727245749027L);
            return ((java.lang.Integer) $result).intValue();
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
     * The time travels as a double, like the date values, and is unboxed from Double.
     */
    public double getTestTime() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestTime_76, null, -1084897291961779257L);
            return ((java.lang.Double) $result).doubleValue();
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
     * Returns the state for testTime, as an int.
     */
    public int getTestTimeState() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTestTimeState_77, null, -5624556562898611119L);
            return ((java.lang.Integer) $result).intValue();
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
     * The lookup for _78 is on MdObjectBaseXML, next to the other XML builders, and the result is
     * cast to String.
     */
    public String getUpdateSimpleSubstring() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUpdateSimpleSubstring_78, null, -5382590585776292488L);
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

    /**
     * Returns a Map through the raw cast. Like the other map results it is a copy, unless the
     * server returns a remote object.
     */
    public Map getUpdatedAttrs() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getUpdatedAttrs_79, null, 4929451090321535401L);
            return ((java.util.Map) $result);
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
     * The result is cast to the concrete ArrayList class. A server returning a different List
     * implementation would make this call throw ClassCastException.
     */
    public ArrayList getViewList() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getViewList_80, null, 654708622065309999L);
            return ((java.util.ArrayList) $result);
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
     * This is a void call with no arguments, so null is sent as the array and the return value of
     * invoke is dropped.
     */
    public void initializePredObjects() throws RemoteException {
        try {
            ref.invoke(this, $method_initializePredObjects_81, null, -7563716478436807167L);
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
     * Resolved on MdObjectBaseUtil, unlike initializePredObjects, which is resolved on
     * MdObjectBase. Each Method is looked up on the interface that declares it.
     */
    public void initializeRequiredObjects() throws RemoteException {
        try {
            ref.invoke(this, $method_initializeRequiredObjects_82, null, -6660198038472955313L);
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
     * role is sent as the only argument, and the Boolean result is unboxed. A null reply throws
     * NullPointerException, passed on by the first catch clause.
     */
    public boolean isAssociationRequired(String role) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isAssociationRequired_83, new java.lang.Object[]{ role }, 7574811914038952638L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Returns a boolean unboxed from Boolean and read remotely each time. No state is kept on the
     * stub.
     */
    public boolean isCheckedOut() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isCheckedOut_84, null, -5440802933091083448L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Returns the lock flag, unboxed. It pairs with getLockedBy only through the server, because
     * the stub keeps no state.
     */
    public boolean isLocked() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isLocked_85, null, -2216507720426532093L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Returns the new-object flag through the Boolean cast. A non-Boolean result fails the cast
     * inside the try.
     */
    public boolean isNewObject() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isNewObject_86, null, -6243098741926299522L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * role travels as a String argument and the reply is unboxed. It uses the same pattern as
     * isAssociationRequired under a different Method and hash.
     */
    public boolean isPredAssociation(String role) throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isPredAssociation_87, new java.lang.Object[]{ role }, -996735587793880408L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Returns the modified flag as an unboxed boolean.
     */
    public boolean objectModified() throws RemoteException {
        try {
            Object $result = ref.invoke(this, $method_objectModified_88, null, -7418845200768882831L);
            return ((java.lang.Boolean) $result).booleanValue();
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
     * Mirrors addElementToChangeList with the same CMetadata parameter type. The argument is
     * marshalled, so the server compares or removes based on its own deserialized copy unless the
     * argument is remote.
     */
    public void removeElementFromChangeList(CMetadata metadata) throws RemoteException {
        try {
            ref.invoke(this, $method_removeElementFromChangeList_89, new java.lang.Object[]{ metadata }, 2748797786781064753L);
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
     * Mirrors addMdObjectListener. Whether the server can match this listener to one added earlier
     * depends on what it received each time, a stub or a copy.
     */
    public void removeMdObjectListener(MdObjectListener listener) throws RemoteException {
        try {
            ref.invoke(this, $method_removeMdObjectListener_90, new java.lang.Object[]{ listener }, 8959087460864113083L);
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
     * This is a void call with no arguments; any reset happens on the remote object only, and
     * nothing local changes.
     */
    public void resetObject() throws RemoteException {
        try {
            ref.invoke(this, $method_resetObject_91, null, 2824033697787272831L);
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
     * objectState is boxed to Integer to fit the object array and matches the Integer.TYPE slot of
     * the _92 lookup.
     */
    public void resetState(int objectState) throws RemoteException {
        try {
            ref.invoke(this, $method_resetState_92, new java.lang.Object[]{ new java.lang.Integer( objectState) }, 7792273717243236089L);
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
     * No arguments and no result: null is sent as the array and invoke's return value is ignored.
     */
    public void resetStates() throws RemoteException {
        try {
            ref.invoke(this, $method_resetStates_93, null, 2589931561306668718L);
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
     * The Map is marshalled as a copy, so changes the caller makes to inMap after this returns do
     * not reach the server. A map holding non-serializable values fails with a MarshalException.
     */
    public void setAttrs(Map inMap) throws RemoteException {
        try {
            ref.invoke(this, $method_setAttrs_94, new java.lang.Object[]{ inMap }, 3318790422543892628L);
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
     * sType is sent as is. It pairs with getCMetadataType, and both are resolved on MdObjectBase.
     */
    public void setCMetadataType(String sType) throws RemoteException {
        try {
            ref.invoke(this, $method_setCMetadataType_95, new java.lang.Object[]{ sType }, -3188403249584354052L);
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
     * repId is sent as a String. The stub does not compare it with getRepositoryID or treat it
     * differently.
     */
    public void setChangeManagementTargetRepository(String repId) throws RemoteException {
        try {
            ref.invoke(this, $method_setChangeManagementTargetRepository_96, new java.lang.Object[]{ repId }, -8206388818105121339L);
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
     * The one-argument form sends only the value. The _98 overload also sends a state, under its
     * own hash.
     */
    public void setChangeState(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setChangeState_97, new java.lang.Object[]{ value }, -4406033684402317133L);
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
     * In the two-argument form, state is boxed to Integer second, matching String followed by
     * Integer.TYPE in the _98 lookup.
     */
    public void setChangeState(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setChangeState_98, new java.lang.Object[]{ value, new java.lang.Integer( state) }, 2136018774369569659L);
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
     * Sends only the state, boxed. It matches the single Integer.TYPE lookup for _99.
     */
    public void setChangeStateState(int changeStateState) throws RemoteException {
        try {
            ref.invoke(this, $method_setChangeStateState_99, new java.lang.Object[]{ new java.lang.Integer( changeStateState) }, 3037674134586385715L);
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
     * optionVal is boxed to Integer; getChgMgtExternalIdentityImportType returns the value the
     * server holds.
     */
    public void setChgMgtExternalIdentityImportType(int optionVal) throws RemoteException {
        try {
            ref.invoke(this, $method_setChgMgtExternalIdentityImportType_100, new java.lang.Object[]{ new java.lang.Integer( optionVal) }, -448680480502680556L);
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
     * The Object parameter accepts anything at compile time, but at run time the value must be
     * serializable or remote, or marshalling fails with a MarshalException.
     */
    public void setClientSideOnlyObject(Object obj) throws RemoteException {
        try {
            ref.invoke(this, $method_setClientSideOnlyObject_101, new java.lang.Object[]{ obj }, -7329865292556427488L);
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
     * The one-argument form sends the description only, while the _103 overload adds an int state.
     * The stub does not check the length against getDescMaxLength.
     */
    public void setDesc(String desc) throws RemoteException {
        try {
            ref.invoke(this, $method_setDesc_102, new java.lang.Object[]{ desc }, -3013828243797376349L);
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
     * desc is sent first, then state boxed to Integer, matching the String and Integer.TYPE order
     * of the _103 lookup.
     */
    public void setDesc(String desc, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setDesc_103, new java.lang.Object[]{ desc, new java.lang.Integer( state) }, 6544136976504361742L);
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
     * Sends the state as an Integer; getDescState reads it back.
     */
    public void setDescState(int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setDescState_104, new java.lang.Object[]{ new java.lang.Integer( state) }, 3109907915441790272L);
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
     * The TestMouse is sent as a stub if it is an exported remote object, and as a serialized copy
     * otherwise. The parameter type used in the lookup is TestMouse, resolved through
     * testMouseClass.
     */
    public void setDinner(TestMouse dinner) throws RemoteException {
        try {
            ref.invoke(this, $method_setDinner_105, new java.lang.Object[]{ dinner }, -5187114363970141674L);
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
     * The AssociationList is marshalled as the only argument. Unless it is remote, changes to the
     * caller's list after the call are not seen by the server.
     */
    public void setDinners(AssociationList assnList) throws RemoteException {
        try {
            ref.invoke(this, $method_setDinners_106, new java.lang.Object[]{ assnList }, -3255146889933325139L);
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
     * myStates is boxed to Integer after the list, matching the AssociationList and Integer.TYPE
     * pair of the _107 lookup.
     */
    public void setDinners(AssociationList assnList, int myStates) throws RemoteException {
        try {
            ref.invoke(this, $method_setDinners_107, new java.lang.Object[]{ assnList, new java.lang.Integer( myStates) }, -6904739055904829799L);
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
     * Sends the id only; the two-argument setFQID also carries an int state under the separate
     * hash _109.
     */
    public void setFQID(String id) throws RemoteException {
        try {
            ref.invoke(this, $method_setFQID_108, new java.lang.Object[]{ id }, 6396939698352385628L);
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
     * The int state follows the id in the array, boxed to Integer. The parameter name IdState
     * keeps its capital I, but RMI passes arguments by position, so the name has no effect.
     */
    public void setFQID(String id, int IdState) throws RemoteException {
        try {
            ref.invoke(this, $method_setFQID_109, new java.lang.Object[]{ id, new java.lang.Integer( IdState) }, 8382677185149471612L);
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
     * Sends the list alone. Both setFleas overloads take AssociationList, so the lookups differ
     * only in the extra Integer.TYPE.
     */
    public void setFleas(AssociationList assnList) throws RemoteException {
        try {
            ref.invoke(this, $method_setFleas_110, new java.lang.Object[]{ assnList }, 5944253497151009589L);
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
     * myStates is boxed second, matching the _111 lookup order of AssociationList, then int.
     */
    public void setFleas(AssociationList assnList, int myStates) throws RemoteException {
        try {
            ref.invoke(this, $method_setFleas_111, new java.lang.Object[]{ assnList, new java.lang.Integer( myStates) }, 839334839040892517L);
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
     * Sends the id only. getId on any stub for the same remote object returns whatever the server
     * holds after this.
     */
    public void setId(String id) throws RemoteException {
        try {
            ref.invoke(this, $method_setId_112, new java.lang.Object[]{ id }, 1849970576786029260L);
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
     * The id is sent first and the state second, boxed to Integer, for the _113 signature of
     * String and int.
     */
    public void setId(String id, int IdState) throws RemoteException {
        try {
            ref.invoke(this, $method_setId_113, new java.lang.Object[]{ id, new java.lang.Integer( IdState) }, 893631669378561486L);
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
     * Sends only the boxed id state, matching the _114 lookup with a single Integer.TYPE.
     */
    public void setIdState(int IdState) throws RemoteException {
        try {
            ref.invoke(this, $method_setIdState_114, new java.lang.Object[]{ new java.lang.Integer( IdState) }, -579420811810356063L);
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
     * The one-argument form forwards the lock holder string; the stub does not check it against
     * getLockedByMaxLength.
     */
    public void setLockedBy(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setLockedBy_115, new java.lang.Object[]{ value }, 1710636636555670343L);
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
     * value is sent first and state second as an Integer, matching String then Integer.TYPE in the
     * _116 lookup.
     */
    public void setLockedBy(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setLockedBy_116, new java.lang.Object[]{ value, new java.lang.Integer( state) }, -6749904415179095945L);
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
     * Sends the boxed state alone; getLockedByState reads it back from the server.
     */
    public void setLockedByState(int lockedByState) throws RemoteException {
        try {
            ref.invoke(this, $method_setLockedByState_117, new java.lang.Object[]{ new java.lang.Integer( lockedByState) }, 7995803699643248663L);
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
     * The AssociationList is marshalled as one argument. Like the other list setters, it reaches
     * the server as a copy unless it is remote.
     */
    public void setMdObjectAssociation(AssociationList associationList) throws RemoteException {
        try {
            ref.invoke(this, $method_setMdObjectAssociation_118, new java.lang.Object[]{ associationList }, -2897726356583145327L);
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
     * Sends the creation value as an unparsed String.
     */
    public void setMetadataCreated(String metadataCreated) throws RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreated_119, new java.lang.Object[]{ metadataCreated }, -4003249916051804578L);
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
     * The string is sent first and the boxed state second, for the _120 signature.
     */
    public void setMetadataCreated(String metadataCreated, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreated_120, new java.lang.Object[]{ metadataCreated, new java.lang.Integer( state) }, 1772433398526984148L);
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
     * Sends the creation state alone, boxed to Integer.
     */
    public void setMetadataCreatedState(int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setMetadataCreatedState_121, new java.lang.Object[]{ new java.lang.Integer( state) }, -301080107281414592L);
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
     * Sends the update value as a String.
     */
    public void setMetadataUpdated(String metadataUpdated) throws RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdated_122, new java.lang.Object[]{ metadataUpdated }, 2807225722906535807L);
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
     * metadataUpdated is sent first and state second as an Integer, matching the _123 parameter
     * list.
     */
    public void setMetadataUpdated(String metadataUpdated, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdated_123, new java.lang.Object[]{ metadataUpdated, new java.lang.Integer( state) }, 6405714252253613342L);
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
     * Sends the update state, boxed; getMetadataUpdatedState returns the server's value.
     */
    public void setMetadataUpdatedState(int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setMetadataUpdatedState_124, new java.lang.Object[]{ new java.lang.Integer( state) }, 5192706451433099556L);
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
     * Sends the name as given, with no trimming or length check in the stub; getNameMaxLength only
     * reports the limit.
     */
    public void setName(String name) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_125, new java.lang.Object[]{ name }, 1344297395548290975L);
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
     * name is sent first and the boxed state second, matching the String and Integer.TYPE lookup
     * for _126.
     */
    public void setName(String name, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setName_126, new java.lang.Object[]{ name, new java.lang.Integer( state) }, -2345526860782089268L);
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
     * Sends the name state only, boxed to Integer.
     */
    public void setNameState(int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setNameState_127, new java.lang.Object[]{ new java.lang.Integer( state) }, 8108437519974794226L);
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
     * If the store is an exported remote object, the server receives its stub; otherwise it
     * receives a serialized copy. getObjectStore returns whatever the server then holds.
     */
    public void setObjectStore(MdStore store) throws RemoteException {
        try {
            ref.invoke(this, $method_setObjectStore_128, new java.lang.Object[]{ store }, -8194725514777797347L);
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
     * objectState is boxed to Integer, with the same argument shape as resetState but under a
     * different Method and hash.
     */
    public void setState(int objectState) throws RemoteException {
        try {
            ref.invoke(this, $method_setState_129, new java.lang.Object[]{ new java.lang.Integer( objectState) }, -2106430383632207935L);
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
     * This int overload boxes value to Integer. Java picks it over the String overload at compile
     * time when the argument is an int, so setTestBoolean(1) goes to _130.
     */
    public void setTestBoolean(int value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestBoolean_130, new java.lang.Object[]{ new java.lang.Integer( value) }, -1649505361565562857L);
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
     * Both ints are boxed. The first is the value and the second the state, matching the two
     * Integer.TYPE entries of _131 in that order.
     */
    public void setTestBoolean(int value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestBoolean_131, new java.lang.Object[]{ new java.lang.Integer( value), new java.lang.Integer( state) }, 3031354968627887918L);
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
     * This String overload sends value as text. Whatever conversion it undergoes happens outside
     * this stub, which forwards the String unchanged.
     */
    public void setTestBoolean(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestBoolean_132, new java.lang.Object[]{ value }, 2311197200441487416L);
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
     * The String value is sent first and the boxed state second, for the _133 signature.
     */
    public void setTestBoolean(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestBoolean_133, new java.lang.Object[]{ value, new java.lang.Integer( state) }, 7475403555660072613L);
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
     * Sends only the state for testBoolean, boxed.
     */
    public void setTestBooleanState(int testBooleanState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestBooleanState_134, new java.lang.Object[]{ new java.lang.Integer( testBooleanState) }, 6154108941453675939L);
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
     * value is boxed to Double, matching the Double.TYPE lookup for _135; setTestDate(1.5) sends {
     * Double 1.5 }.
     */
    public void setTestDate(double value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDate_135, new java.lang.Object[]{ new java.lang.Double( value) }, -1522761632542715359L);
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
     * The Double value comes first and the Integer state second, matching Double.TYPE then
     * Integer.TYPE in _136.
     */
    public void setTestDate(double value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDate_136, new java.lang.Object[]{ new java.lang.Double( value), new java.lang.Integer( state) }, -2789004130794734802L);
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
     * This String overload forwards the text unchanged; no parsing into a double happens in the
     * stub.
     */
    public void setTestDate(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDate_137, new java.lang.Object[]{ value }, 7819889602664264930L);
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
     * The String value is sent first and the boxed state second, for _138.
     */
    public void setTestDate(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDate_138, new java.lang.Object[]{ value, new java.lang.Integer( state) }, -3999317405984390479L);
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
     * Sends the state for testDate, boxed to Integer.
     */
    public void setTestDateState(int testDateState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDateState_139, new java.lang.Object[]{ new java.lang.Integer( testDateState) }, -474726847951474545L);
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
     * The double is boxed to Double and sent alone, matching Double.TYPE in the _140 lookup.
     */
    public void setTestDateTime(double value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDateTime_140, new java.lang.Object[]{ new java.lang.Double( value) }, -7672092159928493699L);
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
     * Double value, then Integer state, in the order of the _141 lookup.
     */
    public void setTestDateTime(double value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDateTime_141, new java.lang.Object[]{ new java.lang.Double( value), new java.lang.Integer( state) }, -382178067674239139L);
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
     * This String form is sent unparsed under its own hash, separate from the double overload.
     */
    public void setTestDateTime(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDateTime_142, new java.lang.Object[]{ value }, 7926109620344197984L);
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
     * The String value and the boxed state travel in the order of the _143 lookup.
     */
    public void setTestDateTime(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDateTime_143, new java.lang.Object[]{ value, new java.lang.Integer( state) }, -6646079351707338643L);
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
     * Sends only the testDateTime state, as an Integer.
     */
    public void setTestDateTimeState(int testDateTimeState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDateTimeState_144, new java.lang.Object[]{ new java.lang.Integer( testDateTimeState) }, 4186064009822942456L);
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
     * value is boxed to Double, and the remote side receives it as a primitive double through the
     * Double.TYPE signature.
     */
    public void setTestDouble(double value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDouble_145, new java.lang.Object[]{ new java.lang.Double( value) }, -4695683707322153769L);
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
     * The boxed Double comes first and the boxed Integer state second, matching _146.
     */
    public void setTestDouble(double value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDouble_146, new java.lang.Object[]{ new java.lang.Double( value), new java.lang.Integer( state) }, 2591865999107986663L);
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
     * The String overload forwards text as is. setTestDouble("2.5") and setTestDouble(2.5) reach
     * different remote operations.
     */
    public void setTestDouble(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDouble_147, new java.lang.Object[]{ value }, -3987487385593880952L);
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
     * value is sent first and state second, boxed to Integer, for _148.
     */
    public void setTestDouble(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDouble_148, new java.lang.Object[]{ value, new java.lang.Integer( state) }, -2381444518038399488L);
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
     * Sends only the testDouble state, boxed.
     */
    public void setTestDoubleState(int testDoubleState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestDoubleState_149, new java.lang.Object[]{ new java.lang.Integer( testDoubleState) }, -6065737467021560297L);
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
     * value is boxed to Integer. Java resolves setTestInteger(5) to this overload rather than the
     * String one at compile time.
     */
    public void setTestInteger(int value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestInteger_150, new java.lang.Object[]{ new java.lang.Integer( value) }, 435646336814497355L);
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
     * Two boxed ints, value then state. Swapping them would still compile, since both parameters
     * are int.
     */
    public void setTestInteger(int value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestInteger_151, new java.lang.Object[]{ new java.lang.Integer( value), new java.lang.Integer( state) }, -3455165401513362456L);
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
     * This String overload passes text unchanged, under the hash for _152 rather than the int
     * form.
     */
    public void setTestInteger(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestInteger_152, new java.lang.Object[]{ value }, 1644216303186410009L);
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
     * The String value is sent first and the boxed state second, in the _153 order.
     */
    public void setTestInteger(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestInteger_153, new java.lang.Object[]{ value, new java.lang.Integer( state) }, 4774286479491885044L);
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
     * Sends only the testInteger state, as an Integer.
     */
    public void setTestIntegerState(int testIntegerState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestIntegerState_154, new java.lang.Object[]{ new java.lang.Integer( testIntegerState) }, -5114940208920679499L);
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
     * Sends the long string in full as one argument; the stub does not compare it with
     * getTestLongStringMaxLength.
     */
    public void setTestLongString(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestLongString_155, new java.lang.Object[]{ value }, 6393692115488713484L);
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
     * value is sent first and state second as an Integer, for _156.
     */
    public void setTestLongString(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestLongString_156, new java.lang.Object[]{ value, new java.lang.Integer( state) }, 8274943622945321025L);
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
     * Sends the state for testLongString, boxed.
     */
    public void setTestLongStringState(int testLongStringState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestLongStringState_157, new java.lang.Object[]{ new java.lang.Integer( testLongStringState) }, 204470009485863268L);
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
     * Forwards the String value as is, including null.
     */
    public void setTestString(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestString_158, new java.lang.Object[]{ value }, 7349582821934733907L);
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
     * The String value and the boxed state travel in the order of the _159 lookup.
     */
    public void setTestString(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestString_159, new java.lang.Object[]{ value, new java.lang.Integer( state) }, -5378762895907039171L);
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
     * Sends only the testString state, as an Integer.
     */
    public void setTestStringState(int testStringState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestStringState_160, new java.lang.Object[]{ new java.lang.Integer( testStringState) }, 3395322262953948439L);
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
     * value is boxed to Double, matching the single Double.TYPE entry of _161.
     */
    public void setTestTime(double value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestTime_161, new java.lang.Object[]{ new java.lang.Double( value) }, 8159307494717754994L);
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
     * Double value, then Integer state, for the _162 signature.
     */
    public void setTestTime(double value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestTime_162, new java.lang.Object[]{ new java.lang.Double( value), new java.lang.Integer( state) }, 1919047996682565567L);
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
     * This String overload is sent unparsed and is distinct from the double form by Method and
     * hash.
     */
    public void setTestTime(String value) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestTime_163, new java.lang.Object[]{ value }, -4372761881422057812L);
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
     * The String value comes first and the boxed state second, in the _164 order.
     */
    public void setTestTime(String value, int state) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestTime_164, new java.lang.Object[]{ value, new java.lang.Integer( state) }, 5627221474196011871L);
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
     * Sends the testTime state, boxed to Integer. This is the last of the per-attribute state
     * setters.
     */
    public void setTestTimeState(int testTimeState) throws RemoteException {
        try {
            ref.invoke(this, $method_setTestTimeState_165, new java.lang.Object[]{ new java.lang.Integer( testTimeState) }, 8719971343957500594L);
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
     * origObjId is sent first and objId second. Both are Strings, so only the array order tells
     * them apart on the remote side.
     */
    public void updateAssnsIds(String origObjId, String objId) throws RemoteException {
        try {
            ref.invoke(this, $method_updateAssnsIds_166, new java.lang.Object[]{ origObjId, objId }, -8346207150197553099L);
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
     * This void call with no arguments declares MdException, so the stub keeps that exception's
     * type and wraps only other checked exceptions.
     */
    public void updateMetadataAll() throws MdException, RemoteException {
        try {
            // null is the argument array, and the Method comes from the _167 lookup on
            // MdObjectBaseXML.
            ref.invoke(this, $method_updateMetadataAll_167, null, -1876142820724600706L);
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

    static {
        // Resolves every Method once when the class initializes, before any instance can forward a
        // call. Each entry names the declaring interface, the method name and the exact parameter
        // types. If any lookup fails, the class does not initialize and cannot be used.
        try {
            // The ternary loads MdObjectBase on first use. The nested ternary does the same for
            // CMetadata, the single parameter type, so getMethod matches
            // addElementToChangeList(CMetadata) exactly.
            $method_addElementToChangeList_0 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("addElementToChangeList", new Class[] {
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))
            });
            $method_addMdObjectListener_1 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("addMdObjectListener", new Class[] {
                mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            // An empty Class array selects the zero-parameter clearChangeList. Passing any
            // parameter type here would look for a different signature and fail.
            $method_clearChangeList_2 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("clearChangeList", new Class[] {
                
            });
            // String is listed twice for closeUpdateMetadataXML's two String parameters. The
            // second entry reuses the stringClass loaded by the first.
            $method_closeUpdateMetadataXML_3 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("closeUpdateMetadataXML", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_createEmptyXML_4 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createEmptyXML", new Class[] {
                
            });
            // Primitive parameters must be named with Boolean.TYPE, not Boolean.class. getMethod
            // matches types exactly, so a boolean parameter does not match the wrapper class.
            $method_createObjectRefreshXML_5 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectRefreshXML", new Class[] {
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")),
                Boolean.TYPE,
                Boolean.TYPE
            });
            $method_createObjectXML_6 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))
            });
            $method_createObjectXML_7 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createObjectXML", new Class[] {
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")),
                Boolean.TYPE
            });
            $method_createUpdateAssociationXML_8 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {
                
            });
            // The second parameter type is StringBuffer, not String or StringBuilder. This is the
            // only lookup that loads stringBufferClass.
            $method_createUpdateAssociationXML_9 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateAssociationXML", new Class[] {
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata")),
                stringBufferClass != null ? stringBufferClass : (stringBufferClass = classForName("java.lang.StringBuffer"))
            });
            $method_createUpdateSimpleXML_10 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("createUpdateSimpleXML", new Class[] {
                
            });
            $method_delete_11 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("delete", new Class[] {
                
            });
            $method_dispose_12 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("dispose", new Class[] {
                
            });
            $method_doCreateUpdateXML_13 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("doCreateUpdateXML", new Class[] {
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))
            });
            $method_fireMdObjectModified_14 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("fireMdObjectModified", new Class[] {
                mdEventClass != null ? mdEventClass : (mdEventClass = classForName("com.ralnoro.metadata.remote.MdEvent"))
            });
            $method_getAssociatedObjects_15 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_getAssociatedObjects_16 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            // Five types, in the exact order of the five-parameter getAssociatedObjects: String,
            // String, boolean, String and CMetadata.
            $method_getAssociatedObjects_17 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociatedObjects", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Boolean.TYPE,
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))
            });
            $method_getAssociationNames_18 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssociationNames", new Class[] {
                
            });
            $method_getAssocs_19 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocs", new Class[] {
                
            });
            $method_getAssocsWA_20 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAssocsWA", new Class[] {
                
            });
            $method_getAttributeNames_21 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttributeNames", new Class[] {
                
            });
            $method_getAttrs_22 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrs", new Class[] {
                
            });
            $method_getAttrsStates_23 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getAttrsStates", new Class[] {
                
            });
            $method_getCMetadataType_24 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getCMetadataType", new Class[] {
                
            });
            $method_getChangeList_25 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getChangeList", new Class[] {
                
            });
            $method_getChangeManagementState_26 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChangeManagementState", new Class[] {
                
            });
            // The first lookup on TestRoot loads that interface. All the changeState, lockedBy and
            // test attribute accessors are resolved on it.
            $method_getChangeState_27 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeState", new Class[] {
                
            });
            $method_getChangeStateMaxLength_28 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateMaxLength", new Class[] {
                
            });
            $method_getChangeStateState_29 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getChangeStateState", new Class[] {
                
            });
            $method_getChgMgtExternalIdentityImportType_30 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getChgMgtExternalIdentityImportType", new Class[] {
                
            });
            $method_getClientSideOnlyObject_31 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getClientSideOnlyObject", new Class[] {
                
            });
            $method_getDesc_32 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDesc", new Class[] {
                
            });
            $method_getDescMaxLength_33 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescMaxLength", new Class[] {
                
            });
            $method_getDescState_34 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getDescState", new Class[] {
                
            });
            // getDinner and the other dinner and flea operations are the only ones resolved on
            // TestCat itself; the rest come from the parent interfaces.
            $method_getDinner_35 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinner", new Class[] {
                
            });
            $method_getDinners_36 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinners", new Class[] {
                
            });
            $method_getDinners_37 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getDinners", new Class[] {
                Boolean.TYPE
            });
            $method_getFQID_38 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getFQID", new Class[] {
                
            });
            $method_getFleas_39 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getFleas", new Class[] {
                
            });
            $method_getFleas_40 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("getFleas", new Class[] {
                Boolean.TYPE
            });
            $method_getId_41 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getId", new Class[] {
                
            });
            $method_getIdState_42 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getIdState", new Class[] {
                
            });
            $method_getLockedBy_43 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedBy", new Class[] {
                
            });
            $method_getLockedByMaxLength_44 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByMaxLength", new Class[] {
                
            });
            $method_getLockedByState_45 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getLockedByState", new Class[] {
                
            });
            $method_getMdObjectAssociation_46 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getMdObjectAssociation", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_getMetadataCreated_47 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreated", new Class[] {
                
            });
            $method_getMetadataCreatedState_48 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataCreatedState", new Class[] {
                
            });
            $method_getMetadataUpdated_49 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdated", new Class[] {
                
            });
            $method_getMetadataUpdatedState_50 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getMetadataUpdatedState", new Class[] {
                
            });
            $method_getName_51 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getName", new Class[] {
                
            });
            $method_getNameMaxLength_52 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameMaxLength", new Class[] {
                
            });
            $method_getNameState_53 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getNameState", new Class[] {
                
            });
            $method_getObjectStore_54 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getObjectStore", new Class[] {
                
            });
            $method_getPopulatedAssocs_55 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getPopulatedAssocs", new Class[] {
                
            });
            $method_getPredAssociations_56 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getPredAssociations", new Class[] {
                
            });
            $method_getRepositoryID_57 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRepositoryID", new Class[] {
                
            });
            $method_getRequiredAssociations_58 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getRequiredAssociations", new Class[] {
                
            });
            $method_getState_59 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("getState", new Class[] {
                
            });
            $method_getTestBoolean_60 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBoolean", new Class[] {
                
            });
            $method_getTestBooleanState_61 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestBooleanState", new Class[] {
                
            });
            $method_getTestDate_62 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDate", new Class[] {
                
            });
            $method_getTestDateState_63 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateState", new Class[] {
                
            });
            $method_getTestDateTime_64 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTime", new Class[] {
                
            });
            $method_getTestDateTimeState_65 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDateTimeState", new Class[] {
                
            });
            $method_getTestDouble_66 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDouble", new Class[] {
                
            });
            $method_getTestDoubleState_67 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestDoubleState", new Class[] {
                
            });
            $method_getTestInteger_68 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestInteger", new Class[] {
                
            });
            $method_getTestIntegerState_69 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestIntegerState", new Class[] {
                
            });
            $method_getTestLongString_70 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongString", new Class[] {
                
            });
            $method_getTestLongStringMaxLength_71 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringMaxLength", new Class[] {
                
            });
            $method_getTestLongStringState_72 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestLongStringState", new Class[] {
                
            });
            $method_getTestString_73 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestString", new Class[] {
                
            });
            $method_getTestStringMaxLength_74 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringMaxLength", new Class[] {
                
            });
            $method_getTestStringState_75 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestStringState", new Class[] {
                
            });
            $method_getTestTime_76 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTime", new Class[] {
                
            });
            $method_getTestTimeState_77 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("getTestTimeState", new Class[] {
                
            });
            $method_getUpdateSimpleSubstring_78 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("getUpdateSimpleSubstring", new Class[] {
                
            });
            $method_getUpdatedAttrs_79 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getUpdatedAttrs", new Class[] {
                
            });
            $method_getViewList_80 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("getViewList", new Class[] {
                
            });
            $method_initializePredObjects_81 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("initializePredObjects", new Class[] {
                
            });
            $method_initializeRequiredObjects_82 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("initializeRequiredObjects", new Class[] {
                
            });
            $method_isAssociationRequired_83 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isAssociationRequired", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_isCheckedOut_84 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isCheckedOut", new Class[] {
                
            });
            $method_isLocked_85 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("isLocked", new Class[] {
                
            });
            $method_isNewObject_86 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isNewObject", new Class[] {
                
            });
            $method_isPredAssociation_87 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("isPredAssociation", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_objectModified_88 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("objectModified", new Class[] {
                
            });
            $method_removeElementFromChangeList_89 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("removeElementFromChangeList", new Class[] {
                cMetadataClass != null ? cMetadataClass : (cMetadataClass = classForName("com.ralnoro.metadata.remote.CMetadata"))
            });
            $method_removeMdObjectListener_90 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("removeMdObjectListener", new Class[] {
                mdObjectListenerClass != null ? mdObjectListenerClass : (mdObjectListenerClass = classForName("com.ralnoro.metadata.remote.MdObjectListener"))
            });
            $method_resetObject_91 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetObject", new Class[] {
                
            });
            // Integer.TYPE stands for the primitive int parameter of resetState. Integer.class
            // would not match, and the lookup would throw NoSuchMethodException.
            $method_resetState_92 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetState", new Class[] {
                Integer.TYPE
            });
            $method_resetStates_93 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("resetStates", new Class[] {
                
            });
            $method_setAttrs_94 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setAttrs", new Class[] {
                mapClass != null ? mapClass : (mapClass = classForName("java.util.Map"))
            });
            $method_setCMetadataType_95 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setCMetadataType", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setChangeManagementTargetRepository_96 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChangeManagementTargetRepository", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setChangeState_97 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setChangeState_98 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeState", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setChangeStateState_99 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setChangeStateState", new Class[] {
                Integer.TYPE
            });
            $method_setChgMgtExternalIdentityImportType_100 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setChgMgtExternalIdentityImportType", new Class[] {
                Integer.TYPE
            });
            // setClientSideOnlyObject is looked up with java.lang.Object as its parameter type. It
            // is the only lookup that loads objectClass.
            $method_setClientSideOnlyObject_101 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setClientSideOnlyObject", new Class[] {
                objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))
            });
            $method_setDesc_102 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setDesc_103 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDesc", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setDescState_104 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setDescState", new Class[] {
                Integer.TYPE
            });
            // setDinner's parameter type comes from testMouseClass. A change to setDinner's
            // parameter type in TestCat would make this lookup fail.
            $method_setDinner_105 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinner", new Class[] {
                testMouseClass != null ? testMouseClass : (testMouseClass = classForName("com.ralnoro.metadata.remote.TestMouse"))
            });
            $method_setDinners_106 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinners", new Class[] {
                associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setDinners_107 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setDinners", new Class[] {
                associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")),
                Integer.TYPE
            });
            $method_setFQID_108 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setFQID_109 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setFQID", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setFleas_110 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setFleas", new Class[] {
                associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setFleas_111 = (testCatClass != null ? testCatClass : (testCatClass = classForName("com.ralnoro.metadata.remote.TestCat"))).getMethod("setFleas", new Class[] {
                associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList")),
                Integer.TYPE
            });
            $method_setId_112 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setId_113 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setId", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setIdState_114 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setIdState", new Class[] {
                Integer.TYPE
            });
            $method_setLockedBy_115 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setLockedBy_116 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedBy", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setLockedByState_117 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setLockedByState", new Class[] {
                Integer.TYPE
            });
            $method_setMdObjectAssociation_118 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("setMdObjectAssociation", new Class[] {
                associationListClass != null ? associationListClass : (associationListClass = classForName("com.ralnoro.metadata.remote.AssociationList"))
            });
            $method_setMetadataCreated_119 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setMetadataCreated_120 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreated", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setMetadataCreatedState_121 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataCreatedState", new Class[] {
                Integer.TYPE
            });
            $method_setMetadataUpdated_122 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setMetadataUpdated_123 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdated", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setMetadataUpdatedState_124 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setMetadataUpdatedState", new Class[] {
                Integer.TYPE
            });
            $method_setName_125 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setName_126 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setName", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setNameState_127 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setNameState", new Class[] {
                Integer.TYPE
            });
            $method_setObjectStore_128 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setObjectStore", new Class[] {
                mdStoreClass != null ? mdStoreClass : (mdStoreClass = classForName("com.ralnoro.metadata.remote.MdStore"))
            });
            $method_setState_129 = (mdObjectBaseClass != null ? mdObjectBaseClass : (mdObjectBaseClass = classForName("com.ralnoro.metadata.remote.MdObjectBase"))).getMethod("setState", new Class[] {
                Integer.TYPE
            });
            $method_setTestBoolean_130 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {
                Integer.TYPE
            });
            $method_setTestBoolean_131 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {
                Integer.TYPE,
                Integer.TYPE
            });
            $method_setTestBoolean_132 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestBoolean_133 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBoolean", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestBooleanState_134 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestBooleanState", new Class[] {
                Integer.TYPE
            });
            // Double.TYPE matches the primitive double parameter, as in the other date, time and
            // double setters.
            $method_setTestDate_135 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {
                Double.TYPE
            });
            $method_setTestDate_136 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {
                Double.TYPE,
                Integer.TYPE
            });
            $method_setTestDate_137 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestDate_138 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDate", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestDateState_139 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateState", new Class[] {
                Integer.TYPE
            });
            $method_setTestDateTime_140 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {
                Double.TYPE
            });
            $method_setTestDateTime_141 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {
                Double.TYPE,
                Integer.TYPE
            });
            $method_setTestDateTime_142 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestDateTime_143 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTime", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestDateTimeState_144 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDateTimeState", new Class[] {
                Integer.TYPE
            });
            $method_setTestDouble_145 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {
                Double.TYPE
            });
            $method_setTestDouble_146 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {
                Double.TYPE,
                Integer.TYPE
            });
            $method_setTestDouble_147 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestDouble_148 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDouble", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestDoubleState_149 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestDoubleState", new Class[] {
                Integer.TYPE
            });
            $method_setTestInteger_150 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {
                Integer.TYPE
            });
            $method_setTestInteger_151 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {
                Integer.TYPE,
                Integer.TYPE
            });
            $method_setTestInteger_152 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestInteger_153 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestInteger", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestIntegerState_154 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestIntegerState", new Class[] {
                Integer.TYPE
            });
            $method_setTestLongString_155 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestLongString_156 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongString", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestLongStringState_157 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestLongStringState", new Class[] {
                Integer.TYPE
            });
            $method_setTestString_158 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestString_159 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestString", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestStringState_160 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestStringState", new Class[] {
                Integer.TYPE
            });
            $method_setTestTime_161 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {
                Double.TYPE
            });
            $method_setTestTime_162 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {
                Double.TYPE,
                Integer.TYPE
            });
            $method_setTestTime_163 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            $method_setTestTime_164 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTime", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                Integer.TYPE
            });
            $method_setTestTimeState_165 = (testRootClass != null ? testRootClass : (testRootClass = classForName("com.ralnoro.metadata.remote.TestRoot"))).getMethod("setTestTimeState", new Class[] {
                Integer.TYPE
            });
            $method_updateAssnsIds_166 = (mdObjectBaseUtilClass != null ? mdObjectBaseUtilClass : (mdObjectBaseUtilClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseUtil"))).getMethod("updateAssnsIds", new Class[] {
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
            });
            // updateMetadataAll is the last entry, and it runs only once all earlier lookups have
            // succeeded. A failure anywhere before it leaves this and later fields unset, and the
            // class unusable.
            $method_updateMetadataAll_167 = (mdObjectBaseXMLClass != null ? mdObjectBaseXMLClass : (mdObjectBaseXMLClass = classForName("com.ralnoro.metadata.remote.MdObjectBaseXML"))).getMethod("updateMetadataAll", new Class[] {
                
            });
        }
        catch (NoSuchMethodException e) {
            // NoSuchMethodException is turned into NoSuchMethodError. Being an Error, it passes
            // straight out of the static initializer, and any later use of the class fails with
            // NoClassDefFoundError. The message does not name which method was missing.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
