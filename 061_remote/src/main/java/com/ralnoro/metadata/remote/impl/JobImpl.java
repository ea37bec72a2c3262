/*
 * Represents a Job metadata object and converts its state to and from name-keyed maps: attribute
 * values, attribute states, association lists, and only the attributes whose state is 1. Maps come
 * from MapPool and are keyed by attribute or association name. setMdObjectAssociation and
 * getMdObjectAssociation map an association name to the matching typed setter or getter. The class
 * adds a JFJobs association on top of the inherited ones. That list is loaded on first use, merged
 * with fresh server results when it asks to go to the server, and marks this object as changed
 * through setState(1) and addElementToChangeList when it is assigned.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 Implementation class that extends the AbstractJobImpl and implements
 <code>Job</code> interface.
 */
public class JobImpl extends AbstractJobImpl implements Job {

    /**
     * Holds the JFJobs association list. It stays null until a getter fetches or creates it, or a
     * setter assigns it. Every map built below uses the key "JFJobs" for it, and code that tests
     * for a loaded list checks this field for null.
     */
    protected AssociationList JFJobs;

    /**
     * Implementation of Bean associated with
     * <code>com.ralnoro.metadata.remote.Job</code>
     */
    public JobImpl() throws RemoteException {
        // Adds no setup of its own; all construction work, including any RemoteException, comes
        // from AbstractJobImpl.
        super();
    }

    /**
     * Initialize required objects.
     */
    public void initializeRequiredObjects() throws RemoteException {
        // Adds no required objects beyond those the superclass registers.
        super.initializeRequiredObjects();
    }

    /**
     * Initialize predefined objects.
     */
    public void initializePredObjects() throws RemoteException {
        // The superclass call runs first, so predObjects already holds the inherited names before
        // JFJobs is appended after them.
        super.initializePredObjects();
        // Registers the JFJobs association name in the inherited predObjects collection. This is
        // the only association this class adds to it.
        predObjects.add("JFJobs");
    }

    /**
     *  Reset states of Custom Association properties and set the object's state
     *  to NONE
     */
    public void resetStates() throws RemoteException {
        // The inherited associations are reset by the superclass before this class handles its own
        // list.
        super.resetStates();
        // The null check skips a JFJobs list that was never fetched or assigned, so there is
        // nothing to reset. A loaded list is reset to AL_SETFROMSERVER, passing true as the second
        // argument.
        if (JFJobs != null) JFJobs.resetState(AL_SETFROMSERVER,true);
        // The object's own state is set to 0 last, after the superclass reset and the JFJobs reset
        // have both run.
        setState(0);
    }

    /**
     * Returns all attributes.
     *
     * @see com.ralnoro.metadata.remote.XMLMapper#getAttrs()
     * @see #setAttrs(Map)
     */
    public Map getAttrs() throws RemoteException {
		// MapPool.instance() is called for its effect before getMap, and its return value is
		// ignored. The same two-step pattern opens every map-building method here.
		MapPool.instance();
		// The result is whatever map MapPool.getMap returns, filled below and handed to the
		// caller.
		Map attrs = MapPool.getMap();
        attrs.put("Name", m_strName);
        attrs.put("Desc", m_strDesc);
        // The "Id" key carries the fully qualified id field m_strFQID, and setAttrs routes the
        // same key to setId.
        attrs.put("Id", m_strFQID);
        attrs.put("MetadataCreated", m_strMetadataCreated);
        attrs.put("MetadataUpdated", m_strMetadataUpdated);
        attrs.put("LockedBy", LockedBy);
        attrs.put("ChangeState", ChangeState);
        // UsageVersion is a double and is sent as text, so a value of 1.0 becomes "1.0".
        attrs.put("UsageVersion", Double.toString(UsageVersion));
        attrs.put("PublicType", PublicType);
        // IsActive and IsUserDefined go through Converter.toString rather than being put as their
        // raw field values.
        attrs.put("IsActive", Converter.toString(IsActive));
        attrs.put("TransformRole", TransformRole);
        // Every one of the twelve attributes is put whether or not it has been changed.
        // getUpdatedAttrs is the filtered counterpart.
        attrs.put("IsUserDefined", Converter.toString(IsUserDefined));

        return attrs;
    }

    /**
     * Sets all attribute values in the input <code>Map</code> to the object.
     * Map should be constructed as (key,value) pairs.
     *
     * @see #getAttrs()
     */
    public void setAttrs(Map map) throws RemoteException {
        // Every value in the map must be an MdObjectAttribute, because each lookup is cast; any
        // other value type throws ClassCastException. A key that is absent leaves that attribute
        // untouched, so a partial map updates only the attributes it names.
        MdObjectAttribute attrVal = null;
        // Each setter receives both the value and the attribute state carried in the map, so the
        // state is restored together with the value.
        attrVal = (MdObjectAttribute) map.get("Name");
        if (attrVal != null)
            setName(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramName = null;
        attrVal = (MdObjectAttribute) map.get("Desc");
        if (attrVal != null)
            setDesc(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramDesc = null;
        // Id is assigned through setId, even though getUpdatedAttrs never reports it.
        attrVal = (MdObjectAttribute) map.get("Id");
        if (attrVal != null)
            setId(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramId = null;
        attrVal = (MdObjectAttribute) map.get("MetadataCreated");
        if (attrVal != null)
            setMetadataCreated(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramMetadataCreated = null;
        attrVal = (MdObjectAttribute) map.get("MetadataUpdated");
        if (attrVal != null)
            setMetadataUpdated(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramMetadataUpdated = null;
        attrVal = (MdObjectAttribute) map.get("LockedBy");
        if (attrVal != null)
            setLockedBy(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramLockedBy = null;
        attrVal = (MdObjectAttribute) map.get("ChangeState");
        if (attrVal != null)
            setChangeState(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramChangeState = null;
        // UsageVersion arrives as the same attribute value as the string fields, and
        // setUsageVersion receives it as given.
        attrVal = (MdObjectAttribute) map.get("UsageVersion");
        if (attrVal != null)
            setUsageVersion(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        Object paramUsageVersion = null;
        attrVal = (MdObjectAttribute) map.get("PublicType");
        if (attrVal != null)
            setPublicType(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramPublicType = null;
        // IsActive is set from the map's value like the other keys. getAttrs emits it through
        // Converter.toString.
        attrVal = (MdObjectAttribute) map.get("IsActive");
        if (attrVal != null)
            setIsActive(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        Object paramIsActive = null;
        attrVal = (MdObjectAttribute) map.get("TransformRole");
        if (attrVal != null)
            setTransformRole(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        String paramTransformRole = null;
        // IsUserDefined is the last key read; the order of the setter calls follows the order in
        // getAttrs.
        attrVal = (MdObjectAttribute) map.get("IsUserDefined");
        if (attrVal != null)
            setIsUserDefined(attrVal.getAttributeValue(), attrVal
                .getAttributeState());
        Object paramIsUserDefined = null;

    }

    /**
     * Returns all updated attributes.
     *
     * @see com.ralnoro.metadata.remote.XMLMapper#getUpdatedAttrs()
     */
    public Map getUpdatedAttrs() throws RemoteException {
        // Builds a map with only the attributes whose state is exactly 1.
        MapPool.instance();
        Map attrs = MapPool.getMap();

        // Only state 1 counts, so a state of 0 or 2 leaves the key out. For example, with the Name
        // state at 1 and the Desc state at 0, the map holds only Name.
        if (m_strNameState == 1)
            attrs.put("Name", m_strName);
        if (m_strDescState == 1)
            attrs.put("Desc", m_strDesc);
        if (LockedByState == 1)
            attrs.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attrs.put("ChangeState", ChangeState);
        // UsageVersion is formatted the same way as in getAttrs, so readers of either map see the
        // same text.
        if (UsageVersionState == 1)
            attrs.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            attrs.put("PublicType", PublicType);
        if (IsActiveState == 1)
            attrs.put("IsActive", Converter.toString(IsActive));
        if (TransformRoleState == 1)
            attrs.put("TransformRole", TransformRole);
        // Id, MetadataCreated and MetadataUpdated have no check here, so this map never contains
        // them, whatever their state.
        if (IsUserDefinedState == 1)
            attrs.put("IsUserDefined", Converter.toString(IsUserDefined));

        return attrs;
    }

    /**
     * Return states of all attributes.
     */
    public Map getAttrsStates() throws RemoteException {

    	// Reports one Integer state for each attribute that getAttrs emits, under the same twelve
    	// keys.
    	MapPool.instance();
    	Map attrsStates = MapPool.getMap();
        // Converter.toInteger wraps each int state field so that it can be stored as a map value.
        attrsStates.put("Name", Converter.toInteger(m_strNameState));
        attrsStates.put("Desc", Converter.toInteger(m_strDescState));
        // Id always reports the constant state 2; no stored Id state is read.
        attrsStates.put("Id", Converter.toInteger(2));
        attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
        attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
        attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
        attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
        attrsStates.put("UsageVersion", Converter.toInteger(UsageVersionState));
        attrsStates.put("PublicType", Converter.toInteger(PublicTypeState));
        attrsStates.put("IsActive", Converter.toInteger(IsActiveState));
        attrsStates.put("TransformRole", Converter.toInteger(TransformRoleState));
        // IsUserDefined is the last of the twelve keys, so the key set matches getAttrs exactly.
        attrsStates.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));

        return attrsStates;
    }

    /**
     * Returns all associations.  Associations will be wrapped into
     * <code>AssociationList</code> type.
     *
     * @see com.ralnoro.metadata.remote.XMLMapper#getAssocs()
     */
    public Map getAssocs() throws RemoteException {
    	// Puts every association field, including null ones, so the key set is fixed whether or
    	// not a list has been loaded.
    	MapPool.instance();
    	Map assocs = MapPool.getMap();
        assocs.put("Changes", Changes);
        assocs.put("ComputeLocations", ComputeLocations);
        assocs.put("ConditionActionSets", ConditionActionSets);
        assocs.put("CustomAssociations", CustomAssociations);
        assocs.put("DeployedComponents", DeployedComponents);
        // JFJobs sits among the inherited associations under its own name, and is null here until
        // it is loaded.
        assocs.put("JFJobs", JFJobs);
        assocs.put("JobActivities", JobActivities);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("Prompts", Prompts);
        assocs.put("ReferencedObjects", ReferencedObjects);
        // The key is the singular "SourceCode" for the field SourceCodes. TSObjectNamespace,
        // UsingPrototype, AssociatedPrompt and PrimaryPropertyGroup follow the same singular
        // pattern, and these match the names that setMdObjectAssociation accepts.
        assocs.put("SourceCode", SourceCodes);
        assocs.put("SourceSpecifications", SourceSpecifications);
        assocs.put("TargetSpecifications", TargetSpecifications);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("TransformationSources", TransformationSources);
        assocs.put("TSObjectNamespace", TSObjectNamespaces);
        assocs.put("UsingPrototype", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("AssociatedPrompt", AssociatedPrompts);
        assocs.put("Customizers", Customizers);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Steps", Steps);
        assocs.put("SubstitutionVariables", SubstitutionVariables);
        assocs.put("Timestamps", Timestamps);
        assocs.put("TransformationTargets", TransformationTargets);
        assocs.put("Trees", Trees);
        assocs.put("TriggeredEvents", TriggeredEvents);
        assocs.put("TriggeringEvents", TriggeringEvents);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);
        // The map has 43 entries, one for each association field, in a fixed order.
        return assocs;
    }

    /**
     * Returns all populated associations, i.e. those that are not null,
     * keyed the same way as {@link #getAssocs}. The values are held as
     * <code>AssociationList</code>.
     *
     * @return Map that contains all populated associations.
     */
    public Map getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs, but each entry is guarded by a null check.
		MapPool.instance();
		Map map = MapPool.getMap();
		if (Changes != null) map.put("Changes", Changes);
		if (ComputeLocations != null) map.put("ComputeLocations", ComputeLocations);
		if (ConditionActionSets != null) map.put("ConditionActionSets", ConditionActionSets);
		if (CustomAssociations != null) map.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) map.put("DeployedComponents", DeployedComponents);
		// JFJobs appears only after a getter or setter has filled the field.
		if (JFJobs != null) map.put("JFJobs", JFJobs);
		if (JobActivities != null) map.put("JobActivities", JobActivities);
		if (Keywords != null) map.put("Keywords", Keywords);
		if (Notes != null) map.put("Notes", Notes);
		if (Prompts != null) map.put("Prompts", Prompts);
        if (ReferencedObjects != null) map.put("ReferencedObjects", ReferencedObjects);
        if (SourceCodes != null) map.put("SourceCode", SourceCodes);
        if (SourceSpecifications != null) map.put("SourceSpecifications", SourceSpecifications);
        if (TargetSpecifications != null) map.put("TargetSpecifications", TargetSpecifications);
        if (TargetTransformations != null) map.put("TargetTransformations", TargetTransformations);
        if (TransformationSources != null) map.put("TransformationSources", TransformationSources);
        if (TSObjectNamespaces != null) map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null) map.put("UsingPrototype", UsingPrototypes);
        if (AccessControls != null) map.put("AccessControls", AccessControls);
        if (AssociatedPrompts != null) map.put("AssociatedPrompt", AssociatedPrompts);
        if (Customizers != null) map.put("Customizers", Customizers);
        if (Documents != null) map.put("Documents", Documents);
        if (Extensions != null) map.put("Extensions", Extensions);
        if (ExternalIdentities != null) map.put("ExternalIdentities", ExternalIdentities);
        if (Groups != null) map.put("Groups", Groups);
        if (Implementors != null) map.put("Implementors", Implementors);
        if (LocalizedAttributes != null) map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null) map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null) map.put("Properties", Properties);
        if (PropertySets != null) map.put("PropertySets", PropertySets);
        if (ResponsibleParties != null) map.put("ResponsibleParties", ResponsibleParties);
        if (SourceTransformations != null) map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null) map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null) map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Steps != null) map.put("Steps", Steps);
        if (SubstitutionVariables != null) map.put("SubstitutionVariables", SubstitutionVariables);
        if (Timestamps != null) map.put("Timestamps", Timestamps);
        if (TransformationTargets != null) map.put("TransformationTargets", TransformationTargets);
        if (Trees != null) map.put("Trees", Trees);
        if (TriggeredEvents != null) map.put("TriggeredEvents", TriggeredEvents);
        if (TriggeringEvents != null) map.put("TriggeringEvents", TriggeringEvents);
        if (UsedByPrototypes != null) map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null) map.put("Variables", Variables);
        // An object with no loaded associations gets an empty map back, not null.
        return map;
	}

    /**
     * Set association to the object.  Input association should be
     * a type of <code>AssociationList</code>.
     *
     * @see com.ralnoro.metadata.remote.CMetadata#setMdObjectAssociation(AssociationList)
     */
    public void setMdObjectAssociation(AssociationList assn)
        throws RemoteException {
        // The name comes from the list itself, so a null assn or a null name throws
        // NullPointerException at this point. The names are compared in order until one matches,
        // and the first match calls its typed setter and returns.
        String assnName = assn.getAssociationName();
        if (assnName.equals("Changes")) {
            setChanges(assn);
            return;
        }
        if (assnName.equals("ComputeLocations")) {
            setComputeLocations(assn);
            return;
        }
        if (assnName.equals("ConditionActionSets")) {
            setConditionActionSets(assn);
            return;
        }
        if (assnName.equals("CustomAssociations")) {
            setCustomAssociations(assn);
            return;
        }
        if (assnName.equals("DeployedComponents")) {
            setDeployedComponents(assn);
            return;
        }
        if (assnName.equals("JFJobs")) {
            // The one-argument setJFJobs is called, so any change marking follows its rule: a
            // nonzero list state with bit 1 clear.
            setJFJobs(assn);
            return;
        }
        if (assnName.equals("JobActivities")) {
            setJobActivities(assn);
            return;
        }
        if (assnName.equals("Keywords")) {
            setKeywords(assn);
            return;
        }
        if (assnName.equals("Notes")) {
            setNotes(assn);
            return;
        }
        if (assnName.equals("Prompts")) {
            setPrompts(assn);
            return;
        }
        if (assnName.equals("ReferencedObjects")) {
            setReferencedObjects(assn);
            return;
        }
        // The singular name "SourceCode" is routed to setSourceCodes, matching the key used in
        // getAssocs.
        if (assnName.equals("SourceCode")) {
            setSourceCodes(assn);
            return;
        }
        if (assnName.equals("SourceSpecifications")) {
            setSourceSpecifications(assn);
            return;
        }
        if (assnName.equals("TargetSpecifications")) {
            setTargetSpecifications(assn);
            return;
        }
        if (assnName.equals("TargetTransformations")) {
            setTargetTransformations(assn);
            return;
        }
        if (assnName.equals("TransformationSources")) {
            setTransformationSources(assn);
            return;
        }
        // TSObjectNamespace, UsingPrototype, AssociatedPrompt and PrimaryPropertyGroup are
        // likewise matched in singular form.
        if (assnName.equals("TSObjectNamespace")) {
            setTSObjectNamespaces(assn);
            return;
        }
        if (assnName.equals("UsingPrototype")) {
            setUsingPrototypes(assn);
            return;
        }
        if (assnName.equals("AccessControls")) {
            setAccessControls(assn);
            return;
        }
        if (assnName.equals("AssociatedPrompt")) {
            setAssociatedPrompts(assn);
            return;
        }
        if (assnName.equals("Customizers")) {
            setCustomizers(assn);
            return;
        }
        if (assnName.equals("Documents")) {
            setDocuments(assn);
            return;
        }
        if (assnName.equals("Extensions")) {
            setExtensions(assn);
            return;
        }
        if (assnName.equals("ExternalIdentities")) {
            setExternalIdentities(assn);
            return;
        }
        if (assnName.equals("Groups")) {
            setGroups(assn);
            return;
        }
        if (assnName.equals("Implementors")) {
            setImplementors(assn);
            return;
        }
        if (assnName.equals("LocalizedAttributes")) {
            setLocalizedAttributes(assn);
            return;
        }
        if (assnName.equals("PrimaryPropertyGroup")) {
            setPrimaryPropertyGroups(assn);
            return;
        }
        if (assnName.equals("Properties")) {
            setProperties(assn);
            return;
        }
        if (assnName.equals("PropertySets")) {
            setPropertySets(assn);
            return;
        }
        if (assnName.equals("ResponsibleParties")) {
            setResponsibleParties(assn);
            return;
        }
        if (assnName.equals("SourceTransformations")) {
            setSourceTransformations(assn);
            return;
        }
        if (assnName.equals("SpecSourceTransformations")) {
            setSpecSourceTransformations(assn);
            return;
        }
        if (assnName.equals("SpecTargetTransformations")) {
            setSpecTargetTransformations(assn);
            return;
        }
        if (assnName.equals("Steps")) {
            setSteps(assn);
            return;
        }
        if (assnName.equals("SubstitutionVariables")) {
            setSubstitutionVariables(assn);
            return;
        }
        if (assnName.equals("Timestamps")) {
            setTimestamps(assn);
            return;
        }
        if (assnName.equals("TransformationTargets")) {
            setTransformationTargets(assn);
            return;
        }
        if (assnName.equals("Trees")) {
            setTrees(assn);
            return;
        }
        if (assnName.equals("TriggeredEvents")) {
            setTriggeredEvents(assn);
            return;
        }
        if (assnName.equals("TriggeringEvents")) {
            setTriggeringEvents(assn);
            return;
        }
        if (assnName.equals("UsedByPrototypes")) {
            setUsedByPrototypes(assn);
            return;
        }
        if (assnName.equals("Variables")) {
            setVariables(assn);
            return;
        }
        // An unmatched name only prints an error line through the object store's utility. No
        // exception is thrown and no field changes. The plural keys from getAssocsWA, such as
        // "SourceCodes", end up here.
        getObjectStore().getFactory().getUtil()
            .printOutputln(
            "ERROR:  No association Found for Name: " + assnName);

    }

    /**
     * Return an association object (<code>AssociationList</code>)
     * of the specified name.
     *
     * @see #setMdObjectAssociation(AssociationList)
     */
    public AssociationList getMdObjectAssociation(String assnName)
        throws RemoteException, MdException {
        // Each branch calls its getter with refresh set to false, and the first name that matches
        // returns.
        if (assnName.equals("Changes")) {
            return getChanges(false);
        }
        if (assnName.equals("ComputeLocations")) {
            return getComputeLocations(false);
        }
        if (assnName.equals("ConditionActionSets")) {
            return getConditionActionSets(false);
        }
        if (assnName.equals("CustomAssociations")) {
            return getCustomAssociations(false);
        }
        if (assnName.equals("DeployedComponents")) {
            return getDeployedComponents(false);
        }
        if (assnName.equals("JFJobs")) {
            // With refresh false, getJFJobs returns the cached list or creates a new empty one; it
            // does not call getAssociatedObjects.
            return getJFJobs(false);
        }
        if (assnName.equals("JobActivities")) {
            return getJobActivities(false);
        }
        if (assnName.equals("Keywords")) {
            return getKeywords(false);
        }
        if (assnName.equals("Notes")) {
            return getNotes(false);
        }
        if (assnName.equals("Prompts")) {
            return getPrompts(false);
        }
        if (assnName.equals("ReferencedObjects")) {
            return getReferencedObjects(false);
        }
        if (assnName.equals("SourceCode")) {
            return getSourceCodes(false);
        }
        if (assnName.equals("SourceSpecifications")) {
            return getSourceSpecifications(false);
        }
        if (assnName.equals("TargetSpecifications")) {
            return getTargetSpecifications(false);
        }
        if (assnName.equals("TargetTransformations")) {
            return getTargetTransformations(false);
        }
        if (assnName.equals("TransformationSources")) {
            return getTransformationSources(false);
        }
        if (assnName.equals("TSObjectNamespace")) {
            return getTSObjectNamespaces(false);
        }
        if (assnName.equals("UsingPrototype")) {
            return getUsingPrototypes(false);
        }
        if (assnName.equals("AccessControls")) {
            return getAccessControls(false);
        }
        if (assnName.equals("AssociatedPrompt")) {
            return getAssociatedPrompts(false);
        }
        if (assnName.equals("Customizers")) {
            return getCustomizers(false);
        }
        if (assnName.equals("Documents")) {
            return getDocuments(false);
        }
        if (assnName.equals("Extensions")) {
            return getExtensions(false);
        }
        if (assnName.equals("ExternalIdentities")) {
            return getExternalIdentities(false);
        }
        if (assnName.equals("Groups")) {
            return getGroups(false);
        }
        if (assnName.equals("Implementors")) {
            return getImplementors(false);
        }
        if (assnName.equals("LocalizedAttributes")) {
            return getLocalizedAttributes(false);
        }
        if (assnName.equals("PrimaryPropertyGroup")) {
            return getPrimaryPropertyGroups(false);
        }
        if (assnName.equals("Properties")) {
            return getProperties(false);
        }
        if (assnName.equals("PropertySets")) {
            return getPropertySets(false);
        }
        if (assnName.equals("ResponsibleParties")) {
            return getResponsibleParties(false);
        }
        if (assnName.equals("SourceTransformations")) {
            return getSourceTransformations(false);
        }
        if (assnName.equals("SpecSourceTransformations")) {
            return getSpecSourceTransformations(false);
        }
        if (assnName.equals("SpecTargetTransformations")) {
            return getSpecTargetTransformations(false);
        }
        if (assnName.equals("Steps")) {
            return getSteps(false);
        }
        if (assnName.equals("SubstitutionVariables")) {
            return getSubstitutionVariables(false);
        }
        if (assnName.equals("Timestamps")) {
            return getTimestamps(false);
        }
        if (assnName.equals("TransformationTargets")) {
            return getTransformationTargets(false);
        }
        if (assnName.equals("Trees")) {
            return getTrees(false);
        }
        if (assnName.equals("TriggeredEvents")) {
            return getTriggeredEvents(false);
        }
        if (assnName.equals("TriggeringEvents")) {
            return getTriggeringEvents(false);
        }
        if (assnName.equals("UsedByPrototypes")) {
            return getUsedByPrototypes(false);
        }
        if (assnName.equals("Variables")) {
            return getVariables(false);
        }
        // An unknown name is reported in the same way as in setMdObjectAssociation.
        getObjectStore().getFactory().getUtil()
            .printOutputln(
            "ERROR:  No association Found for Name: " + assnName);
        // Null is returned only for an unknown name, so callers must check the result before using
        // it.
        return null;
    }

    /**
     * Returns all wrapped associations.
     *
     * @see com.ralnoro.metadata.remote.XMLMapper#getAssocsWA()
     */
    public Map getAssocsWA() throws RemoteException {
    	// Puts the same 43 fields as getAssocs, again including nulls, but every key is the field
    	// name itself.
    	MapPool.instance();
    	Map assocs = MapPool.getMap();
        assocs.put("Changes", Changes);
        assocs.put("ComputeLocations", ComputeLocations);
        assocs.put("ConditionActionSets", ConditionActionSets);
        assocs.put("CustomAssociations", CustomAssociations);
        assocs.put("DeployedComponents", DeployedComponents);
        assocs.put("JFJobs", JFJobs);
        assocs.put("JobActivities", JobActivities);
        assocs.put("Keywords", Keywords);
        assocs.put("Notes", Notes);
        assocs.put("Prompts", Prompts);
        assocs.put("ReferencedObjects", ReferencedObjects);
        // Here the key is "SourceCodes", not "SourceCode". The same holds for TSObjectNamespaces,
        // UsingPrototypes, AssociatedPrompts and PrimaryPropertyGroups, so for those five a key
        // from this map is not accepted by setMdObjectAssociation.
        assocs.put("SourceCodes", SourceCodes);
        assocs.put("SourceSpecifications", SourceSpecifications);
        assocs.put("TargetSpecifications", TargetSpecifications);
        assocs.put("TargetTransformations", TargetTransformations);
        assocs.put("TransformationSources", TransformationSources);
        assocs.put("TSObjectNamespaces", TSObjectNamespaces);
        assocs.put("UsingPrototypes", UsingPrototypes);
        assocs.put("AccessControls", AccessControls);
        assocs.put("AssociatedPrompts", AssociatedPrompts);
        assocs.put("Customizers", Customizers);
        assocs.put("Documents", Documents);
        assocs.put("Extensions", Extensions);
        assocs.put("ExternalIdentities", ExternalIdentities);
        assocs.put("Groups", Groups);
        assocs.put("Implementors", Implementors);
        assocs.put("LocalizedAttributes", LocalizedAttributes);
        assocs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocs.put("Properties", Properties);
        assocs.put("PropertySets", PropertySets);
        assocs.put("ResponsibleParties", ResponsibleParties);
        assocs.put("SourceTransformations", SourceTransformations);
        assocs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocs.put("Steps", Steps);
        assocs.put("SubstitutionVariables", SubstitutionVariables);
        assocs.put("Timestamps", Timestamps);
        assocs.put("TransformationTargets", TransformationTargets);
        assocs.put("Trees", Trees);
        assocs.put("TriggeredEvents", TriggeredEvents);
        assocs.put("TriggeringEvents", TriggeringEvents);
        assocs.put("UsedByPrototypes", UsedByPrototypes);
        assocs.put("Variables", Variables);
        // The other 38 keys are the same as in getAssocs.
        return assocs;
    }

    /**
     * Returns the collection of objects that are defined by the pred-side association JFJobs
     * @see  #setJFJobs
     */
    public AssociationList getJFJobs() throws RemoteException, MdException {
        //Check to see whether this association
        //has been retrieved or not.
        if (JFJobs == null) {
            // Delegate the implementation to the
            // high level method
            JFJobs =
                getAssociatedObjects(
                    "JFJobs-AssociatedJob",
                    "JFJobs",
                    true,
                    "0*0100",
                    this);
        } else if (JFJobs.isGoToServerForAssoc()) {
            // Refresh the association by merging
            // the new ones with the old ones
            AssociationList oldAssn = JFJobs;
            // This branch runs only when a list is already loaded and reports
            // isGoToServerForAssoc. The fresh server result temporarily replaces the field while
            // oldAssn keeps the client's copy. When the field is null, the branch above fetches
            // the list once, and when the list does not ask to go to the server, the cached list
            // is returned without any fetch.
            JFJobs =
                getAssociatedObjects(
                    "JFJobs-AssociatedJob",
                    "JFJobs",
                    true,
                    "0*0100",
                    this);

            // Walk backwards, inserting at the front so the server order is kept;
            // items deleted on the client are not added back
            for (int i = JFJobs.size() - 1; i >= 0; i--) {
                // Example trace: the server returns [A,B,C] and the old list is [B,X], with no
                // deleted items. When i is 2, C is new and is inserted at the front, giving
                // [C,B,X]. When i is 1, B is already present and moves to the front, giving
                // [B,C,X]. When i is 0, A is inserted, giving [A,B,C,X]. Server items end up first
                // in server order, and items only on the client follow them.
                CMetadata obj = (CMetadata) JFJobs.get(i);
                // An object already in the old list is removed and then re-inserted at index 0,
                // which moves it to the front instead of adding a duplicate.
                if (oldAssn.contains(obj)) {
                    oldAssn.removeElement(obj, false);
                    oldAssn.insertElementAt(obj, 0, false);
                }
                else if (oldAssn.getDeletedItems() == null || !oldAssn.getDeletedItems().contains(obj.getFQID()))
                    oldAssn.insertElementAt(obj, 0, false);
                }

            // The instance this object already held is kept, now carrying the merged contents, and
            // the list just fetched is dropped.
            JFJobs = oldAssn;
            // After the merge the list is reset to state AL_PARTIALSET, and the server result list
            // is dropped.
            JFJobs.resetState(AL_PARTIALSET);
        }
        // necessary information setup
        if (JFJobs != null && JFJobs.getAssociationType() == null) {
            // Runs only when the list has no association type yet. It applies the same type, pred
            // flag, parent and properties string that getAssociatedObjects was given.
            JFJobs.setAssociationType("JFJobs-AssociatedJob");
            JFJobs.setIsPredAssoc(true);
            JFJobs.setParent(this);
            JFJobs.setProperties("0*0100");
        }
        // This is the cached list, or the fetched or merged list from above. The no-argument
        // getter is the only one here that merges.
        return JFJobs;
    }

    /**
     * Returns the collection of objects that are defined by the pred-side association JFJobs
     * This method is different from the method getJFJobs() in that this method allows
     * programmers to specify whether to use the data cached on the client side or get the
     * data from the SAS Metadata Server by setting the refresh flag.
     *
     * @see  #setJFJobs
     */
    public AssociationList getJFJobs(boolean refresh)
        throws RemoteException, MdException {
        //Check to see whether this association
        //has been retrieved or not.
        if (refresh)
        {
            //Will be implemented by a high level method
            JFJobs = getAssociatedObjects("JFJobs-AssociatedJob",
                                          "JFJobs",
                                          true,
                                          "0*0100",
                                          this);
        }
        //If not refresh, use the existing list. Create a new
        //list if it's not existing
        else
        {
            // With refresh false, a loaded list is reused as it is, and only a null field gets a
            // new local list with the same type, pred flag, properties and parent. With refresh
            // true, the branch above replaces the field with the server result and does not merge,
            // so client-side additions held in the previous list are no longer referenced by this
            // object.
            if (JFJobs == null)
            {
                // The new list is built locally without a call to getAssociatedObjects, so it
                // starts empty until objects are added.
                JFJobs = new AssociationList("JFJobs-AssociatedJob",
                                             "JFJobs",
                                             true,
                                             "0*0100",
                                             this);
            }
        }

        // necessary information setup
        if (JFJobs != null && JFJobs.getAssociationType() == null) {
            // Runs only for a list that still has no association type, whichever branch produced
            // it.
            JFJobs.setAssociationType("JFJobs-AssociatedJob");
            JFJobs.setIsPredAssoc(true);
            JFJobs.setParent(this);
            JFJobs.setProperties("0*0100");
        }

        // When refresh is false the result is never null, because a missing list is always
        // created.
        return JFJobs;
    }

    /**
     * Set collection of objects associated with Job through
     * the pred-side association JFJobs
     *
     * @param value Set of objects defined by the association
     * @see com.ralnoro.metadata.remote.Job#getJFJobs
     */
    public void setJFJobs(AssociationList value) throws RemoteException {
        // A null value clears the association, and then nothing else in this method runs.
        JFJobs = value;
        if (JFJobs != null) {
            // necessary information setup
            if (JFJobs.getAssociationType() == null) {
                // A list that arrives without an association type is configured and then has
                // updateOppositeSideAssn called. A list that already has a type skips both steps,
                // including the opposite-side update.
                JFJobs.setAssociationType("JFJobs-AssociatedJob");
                JFJobs.setIsPredAssoc(true);
                JFJobs.setParent(this);
                JFJobs.setProperties("0*0100");

                // Set other side
                JFJobs.updateOppositeSideAssn();
            }

            // Set the state of this object and
            // add this object to the changeList of ObjectSpace
            if ((JFJobs.getState() & 1) <= 0
                && JFJobs.getState() != 0) {
                // The object is marked changed only when the list state is nonzero and bit 1 is
                // clear; because state & 1 is 0 or 1, the <= 0 test means bit 1 is clear. For a
                // state of 2, (2 & 1) is 0 and the state is nonzero, so the object goes to state 1
                // and joins the change list. For states 0, 1 and 3 nothing happens.
                setState(1);
                addElementToChangeList(this);
            }
        }
    }

    /**
     * Set collection of objects associated with Job through
     * the pred-side association JFJobs
     *
     * @param value Set of objects defined by the association
     * @param state state to set on the association list
     * @see com.ralnoro.metadata.remote.Job#getJFJobs
     */
    public void setJFJobs(AssociationList value, int state)
        throws RemoteException {
        // Like the one-argument setter, a null value clears the field, but the state handling
        // below runs even for null.
        JFJobs = value;
        if (JFJobs != null) {
            // The type setup and the opposite-side update run only for a list without a type, as
            // in the one-argument setter.
            if (JFJobs.getAssociationType() == null) {
                JFJobs.setAssociationType("JFJobs-AssociatedJob");
                JFJobs.setIsPredAssoc(true);
                JFJobs.setParent(this);
                JFJobs.setProperties("0*0100");

                // Set other side
                JFJobs.updateOppositeSideAssn();
            }
        }

        // Any requested state other than 1, including 0, marks this object changed and adds it to
        // the change list. This happens even when value is null, which differs from the
        // one-argument setter, where the list's own state decides.
        if (state != 1) {
            setState(1);
            addElementToChangeList(this);
        }

        if (JFJobs != null) {

            // The requested state is written to the list only after the configuration above, and
            // is skipped when value is null.
            JFJobs.setState(state);
        }
    }

}
