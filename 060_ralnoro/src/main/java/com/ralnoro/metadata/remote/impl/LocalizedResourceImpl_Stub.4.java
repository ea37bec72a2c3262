package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LocalizedResource;
import com.ralnoro.metadata.remote.LocalizedType;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectBase;
import com.ralnoro.metadata.remote.MdObjectBaseUtil;
import com.ralnoro.metadata.remote.MdObjectBaseXML;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Root;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;
import java.util.Vector;

/**
 * Client-side proxy for a remote LocalizedResource: every method sends its call through the
 * inherited ref to the server object and returns whatever comes back. No state is kept here, so
 * each call is a separate round trip.
 */
public final class LocalizedResourceImpl_Stub
extends RemoteStub
implements LocalizedResource, Root, CMetadata, MdObjectBaseXML, MdObjectBaseUtil, MdObjectBase, Remote {

    /**
     * Each field is the interface Method handed to ref.invoke to say which call is being made. It
     * must match the method it is used in, or the server is asked for a different operation.
     */
    private static Method $method_getFQID_42;
    /**
     * Overloads such as getGroups() and getGroups(boolean) each have their own field and hash.
     * Swapping them between the two overloads sends the call to the wrong server method.
     */
    private static Method $method_getGroups_43;
    private static Method $method_getGroups_44;
    private static Method $method_getId_45;
    private static Method $method_getIdState_46;
    private static Method $method_getImplementors_47;
    private static Method $method_getImplementors_48;
    private static Method $method_getIsURL_49;
    private static Method $method_getIsURLMaxLength_50;
    private static Method $method_getIsURLState_51;
    private static Method $method_getKeywords_52;
    private static Method $method_getKeywords_53;
    private static Method $method_getLocaleID_54;
    private static Method $method_getLocaleIDMaxLength_55;
    private static Method $method_getLocaleIDState_56;
    private static Method $method_getLocalizedAttributes_57;
    private static Method $method_getLocalizedAttributes_58;
    private static Method $method_getLocalizedObject_59;
    private static Method $method_getLocalizedObjects_60;
    private static Method $method_getLocalizedObjects_61;
    private static Method $method_getLockedBy_62;
    private static Method $method_getLockedByMaxLength_63;
    private static Method $method_getLockedByState_64;
    private static Method $method_getMdObjectAssociation_65;
    private static Method $method_getMetadataCreated_66;
    private static Method $method_getMetadataCreatedState_67;
    private static Method $method_getMetadataUpdated_68;
    private static Method $method_getMetadataUpdatedState_69;
    private static Method $method_getName_70;
    private static Method $method_getNameState_71;
    private static Method $method_getNotes_72;
    private static Method $method_getNotes_73;
    private static Method $method_getObjectStore_74;
    private static Method $method_getPredAssociations_75;
    private static Method $method_getPrimaryPropertyGroup_76;
    private static Method $method_getPrimaryPropertyGroups_77;
    private static Method $method_getPrimaryPropertyGroups_78;
    private static Method $method_getProperties_79;
    private static Method $method_getProperties_80;
    private static Method $method_getPropertySets_81;
    private static Method $method_getPropertySets_82;
    private static Method $method_getRepositoryID_83;
    private static Method $method_getRequiredAssociations_84;
    private static Method $method_getResponsibleParties_85;

    /**
     * No arguments and no MdException in the throws clause. A remote failure reaches the caller as
     * a RemoteException or a RuntimeException.
     */
    public String getFQID()
    throws RemoteException {
        try {
            // The long is the method hash for this operation and has to equal the server's hash
            // for the same method. Null stands for an empty argument list, since getFQID takes no
            // parameters.
            Object result = ref.invoke(this, $method_getFQID_42, null, 7982066021981849224L);
            // The cast is unchecked until run time. A result of another type throws
            // ClassCastException, which the first catch passes on unchanged.
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares MdException, so it gets its own catch clause. MdException sits after
     * RuntimeException and RemoteException, and the file only compiles if it extends neither. That
     * makes it a separate checked exception.
     */
    public AssociationList getGroups()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getGroups_43, null, -2273947430836056908L);
            return ((AssociationList) result);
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
     * Same remote operation family as getGroups(), but a distinct server method with its own
     * Method field and hash.
     */
    public AssociationList getGroups(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            // The primitive is boxed because invoke takes Object[]. The array length, one here,
            // must match the server method's parameter count.
            Object result = ref.invoke(this, $method_getGroups_44, new Object[] {new Boolean(param_boolean_1)}, -8440392778411327946L);
            return ((AssociationList) result);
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
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getId_45, null, -2624672516422252640L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * State accessors return int, but invoke only returns Object, so the value comes back boxed.
     */
    public int getIdState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIdState_46, null, -4994937770117960840L);
            // Unboxing a null result throws NullPointerException, and the RuntimeException clause
            // passes it on unchanged. The cast also requires the server to send an Integer, not
            // some other Number.
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getImplementors()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getImplementors_47, null, -904611037428846138L);
            return ((AssociationList) result);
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

    public AssociationList getImplementors(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getImplementors_48, new Object[] {new Boolean(param_boolean_1)}, -4875105252811569574L);
            return ((AssociationList) result);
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

    public String getIsURL()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIsURL_49, null, -1312871759453067247L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boxed-Integer rule as the State accessors. A null or non-Integer result becomes a
     * RuntimeException at the caller.
     */
    public int getIsURLMaxLength()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIsURLMaxLength_50, null, 1475890319945016241L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getIsURLState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getIsURLState_51, null, 3824745818093987820L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getKeywords()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_52, null, -596883421697412732L);
            return ((AssociationList) result);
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

    public AssociationList getKeywords(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getKeywords_53, new Object[] {new Boolean(param_boolean_1)}, -7144966624913440164L);
            return ((AssociationList) result);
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

    public String getLocaleID()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocaleID_54, null, 473302866571317348L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getLocaleIDMaxLength()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocaleIDMaxLength_55, null, -6405581079334755521L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getLocaleIDState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocaleIDState_56, null, 4345759908225324967L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getLocalizedAttributes()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedAttributes_57, null, 7467522869349341097L);
            return ((AssociationList) result);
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

    public AssociationList getLocalizedAttributes(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedAttributes_58, new Object[] {new Boolean(param_boolean_1)}, -1475331913776264472L);
            return ((AssociationList) result);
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
     * Returns a single LocalizedType rather than an AssociationList. The result must be castable
     * to LocalizedType or the call fails with ClassCastException.
     */
    public LocalizedType getLocalizedObject()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedObject_59, null, -1855885598739256020L);
            return ((LocalizedType) result);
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
     * No-argument form of getLocalizedObjects. The boolean overload below is a separate remote
     * method.
     */
    public AssociationList getLocalizedObjects()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedObjects_60, null, 6144174478318690121L);
            return ((AssociationList) result);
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

    public AssociationList getLocalizedObjects(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLocalizedObjects_61, new Object[] {new Boolean(param_boolean_1)}, -1181042309835413085L);
            return ((AssociationList) result);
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
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedBy_62, null, 5286113507560349541L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getLockedByMaxLength()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedByMaxLength_63, null, -2508989030361369839L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getLockedByState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getLockedByState_64, null, -4713146496877882887L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only method here that sends a reference-type argument. The String goes into the argument
     * array as is, and a null is sent as null; what the server does with it is up to the server.
     */
    public AssociationList getMdObjectAssociation(String param_String_1)
    throws MdException,RemoteException {
        try {
            // One-element array for the single String parameter. Adding or reordering parameters
            // would need a new Method field and hash to match.
            Object result = ref.invoke(this, $method_getMdObjectAssociation_65, new Object[] {param_String_1}, 3892236232095873002L);
            return ((AssociationList) result);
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
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataCreated_66, null, 937748237164910261L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMetadataCreatedState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataCreatedState_67, null, 4241877121733347313L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getMetadataUpdated()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataUpdated_68, null, -2246041512531293767L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMetadataUpdatedState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getMetadataUpdatedState_69, null, -8180682151175242569L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getName_70, null, 6317137956467216454L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getNameState()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNameState_71, null, 3816273025498677832L);
            return ((Integer) result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getNotes()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNotes_72, null, -6142508276210654097L);
            return ((AssociationList) result);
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

    public AssociationList getNotes(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getNotes_73, new Object[] {new Boolean(param_boolean_1)}, 1732193756201285554L);
            return ((AssociationList) result);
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
     * MdStore is returned with no MdException in the throws clause. Metadata errors on this call
     * therefore reach the caller as UnexpectedException.
     */
    public MdStore getObjectStore()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectStore_74, null, 1532113574039269299L);
            return ((MdStore) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Vector, so element types are not checked at compile time. Callers cast each element
     * themselves.
     */
    public Vector getPredAssociations()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPredAssociations_75, null, 4850576326869181412L);
            // A null result casts to null without error, so callers must handle a null Vector.
            return ((Vector) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns one PropertyGroup, while getPrimaryPropertyGroups returns an AssociationList. The
     * two are separate remote operations, not one overload pair.
     */
    public PropertyGroup getPrimaryPropertyGroup()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroup_76, null, -2014312986882245907L);
            return ((PropertyGroup) result);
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
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroups_77, null, -1760259923140801596L);
            return ((AssociationList) result);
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

    public AssociationList getPrimaryPropertyGroups(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPrimaryPropertyGroups_78, new Object[] {new Boolean(param_boolean_1)}, 2845437342138902150L);
            return ((AssociationList) result);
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
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProperties_79, null, 6113684427292202493L);
            return ((AssociationList) result);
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

    public AssociationList getProperties(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProperties_80, new Object[] {new Boolean(param_boolean_1)}, -2102359359385085066L);
            return ((AssociationList) result);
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
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_81, null, 4969263361087602033L);
            return ((AssociationList) result);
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

    public AssociationList getPropertySets(boolean param_boolean_1)
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getPropertySets_82, new Object[] {new Boolean(param_boolean_1)}, -6511384254648856198L);
            return ((AssociationList) result);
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
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRepositoryID_83, null, -2386727345406880386L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Vector like getPredAssociations. Declares only RemoteException, so other checked
     * failures arrive wrapped in UnexpectedException.
     */
    public Vector getRequiredAssociations()
    throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getRequiredAssociations_84, null, 2389111145141389876L);
            return ((Vector) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Follows the same catch order as the other MdException methods. RuntimeException,
     * RemoteException and MdException pass through; every other Exception is wrapped.
     */
    public AssociationList getResponsibleParties()
    throws MdException,RemoteException {
        try {
            Object result = ref.invoke(this, $method_getResponsibleParties_85, null, 2771006309629251682L);
            return ((AssociationList) result);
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
