/*
 * Exposes one job metadata object to a remote client as plain maps of attribute values,
 * per-attribute change states and named association lists, layered on the transformation behaviour
 * it inherits. The one association it adds, JobActivities, is fetched lazily through
 * getAssociatedObjects, tagged with the "JobActivities-Jobs" type and this object as parent, and
 * merged with the cached copy when the list asks to go back to the server. The generic entry
 * points (setAttrs, setMdObjectAssociation, getMdObjectAssociation) route each key or association
 * name to the matching typed setter or getter, so these tables and the inherited fields must use
 * the same names. Setting JobActivities marks this object as changed and adds it to the change
 * list unless the list's state says otherwise, and resetStates clears both this object's state and
 * the list's.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;

/**
 * Adds the JobActivities association to the inherited transformation fields and handles it in
 * every map builder and name dispatcher below, beside the inherited associations.
 */
public class AbstractJobImpl extends TransformationImpl implements com.ralnoro.metadata.remote.AbstractJob 
{
    /**
     * Cached activities list, null until first fetched, assigned or created by
     * getJobActivities(false); every accessor below attaches type, parent and properties to it the
     * first time it sees an untyped list.
     */
    protected com.ralnoro.metadata.remote.AssociationList JobActivities;

    // ==============================================
    //    Public Constructors
    // ==============================================


	public AbstractJobImpl() throws java.rmi.RemoteException {
		super();
	}

    /**
     * Adds no required objects of its own; the inherited set is used as is.
     */
    public void initializeRequiredObjects() throws java.rmi.RemoteException {
    	super.initializeRequiredObjects();
	}

    /**
     * Runs the parent registration first, so "JobActivities" is appended after any inherited
     * names.
     */
    public void initializePredObjects() throws java.rmi.RemoteException {
		super.initializePredObjects();
		// The name must match the association name handled by setMdObjectAssociation and
		// getMdObjectAssociation, or code that walks predObjects by name will not find this list.
		predObjects.add("JobActivities");
	}

    /**
     * Resets inherited state first, then this class's list, then this object's own state, so an
     * unchanged object reports state 0 afterwards.
     */
    public void resetStates() throws java.rmi.RemoteException {
		super.resetStates();
		// Only a list that has already been fetched or set is reset; a null list is left null
		// rather than created.
		if (JobActivities != null) JobActivities.resetState(AL_SETFROMSERVER, true);
		setState(0);
	}

    // ==============================================
    //    Public Methods
    // ==============================================


    public java.util.Map getAttrs() throws java.rmi.RemoteException{
		// Builds the full attribute snapshot in a map taken from the shared MapPool, with every
		// value turned into a string: the double UsageVersion through Double.toString (for example
		// 1.0 becomes "1.0") and the boolean flags through Converter.toString.
		java.util.Map attrs = null;
		attrs = MapPool.instance().getMap();
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);
		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);
		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("PublicType", PublicType);
		attrs.put("IsActive", Converter.toString(IsActive));
		attrs.put("TransformRole", TransformRole);
		attrs.put("IsUserDefined", Converter.toString(IsUserDefined));
        return attrs;
	}


    /**
     * Applies each present key to its typed setter with both the value and the state carried by
     * the MdObjectAttribute; keys that are absent or map to null leave the field untouched, and
     * unknown keys are ignored.
     */
    public void setAttrs(java.util.Map attrs) throws java.rmi.RemoteException{
		// Every value in the map must be an MdObjectAttribute, or the cast below throws
		// ClassCastException.
		com.ralnoro.metadata.remote.MdObjectAttribute attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("Name");
		if (attr != null) {
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("Desc");
		if (attr != null) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("Id");
		if (attr != null) {
			// Id is applied through setId even though getAttrsStates always reports its state as 2
			// and getUpdatedAttrs never sends it.
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("MetadataCreated");
		if (attr != null) {
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("MetadataUpdated");
		if (attr != null) {
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("LockedBy");
		if (attr != null) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("ChangeState");
		if (attr != null) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("UsageVersion");
		if (attr != null) {
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("PublicType");
		if (attr != null) {
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("IsActive");
		if (attr != null) {
			setIsActive(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("TransformRole");
		if (attr != null) {
			setTransformRole(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (com.ralnoro.metadata.remote.MdObjectAttribute) attrs.get("IsUserDefined");
		if (attr != null) {
			setIsUserDefined(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
	}


    /**
     * Returns only attributes whose state is exactly 1, so a partial update sends just the
     * modified fields; for example, if only Desc was changed the map holds the single entry
     * "Desc".
     */
    public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException{
		java.util.Map attrs = null;
		attrs = MapPool.instance().getMap();
		// Id, MetadataCreated and MetadataUpdated are never included here, whatever their state,
		// so a change to them is not sent through this map.
		if (m_strNameState == 1) attrs.put("Name", m_strName);
		if (m_strDescState == 1) attrs.put("Desc", m_strDesc);
		if (LockedByState == 1) attrs.put("LockedBy", LockedBy);
		if (ChangeStateState == 1) attrs.put("ChangeState", ChangeState);
		if (UsageVersionState == 1) attrs.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1) attrs.put("PublicType", PublicType);
		if (IsActiveState == 1) attrs.put("IsActive", Converter.toString(IsActive));
		if (TransformRoleState == 1) attrs.put("TransformRole", TransformRole);
		if (IsUserDefinedState == 1) attrs.put("IsUserDefined", Converter.toString(IsUserDefined));
		return attrs;
	}


    /**
     * Reports the current state of each attribute as an Integer, using the same keys as getAttrs
     * so callers can pair each value with its state.
     */
    public java.util.Map getAttrsStates() throws java.rmi.RemoteException{
		java.util.Map attrsStates = null;
		attrsStates = MapPool.instance().getMap();
		attrsStates.put("Name", Converter.toInteger(m_strNameState));
		attrsStates.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field here and is always reported as 2, a fixed value rather than one
		// tracked per change.
		attrsStates.put("Id", Converter.toInteger(2));
		attrsStates.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrsStates.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		attrsStates.put("LockedBy", Converter.toInteger(LockedByState));
		attrsStates.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrsStates.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrsStates.put("PublicType", Converter.toInteger(PublicTypeState));
		attrsStates.put("IsActive", Converter.toInteger(IsActiveState));
		attrsStates.put("TransformRole", Converter.toInteger(TransformRoleState));
		attrsStates.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
        return attrsStates;
	}


    /**
     * Maps every association name to its current list, including null entries for associations
     * never loaded; several keys use a singular form (SourceCode, TSObjectNamespace,
     * UsingPrototype, AssociatedPrompt, PrimaryPropertyGroup) that matches the names accepted by
     * setMdObjectAssociation.
     */
    public java.util.Map getAssocs() throws java.rmi.RemoteException{
		java.util.Map assocs = null;
		assocs = MapPool.instance().getMap();
		assocs.put("Changes", Changes);		assocs.put("ComputeLocations", ComputeLocations);		assocs.put("ConditionActionSets", ConditionActionSets);		assocs.put("CustomAssociations", CustomAssociations);		assocs.put("DeployedComponents", DeployedComponents);		assocs.put("JobActivities", JobActivities);		assocs.put("Keywords", Keywords);		assocs.put("Notes", Notes);		assocs.put("Prompts", Prompts);		assocs.put("ReferencedObjects", ReferencedObjects);		assocs.put("SourceCode", SourceCodes);		assocs.put("SourceSpecifications", SourceSpecifications);		assocs.put("TargetSpecifications", TargetSpecifications);		assocs.put("TargetTransformations", TargetTransformations);		assocs.put("TransformationSources", TransformationSources);		assocs.put("TSObjectNamespace", TSObjectNamespaces);		assocs.put("UsingPrototype", UsingPrototypes);		assocs.put("AccessControls", AccessControls);		assocs.put("AssociatedPrompt", AssociatedPrompts);		assocs.put("Customizers", Customizers);		assocs.put("Documents", Documents);		assocs.put("Extensions", Extensions);		assocs.put("ExternalIdentities", ExternalIdentities);		assocs.put("Groups", Groups);		assocs.put("Implementors", Implementors);		assocs.put("LocalizedAttributes", LocalizedAttributes);		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);		assocs.put("Properties", Properties);		assocs.put("PropertySets", PropertySets);		assocs.put("ResponsibleParties", ResponsibleParties);		assocs.put("SourceTransformations", SourceTransformations);		assocs.put("SpecSourceTransformations", SpecSourceTransformations);		assocs.put("SpecTargetTransformations", SpecTargetTransformations);		assocs.put("Steps", Steps);		assocs.put("SubstitutionVariables", SubstitutionVariables);		assocs.put("Timestamps", Timestamps);		assocs.put("TransformationTargets", TransformationTargets);		assocs.put("Trees", Trees);		assocs.put("TriggeredEvents", TriggeredEvents);		assocs.put("TriggeringEvents", TriggeringEvents);		assocs.put("UsedByPrototypes", UsedByPrototypes);		assocs.put("Variables", Variables);        return assocs;
	}


    /**
     * Same names as getAssocs but skips any association whose list is still null, so the result
     * holds only lists that were fetched, created or assigned.
     */
    public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException{
		java.util.Map populatedAssocs = null;
		populatedAssocs = MapPool.instance().getMap();

		if (Changes != null) populatedAssocs.put("Changes", Changes);
		if (ComputeLocations != null) populatedAssocs.put("ComputeLocations", ComputeLocations);
		if (ConditionActionSets != null) populatedAssocs.put("ConditionActionSets", ConditionActionSets);
		if (CustomAssociations != null) populatedAssocs.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null) populatedAssocs.put("DeployedComponents", DeployedComponents);
		if (JobActivities != null) populatedAssocs.put("JobActivities", JobActivities);
		if (Keywords != null) populatedAssocs.put("Keywords", Keywords);
		if (Notes != null) populatedAssocs.put("Notes", Notes);
		if (Prompts != null) populatedAssocs.put("Prompts", Prompts);
		if (ReferencedObjects != null) populatedAssocs.put("ReferencedObjects", ReferencedObjects);
		if (SourceCodes != null) populatedAssocs.put("SourceCode", SourceCodes);
		if (SourceSpecifications != null) populatedAssocs.put("SourceSpecifications", SourceSpecifications);
		if (TargetSpecifications != null) populatedAssocs.put("TargetSpecifications", TargetSpecifications);
		if (TargetTransformations != null) populatedAssocs.put("TargetTransformations", TargetTransformations);
		if (TransformationSources != null) populatedAssocs.put("TransformationSources", TransformationSources);
		if (TSObjectNamespaces != null) populatedAssocs.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null) populatedAssocs.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null) populatedAssocs.put("AccessControls", AccessControls);
		if (AssociatedPrompts != null) populatedAssocs.put("AssociatedPrompt", AssociatedPrompts);
		if (Customizers != null) populatedAssocs.put("Customizers", Customizers);
		if (Documents != null) populatedAssocs.put("Documents", Documents);
		if (Extensions != null) populatedAssocs.put("Extensions", Extensions);
		if (ExternalIdentities != null) populatedAssocs.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null) populatedAssocs.put("Groups", Groups);
		if (Implementors != null) populatedAssocs.put("Implementors", Implementors);
		if (LocalizedAttributes != null) populatedAssocs.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null) populatedAssocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null) populatedAssocs.put("Properties", Properties);
		if (PropertySets != null) populatedAssocs.put("PropertySets", PropertySets);
		if (ResponsibleParties != null) populatedAssocs.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null) populatedAssocs.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null) populatedAssocs.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null) populatedAssocs.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Steps != null) populatedAssocs.put("Steps", Steps);
		if (SubstitutionVariables != null) populatedAssocs.put("SubstitutionVariables", SubstitutionVariables);
		if (Timestamps != null) populatedAssocs.put("Timestamps", Timestamps);
		if (TransformationTargets != null) populatedAssocs.put("TransformationTargets", TransformationTargets);
		if (Trees != null) populatedAssocs.put("Trees", Trees);
		if (TriggeredEvents != null) populatedAssocs.put("TriggeredEvents", TriggeredEvents);
		if (TriggeringEvents != null) populatedAssocs.put("TriggeringEvents", TriggeringEvents);
		if (UsedByPrototypes != null) populatedAssocs.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null) populatedAssocs.put("Variables", Variables);
		return populatedAssocs;
	}


    /**
     * Routes an incoming list to its typed setter by the list's own association name, so the list
     * must already carry one of the names matched below; a null name throws NullPointerException
     * at the first equals call.
     */
    public void setMdObjectAssociation(com.ralnoro.metadata.remote.AssociationList associationList) throws java.rmi.RemoteException{
		java.lang.String strAssociationName = associationList.getAssociationName();
		if (strAssociationName.equals("Changes")) {
			setChanges(associationList);
		}
		else if (strAssociationName.equals("ComputeLocations")) {
			setComputeLocations(associationList);
		}
		else if (strAssociationName.equals("ConditionActionSets")) {
			setConditionActionSets(associationList);
		}
		else if (strAssociationName.equals("CustomAssociations")) {
			setCustomAssociations(associationList);
		}
		else if (strAssociationName.equals("DeployedComponents")) {
			setDeployedComponents(associationList);
		}
		else if (strAssociationName.equals("JobActivities")) {
			// Goes through the single-argument setter, so change tracking follows that setter's
			// state test rather than an explicit state.
			setJobActivities(associationList);
		}
		else if (strAssociationName.equals("Keywords")) {
			setKeywords(associationList);
		}
		else if (strAssociationName.equals("Notes")) {
			setNotes(associationList);
		}
		else if (strAssociationName.equals("Prompts")) {
			setPrompts(associationList);
		}
		else if (strAssociationName.equals("ReferencedObjects")) {
			setReferencedObjects(associationList);
		}
		else if (strAssociationName.equals("SourceCode")) {
			// Matching uses the singular "SourceCode" while the field is SourceCodes; the same
			// holds for the other singular names in this chain.
			setSourceCodes(associationList);
		}
		else if (strAssociationName.equals("SourceSpecifications")) {
			setSourceSpecifications(associationList);
		}
		else if (strAssociationName.equals("TargetSpecifications")) {
			setTargetSpecifications(associationList);
		}
		else if (strAssociationName.equals("TargetTransformations")) {
			setTargetTransformations(associationList);
		}
		else if (strAssociationName.equals("TransformationSources")) {
			setTransformationSources(associationList);
		}
		else if (strAssociationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(associationList);
		}
		else if (strAssociationName.equals("UsingPrototype")) {
			setUsingPrototypes(associationList);
		}
		else if (strAssociationName.equals("AccessControls")) {
			setAccessControls(associationList);
		}
		else if (strAssociationName.equals("AssociatedPrompt")) {
			setAssociatedPrompts(associationList);
		}
		else if (strAssociationName.equals("Customizers")) {
			setCustomizers(associationList);
		}
		else if (strAssociationName.equals("Documents")) {
			setDocuments(associationList);
		}
		else if (strAssociationName.equals("Extensions")) {
			setExtensions(associationList);
		}
		else if (strAssociationName.equals("ExternalIdentities")) {
			setExternalIdentities(associationList);
		}
		else if (strAssociationName.equals("Groups")) {
			setGroups(associationList);
		}
		else if (strAssociationName.equals("Implementors")) {
			setImplementors(associationList);
		}
		else if (strAssociationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(associationList);
		}
		else if (strAssociationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(associationList);
		}
		else if (strAssociationName.equals("Properties")) {
			setProperties(associationList);
		}
		else if (strAssociationName.equals("PropertySets")) {
			setPropertySets(associationList);
		}
		else if (strAssociationName.equals("ResponsibleParties")) {
			setResponsibleParties(associationList);
		}
		else if (strAssociationName.equals("SourceTransformations")) {
			setSourceTransformations(associationList);
		}
		else if (strAssociationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(associationList);
		}
		else if (strAssociationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(associationList);
		}
		else if (strAssociationName.equals("Steps")) {
			setSteps(associationList);
		}
		else if (strAssociationName.equals("SubstitutionVariables")) {
			setSubstitutionVariables(associationList);
		}
		else if (strAssociationName.equals("Timestamps")) {
			setTimestamps(associationList);
		}
		else if (strAssociationName.equals("TransformationTargets")) {
			setTransformationTargets(associationList);
		}
		else if (strAssociationName.equals("Trees")) {
			setTrees(associationList);
		}
		else if (strAssociationName.equals("TriggeredEvents")) {
			setTriggeredEvents(associationList);
		}
		else if (strAssociationName.equals("TriggeringEvents")) {
			setTriggeringEvents(associationList);
		}
		else if (strAssociationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(associationList);
		}
		else if (strAssociationName.equals("Variables")) {
			setVariables(associationList);
		}
		else {
	    	// An unmatched name is only printed through the factory's utility output; no exception
	    	// is thrown and no field changes.
	    	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strAssociationName);
		}
	}


    /**
     * Returns an association by name through each getter's no-refresh form, so a missing list
     * comes back as a new empty list rather than one fetched from the server.
     */
    public com.ralnoro.metadata.remote.AssociationList getMdObjectAssociation(java.lang.String assocName) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if (assocName.equals("Changes")) {
			return getChanges(false);
		}
		else if (assocName.equals("ComputeLocations")) {
			return getComputeLocations(false);
		}
		else if (assocName.equals("ConditionActionSets")) {
			return getConditionActionSets(false);
		}
		else if (assocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		else if (assocName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		}
		else if (assocName.equals("JobActivities")) {
			// With false, getJobActivities returns the cached list or builds an empty local one;
			// it never calls getAssociatedObjects here.
			return getJobActivities(false);
		}
		else if (assocName.equals("Keywords")) {
			return getKeywords(false);
		}
		else if (assocName.equals("Notes")) {
			return getNotes(false);
		}
		else if (assocName.equals("Prompts")) {
			return getPrompts(false);
		}
		else if (assocName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
		else if (assocName.equals("SourceCode")) {
			return getSourceCodes(false);
		}
		else if (assocName.equals("SourceSpecifications")) {
			return getSourceSpecifications(false);
		}
		else if (assocName.equals("TargetSpecifications")) {
			return getTargetSpecifications(false);
		}
		else if (assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		else if (assocName.equals("TransformationSources")) {
			return getTransformationSources(false);
		}
		else if (assocName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		else if (assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		else if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		else if (assocName.equals("AssociatedPrompt")) {
			return getAssociatedPrompts(false);
		}
		else if (assocName.equals("Customizers")) {
			return getCustomizers(false);
		}
		else if (assocName.equals("Documents")) {
			return getDocuments(false);
		}
		else if (assocName.equals("Extensions")) {
			return getExtensions(false);
		}
		else if (assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		else if (assocName.equals("Groups")) {
			return getGroups(false);
		}
		else if (assocName.equals("Implementors")) {
			return getImplementors(false);
		}
		else if (assocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		else if (assocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		else if (assocName.equals("Properties")) {
			return getProperties(false);
		}
		else if (assocName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		else if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		else if (assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		else if (assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		else if (assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		else if (assocName.equals("Steps")) {
			return getSteps(false);
		}
		else if (assocName.equals("SubstitutionVariables")) {
			return getSubstitutionVariables(false);
		}
		else if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		else if (assocName.equals("TransformationTargets")) {
			return getTransformationTargets(false);
		}
		else if (assocName.equals("Trees")) {
			return getTrees(false);
		}
		else if (assocName.equals("TriggeredEvents")) {
			return getTriggeredEvents(false);
		}
		else if (assocName.equals("TriggeringEvents")) {
			return getTriggeringEvents(false);
		}
		else if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		else if (assocName.equals("Variables")) {
			return getVariables(false);
		}
		else {
	    	// An unknown name prints an error and returns null, so callers must check the result
	    	// before using it.
	    	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	    	return null;
		}
	}


    /**
     * Like getAssocs but keyed by the plural field names (SourceCodes, TSObjectNamespaces,
     * UsingPrototypes, AssociatedPrompts, PrimaryPropertyGroups), so the two maps cannot be looked
     * up with the same keys for those five associations.
     */
    public java.util.Map  getAssocsWA() throws java.rmi.RemoteException{
		java.util.Map assocsWA = MapPool.instance().getMap();
		assocsWA.put("Changes", Changes);		assocsWA.put("ComputeLocations", ComputeLocations);		assocsWA.put("ConditionActionSets", ConditionActionSets);		assocsWA.put("CustomAssociations", CustomAssociations);		assocsWA.put("DeployedComponents", DeployedComponents);		assocsWA.put("JobActivities", JobActivities);		assocsWA.put("Keywords", Keywords);		assocsWA.put("Notes", Notes);		assocsWA.put("Prompts", Prompts);		assocsWA.put("ReferencedObjects", ReferencedObjects);		assocsWA.put("SourceCodes", SourceCodes);		assocsWA.put("SourceSpecifications", SourceSpecifications);		assocsWA.put("TargetSpecifications", TargetSpecifications);		assocsWA.put("TargetTransformations", TargetTransformations);		assocsWA.put("TransformationSources", TransformationSources);		assocsWA.put("TSObjectNamespaces", TSObjectNamespaces);		assocsWA.put("UsingPrototypes", UsingPrototypes);		assocsWA.put("AccessControls", AccessControls);		assocsWA.put("AssociatedPrompts", AssociatedPrompts);		assocsWA.put("Customizers", Customizers);		assocsWA.put("Documents", Documents);		assocsWA.put("Extensions", Extensions);		assocsWA.put("ExternalIdentities", ExternalIdentities);		assocsWA.put("Groups", Groups);		assocsWA.put("Implementors", Implementors);		assocsWA.put("LocalizedAttributes", LocalizedAttributes);		assocsWA.put("PrimaryPropertyGroups", PrimaryPropertyGroups);		assocsWA.put("Properties", Properties);		assocsWA.put("PropertySets", PropertySets);		assocsWA.put("ResponsibleParties", ResponsibleParties);		assocsWA.put("SourceTransformations", SourceTransformations);		assocsWA.put("SpecSourceTransformations", SpecSourceTransformations);		assocsWA.put("SpecTargetTransformations", SpecTargetTransformations);		assocsWA.put("Steps", Steps);		assocsWA.put("SubstitutionVariables", SubstitutionVariables);		assocsWA.put("Timestamps", Timestamps);		assocsWA.put("TransformationTargets", TransformationTargets);		assocsWA.put("Trees", Trees);		assocsWA.put("TriggeredEvents", TriggeredEvents);		assocsWA.put("TriggeringEvents", TriggeringEvents);		assocsWA.put("UsedByPrototypes", UsedByPrototypes);		assocsWA.put("Variables", Variables);		return assocsWA;
	}


    /**
     * Fetches the list on first use; afterwards it fetches again only when the cached list asks
     * for it, and then merges the fresh result into the cached instance so references to that list
     * stay valid.
     */
    public com.ralnoro.metadata.remote.AssociationList getJobActivities() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if (JobActivities == null) {
			// First access: the list comes straight from the server with the association type,
			// predecessor flag, properties and this object as parent.
			JobActivities = getAssociatedObjects("JobActivities-Jobs","JobActivities",true,"0*0*00",this);
		}
		else if (JobActivities.isGoToServerForAssoc()) {
			// Keeps the cached instance, since the merge below writes into it and then puts it
			// back into the field.
			com.ralnoro.metadata.remote.AssociationList oldJobActivities = JobActivities;
			JobActivities = getAssociatedObjects("JobActivities-Jobs","JobActivities",true,"0*0*00",this);
			// when the list has to be fetched from the server again, new objects are retrieved;
			// the new cache contains objects that are not in the old cache and objects that are
			// the old cache. We need to get a list that contains objects in old cache but with
			// new object issues. Also, we need to insert the new objects into old cache - this
			// has to be at the first. The following code does return old objects but with new
			// object issues with new object been inserted at the beginning.
			for (int i = JobActivities.size()-1; i>= 0; i--) {
				// Walks the fresh list from its end and inserts each item at index 0, so the
				// result starts with the fresh items in server order, followed by cached items the
				// server no longer returned; for example old [A,B,C] and fresh [C,D,A] give
				// [A,B,C], then [D,A,B,C], then [C,D,A,B].
				com.ralnoro.metadata.remote.CMetadata obj = (com.ralnoro.metadata.remote.CMetadata) JobActivities.get(i);
				if (oldJobActivities.contains(obj)) {
					oldJobActivities.removeElement(obj, false); // remove it, later add back
					oldJobActivities.insertElementAt(obj, 0, false); // add it at 0
				}
				else if (oldJobActivities.getDeletedItems() == null || !oldJobActivities.getDeletedItems().contains(obj.getFQID())) {
					oldJobActivities.insertElementAt(obj, 0, false); // for new object, add it at 0
				}
			}
			// Restores the merged cached list into the field; the freshly fetched list is dropped
			// after this.
			JobActivities = oldJobActivities;
			// Marks the merged list as partially set, since it mixes server data with local items
			// the server no longer returned.
			JobActivities.resetState(AL_PARTIALSET);
		}
		if (JobActivities != null ) {
			// A list with no association type has not been attached yet, so type, predecessor
			// flag, parent and properties are set once here; a list that already has a type is
			// left as it is.
			if ( JobActivities.getAssociationType() == null ) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
			}
		}
		return JobActivities;
	}


    /**
     * With refresh true, always replaces the cached list with a server fetch and does not merge,
     * so pending local changes in the old list are dropped from this field; with refresh false it
     * never goes to the server.
     */
    public com.ralnoro.metadata.remote.AssociationList getJobActivities(boolean refresh) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException{
		if (refresh) {
			JobActivities = getAssociatedObjects("JobActivities-Jobs","JobActivities",true,"0*0*00",this);
		}
		else if (JobActivities == null) {
			// A missing list is created empty and local with the same type, properties and parent
			// as a fetched one, so later adds have a place to go without a server round trip.
			JobActivities = new com.ralnoro.metadata.remote.AssociationList("JobActivities-Jobs", "JobActivities", true,"0*0*00" ,this);
		}
		if (JobActivities != null ) {
			if ( JobActivities.getAssociationType() == null ) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
			}
		}
		return JobActivities;
	}


    /**
     * Replaces the list and, unless its state rules it out, records this object as changed;
     * passing null clears the field and records no change.
     */
    public void setJobActivities(com.ralnoro.metadata.remote.AssociationList al) throws java.rmi.RemoteException{
		JobActivities = al;
		if (JobActivities != null ) {
			if ( JobActivities.getAssociationType() == null ) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
				// The opposite side is updated only while the list is being attached for the first
				// time; a list that already has a type skips this call.
				JobActivities.updateOppositeSideAssn();
			}
			// No change is recorded when the list's state is 0 or has bit 1 set; any other state,
			// for example 2 (2 & 1 = 0), marks this object and adds it to the change list.
			if ((JobActivities.getState() & 1) > 0 || JobActivities.getState() == 0) {
				// do nothing
			}
			else {
				// Order matters: this object's state is set before it is put on the change list,
				// so the list entry sees it as modified.
				setState(1);
				addElementToChangeList(this);
			}
		}
	}


    /**
     * Like the single-argument setter but takes the state explicitly and stamps it onto the list
     * after attaching it.
     */
    public void setJobActivities(com.ralnoro.metadata.remote.AssociationList al, int state) throws java.rmi.RemoteException{
		JobActivities = al;
		if (JobActivities != null ) {
			if ( JobActivities.getAssociationType() == null ) {
				JobActivities.setAssociationType("JobActivities-Jobs");
				JobActivities.setIsPredAssoc(true);
				JobActivities.setParent(this);
				JobActivities.setProperties("0*0*00");
				JobActivities.updateOppositeSideAssn();
			}
		}
		// Any state other than 1 marks this object changed and adds it to the change list, even
		// when the list passed in is null; state 1 records nothing here.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (JobActivities != null) {
			// The given state is applied to the list last, after attaching it, so it replaces any
			// state the list had before.
			JobActivities.setState(state);
		}
	}


}
