package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Classifier;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.OLAPSchema;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SharedDimension;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Client-side RMI proxy for a shared dimension. Every interface method packs its arguments into an
 * Object array and hands them, with a Method and a method hash, to the RemoteRef, so the work
 * happens on the remote object. The only state kept here is that reference.
 */
public final class SharedDimensionImpl_Stub extends RemoteStub implements SharedDimension, Dimension, Classifier, PrimaryType, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase {

    /**
     * Each field holds the Method of one remote operation and is passed to invoke to identify the
     * call. The RMI reference uses that Method's parameter and return types to marshal the call,
     * so each field must hold the matching interface method. Overloads get separate fields told
     * apart by the numeric suffix: createObjectXML_6 is the one-argument form and
     * createObjectXML_7 the two-argument form.
     */
    static private Method $method_addElementToChangeList_0;
    static private Method $method_addMdObjectListener_1;
    static private Method $method_clearChangeList_2;
    static private Method $method_closeUpdateMetadataXML_3;
    static private Method $method_createEmptyXML_4;
    static private Method $method_createObjectRefreshXML_5;
    static private Method $method_createObjectXML_6;
    static private Method $method_createObjectXML_7;
    static private Method $method_createUpdateAssociationXML_8;
    static private Method $method_createUpdateAssociationXML_9;
    static private Method $method_createUpdateSimpleXML_10;
    static private Method $method_delete_11;
    static private Method $method_dispose_12;
    static private Method $method_doCreateUpdateXML_13;
    static private Method $method_fireMdObjectModified_14;
    static private Method $method_getAccessControls_15;
    static private Method $method_getAccessControls_16;
    static private Method $method_getAssociatedDirectory_17;
    static private Method $method_getAssociatedDirectorys_18;
    static private Method $method_getAssociatedDirectorys_19;
    static private Method $method_getAssociatedOLAPSchema_20;
    static private Method $method_getAssociatedOLAPSchemas_21;
    static private Method $method_getAssociatedOLAPSchemas_22;
    static private Method $method_getAssociatedObjects_23;
    static private Method $method_getAssociatedObjects_24;
    static private Method $method_getAssociatedObjects_25;
    static private Method $method_getAssociationNames_26;
    static private Method $method_getAssocs_27;
    static private Method $method_getAssocsWA_28;
    static private Method $method_getAttributeNames_29;
    static private Method $method_getAttrs_30;
    static private Method $method_getAttrsStates_31;
    static private Method $method_getCMetadataType_32;
    static private Method $method_getCardinality_33;
    static private Method $method_getCardinalityState_34;
    static private Method $method_getChangeList_35;
    static private Method $method_getChangeManagementState_36;
    static private Method $method_getChangeState_37;
    static private Method $method_getChangeStateMaxLength_38;
    static private Method $method_getChangeStateState_39;

    /**
     * The RemoteRef is kept in the inherited ref field and carries every call made through this
     * stub. The RMI runtime normally supplies it when the stub is created or deserialized.
     */
    public SharedDimensionImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    public void addElementToChangeList(CMetadata metadata) throws RemoteException {
        // The catches rethrow RemoteException and RuntimeException unchanged. Any other checked
        // exception is wrapped in UnexpectedException, which is itself a RemoteException, so
        // callers only ever see what the throws clause declares. The specific catches must stay
        // ahead of the final Exception catch, because Java rejects a subclass catch placed after
        // its superclass.
        try {
            // The long value is the method hash that RemoteRef.invoke uses to pick the remote
            // method. It must match the hash of this exact signature on the server side. If the
            // name or a parameter type changes without a matching hash, the server cannot dispatch
            // the call.
            this.ref.invoke(this, $method_addElementToChangeList_0, new Object[]{metadata}, 1550051858179261261L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void addMdObjectListener(MdObjectListener mdObjectListener) throws RemoteException {
        try {
            this.ref.invoke(this, $method_addMdObjectListener_1, new Object[]{mdObjectListener}, 5678864454961963011L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolves a class by name and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, an unchecked Error. This lets it be used where checked exceptions
     * cannot be thrown, such as a static initializer.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
    public void clearChangeList() throws RemoteException {
        try {
            // Methods without parameters pass null instead of an empty array as the argument list.
            this.ref.invoke(this, $method_clearChangeList_2, null, -2024542179687915963L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String closeUpdateMetadataXML(String first, String second) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_closeUpdateMetadataXML_3, new Object[]{first, second}, -4746782254993505076L);
            // The cast assumes the remote method returns a String. Any other type throws
            // ClassCastException, which is rethrown as a RuntimeException.
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String createEmptyXML() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createEmptyXML_4, null, -4269414655192073366L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String createObjectRefreshXML(CMetadata cMetadata, boolean flag, boolean flag2) throws RemoteException {
        try {
            // The primitive booleans are boxed because invoke only takes an Object array. The
            // remote side unboxes them back to the primitive parameter types.
            Object result = this.ref.invoke(this, $method_createObjectRefreshXML_5, new Object[]{cMetadata, new Boolean(flag), new Boolean(flag2)}, 8030438456205959657L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String createObjectXML(CMetadata cMetadata) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createObjectXML_6, new Object[]{cMetadata}, 5532605910666027453L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String createObjectXML(CMetadata cMetadata, boolean flag) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createObjectXML_7, new Object[]{cMetadata, new Boolean(flag)}, -7842320276015895812L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String createUpdateAssociationXML() throws MdException, RemoteException {
        // MdException is declared by this method, so it gets its own catch and reaches the caller
        // unchanged instead of being wrapped in UnexpectedException.
        try {
            Object result = this.ref.invoke(this, $method_createUpdateAssociationXML_8, null, 350319765615670359L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * The StringBuffer is sent as an argument like any other value. Only the returned String comes
     * back, so callers should read the result rather than the buffer.
     */
    public String createUpdateAssociationXML(CMetadata cMetadata, StringBuffer stringBuffer) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createUpdateAssociationXML_9, new Object[]{cMetadata, stringBuffer}, 6168881615796606129L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String createUpdateSimpleXML() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_createUpdateSimpleXML_10, null, 4091282605462886992L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Forwards the delete to the remote object. The boolean result is whatever the remote side
     * reports.
     */
    public boolean delete() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_delete_11, null, -4453629704624653432L);
            // The reply arrives as a Boolean and is unboxed to the primitive return type. A null
            // reply would throw NullPointerException inside the try, which the RuntimeException
            // catch passes on unchanged.
            return (Boolean) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Forwards dispose to the remote object. This stub and its reference stay usable as Java
     * objects afterwards, but further calls still go to the remote side.
     */
    public void dispose() throws RemoteException {
        try {
            this.ref.invoke(this, $method_dispose_12, null, 1608810790517582623L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String doCreateUpdateXML(CMetadata cMetadata) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_doCreateUpdateXML_13, new Object[]{cMetadata}, -4089285687189669208L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public void fireMdObjectModified(MdEvent mdEvent) throws RemoteException {
        try {
            this.ref.invoke(this, $method_fireMdObjectModified_14, new Object[]{mdEvent}, -7013729365759076223L);
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Overloads with and without a boolean are separate remote methods with their own Method
     * fields and hashes. Calling one never routes through the other on this side.
     */
    public AssociationList getAccessControls() throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_15, null, -6078985048711939495L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AssociationList getAccessControls(boolean flag) throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAccessControls_16, new Object[]{new Boolean(flag)}, -2044082381187949744L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Directory getAssociatedDirectory() throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedDirectory_17, null, 4097209613012783858L);
            return (Directory) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AssociationList getAssociatedDirectorys() throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedDirectorys_18, null, 1648529265810459993L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AssociationList getAssociatedDirectorys(boolean flag) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedDirectorys_19, new Object[]{new Boolean(flag)}, -2470842186112405992L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public OLAPSchema getAssociatedOLAPSchema() throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedOLAPSchema_20, null, 1627647041777192570L);
            return (OLAPSchema) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AssociationList getAssociatedOLAPSchemas() throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedOLAPSchemas_21, null, 6851452769614698463L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AssociationList getAssociatedOLAPSchemas(boolean flag) throws RemoteException, MdException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedOLAPSchemas_22, new Object[]{new Boolean(flag)}, 4354341244372575384L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AssociationList getAssociatedObjects(String name) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedObjects_23, new Object[]{name}, -2117556732166739133L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public AssociationList getAssociatedObjects(String name, String type) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedObjects_24, new Object[]{name, type}, -3197642157781126939L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    /**
     * Arguments go into the array in declaration order, with the boolean boxed. The array order
     * must match the parameter order of the Method, or values land in the wrong parameters.
     */
    public AssociationList getAssociatedObjects(String name, String type, boolean flag, String option, CMetadata cMetadata) throws MdException, RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociatedObjects_25, new Object[]{name, type, new Boolean(flag), option, cMetadata}, 4457518404354425938L);
            return (AssociationList) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (MdException mdException) {
            throw mdException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public List getAssociationNames() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAssociationNames_26, null, 3890851758974744001L);
            return (List) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Map getAssocs() throws RemoteException {
        try {
            Object map = this.ref.invoke(this, $method_getAssocs_27, null, 2392936847184099905L);
            return (Map) map;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Map getAssocsWA() throws RemoteException {
        try {
            Object map = this.ref.invoke(this, $method_getAssocsWA_28, null, 6968814354579400706L);
            return (Map) map;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public List getAttributeNames() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttributeNames_29, null, -8893295288245142044L);
            return (List) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Map getAttrs() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAttrs_30, null, 8142861199929692909L);
            return (Map) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Map getAttrsStates() throws RemoteException {
        try {
            Object map = this.ref.invoke(this, $method_getAttrsStates_31, null, 2297842177779538392L);
            return (Map) map;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String getCMetadataType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCMetadataType_32, null, 6163895696608770215L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public double getCardinality() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCardinality_33, null, 2879754319269003258L);
            // The remote double comes back boxed as a Double and is unboxed here, with the same
            // null behavior as any other primitive return.
            return (Double) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public int getCardinalityState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getCardinalityState_34, null, -8530091856898986907L);
            // The remote int comes back boxed as an Integer and is unboxed here.
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public Vector getChangeList() throws RemoteException {
        try {
            Object vector = this.ref.invoke(this, $method_getChangeList_35, null, -4147826961510871101L);
            return (Vector) vector;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public int getChangeManagementState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeManagementState_36, null, 5242063007152336519L);
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public String getChangeState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeState_37, null, 570029318228387576L);
            return (String) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public int getChangeStateMaxLength() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeStateMaxLength_38, null, 5050263655183665408L);
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
    public int getChangeStateState() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getChangeStateState_39, null, 1767205342568223797L);
            return (Integer) result;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
