package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdStore;
import com.ralnoro.metadata.remote.PropertyGroup;

import java.rmi.server.RemoteStub;
import java.util.Map;
import java.util.Vector;

/**
 * Remote-call stubs for the metadata getters, which forward each call to the remote object
 * through the reference and wrap any unexpected checked exception.
 */
public final class SharedDimensionImpl_Stub extends RemoteStub implements com.ralnoro.metadata.remote.SharedDimension, com.ralnoro.metadata.remote.Dimension, com.ralnoro.metadata.remote.Classifier, com.ralnoro.metadata.remote.PrimaryType, com.ralnoro.metadata.remote.Root, com.ralnoro.metadata.remote.CMetadata, com.ralnoro.metadata.remote.MdObjectBaseXML, com.ralnoro.metadata.remote.MdObjectBaseUtil, com.ralnoro.metadata.remote.MdObjectBase
{

    /**
     * Each field stands for one remote interface method and is passed to ref.invoke as the method
     * being called. The numeric suffix keeps overloads such as getNotes() and getNotes(boolean)
     * apart, because they share a name but need separate Method objects.
     */
    private static java.lang.reflect.Method $method_getMetadataCreated_81;
    private static java.lang.reflect.Method $method_getMetadataCreatedState_82;
    private static java.lang.reflect.Method $method_getMetadataUpdated_83;
    private static java.lang.reflect.Method $method_getMetadataUpdatedState_84;
    private static java.lang.reflect.Method $method_getName_85;
    private static java.lang.reflect.Method $method_getNameMaxLength_86;
    private static java.lang.reflect.Method $method_getNameState_87;
    private static java.lang.reflect.Method $method_getNotes_88;
    /**
     * This field is the getNotes overload that takes a boolean. Swapping it with the field above
     * would send the call with the wrong parameter list.
     */
    private static java.lang.reflect.Method $method_getNotes_89;
    private static java.lang.reflect.Method $method_getObjectStore_90;
    private static java.lang.reflect.Method $method_getPopulatedAssocs_91;
    private static java.lang.reflect.Method $method_getPredAssociations_92;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroup_93;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroups_94;
    private static java.lang.reflect.Method $method_getPrimaryPropertyGroups_95;
    private static java.lang.reflect.Method $method_getPrompts_96;
    private static java.lang.reflect.Method $method_getPrompts_97;
    private static java.lang.reflect.Method $method_getProperties_98;
    private static java.lang.reflect.Method $method_getProperties_99;
    private static java.lang.reflect.Method $method_getPropertySets_100;
    private static java.lang.reflect.Method $method_getPropertySets_101;
    private static java.lang.reflect.Method $method_getPublicType_102;
    private static java.lang.reflect.Method $method_getPublicTypeMaxLength_103;
    private static java.lang.reflect.Method $method_getPublicTypeState_104;
    private static java.lang.reflect.Method $method_getReferencedObjects_105;
    private static java.lang.reflect.Method $method_getReferencedObjects_106;
    private static java.lang.reflect.Method $method_getRepositoryID_107;
    private static java.lang.reflect.Method $method_getRequiredAssociations_108;
    private static java.lang.reflect.Method $method_getResponsibleParties_109;
    private static java.lang.reflect.Method $method_getResponsibleParties_110;
    private static java.lang.reflect.Method $method_getSortOrder_111;
    private static java.lang.reflect.Method $method_getSortOrderMaxLength_112;
    private static java.lang.reflect.Method $method_getSortOrderState_113;
    private static java.lang.reflect.Method $method_getSourceClassifierMaps_114;
    private static java.lang.reflect.Method $method_getSourceClassifierMaps_115;
    private static java.lang.reflect.Method $method_getSourceTransformations_116;
    private static java.lang.reflect.Method $method_getSourceTransformations_117;
    private static java.lang.reflect.Method $method_getSpecSourceTransformations_118;
    private static java.lang.reflect.Method $method_getSpecSourceTransformations_119;
    private static java.lang.reflect.Method $method_getSpecTargetTransformations_120;
    private static java.lang.reflect.Method $method_getSpecTargetTransformations_121;

    /**
     * Reads the created value from the remote object. Every getter below follows the same pattern:
     * one invoke call, a cast of the result, then the same exception mapping, differing only in
     * result type and declared exceptions.
     */
    public String getMetadataCreated()
        throws java.rmi.RemoteException
    {
        try {
            // ref is the remote reference held by the superclass, and every call goes through it.
            // The long literal is the hash the remote side uses to choose the method to run. It
            // belongs to this exact signature, so renaming the method, changing its parameters, or
            // copying this line to another getter without its own hash makes the remote side run
            // the wrong method or reject the call. Methods without arguments pass null instead of
            // an argument array.
            Object $result = ref.invoke(this, $method_getMetadataCreated_81, null, 937748237164910261L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMetadataCreatedState()
        throws java.rmi.RemoteException
    {
        try {
            // Primitive results come back boxed, so the int is read from an Integer. A null result
            // throws NullPointerException and another boxed type throws ClassCastException. Both
            // leave through the RuntimeException clause without wrapping.
            Object $result = ref.invoke(this, $method_getMetadataCreatedState_82, null, 4241877121733347313L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getMetadataUpdated()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdated_83, null, -2246041512531293767L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getMetadataUpdatedState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getMetadataUpdatedState_84, null, -8180682151175242569L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getName()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getName_85, null, 6317137956467216454L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The limit is whatever the remote object reports. This stub applies no check of its own, so a
     * caller that needs a bound must compare against this value itself.
     */
    public int getNameMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameMaxLength_86, null, 8682622800832896703L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getNameState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getNameState_87, null, 3816273025498677832L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Getters that return association lists also declare MdException. They get their own clause
     * that passes it through unchanged. Without that clause, the generic clause would turn an
     * MdException into an UnexpectedException and callers catching MdException would miss it.
     */
    public AssociationList getNotes()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getNotes_88, null, -6142508276210654097L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload with a flag. The stub only forwards the flag; its meaning rests entirely with the
     * remote implementation.
     */
    public AssociationList getNotes(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            // The flag is boxed into a one-element array because ref.invoke takes its arguments as
            // Objects. The array order must match the parameter order of the remote method, and
            // the hash belongs to the boolean signature, not to the no-argument one.
            Object $result = ref.invoke(this, $method_getNotes_89, new java.lang.Object[] {new Boolean(flagRepos)}, 1732193756201285554L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the store as the remote side hands it back. The cast throws ClassCastException if
     * the result is not an MdStore.
     */
    public MdStore getObjectStore()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getObjectStore_90, null, 1532113574039269299L);
            return ((MdStore) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast checks only the outer type. The keys and values of the Map are not typed here, so
     * callers must cast entries themselves.
     */
    public Map getPopulatedAssocs()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPopulatedAssocs_91, null, 5708679723137466759L);
            return ((Map) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The cast checks only that a Vector arrived. Element types are not checked here.
     */
    public Vector getPredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPredAssociations_92, null, 4850576326869181412L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single group rather than a list and declares MdException like the list getters.
     * Both checked types the caller sees are therefore RemoteException and MdException.
     */
    public PropertyGroup getPrimaryPropertyGroup()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroup_93, null, -2014312986882245907L);
            return ((PropertyGroup) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getPrimaryPropertyGroups()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_94, null, -1760259923140801596L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getPrimaryPropertyGroups(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrimaryPropertyGroups_95, new java.lang.Object[] {new Boolean(flagRepos)}, 2845437342138902150L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getPrompts()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_96, null, -4089537722040091849L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getPrompts(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPrompts_97, new java.lang.Object[] {new Boolean(flagRepos)}, -1952523556593378395L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getProperties()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_98, null, 6113684427292202493L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getProperties(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getProperties_99, new java.lang.Object[] {new Boolean(flagRepos)}, -2102359359385085066L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getPropertySets()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_100, null, 4969263361087602033L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getPropertySets(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getPropertySets_101, new java.lang.Object[] {new Boolean(flagRepos)}, -6511384254648856198L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same String pattern as getName. A null result is returned as null, since casting null to
     * String does not throw.
     */
    public String getPublicType()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicType_102, null, 11771362013618783L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getPublicTypeMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeMaxLength_103, null, 3862203232286857247L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getPublicTypeState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getPublicTypeState_104, null, -3166294789867298794L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getReferencedObjects()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_105, null, 6710310190482976541L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getReferencedObjects(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getReferencedObjects_106, new java.lang.Object[] {new Boolean(flagRepos)}, -1631085294702908023L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getRepositoryID()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRepositoryID_107, null, -2386727345406880386L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like getPredAssociations, this returns a raw Vector and declares only RemoteException. Any
     * MdException raised remotely reaches the caller wrapped in UnexpectedException.
     */
    public Vector getRequiredAssociations()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getRequiredAssociations_108, null, 2389111145141389876L);
            return ((Vector) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getResponsibleParties()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_109, null, 2771006309629251682L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getResponsibleParties(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getResponsibleParties_110, new java.lang.Object[] {new Boolean(flagRepos)}, 8154677559123132062L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getSortOrder()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrder_111, null, 1791086123471051036L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSortOrderMaxLength()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrderMaxLength_112, null, 7546047642457093907L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getSortOrderState()
        throws java.rmi.RemoteException
    {
        try {
            Object $result = ref.invoke(this, $method_getSortOrderState_113, null, 1671885408161019514L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSourceClassifierMaps()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceClassifierMaps_114, null, 5558132959308533707L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSourceClassifierMaps(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceClassifierMaps_115, new java.lang.Object[] {new Boolean(flagRepos)}, -1614964978858484696L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSourceTransformations()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_116, null, -8278124638353442612L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSourceTransformations(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSourceTransformations_117, new java.lang.Object[] {new Boolean(flagRepos)}, 5289718617284988715L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSpecSourceTransformations()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_118, null, -6917519319657575948L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSpecSourceTransformations(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecSourceTransformations_119, new java.lang.Object[] {new Boolean(flagRepos)}, 7768703389301146581L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSpecTargetTransformations()
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_120, null, 7183834353667416477L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public AssociationList getSpecTargetTransformations(boolean flagRepos)
        throws java.rmi.RemoteException, MdException
    {
        try {
            Object $result = ref.invoke(this, $method_getSpecTargetTransformations_121, new java.lang.Object[] {new Boolean(flagRepos)}, -3490275758364842513L);
            return ((AssociationList) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (MdException e) {
            throw e;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

}
