/*
 * Exposes a remote metadata object's scalar attributes, their per-attribute states and its named
 * association lists as string-keyed maps, and applies incoming attribute and association changes
 * by name. Attribute values and states live in inherited fields: setAttrs writes them through
 * setters that take both a value and a state, and getUpdatedAttrs and getAttrsStates read those
 * states back. Association lists are reached either in bulk through the map builders or one at a
 * time through setMdObjectAssociation and getMdObjectAssociation, which accept the same 27 names
 * as getAssocs. Every map returned is taken from MapPool.getMap() after MapPool.instance() has
 * been called.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SecondaryType;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Declares no fields of its own: every attribute, state field and association list used below is
 * inherited through RootImpl, so each key-to-field pairing here must track the field names there.
 */
public class SecondaryTypeImpl extends RootImpl implements SecondaryType {
    public SecondaryTypeImpl() throws RemoteException {
        super();
    }

    /**
     * Delegates entirely to RootImpl and adds no steps of its own.
     */
    public void initializeRequiredObjects() throws RemoteException {
        super.initializeRequiredObjects();
    }

    public void initializePredObjects() throws RemoteException {
        super.initializePredObjects();
    }

    public void resetStates() throws RemoteException {
        super.resetStates();
        // Runs after the superclass reset so the object's own state ends at 0 whatever
        // super.resetStates() left it at; with the two calls swapped, the superclass could
        // overwrite the 0.
        setState(0);
    }
    /**
     * Attributes Methods
     */
    public java.util.Map getAttrs() throws RemoteException {
        // instance() runs before getMap() here, as in every map builder in this class, and its
        // return value is not used.
        MapPool.instance();
        java.util.Map attrsMap = MapPool.getMap();
        // Values are put without null checks, unlike the association map built by
        // getPopulatedAssocs.
        attrsMap.put("Name", m_strName);
        attrsMap.put("Desc", m_strDesc);
        // The key "Id" carries m_strFQID, and setAttrs routes the same key back through setId.
        attrsMap.put("Id", m_strFQID);
        attrsMap.put("MetadataCreated", m_strMetadataCreated);
        attrsMap.put("MetadataUpdated", m_strMetadataUpdated);
        attrsMap.put("LockedBy", LockedBy);
        attrsMap.put("ChangeState", ChangeState);
        // The double is sent as text via Double.toString, e.g. 2.0 gives "2.0" and 1.5E10 gives
        // "1.5E10", so a reader of this map must parse it back.
        attrsMap.put("UsageVersion", Double.toString(UsageVersion));

        return attrsMap;
    }

    /**
     * Applies a partial update: each of the eight keys is looked up, and a key that is absent or
     * maps to null leaves that attribute untouched. Every present value must be an
     * MdObjectAttribute, or the cast throws ClassCastException, and attributes already applied
     * before that key stay applied. The state handed to each setter comes from the attribute
     * itself, so the caller decides the state each field ends in, which getUpdatedAttrs later
     * tests against 1.
     */
    public void setAttrs(java.util.Map map) throws RemoteException {
        MdObjectAttribute a_name = null;
        a_name = (MdObjectAttribute)map.get("Name");
        if (a_name != null)
            setName(a_name.getAttributeValue(), a_name.getAttributeState());
        MdObjectAttribute a_desc = null;
        a_desc = (MdObjectAttribute)map.get("Desc");
        if (a_desc != null)
            setDesc(a_desc.getAttributeValue(), a_desc.getAttributeState());
        MdObjectAttribute a_fqid = null;
        // Unlike getAttrsStates, which always reports Id with state 2, the state supplied here is
        // passed to setId as given.
        a_fqid = (MdObjectAttribute)map.get("Id");
        if (a_fqid != null)
            setId(a_fqid.getAttributeValue(), a_fqid.getAttributeState());
        MdObjectAttribute a_createdTime = null;
        a_createdTime = (MdObjectAttribute)map.get("MetadataCreated");
        if (a_createdTime != null)
            setMetadataCreated(a_createdTime.getAttributeValue(), a_createdTime.getAttributeState());
        MdObjectAttribute a_updatedTime = null;
        a_updatedTime = (MdObjectAttribute)map.get("MetadataUpdated");
        if (a_updatedTime != null)
            setMetadataUpdated(a_updatedTime.getAttributeValue(), a_updatedTime.getAttributeState());
        MdObjectAttribute a_lockedBy = null;
        a_lockedBy = (MdObjectAttribute)map.get("LockedBy");
        if (a_lockedBy != null)
            setLockedBy(a_lockedBy.getAttributeValue(), a_lockedBy.getAttributeState());
        MdObjectAttribute a_changeState = null;
        a_changeState = (MdObjectAttribute)map.get("ChangeState");
        if (a_changeState != null)
            setChangeState(a_changeState.getAttributeValue(), a_changeState.getAttributeState());
        MdObjectAttribute a_usageVersion = null;
        a_usageVersion = (MdObjectAttribute)map.get("UsageVersion");
        // Handled last, so an exception from this setter still leaves the seven earlier attributes
        // set.
        if (a_usageVersion != null)
            setUsageVersion(a_usageVersion.getAttributeValue(), a_usageVersion.getAttributeState());
    }


    /**
     * Includes an attribute only when its state field is exactly 1; any other value leaves the key
     * out. Only five attributes are checked, so Id, MetadataCreated and MetadataUpdated are never
     * in this map even when setAttrs gave them state 1. Example: with m_strNameState 1,
     * m_strDescState 0 and the other three states not 1, the map holds only "Name".
     */
    public java.util.Map getUpdatedAttrs() throws RemoteException {
        MapPool.instance();
        java.util.Map attrsMap = MapPool.getMap();
        if (m_strNameState == 1)
            attrsMap.put("Name", m_strName);
        if (m_strDescState == 1)
            attrsMap.put("Desc", m_strDesc);
        if (LockedByState == 1)
            attrsMap.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attrsMap.put("ChangeState", ChangeState);
        if (UsageVersionState == 1)
            attrsMap.put("UsageVersion", Double.toString(UsageVersion));

        return attrsMap;
    }

    /**
     * Reports one boxed integer state per attribute through Converter.toInteger, over the same
     * eight keys as getAttrs.
     */
    public java.util.Map getAttrsStates() throws RemoteException {
        MapPool.instance();
        java.util.Map attrsStatesMap = MapPool.getMap();
        attrsStatesMap.put("Name", Converter.toInteger(m_strNameState));
        attrsStatesMap.put("Desc", Converter.toInteger(m_strDescState));
        // No state field is read for Id; it is always reported as 2, whatever state setAttrs
        // passed to setId.
        attrsStatesMap.put("Id", Converter.toInteger(2));
        attrsStatesMap.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStatesMap.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStatesMap.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStatesMap.put("ChangeState", Converter.toInteger(ChangeStateState));
        attrsStatesMap.put("UsageVersion", Converter.toInteger(UsageVersionState));
        return attrsStatesMap;
    }
    /**
     * Association Methods
     */

    public java.util.Map getAssocs() throws RemoteException {
        // Puts all 27 association lists, null ones included, so the result pairs each association
        // name with its current field value; getPopulatedAssocs gives only the non-null lists.
        MapPool.instance();
        java.util.Map assocsMap = MapPool.getMap();

        assocsMap.put("Changes", Changes);
        assocsMap.put("CustomAssociations", CustomAssociations);
        assocsMap.put("Keywords", Keywords);
        assocsMap.put("Notes", Notes);
        assocsMap.put("Prompts", Prompts);
        assocsMap.put("ReferencedObjects", ReferencedObjects);
        assocsMap.put("TargetTransformations", TargetTransformations);
        // Three keys are singular while their fields are plural: TSObjectNamespace, UsingPrototype
        // and PrimaryPropertyGroup. These singular forms are the names setMdObjectAssociation and
        // getMdObjectAssociation accept, while getAssocsWA uses the plural forms.
        assocsMap.put("TSObjectNamespace", TSObjectNamespaces);
        assocsMap.put("UsingPrototype", UsingPrototypes);
        assocsMap.put("AccessControls", AccessControls);
        assocsMap.put("Documents", Documents);
        assocsMap.put("Extensions", Extensions);
        assocsMap.put("ExternalIdentities", ExternalIdentities);
        assocsMap.put("Groups", Groups);
        assocsMap.put("Implementors", Implementors);
        assocsMap.put("LocalizedAttributes", LocalizedAttributes);
        assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocsMap.put("Properties", Properties);
        assocsMap.put("PropertySets", PropertySets);
        assocsMap.put("ResponsibleParties", ResponsibleParties);
        assocsMap.put("SourceTransformations", SourceTransformations);
        assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsMap.put("Timestamps", Timestamps);
        assocsMap.put("Trees", Trees);
        assocsMap.put("UsedByPrototypes", UsedByPrototypes);
        assocsMap.put("Variables", Variables);

        return assocsMap;
    }

    /**
     * Uses the same 27 keys, singular forms included, as getAssocs, but adds a list only when its
     * field is non-null, so an association that was never set is absent instead of mapped to null.
     * The map is empty when every field is null.
     */
    public java.util.Map getPopulatedAssocs() throws RemoteException {
        MapPool.instance();
        java.util.Map assocsMap = MapPool.getMap();

        if (Changes != null)
            assocsMap.put("Changes", Changes);
        if (CustomAssociations != null)
            assocsMap.put("CustomAssociations", CustomAssociations);
        if (Keywords != null)
            assocsMap.put("Keywords", Keywords);
        if (Notes != null)
            assocsMap.put("Notes", Notes);
        if (Prompts != null)
            assocsMap.put("Prompts", Prompts);
        if (ReferencedObjects != null)
            assocsMap.put("ReferencedObjects", ReferencedObjects);
        if (TargetTransformations != null)
            assocsMap.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
            assocsMap.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
            assocsMap.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null)
            assocsMap.put("AccessControls", AccessControls);
        if (Documents != null)
            assocsMap.put("Documents", Documents);
        if (Extensions != null)
            assocsMap.put("Extensions", Extensions);
        if (ExternalIdentities != null)
            assocsMap.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null)
            assocsMap.put("Groups", Groups);
        if (Implementors != null)
            assocsMap.put("Implementors", Implementors);
        if (LocalizedAttributes != null)
            assocsMap.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
            assocsMap.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
            assocsMap.put("Properties", Properties);
        if (PropertySets != null)
            assocsMap.put("PropertySets", PropertySets);
        if (ResponsibleParties != null)
            assocsMap.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null)
            assocsMap.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
            assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
            assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Timestamps != null)
            assocsMap.put("Timestamps", Timestamps);
        if (Trees != null)
            assocsMap.put("Trees", Trees);
        if (UsedByPrototypes != null)
            assocsMap.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
            assocsMap.put("Variables", Variables);
        return assocsMap;
    }

    /**
     * Routes an incoming list to the setter for its association name, matched case-sensitively
     * with equals. A name outside the 27 is only printed as an error through the factory's util:
     * nothing is thrown and no field changes. A null name throws NullPointerException at the first
     * equals. The plural keys from getAssocsWA, e.g. "TSObjectNamespaces", fall into the error
     * branch.
     */
    public void setMdObjectAssociation(
    AssociationList i_assocList)
        throws RemoteException {
        String assocName = i_assocList.getAssociationName();

        if (assocName.equals("Changes"))
            setChanges(i_assocList);
        else if (assocName.equals("CustomAssociations"))
            setCustomAssociations(i_assocList);
        else if (assocName.equals("Keywords"))
            setKeywords(i_assocList);
        else if (assocName.equals("Notes"))
            setNotes(i_assocList);
        else if (assocName.equals("Prompts"))
            setPrompts(i_assocList);
        else if (assocName.equals("ReferencedObjects"))
            setReferencedObjects(i_assocList);
        else if (assocName.equals("TargetTransformations"))
            setTargetTransformations(i_assocList);
        else if (assocName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(i_assocList);
        else if (assocName.equals("UsingPrototype"))
            setUsingPrototypes(i_assocList);
        else if (assocName.equals("AccessControls"))
            setAccessControls(i_assocList);
        else if (assocName.equals("Documents"))
            setDocuments(i_assocList);
        else if (assocName.equals("Extensions"))
            setExtensions(i_assocList);
        else if (assocName.equals("ExternalIdentities"))
            setExternalIdentities(i_assocList);
        else if (assocName.equals("Groups"))
            setGroups(i_assocList);
        else if (assocName.equals("Implementors"))
            setImplementors(i_assocList);
        else if (assocName.equals("LocalizedAttributes"))
            setLocalizedAttributes(i_assocList);
        else if (assocName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(i_assocList);
        else if (assocName.equals("Properties"))
            setProperties(i_assocList);
        else if (assocName.equals("PropertySets"))
            setPropertySets(i_assocList);
        else if (assocName.equals("ResponsibleParties"))
            setResponsibleParties(i_assocList);
        else if (assocName.equals("SourceTransformations"))
            setSourceTransformations(i_assocList);
        else if (assocName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(i_assocList);
        else if (assocName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(i_assocList);
        else if (assocName.equals("Timestamps"))
            setTimestamps(i_assocList);
        else if (assocName.equals("Trees"))
            setTrees(i_assocList);
        else if (assocName.equals("UsedByPrototypes"))
            setUsedByPrototypes(i_assocList);
        else if (assocName.equals("Variables"))
            setVariables(i_assocList);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
    }

    /**
     * Looks up one association list by name, calling each getter with false; the accepted names
     * match setMdObjectAssociation. For an unknown name the error is printed and control falls
     * through to return null, so callers must handle a null result as well as the declared
     * MdException. A null name throws NullPointerException at the first equals.
     */
    public AssociationList getMdObjectAssociation(String rel)
        throws RemoteException, MdException {
        if (rel.equals("Changes"))
            return getChanges(false);
        else if (rel.equals("CustomAssociations"))
            return getCustomAssociations(false);
        else if (rel.equals("Keywords"))
            return getKeywords(false);
        else if (rel.equals("Notes"))
            return getNotes(false);
        else if (rel.equals("Prompts"))
            return getPrompts(false);
        else if (rel.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        else if (rel.equals("TargetTransformations"))
            return getTargetTransformations(false);
        else if (rel.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        else if (rel.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        else if (rel.equals("AccessControls"))
            return getAccessControls(false);
        else if (rel.equals("Documents"))
            return getDocuments(false);
        else if (rel.equals("Extensions"))
            return getExtensions(false);
        else if (rel.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        else if (rel.equals("Groups"))
            return getGroups(false);
        else if (rel.equals("Implementors"))
            return getImplementors(false);
        else if (rel.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        else if (rel.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        else if (rel.equals("Properties"))
            return getProperties(false);
        else if (rel.equals("PropertySets"))
            return getPropertySets(false);
        else if (rel.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        else if (rel.equals("SourceTransformations"))
            return getSourceTransformations(false);
        else if (rel.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        else if (rel.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        else if (rel.equals("Timestamps"))
            return getTimestamps(false);
        else if (rel.equals("Trees"))
            return getTrees(false);
        else if (rel.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        else if (rel.equals("Variables"))
            return getVariables(false);
        else
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + rel);
        // Reached only for an unrecognized name, because every matched branch returns.
        return null;
    }

    /**
     * Builds the same 27 entries as getAssocs, nulls included, but keys the three plural-field
     * associations by their plural names: TSObjectNamespaces, UsingPrototypes and
     * PrimaryPropertyGroups. Keys taken from this map therefore hit the error branch of both name
     * dispatchers for those three associations.
     */
    public java.util.Map getAssocsWA() throws RemoteException {
        MapPool.instance();
        java.util.Map assocsMap = MapPool.getMap();

        assocsMap.put("Changes", Changes);
        assocsMap.put("CustomAssociations", CustomAssociations);
        assocsMap.put("Keywords", Keywords);
        assocsMap.put("Notes", Notes);
        assocsMap.put("Prompts", Prompts);
        assocsMap.put("ReferencedObjects", ReferencedObjects);
        assocsMap.put("TargetTransformations", TargetTransformations);
        assocsMap.put("TSObjectNamespaces", TSObjectNamespaces);
        assocsMap.put("UsingPrototypes", UsingPrototypes);
        assocsMap.put("AccessControls", AccessControls);
        assocsMap.put("Documents", Documents);
        assocsMap.put("Extensions", Extensions);
        assocsMap.put("ExternalIdentities", ExternalIdentities);
        assocsMap.put("Groups", Groups);
        assocsMap.put("Implementors", Implementors);
        assocsMap.put("LocalizedAttributes", LocalizedAttributes);
        assocsMap.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocsMap.put("Properties", Properties);
        assocsMap.put("PropertySets", PropertySets);
        assocsMap.put("ResponsibleParties", ResponsibleParties);
        assocsMap.put("SourceTransformations", SourceTransformations);
        assocsMap.put("SpecSourceTransformations", SpecSourceTransformations);
        assocsMap.put("SpecTargetTransformations", SpecTargetTransformations);
        assocsMap.put("Timestamps", Timestamps);
        assocsMap.put("Trees", Trees);
        assocsMap.put("UsedByPrototypes", UsedByPrototypes);
        assocsMap.put("Variables", Variables);

        return assocsMap;
    }

}
