/*
 * Represents one transformation step as a remote metadata object, holding its scalar attributes
 * and association lists; four lists are declared here and the rest are inherited. Attributes leave
 * through getAttrs, getUpdatedAttrs and getAttrsStates and arrive through setAttrs, with each
 * outgoing map taken from MapPool. Lists are reached by name through setMdObjectAssociation and
 * getMdObjectAssociation, which dispatch to typed setters and getters. Getters load a list lazily
 * from the server and fill in its association type on first use, setters may mark this object
 * changed and queue it on the change list, and resetStates clears those states afterwards.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TransformationStep;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds the four step-specific association lists to the inherited transformation object and
 * overrides the map-building and name-dispatch methods so that their key sets cover both inherited
 * and local lists. The same association names recur across getAssocs, getPopulatedAssocs and the
 * two dispatch methods, so a new association has to be added to each of them.
 */
public class TransformationStepImpl extends AbstractTransformationImpl implements TransformationStep {
	/**
	 * List of predecessor dependencies; null until first loaded by a getter or assigned by a
	 * setter, and the null checks in resetStates and getPopulatedAssocs treat null as never
	 * loaded.
	 */
	protected AssociationList PredecessorDependencies;
	/**
	 * Successor dependencies, built like the predecessor list but with association type
	 * SuccessorDependencies-Successors; the predecessor flag is also true.
	 */
	protected AssociationList SuccessorDependencies;
	/**
	 * Transformations linked to this step under association type Transformations-Steps; like the
	 * two dependency lists it is flagged as a predecessor association and is named in predObjects.
	 */
	protected AssociationList Transformations;
	/**
	 * Activities of this step under association type Steps-Activities; the only list declared here
	 * that is built with the predecessor flag false, and it is not added to predObjects.
	 */
	protected AssociationList Activities;

	/**
	 * Only chains to the inherited constructor, which may throw RemoteException; the four lists
	 * stay null until a getter or setter fills them.
	 */
	public TransformationStepImpl() throws RemoteException {
		super();
	}

	/**
	 * Adds nothing beyond the inherited required objects.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Extends the inherited predObjects collection with the names of the three lists that this
	 * class builds with the predecessor flag set to true; Activities is left out, matching its
	 * false flag in the getters and setters.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// These strings match the association names passed to getAssociatedObjects and to the
		// AssociationList constructor in the getters, so a rename has to change both places.
		predObjects.add("PredecessorDependencies");
		predObjects.add("SuccessorDependencies");
		predObjects.add("Transformations");
	}

	public void resetStates() throws RemoteException {
		super.resetStates();
		// Each held list is reset with resetState(AL_SETFROMSERVER, true), and lists never loaded are skipped.
		// This object's own state is cleared to 0 only after its lists.
		if (this.PredecessorDependencies != null)
			this.PredecessorDependencies.resetState(AL_SETFROMSERVER, true);
		if (this.SuccessorDependencies != null)
			this.SuccessorDependencies.resetState(AL_SETFROMSERVER, true);
		if (this.Transformations != null)
			this.Transformations.resetState(AL_SETFROMSERVER, true);
		if (this.Activities != null)
			this.Activities.resetState(AL_SETFROMSERVER, true);
		this.setState(0); }

	/**
	 * Builds a full snapshot of the twelve scalar attributes keyed by attribute name, whatever
	 * their change state, including Id, MetadataCreated and MetadataUpdated, which getUpdatedAttrs
	 * leaves out. The map is taken from MapPool after calling MapPool.instance(), whose return
	 * value is not used.
	 */
	public Map getAttrs() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();

		attrs.put("Name", this.m_strName);
		attrs.put("Desc", this.m_strDesc);
		attrs.put("Id", this.m_strFQID);
		attrs.put("MetadataCreated", this.m_strMetadataCreated);
		attrs.put("MetadataUpdated", this.m_strMetadataUpdated);
		attrs.put("LockedBy", this.LockedBy);
		attrs.put("ChangeState", this.ChangeState);
		// UsageVersion is numeric, so it is rendered with Double.toString; a value of 1 becomes
		// "1.0", and getUpdatedAttrs uses the same form.
		attrs.put("UsageVersion", Double.toString(this.UsageVersion));
		attrs.put("PublicType", this.PublicType);
		// Both flags go through Converter.toString, the same conversion getUpdatedAttrs uses, so
		// the two maps carry identical text for them.
		attrs.put("IsActive", Converter.toString(this.IsActive));
		attrs.put("TransformRole", this.TransformRole);
		attrs.put("IsUserDefined", Converter.toString(this.IsUserDefined));

		return attrs; }

	/**
	 * Applies a map of MdObjectAttribute values, each carrying a value and a state that are passed
	 * together to the matching two-argument setter. Keys absent from the map leave their fields
	 * untouched, so a partial map updates only the listed attributes; for example a map holding
	 * just Name and Desc calls setName and setDesc and nothing else. Keys other than these twelve
	 * are ignored.
	 */
	public void setAttrs(Map map) throws RemoteException {
		MdObjectAttribute nameAttr = null;
		// Each value is cast to MdObjectAttribute, so a map holding a plain string under one of
		// these keys throws ClassCastException at that key, after the keys checked before it have
		// already been applied.
		if ((nameAttr = (MdObjectAttribute)map.get("Name")) != null) {
			this.setName(nameAttr.getAttributeValue(), nameAttr.getAttributeState()); }
		MdObjectAttribute descAttr = null;
		if ((descAttr = (MdObjectAttribute)map.get("Desc")) != null) {
			this.setDesc(descAttr.getAttributeValue(), descAttr.getAttributeState()); }
		MdObjectAttribute idAttr = null;
		if ((idAttr = (MdObjectAttribute)map.get("Id")) != null) {
			// Id is accepted here although getUpdatedAttrs never sends it and getAttrsStates
			// always reports the fixed value 2 for it.
			this.setId(idAttr.getAttributeValue(), idAttr.getAttributeState()); }
		MdObjectAttribute metadataCreatedAttr = null;
		if ((metadataCreatedAttr = (MdObjectAttribute)map.get("MetadataCreated")) != null) {
			this.setMetadataCreated(metadataCreatedAttr.getAttributeValue(), metadataCreatedAttr.getAttributeState()); }
		MdObjectAttribute metadataUpdatedAttr = null;
		if ((metadataUpdatedAttr = (MdObjectAttribute)map.get("MetadataUpdated")) != null) {
			this.setMetadataUpdated(metadataUpdatedAttr.getAttributeValue(), metadataUpdatedAttr.getAttributeState()); }
		MdObjectAttribute lockedByAttr = null;
		if ((lockedByAttr = (MdObjectAttribute)map.get("LockedBy")) != null) {
			this.setLockedBy(lockedByAttr.getAttributeValue(), lockedByAttr.getAttributeState()); }
		MdObjectAttribute changeStateAttr = null;
		if ((changeStateAttr = (MdObjectAttribute)map.get("ChangeState")) != null) {
			this.setChangeState(changeStateAttr.getAttributeValue(), changeStateAttr.getAttributeState()); }
		MdObjectAttribute usageVersionAttr = null;
		if ((usageVersionAttr = (MdObjectAttribute)map.get("UsageVersion")) != null) {
			this.setUsageVersion(usageVersionAttr.getAttributeValue(), usageVersionAttr.getAttributeState()); }
		MdObjectAttribute publicTypeAttr = null;
		if ((publicTypeAttr = (MdObjectAttribute)map.get("PublicType")) != null) {
			this.setPublicType(publicTypeAttr.getAttributeValue(), publicTypeAttr.getAttributeState()); }
		MdObjectAttribute isActiveAttr = null;
		if ((isActiveAttr = (MdObjectAttribute)map.get("IsActive")) != null) {
			this.setIsActive(isActiveAttr.getAttributeValue(), isActiveAttr.getAttributeState()); }
		MdObjectAttribute transformRoleAttr = null;
		if ((transformRoleAttr = (MdObjectAttribute)map.get("TransformRole")) != null) {
			this.setTransformRole(transformRoleAttr.getAttributeValue(), transformRoleAttr.getAttributeState()); }
		MdObjectAttribute isUserDefinedAttr = null;
		if ((isUserDefinedAttr = (MdObjectAttribute)map.get("IsUserDefined")) != null) {
			this.setIsUserDefined(isUserDefinedAttr.getAttributeValue(), isUserDefinedAttr.getAttributeState()); }
	}

	/**
	 * Returns only the attributes whose state field equals 1, in the same text forms as getAttrs,
	 * so a caller receives just the changed values. Id, MetadataCreated and MetadataUpdated are
	 * never included whatever their state. If no state is 1, this method adds nothing to the
	 * pooled map.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		// The test is equality with 1, not a bit test: an attribute with state 3 is left out here,
		// unlike the (state & 1) check the one-argument association setters apply to lists.
		if (this.m_strNameState == 1) attrs.put("Name", this.m_strName);
		if (this.m_strDescState == 1) attrs.put("Desc", this.m_strDesc);
		if (this.LockedByState == 1) attrs.put("LockedBy", this.LockedBy);
		if (this.ChangeStateState == 1) attrs.put("ChangeState", this.ChangeState);
		if (this.UsageVersionState == 1) attrs.put("UsageVersion", Double.toString(this.UsageVersion));
		if (this.PublicTypeState == 1) attrs.put("PublicType", this.PublicType);
		if (this.IsActiveState == 1) attrs.put("IsActive", Converter.toString(this.IsActive));
		if (this.TransformRoleState == 1) attrs.put("TransformRole", this.TransformRole);
		if (this.IsUserDefinedState == 1) attrs.put("IsUserDefined", Converter.toString(this.IsUserDefined));
		return attrs; }

	/**
	 * Reports the state of each attribute as an Integer via Converter.toInteger, keyed exactly
	 * like getAttrs, so a caller can pair every value from getAttrs with its state.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();
		attrs.put("Name", Converter.toInteger(this.m_strNameState));
		attrs.put("Desc", Converter.toInteger(this.m_strDescState));
		// No state field is read for Id; it is always reported as 2.
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		attrs.put("LockedBy", Converter.toInteger(this.LockedByState));
		attrs.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		attrs.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		attrs.put("PublicType", Converter.toInteger(this.PublicTypeState));
		attrs.put("IsActive", Converter.toInteger(this.IsActiveState));
		attrs.put("TransformRole", Converter.toInteger(this.TransformRoleState));
		attrs.put("IsUserDefined", Converter.toInteger(this.IsUserDefinedState));
		return attrs; }

	/**
	 * Returns every association list under its association name, including lists that are still
	 * null, so the key set is fixed at 43 entries. Keys are the names used by
	 * setMdObjectAssociation and getMdObjectAssociation, which differ from the field names in four
	 * cases, such as SourceCode for the SourceCodes field.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", this.Changes);
		assocs.put("ComputeLocations", this.ComputeLocations);
		assocs.put("ConditionActionSets", this.ConditionActionSets);
		assocs.put("CustomAssociations", this.CustomAssociations);
		assocs.put("DeployedComponents", this.DeployedComponents);
		assocs.put("Keywords", this.Keywords);
		assocs.put("Notes", this.Notes);
		// The four lists declared in this class sit among the inherited ones under the same names
		// their getters pass to getAssociatedObjects.
		assocs.put("PredecessorDependencies", this.PredecessorDependencies);
		assocs.put("Prompts", this.Prompts);
		assocs.put("ReferencedObjects", this.ReferencedObjects);
		// Singular key for a plural field; getAssocsWA uses SourceCodes instead, so code reading
		// either map must use that map's own key.
		assocs.put("SourceCode", this.SourceCodes);
		assocs.put("SourceSpecifications", this.SourceSpecifications);
		assocs.put("SuccessorDependencies", this.SuccessorDependencies);
		assocs.put("TargetSpecifications", this.TargetSpecifications);
		assocs.put("TargetTransformations", this.TargetTransformations);
		assocs.put("Transformations", this.Transformations);
		assocs.put("TransformationSources", this.TransformationSources);
		assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
		assocs.put("UsingPrototype", this.UsingPrototypes);
		assocs.put("AccessControls", this.AccessControls);
		assocs.put("Activities", this.Activities);
		assocs.put("Customizers", this.Customizers);
		assocs.put("Documents", this.Documents);
		assocs.put("Extensions", this.Extensions);
		assocs.put("ExternalIdentities", this.ExternalIdentities);
		assocs.put("Groups", this.Groups);
		assocs.put("Implementors", this.Implementors);
		assocs.put("LocalizedAttributes", this.LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		assocs.put("Properties", this.Properties);
		assocs.put("PropertySets", this.PropertySets);
		assocs.put("ResponsibleParties", this.ResponsibleParties);
		assocs.put("SourceTransformations", this.SourceTransformations);
		assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
		assocs.put("SubstitutionVariables", this.SubstitutionVariables);
		assocs.put("Timestamps", this.Timestamps);
		assocs.put("TransformationTargets", this.TransformationTargets);
		assocs.put("Trees", this.Trees);
		assocs.put("TriggeredEvents", this.TriggeredEvents);
		assocs.put("TriggeringEvents", this.TriggeringEvents);
		assocs.put("UsedByPrototypes", this.UsedByPrototypes);
		assocs.put("Variables", this.Variables);
		return assocs; }

	/**
	 * Same keys as getAssocs but only for lists that are non-null, meaning already loaded by a
	 * getter or assigned by a setter; for a freshly constructed step with no list touched, nothing
	 * is added to the map.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		if (this.Changes != null)
			assocs.put("Changes", this.Changes);
		if (this.ComputeLocations != null) {
			assocs.put("ComputeLocations", this.ComputeLocations); }
		if (this.ConditionActionSets != null) {
			assocs.put("ConditionActionSets", this.ConditionActionSets); }
		if (this.CustomAssociations != null) {
			assocs.put("CustomAssociations", this.CustomAssociations); }
		if (this.DeployedComponents != null) {
			assocs.put("DeployedComponents", this.DeployedComponents); }
		if (this.Keywords != null) {
			assocs.put("Keywords", this.Keywords); }
		if (this.Notes != null) assocs.put("Notes", this.Notes);
		if (this.PredecessorDependencies != null) {
			assocs.put("PredecessorDependencies", this.PredecessorDependencies); }
		if (this.Prompts != null) assocs.put("Prompts", this.Prompts);
		if (this.ReferencedObjects != null) {
			assocs.put("ReferencedObjects", this.ReferencedObjects); }
		if (this.SourceCodes != null) assocs.put("SourceCode", this.SourceCodes);
		if (this.SourceSpecifications != null) {
			assocs.put("SourceSpecifications", this.SourceSpecifications); }
		if (this.SuccessorDependencies != null) {
			assocs.put("SuccessorDependencies", this.SuccessorDependencies); }
		if (this.TargetSpecifications != null) {
			assocs.put("TargetSpecifications", this.TargetSpecifications); }
		if (this.TargetTransformations != null) {
			assocs.put("TargetTransformations", this.TargetTransformations); }
		if (this.Transformations != null) assocs.put("Transformations", this.Transformations);
		if (this.TransformationSources != null) {
			assocs.put("TransformationSources", this.TransformationSources); }
		if (this.TSObjectNamespaces != null) assocs.put("TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UsingPrototypes != null) assocs.put("UsingPrototype", this.UsingPrototypes);
		if (this.AccessControls != null) assocs.put("AccessControls", this.AccessControls);
		if (this.Activities != null) assocs.put("Activities", this.Activities);
		if (this.Customizers != null) assocs.put("Customizers", this.Customizers);
		if (this.Documents != null) assocs.put("Documents", this.Documents);
		if (this.Extensions != null) assocs.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null) {
			assocs.put("ExternalIdentities", this.ExternalIdentities); }
		if (this.Groups != null) assocs.put("Groups", this.Groups);
		if (this.Implementors != null) assocs.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null) {
			assocs.put("LocalizedAttributes", this.LocalizedAttributes); }
		if (this.PrimaryPropertyGroups != null) {
			assocs.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); }
		if (this.Properties != null) assocs.put("Properties", this.Properties);
		if (this.PropertySets != null) assocs.put("PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null) {
			assocs.put("ResponsibleParties", this.ResponsibleParties); }
		if (this.SourceTransformations != null) {
			assocs.put("SourceTransformations", this.SourceTransformations); }
		if (this.SpecSourceTransformations != null) {
			assocs.put("SpecSourceTransformations", this.SpecSourceTransformations); }
		if (this.SpecTargetTransformations != null) {
			assocs.put("SpecTargetTransformations", this.SpecTargetTransformations); }
		if (this.SubstitutionVariables != null) {
			assocs.put("SubstitutionVariables", this.SubstitutionVariables); }
		if (this.Timestamps != null) assocs.put("Timestamps", this.Timestamps);
		if (this.TransformationTargets != null) {
			assocs.put("TransformationTargets", this.TransformationTargets); }
		if (this.Trees != null) assocs.put("Trees", this.Trees);
		if (this.TriggeredEvents != null) assocs.put("TriggeredEvents", this.TriggeredEvents);
		if (this.TriggeringEvents != null) {
			assocs.put("TriggeringEvents", this.TriggeringEvents); }
		if (this.UsedByPrototypes != null) {
			assocs.put("UsedByPrototypes", this.UsedByPrototypes); }
		if (this.Variables != null) assocs.put("Variables", this.Variables);
		return assocs; }

	/**
	 * Routes an incoming list to the one-argument setter for its association name, so that
	 * setter's rules on filling the association type and marking this object changed apply. Names
	 * are matched exactly and case-sensitively against the same keys as getAssocs.
	 */
	public void setMdObjectAssociation(AssociationList attr)
	throws RemoteException {
		// A null attr, or a list whose association name is null, throws NullPointerException here
		// or at the first equals call below.
		String assocElem = attr.getAssociationName();
		if (assocElem.equals("Changes")) { this.setChanges(attr); }
		else if (assocElem.equals("ComputeLocations")) { this.setComputeLocations(attr); }
		else if (assocElem.equals("ConditionActionSets")) { this.setConditionActionSets(attr); }
		else if (assocElem.equals("CustomAssociations")) { this.setCustomAssociations(attr); }
		else if (assocElem.equals("DeployedComponents")) { this.setDeployedComponents(attr); }
		else if (assocElem.equals("Keywords")) { this.setKeywords(attr); }
		else if (assocElem.equals("Notes")) { this.setNotes(attr); }
		else if (assocElem.equals("PredecessorDependencies")) { this.setPredecessorDependencies(attr); }
		else if (assocElem.equals("Prompts")) { this.setPrompts(attr); }
		else if (assocElem.equals("ReferencedObjects")) { this.setReferencedObjects(attr); }
		else if (assocElem.equals("SourceCode")) { this.setSourceCodes(attr); }
		else if (assocElem.equals("SourceSpecifications")) { this.setSourceSpecifications(attr); }
		else if (assocElem.equals("SuccessorDependencies")) { this.setSuccessorDependencies(attr); }
		else if (assocElem.equals("TargetSpecifications")) { this.setTargetSpecifications(attr); }
		else if (assocElem.equals("TargetTransformations")) { this.setTargetTransformations(attr); }
		else if (assocElem.equals("Transformations")) { this.setTransformations(attr); }
		else if (assocElem.equals("TransformationSources")) { this.setTransformationSources(attr); }
		else if (assocElem.equals("TSObjectNamespace")) { this.setTSObjectNamespaces(attr); }
		else if (assocElem.equals("UsingPrototype")) { this.setUsingPrototypes(attr); }
		else if (assocElem.equals("AccessControls")) { this.setAccessControls(attr); }
		else if (assocElem.equals("Activities")) { this.setActivities(attr); }
		else if (assocElem.equals("Customizers")) { this.setCustomizers(attr); }
		else if (assocElem.equals("Documents")) { this.setDocuments(attr); }
		else if (assocElem.equals("Extensions")) { this.setExtensions(attr); }
		else if (assocElem.equals("ExternalIdentities")) { this.setExternalIdentities(attr); }
		else if (assocElem.equals("Groups")) { this.setGroups(attr); }
		else if (assocElem.equals("Implementors")) { this.setImplementors(attr); }
		else if (assocElem.equals("LocalizedAttributes")) { this.setLocalizedAttributes(attr); }
		else if (assocElem.equals("PrimaryPropertyGroup")) { this.setPrimaryPropertyGroups(attr); }
		else if (assocElem.equals("Properties")) { this.setProperties(attr); }
		else if (assocElem.equals("PropertySets")) { this.setPropertySets(attr); }
		else if (assocElem.equals("ResponsibleParties")) { this.setResponsibleParties(attr); }
		else if (assocElem.equals("SourceTransformations")) { this.setSourceTransformations(attr); }
		else if (assocElem.equals("SpecSourceTransformations")) { this.setSpecSourceTransformations(attr); }
		else if (assocElem.equals("SpecTargetTransformations")) { this.setSpecTargetTransformations(attr); }
		else if (assocElem.equals("SubstitutionVariables")) { this.setSubstitutionVariables(attr); }
		else if (assocElem.equals("Timestamps")) { this.setTimestamps(attr); }
		else if (assocElem.equals("TransformationTargets")) { this.setTransformationTargets(attr); }
		else if (assocElem.equals("Trees")) { this.setTrees(attr); }
		else if (assocElem.equals("TriggeredEvents")) { this.setTriggeredEvents(attr); }
		else if (assocElem.equals("TriggeringEvents")) { this.setTriggeringEvents(attr); }
		else if (assocElem.equals("UsedByPrototypes")) { this.setUsedByPrototypes(attr); }
		else if (assocElem.equals("Variables")) { this.setVariables(attr);
		} else {
			// An unmatched name is only printed through the factory's utility; no exception is
			// raised and no field changes, so a name such as SourceCodes, which is a getAssocsWA
			// key, is dropped apart from that output.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocElem); } }

	/**
	 * Looks up a list by association name through each getter's boolean form with false, so no
	 * server call is made by the getters declared in this class. For those four lists, a null
	 * field is replaced by a new empty local AssociationList; what the inherited getters do with
	 * false is decided in their own code.
	 */
	public AssociationList getMdObjectAssociation(String assocElem)
	throws RemoteException, MdException {
		if (assocElem.equals("Changes")) return this.getChanges(false);
		if (assocElem.equals("ComputeLocations")) return this.getComputeLocations(false);
		if (assocElem.equals("ConditionActionSets")) return this.getConditionActionSets(false);
		if (assocElem.equals("CustomAssociations")) return this.getCustomAssociations(false);
		if (assocElem.equals("DeployedComponents")) return this.getDeployedComponents(false);
		if (assocElem.equals("Keywords")) return this.getKeywords(false);
		if (assocElem.equals("Notes")) return this.getNotes(false);
		if (assocElem.equals("PredecessorDependencies")) return this.getPredecessorDependencies(false);
		if (assocElem.equals("Prompts")) return this.getPrompts(false);
		if (assocElem.equals("ReferencedObjects")) return this.getReferencedObjects(false);
		if (assocElem.equals("SourceCode")) return this.getSourceCodes(false);
		if (assocElem.equals("SourceSpecifications")) return this.getSourceSpecifications(false);
		if (assocElem.equals("SuccessorDependencies")) return this.getSuccessorDependencies(false);
		if (assocElem.equals("TargetSpecifications")) return this.getTargetSpecifications(false);
		if (assocElem.equals("TargetTransformations")) return this.getTargetTransformations(false);
		if (assocElem.equals("Transformations")) return this.getTransformations(false);
		if (assocElem.equals("TransformationSources")) return this.getTransformationSources(false);
		if (assocElem.equals("TSObjectNamespace")) return this.getTSObjectNamespaces(false);
		if (assocElem.equals("UsingPrototype")) return this.getUsingPrototypes(false);
		if (assocElem.equals("AccessControls")) return this.getAccessControls(false);
		if (assocElem.equals("Activities")) return this.getActivities(false);
		if (assocElem.equals("Customizers")) return this.getCustomizers(false);
		if (assocElem.equals("Documents")) return this.getDocuments(false);
		if (assocElem.equals("Extensions")) return this.getExtensions(false);
		if (assocElem.equals("ExternalIdentities")) return this.getExternalIdentities(false);
		if (assocElem.equals("Groups")) return this.getGroups(false);
		if (assocElem.equals("Implementors")) return this.getImplementors(false);
		if (assocElem.equals("LocalizedAttributes")) return this.getLocalizedAttributes(false);
		if (assocElem.equals("PrimaryPropertyGroup")) return this.getPrimaryPropertyGroups(false);
		if (assocElem.equals("Properties")) return this.getProperties(false);
		if (assocElem.equals("PropertySets")) return this.getPropertySets(false);
		if (assocElem.equals("ResponsibleParties")) return this.getResponsibleParties(false);
		if (assocElem.equals("SourceTransformations")) return this.getSourceTransformations(false);
		if (assocElem.equals("SpecSourceTransformations")) return this.getSpecSourceTransformations(false);
		if (assocElem.equals("SpecTargetTransformations")) return this.getSpecTargetTransformations(false);
		if (assocElem.equals("SubstitutionVariables")) return this.getSubstitutionVariables(false);
		if (assocElem.equals("Timestamps")) return this.getTimestamps(false);
		if (assocElem.equals("TransformationTargets")) return this.getTransformationTargets(false);
		if (assocElem.equals("Trees")) return this.getTrees(false);
		if (assocElem.equals("TriggeredEvents")) return this.getTriggeredEvents(false);
		if (assocElem.equals("TriggeringEvents")) return this.getTriggeringEvents(false);
		if (assocElem.equals("UsedByPrototypes")) return this.getUsedByPrototypes(false);
		if (assocElem.equals("Variables")) return this.getVariables(false);
		// Unknown names print an error and return null instead of throwing, so callers must check
		// the result; MdException can come from the getters.
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocElem); return null; }

	/**
	 * Holds the same 43 lists as getAssocs but uses field-style plural keys in four places
	 * (SourceCodes, TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups), so those four
	 * keys do not resolve through getMdObjectAssociation or setMdObjectAssociation.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("Changes", this.Changes);
		assocs.put("ComputeLocations", this.ComputeLocations);
		assocs.put("ConditionActionSets", this.ConditionActionSets);
		assocs.put("CustomAssociations", this.CustomAssociations);
		assocs.put("DeployedComponents", this.DeployedComponents);
		assocs.put("Keywords", this.Keywords);
		assocs.put("Notes", this.Notes);
		assocs.put("PredecessorDependencies", this.PredecessorDependencies);
		assocs.put("Prompts", this.Prompts);
		assocs.put("ReferencedObjects", this.ReferencedObjects);
		assocs.put("SourceCodes", this.SourceCodes);
		assocs.put("SourceSpecifications", this.SourceSpecifications);
		assocs.put("SuccessorDependencies", this.SuccessorDependencies);
		assocs.put("TargetSpecifications", this.TargetSpecifications);
		assocs.put("TargetTransformations", this.TargetTransformations);
		assocs.put("Transformations", this.Transformations);
		assocs.put("TransformationSources", this.TransformationSources);
		assocs.put("TSObjectNamespaces", this.TSObjectNamespaces);
		assocs.put("UsingPrototypes", this.UsingPrototypes);
		assocs.put("AccessControls", this.AccessControls);
		assocs.put("Activities", this.Activities);
		assocs.put("Customizers", this.Customizers);
		assocs.put("Documents", this.Documents);
		assocs.put("Extensions", this.Extensions);
		assocs.put("ExternalIdentities", this.ExternalIdentities);
		assocs.put("Groups", this.Groups);
		assocs.put("Implementors", this.Implementors);
		assocs.put("LocalizedAttributes", this.LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		assocs.put("Properties", this.Properties);
		assocs.put("PropertySets", this.PropertySets);
		assocs.put("ResponsibleParties", this.ResponsibleParties);
		assocs.put("SourceTransformations", this.SourceTransformations);
		assocs.put("SpecSourceTransformations", this.SpecSourceTransformations);
		assocs.put("SpecTargetTransformations", this.SpecTargetTransformations);
		assocs.put("SubstitutionVariables", this.SubstitutionVariables);
		assocs.put("Timestamps", this.Timestamps);
		assocs.put("TransformationTargets", this.TransformationTargets);
		assocs.put("Trees", this.Trees);
		assocs.put("TriggeredEvents", this.TriggeredEvents);
		assocs.put("TriggeringEvents", this.TriggeringEvents);
		assocs.put("UsedByPrototypes", this.UsedByPrototypes);
		assocs.put("Variables", this.Variables);
		return assocs; }

	//predecessor dependency AssociationList
	public AssociationList getPredecessorDependencies() throws RemoteException, MdException {
		// Returns the predecessor dependency list, going to the server only when needed. A null
		// field is fetched outright; a list flagged isGoToServerForAssoc is refetched and the
		// fresh items are merged into the existing local list, which is kept as the result;
		// otherwise the cached list is returned unchanged. In every case a list with no
		// association type gets its type, predecessor flag, parent and properties filled in before
		// returning.
		if (this.PredecessorDependencies == null) {
			// First load: the list comes straight from getAssociatedObjects with this step as
			// parent, and there is nothing local yet to merge.
			this.PredecessorDependencies = this.getAssociatedObjects("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);
		} else if (this.PredecessorDependencies.isGoToServerForAssoc()) {
			// The old list is held in aList2 so that its local edits and its deleted-items record
			// survive; the field points at the fresh server copy only while the loop below reads
			// from it.
			AssociationList aList2 = this.PredecessorDependencies;
			this.PredecessorDependencies = this.getAssociatedObjects("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);
			// need to start from the last element to insert new elements at the front
			for (int i = this.PredecessorDependencies.size() - 1; i >= 0; i--) {
				CMetadata newMd = (CMetadata)this.PredecessorDependencies.get(i);
				// if element exists in aList2, remove it from aList2 and then insert it at the front of the list
				if (aList2.contains(newMd)) {
					// An item already held locally is moved rather than added again, so this merge
					// never leaves two copies of it in the list.
					aList2.removeElement(newMd, false);
					aList2.insertElementAt(newMd, 0, false);
				} else if (aList2.getDeletedItems() != null) {
					// An item whose FQID is in the old list's deleted-items record is skipped, so
					// a local deletion is not undone by the refresh; other new items go to the
					// front.
					if (!aList2.getDeletedItems().contains(newMd.getFQID())) aList2.insertElementAt(newMd, 0, false);
				} else {
					// if element does not exist in aList2, add it to the front of the list
					aList2.insertElementAt(newMd, 0, false);
				} }
			// The merged local list goes back into the field, and its state is reset with
			// AL_PARTIALSET rather than the AL_SETFROMSERVER used by resetStates.
			this.PredecessorDependencies = aList2;
			this.PredecessorDependencies.resetState(AL_PARTIALSET); }
		if (this.PredecessorDependencies != null) {
			// Fills in the association type and related settings only when the type is missing, so
			// a list set up earlier keeps its own values; the literals match those in the fetch
			// call above and should change together.
			if (this.PredecessorDependencies.getAssociationType() == null) {
				this.PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
				this.PredecessorDependencies.setIsPredAssoc(true);
				this.PredecessorDependencies.setParent(this);
				this.PredecessorDependencies.setProperties("0*0*00"); } }
		return this.PredecessorDependencies;
	}

	//successor dependency AssociationList
	public AssociationList getSuccessorDependencies() throws RemoteException, MdException {
		// Same load-or-merge logic as getPredecessorDependencies, under association type
		// SuccessorDependencies-Successors with the predecessor flag true; see that method for the
		// merge order and the deleted-item rule.
		if (this.SuccessorDependencies == null) {
			this.SuccessorDependencies = this.getAssociatedObjects("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);
		} else if (this.SuccessorDependencies.isGoToServerForAssoc()) {
			AssociationList aList2 = this.SuccessorDependencies;
			this.SuccessorDependencies = this.getAssociatedObjects("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);
			// need to start from the last element to insert new elements at the front
			for (int i = this.SuccessorDependencies.size() - 1; i >= 0; i--) {
				CMetadata newMd = (CMetadata)this.SuccessorDependencies.get(i);
				// if element exists in aList2, remove it from aList2 and then insert it at the front of the list
				if (aList2.contains(newMd)) {
					aList2.removeElement(newMd, false);
					aList2.insertElementAt(newMd, 0, false);
				} else if (aList2.getDeletedItems() != null) {
					if (!aList2.getDeletedItems().contains(newMd.getFQID())) aList2.insertElementAt(newMd, 0, false);
				} else {
					// if element does not exist in aList2, add it to the front of the list
					aList2.insertElementAt(newMd, 0, false);
				} }
			this.SuccessorDependencies = aList2;
			this.SuccessorDependencies.resetState(AL_PARTIALSET); }
		if (this.SuccessorDependencies != null) {
			if (this.SuccessorDependencies.getAssociationType() == null) {
				this.SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
				this.SuccessorDependencies.setIsPredAssoc(true);
				this.SuccessorDependencies.setParent(this);
				this.SuccessorDependencies.setProperties("0*0*00"); } }
		return this.SuccessorDependencies;
	}

	//transformation AssociationList
	public AssociationList getTransformations() throws RemoteException, MdException {
		// Same load-or-merge logic as getPredecessorDependencies, under association type
		// Transformations-Steps with the predecessor flag true; refreshed server items end up
		// ahead of local-only items.
		if (this.Transformations == null) {
			this.Transformations = this.getAssociatedObjects("Transformations-Steps", "Transformations", true, "0*0*00", this);
		} else if (this.Transformations.isGoToServerForAssoc()) {
			AssociationList aList2 = this.Transformations;
			this.Transformations = this.getAssociatedObjects("Transformations-Steps", "Transformations", true, "0*0*00", this);
			// need to start from the last element to insert new elements at the front
			for (int i = this.Transformations.size() - 1; i >= 0; i--) {
				CMetadata newMd = (CMetadata)this.Transformations.get(i);
				// if element exists in aList2, remove it from aList2 and then insert it at the front of the list
				if (aList2.contains(newMd)) {
					aList2.removeElement(newMd, false);
					aList2.insertElementAt(newMd, 0, false);
				} else if (aList2.getDeletedItems() != null) {
					if (!aList2.getDeletedItems().contains(newMd.getFQID())) aList2.insertElementAt(newMd, 0, false);
				} else {
					// if element does not exist in aList2, add it to the front of the list
					aList2.insertElementAt(newMd, 0, false);
				} }
			this.Transformations = aList2;
			this.Transformations.resetState(AL_PARTIALSET); }
		if (this.Transformations != null) {
			if (this.Transformations.getAssociationType() == null) {
				this.Transformations.setAssociationType("Transformations-Steps");
				this.Transformations.setIsPredAssoc(true);
				this.Transformations.setParent(this);
				this.Transformations.setProperties("0*0*00"); } }
		return this.Transformations;
	}

	//activity AssociationList
	public AssociationList getActivities() throws RemoteException, MdException {
		// Same load-or-merge logic as getPredecessorDependencies, under association type
		// Steps-Activities, but with the predecessor flag false both in the fetch and in the
		// fill-in of a missing type.
		if (this.Activities == null) {
			this.Activities = this.getAssociatedObjects("Steps-Activities", "Activities", false, "0*0*00", this);
		} else if (this.Activities.isGoToServerForAssoc()) {
			AssociationList aList2 = this.Activities;
			this.Activities = this.getAssociatedObjects("Steps-Activities", "Activities", false, "0*0*00", this);
			// need to start from the last element to insert new elements at the front
			for (int i = this.Activities.size() - 1; i >= 0; i--) {
				CMetadata newMd = (CMetadata)this.Activities.get(i);
				// if element exists in aList2, remove it from aList2 and then insert it at the front of the list
				if (aList2.contains(newMd)) {
					aList2.removeElement(newMd, false);
					aList2.insertElementAt(newMd, 0, false);
				} else if (aList2.getDeletedItems() != null) {
					if (!aList2.getDeletedItems().contains(newMd.getFQID())) aList2.insertElementAt(newMd, 0, false);
				} else {
					// if element does not exist in aList2, add it to the front of the list
					aList2.insertElementAt(newMd, 0, false);
				} }
			this.Activities = aList2;
			this.Activities.resetState(AL_PARTIALSET); }
		if (this.Activities != null) {
			if (this.Activities.getAssociationType() == null) {
				this.Activities.setAssociationType("Steps-Activities");
				this.Activities.setIsPredAssoc(false);
				this.Activities.setParent(this);
				this.Activities.setProperties("0*0*00"); } }
		return this.Activities;
	}

	//predecessor dependency AssociationList
	public AssociationList getPredecessorDependencies(boolean goToServer) throws RemoteException, MdException {
		// With goToServer true the list is refetched and replaces the field outright; the old list
		// object is dropped from the field without the merge the no-argument getter performs. With
		// false no server call is made, and a null field becomes a new empty AssociationList built
		// with the same type, flag, properties and parent.
		if (goToServer == true) this.PredecessorDependencies = this.getAssociatedObjects("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);
		else if (this.PredecessorDependencies == null) this.PredecessorDependencies = new AssociationList("PredecessorDependencies-Predecessors", "PredecessorDependencies", true, "0*0*00", this);
		if (this.PredecessorDependencies != null) {
			if (this.PredecessorDependencies.getAssociationType() == null) {
				this.PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
				this.PredecessorDependencies.setIsPredAssoc(true);
				this.PredecessorDependencies.setParent(this);
				this.PredecessorDependencies.setProperties("0*0*00"); } }
		return this.PredecessorDependencies;
	}

	//successor dependency AssociationList
	public AssociationList getSuccessorDependencies(boolean goToServer) throws RemoteException, MdException {
		// Same refetch-or-create rule as the boolean getPredecessorDependencies, under association
		// type SuccessorDependencies-Successors.
		if (goToServer == true) this.SuccessorDependencies = this.getAssociatedObjects("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);
		else if (this.SuccessorDependencies == null) this.SuccessorDependencies = new AssociationList("SuccessorDependencies-Successors", "SuccessorDependencies", true, "0*0*00", this);
		if (this.SuccessorDependencies != null) {
			if (this.SuccessorDependencies.getAssociationType() == null) {
				this.SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
				this.SuccessorDependencies.setIsPredAssoc(true);
				this.SuccessorDependencies.setParent(this);
				this.SuccessorDependencies.setProperties("0*0*00"); } }
		return this.SuccessorDependencies;
	}

	//transformation AssociationList
	public AssociationList getTransformations(boolean goToServer) throws RemoteException, MdException {
		// Same refetch-or-create rule as the boolean getPredecessorDependencies, under association
		// type Transformations-Steps with the predecessor flag true.
		if (goToServer == true) this.Transformations = this.getAssociatedObjects("Transformations-Steps", "Transformations", true, "0*0*00", this);
		else if (this.Transformations == null) this.Transformations = new AssociationList("Transformations-Steps", "Transformations", true, "0*0*00", this);
		if (this.Transformations != null) {
			if (this.Transformations.getAssociationType() == null) {
				this.Transformations.setAssociationType("Transformations-Steps");
				this.Transformations.setIsPredAssoc(true);
				this.Transformations.setParent(this);
				this.Transformations.setProperties("0*0*00"); } }
		return this.Transformations;
	}

	//activity AssociationList
	public AssociationList getActivities(boolean goToServer) throws RemoteException, MdException {
		// Same refetch-or-create rule as the boolean getPredecessorDependencies, under association
		// type Steps-Activities, with the predecessor flag false in both the new list and the
		// fill-in.
		if (goToServer == true) this.Activities = this.getAssociatedObjects("Steps-Activities", "Activities", false, "0*0*00", this);
		else if (this.Activities == null) this.Activities = new AssociationList("Steps-Activities", "Activities", false, "0*0*00", this);
		if (this.Activities != null) {
			if (this.Activities.getAssociationType() == null) {
				this.Activities.setAssociationType("Steps-Activities");
				this.Activities.setIsPredAssoc(false);
				this.Activities.setParent(this);
				this.Activities.setProperties("0*0*00"); } }
		return this.Activities;
	}

	/**
	 * Assigns a list, fills in its type and links the opposite side when the type is missing, then
	 * decides from the list's own state whether this step counts as changed. A null attr clears
	 * the field and marks nothing.
	 */
	public void setPredecessorDependencies(AssociationList attr) throws RemoteException {
		this.PredecessorDependencies = attr;
		if (this.PredecessorDependencies != null) {
			if (this.PredecessorDependencies.getAssociationType() == null) {
				this.PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
				this.PredecessorDependencies.setIsPredAssoc(true);
				this.PredecessorDependencies.setParent(this);
				this.PredecessorDependencies.setProperties("0*0*00");
				// updateOppositeSideAssn runs only on this first setup, when the type was missing;
				// a list that already carries a type is not updated again here.
				this.PredecessorDependencies.updateOppositeSideAssn(); }
			// Marking happens only when the state is nonzero with bit 1 clear: state 2 gives 2 & 1
			// = 0 and is nonzero, so setState(1) and addElementToChangeList run, while states 0, 1
			// and 3 return without marking.
			if (((this.PredecessorDependencies.getState() & 1) > 0) || (this.PredecessorDependencies.getState() == 0)) return;
			this.setState(1); addElementToChangeList(this); return; } }

	/**
	 * Assigns the list and then stores the caller's isMdState on it, filling in the type and
	 * opposite side when the type is missing, as the one-argument form does. Unlike that form,
	 * marking this step changed depends on isMdState alone: any value other than 1, including 0,
	 * calls setState(1) and addElementToChangeList, even when attr is null.
	 */
	public void setPredecessorDependencies(AssociationList attr, int isMdState) throws RemoteException {
		this.PredecessorDependencies = attr;
		if (this.PredecessorDependencies != null) {
			if (this.PredecessorDependencies.getAssociationType() == null) {
				this.PredecessorDependencies.setAssociationType("PredecessorDependencies-Predecessors");
				this.PredecessorDependencies.setIsPredAssoc(true);
				this.PredecessorDependencies.setParent(this);
				this.PredecessorDependencies.setProperties("0*0*00");
				this.PredecessorDependencies.updateOppositeSideAssn(); } }
		if (isMdState != 1) {
			this.setState(1); addElementToChangeList(this); }
		// The state is written last and only to a non-null list; with a null attr the field ends
		// null and this step may still have been marked changed above.
		if (this.PredecessorDependencies != null) this.PredecessorDependencies.setState(isMdState); }

	/**
	 * Same assignment and state test as the one-argument setPredecessorDependencies, under
	 * association type SuccessorDependencies-Successors.
	 */
	public void setSuccessorDependencies(AssociationList attr) throws RemoteException {
		this.SuccessorDependencies = attr;
		if (this.SuccessorDependencies != null) {
			if (this.SuccessorDependencies.getAssociationType() == null) {
				this.SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
				this.SuccessorDependencies.setIsPredAssoc(true);
				this.SuccessorDependencies.setParent(this);
				this.SuccessorDependencies.setProperties("0*0*00");
				this.SuccessorDependencies.updateOppositeSideAssn(); }
			if (((this.SuccessorDependencies.getState() & 1) > 0) || (this.SuccessorDependencies.getState() == 0)) return;
			this.setState(1); addElementToChangeList(this); return; } }

	/**
	 * Same rules as the two-argument setPredecessorDependencies: any isMdState other than 1 marks
	 * this step changed, and the value is stored on a non-null list.
	 */
	public void setSuccessorDependencies(AssociationList attr, int isMdState) throws RemoteException {
		this.SuccessorDependencies = attr;
		if (this.SuccessorDependencies != null) {
			if (this.SuccessorDependencies.getAssociationType() == null) {
				this.SuccessorDependencies.setAssociationType("SuccessorDependencies-Successors");
				this.SuccessorDependencies.setIsPredAssoc(true);
				this.SuccessorDependencies.setParent(this);
				this.SuccessorDependencies.setProperties("0*0*00");
				this.SuccessorDependencies.updateOppositeSideAssn(); } }
		if (isMdState != 1) {
			this.setState(1); addElementToChangeList(this); }
		if (this.SuccessorDependencies != null) this.SuccessorDependencies.setState(isMdState); }

	/**
	 * Same assignment and state test as the one-argument setPredecessorDependencies, under
	 * association type Transformations-Steps with the predecessor flag true.
	 */
	public void setTransformations(AssociationList attr) throws RemoteException {
		this.Transformations = attr;
		if (this.Transformations != null) {
			if (this.Transformations.getAssociationType() == null) {
				this.Transformations.setAssociationType("Transformations-Steps");
				this.Transformations.setIsPredAssoc(true);
				this.Transformations.setParent(this);
				this.Transformations.setProperties("0*0*00");
				this.Transformations.updateOppositeSideAssn(); }
			if (((this.Transformations.getState() & 1) > 0) || (this.Transformations.getState() == 0)) return;
			this.setState(1); addElementToChangeList(this); return; } }

	/**
	 * Same rules as the two-argument setPredecessorDependencies, under association type
	 * Transformations-Steps; isMdState alone decides whether this step is marked changed.
	 */
	public void setTransformations(AssociationList attr, int isMdState) throws RemoteException {
		this.Transformations = attr;
		if (this.Transformations != null) {
			if (this.Transformations.getAssociationType() == null) {
				this.Transformations.setAssociationType("Transformations-Steps");
				this.Transformations.setIsPredAssoc(true);
				this.Transformations.setParent(this);
				this.Transformations.setProperties("0*0*00");
				this.Transformations.updateOppositeSideAssn(); } }
		if (isMdState != 1) {
			this.setState(1); addElementToChangeList(this); }
		if (this.Transformations != null) this.Transformations.setState(isMdState); }

	/**
	 * Same assignment and state test as the one-argument setPredecessorDependencies, but under
	 * association type Steps-Activities with the predecessor flag false.
	 */
	public void setActivities(AssociationList attr) throws RemoteException {
		this.Activities = attr;
		if (this.Activities != null) {
			if (this.Activities.getAssociationType() == null) {
				this.Activities.setAssociationType("Steps-Activities");
				this.Activities.setIsPredAssoc(false);
				this.Activities.setParent(this);
				this.Activities.setProperties("0*0*00");
				this.Activities.updateOppositeSideAssn(); }
			if (((this.Activities.getState() & 1) > 0) || (this.Activities.getState() == 0)) return;
			this.setState(1); addElementToChangeList(this); return; } }

	/**
	 * Same rules as the two-argument setPredecessorDependencies, under association type
	 * Steps-Activities with the predecessor flag false; any isMdState other than 1 marks this step
	 * changed.
	 */
	public void setActivities(AssociationList attr, int isMdState) throws RemoteException {
		this.Activities = attr;
		if (this.Activities != null) {
			if (this.Activities.getAssociationType() == null) {
				this.Activities.setAssociationType("Steps-Activities");
				this.Activities.setIsPredAssoc(false);
				this.Activities.setParent(this);
				this.Activities.setProperties("0*0*00");
				this.Activities.updateOppositeSideAssn(); } }
		if (isMdState != 1) {
			this.setState(1); addElementToChangeList(this); }
		if (this.Activities != null) this.Activities.setState(isMdState); }

}
