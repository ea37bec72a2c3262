/*
 * Holds a classifier-map metadata object on the client side. It keeps the scalar attributes not
 * declared in this class and four association lists of its own: associated row selectors,
 * classifier sources, feature maps and classifier targets. Generic code reads and writes the
 * object through name-keyed maps: getAttrs, getUpdatedAttrs and getAttrsStates export attributes,
 * setAttrs imports them, getAssocs, getPopulatedAssocs and getAssocsWA export lists, and
 * setMdObjectAssociation and getMdObjectAssociation dispatch on an association name. The
 * no-argument getters load a list on first use and merge a fresh server copy into local edits when
 * the list asks for it. Setters mark the object changed with setState(1) and
 * addElementToChangeList, and resetStates puts the object back to state 0.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RowSelector;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds four classifier-map associations to what TransformationImpl provides. The other association
 * and attribute fields used below, such as Changes, Steps or m_strName, are not declared in this
 * class.
 */
public class ClassifierMapImpl extends TransformationImpl implements ClassifierMap {
   /**
    * Each of the four lists stays null until a getter or setter fills it. Null means "not loaded":
    * getPopulatedAssocs and resetStates skip it, and the no-argument getters answer it with a
    * server call. This one is single-valued in practice, because its element sits at index 0.
    */
   protected AssociationList AssociatedRowSelectors;
   /**
    * Many-valued list of classifier sources, built with the pred flag true and the association
    * type ClassifierSources-SourceClassifierMaps.
    */
   protected AssociationList ClassifierSources;
   /**
    * Feature maps of this classifier map, built with the pred flag true and registered in
    * initializePredObjects.
    */
   protected AssociationList FeatureMaps;
   /**
    * The only one of the four lists built with the pred flag false, and the only one left out of
    * initializePredObjects.
    */
   protected AssociationList ClassifierTargets;

	/**
	 * The association lists start null and are filled later by the getters or setters, so no
	 * association work happens at construction.
	 */
	public ClassifierMapImpl() throws RemoteException {
	}

	/**
	 * Adds nothing to the required objects beyond what the superclass registers.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * Appends three association names to predObjects after the superclass entries.
	 * ClassifierTargets is absent, which matches the false pred flag it gets wherever its list is
	 * built.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();

		predObjects.add("AssociatedRowSelectors");
		predObjects.add("ClassifierSources");
		predObjects.add("FeatureMaps");
	}

	/**
	 * Resets every loaded list with AL_SETFROMSERVER, then sets the object's own state to 0. Null
	 * lists are skipped, so they stay unloaded, and the next no-argument getter still fetches them
	 * from the server.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		if (AssociatedRowSelectors != null)
         AssociatedRowSelectors.resetState(AL_SETFROMSERVER,true);
		if (ClassifierSources != null)
         ClassifierSources.resetState(AL_SETFROMSERVER,true);
		if (FeatureMaps != null)
         FeatureMaps.resetState(AL_SETFROMSERVER,true);
		if (ClassifierTargets != null)
         ClassifierTargets.resetState(AL_SETFROMSERVER,true);

		// State 0 undoes the setState(1) that the setters apply when they register this object on
		// the change list.
		setState(0);
	}

	/**
	 * Builds a full attribute snapshot as strings keyed by attribute name, in a map taken from
	 * MapPool after MapPool.instance() is called. UsageVersion goes through Double.toString, so
	 * 2.0 becomes "2.0", and the two flags go through Converter.toString. The keys match the ones
	 * setAttrs reads and getAttrsStates reports, so an added attribute belongs in all three
	 * methods.
	 */
	public java.util.Map getAttrs() throws RemoteException {
		MapPool.instance();
		Map attrs = MapPool.getMap();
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
	 * Applies only the attributes present in newAttrs, and absent keys leave the current value as
	 * it is. Each value must be an MdObjectAttribute, and the matching setter receives both its
	 * value and its state. A value of another type under one of these keys throws
	 * ClassCastException at its cast, after the attributes handled before it have already been
	 * applied.
	 */
	public void setAttrs(java.util.Map newAttrs) throws RemoteException {
		MdObjectAttribute attrObj = null;
		// Attributes are applied in a fixed order, Name first and IsUserDefined last, whatever the
		// map's own iteration order.
		attrObj = (MdObjectAttribute)newAttrs.get("Name");
		if (attrObj != null)
			setName(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("Desc");
		if (attrObj != null)
			setDesc(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("Id");
		if (attrObj != null)
			setId(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("MetadataCreated");
		if (attrObj != null)
			setMetadataCreated(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("MetadataUpdated");
		if (attrObj != null)
			setMetadataUpdated(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("LockedBy");
		if (attrObj != null)
			setLockedBy(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("ChangeState");
		if (attrObj != null)
			setChangeState(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("UsageVersion");
		if (attrObj != null)
			setUsageVersion(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("PublicType");
		if (attrObj != null)
			setPublicType(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("IsActive");
		if (attrObj != null)
			setIsActive(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("TransformRole");
		if (attrObj != null)
			setTransformRole(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
		attrObj = (MdObjectAttribute)newAttrs.get("IsUserDefined");
		if (attrObj != null)
			setIsUserDefined(attrObj.getAttributeValue(), attrObj.getAttributeState());
		attrObj = null;
	}

	/**
	 * Reports only attributes whose state field is exactly 1; any other value, such as 0 or 2,
	 * leaves the attribute out. Id, MetadataCreated and MetadataUpdated are never included here.
	 * Example: if only m_strNameState is 1 and all other states are 0, the result holds the single
	 * key Name with m_strName as its value.
	 */
	public java.util.Map getUpdatedAttrs() throws RemoteException{
		MapPool.instance();
		java.util.Map updated = MapPool.getMap();
		if (m_strNameState == 1)
			updated.put("Name", m_strName);
		if (m_strDescState == 1)
			updated.put("Desc", m_strDesc);
		if (LockedByState == 1)
			updated.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			updated.put("ChangeState", ChangeState);
		// The same string form as in getAttrs, so a version of 3.0 is reported as "3.0".
		if (UsageVersionState == 1)
			updated.put("UsageVersion", Double.toString(UsageVersion));
		if (PublicTypeState == 1)
			updated.put("PublicType", PublicType);
		if (IsActiveState == 1)
			updated.put("IsActive", Converter.toString(IsActive));
		if (TransformRoleState == 1)
			updated.put("TransformRole", TransformRole);
		if (IsUserDefinedState == 1)
			updated.put("IsUserDefined", Converter.toString(IsUserDefined));
		return updated;
	}

	/**
	 * Exports the per-attribute state numbers under the same keys getAttrs uses, boxed through
	 * Converter.toInteger.
	 */
	public java.util.Map getAttrsStates() throws RemoteException{
		MapPool.instance();
		java.util.Map states = MapPool.getMap();
		states.put("Name", Converter.toInteger(m_strNameState));
		states.put("Desc", Converter.toInteger(m_strDescState));
		// Id has no state field in this method and is always reported as the constant 2.
		states.put("Id", Converter.toInteger(2));
		states.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		states.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		states.put("LockedBy", Converter.toInteger(LockedByState));
		states.put("ChangeState", Converter.toInteger(ChangeStateState));
		states.put("UsageVersion", Converter.toInteger(UsageVersionState));
		states.put("PublicType", Converter.toInteger(PublicTypeState));
		states.put("IsActive", Converter.toInteger(IsActiveState));
		states.put("TransformRole", Converter.toInteger(TransformRoleState));
		states.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));
		return states;
	}

	/**
	 * Returns every association, loaded or not, so lists never fetched or set show up as null
	 * values. The keys are the names that setMdObjectAssociation and getMdObjectAssociation
	 * accept. Several of them are singular and differ from the field name: AssociatedRowSelector,
	 * SourceCode, TSObjectNamespace, UsingPrototype, AssociatedPrompt and PrimaryPropertyGroup.
	 * The map stores references to the live lists, so edits made through it reach this object.
	 */
	public java.util.Map getAssocs() throws RemoteException{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		// Singular key, spelled exactly as the first name tested in setMdObjectAssociation and
		// getMdObjectAssociation.
		assocs.put("AssociatedRowSelector",AssociatedRowSelectors);
		assocs.put("Changes",Changes);
		assocs.put("ClassifierSources",ClassifierSources);
		assocs.put("ComputeLocations",ComputeLocations);
		assocs.put("ConditionActionSets",ConditionActionSets);
		assocs.put("CustomAssociations",CustomAssociations);
		assocs.put("DeployedComponents",DeployedComponents);
		assocs.put("FeatureMaps",FeatureMaps);
		assocs.put("Keywords",Keywords);
		assocs.put("Notes",Notes);
		assocs.put("Prompts",Prompts);
		assocs.put("ReferencedObjects",ReferencedObjects);
		assocs.put("SourceCode",SourceCodes);
		assocs.put("SourceSpecifications",SourceSpecifications);
		assocs.put("TargetSpecifications",TargetSpecifications);
		assocs.put("TargetTransformations",TargetTransformations);
		assocs.put("TransformationSources",TransformationSources);
		assocs.put("TSObjectNamespace",TSObjectNamespaces);
		assocs.put("UsingPrototype",UsingPrototypes);
		assocs.put("AccessControls",AccessControls);
		assocs.put("AssociatedPrompt",AssociatedPrompts);
		assocs.put("ClassifierTargets",ClassifierTargets);
		assocs.put("Customizers",Customizers);
		assocs.put("Documents",Documents);
		assocs.put("Extensions",Extensions);
		assocs.put("ExternalIdentities",ExternalIdentities);
		assocs.put("Groups",Groups);
		assocs.put("Implementors",Implementors);
		assocs.put("LocalizedAttributes",LocalizedAttributes);
		assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		assocs.put("Properties",Properties);
		assocs.put("PropertySets",PropertySets);
		assocs.put("ResponsibleParties",ResponsibleParties);
		assocs.put("SourceTransformations",SourceTransformations);
		assocs.put("SpecSourceTransformations",SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",SpecTargetTransformations);
		assocs.put("Steps",Steps);
		assocs.put("SubstitutionVariables",SubstitutionVariables);
		assocs.put("Timestamps",Timestamps);
		assocs.put("TransformationTargets",TransformationTargets);
		assocs.put("Trees",Trees);
		assocs.put("TriggeredEvents",TriggeredEvents);
		assocs.put("TriggeringEvents",TriggeringEvents);
		assocs.put("UsedByPrototypes",UsedByPrototypes);
		assocs.put("Variables",Variables);
		return assocs;
	}

	/**
	 * Uses the same keys as getAssocs but skips null lists, so only associations that have been
	 * loaded or assigned appear. An object with nothing fetched or set yields an empty map.
	 */
	public java.util.Map getPopulatedAssocs() throws RemoteException{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		if (AssociatedRowSelectors != null)
			assocs.put("AssociatedRowSelector",AssociatedRowSelectors);
		if (Changes != null)
			assocs.put("Changes",Changes);
		if (ClassifierSources != null)
			assocs.put("ClassifierSources",ClassifierSources);
		if (ComputeLocations != null)
			assocs.put("ComputeLocations",ComputeLocations);
		if (ConditionActionSets != null)
			assocs.put("ConditionActionSets",ConditionActionSets);
		if (CustomAssociations != null)
			assocs.put("CustomAssociations",CustomAssociations);
		if (DeployedComponents != null)
			assocs.put("DeployedComponents",DeployedComponents);
		if (FeatureMaps != null)
			assocs.put("FeatureMaps",FeatureMaps);
		if (Keywords != null)
			assocs.put("Keywords",Keywords);
		if (Notes != null)
			assocs.put("Notes",Notes);
		if (Prompts != null)
			assocs.put("Prompts",Prompts);
		if (ReferencedObjects != null)
			assocs.put("ReferencedObjects",ReferencedObjects);
		if (SourceCodes != null)
			assocs.put("SourceCode",SourceCodes);
		if (SourceSpecifications != null)
			assocs.put("SourceSpecifications",SourceSpecifications);
		if (TargetSpecifications != null)
			assocs.put("TargetSpecifications",TargetSpecifications);
		if (TargetTransformations != null)
			assocs.put("TargetTransformations",TargetTransformations);
		if (TransformationSources != null)
			assocs.put("TransformationSources",TransformationSources);
		if (TSObjectNamespaces != null)
			assocs.put("TSObjectNamespace",TSObjectNamespaces);
		if (UsingPrototypes != null)
			assocs.put("UsingPrototype",UsingPrototypes);
		if (AccessControls != null)
			assocs.put("AccessControls",AccessControls);
		if (AssociatedPrompts != null)
			assocs.put("AssociatedPrompt",AssociatedPrompts);
		if (ClassifierTargets != null)
			assocs.put("ClassifierTargets",ClassifierTargets);
		if (Customizers != null)
			assocs.put("Customizers",Customizers);
		if (Documents != null)
			assocs.put("Documents",Documents);
		if (Extensions != null)
			assocs.put("Extensions",Extensions);
		if (ExternalIdentities != null)
			assocs.put("ExternalIdentities",ExternalIdentities);
		if (Groups != null)
			assocs.put("Groups",Groups);
		if (Implementors != null)
			assocs.put("Implementors",Implementors);
		if (LocalizedAttributes != null)
			assocs.put("LocalizedAttributes",LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			assocs.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			assocs.put("Properties",Properties);
		if (PropertySets != null)
			assocs.put("PropertySets",PropertySets);
		if (ResponsibleParties != null)
			assocs.put("ResponsibleParties",ResponsibleParties);
		if (SourceTransformations != null)
			assocs.put("SourceTransformations",SourceTransformations);
		if (SpecSourceTransformations != null)
			assocs.put("SpecSourceTransformations",SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			assocs.put("SpecTargetTransformations",SpecTargetTransformations);
		if (Steps != null)
			assocs.put("Steps",Steps);
		if (SubstitutionVariables != null)
			assocs.put("SubstitutionVariables",SubstitutionVariables);
		if (Timestamps != null)
			assocs.put("Timestamps",Timestamps);
		if (TransformationTargets != null)
			assocs.put("TransformationTargets",TransformationTargets);
		if (Trees != null)
			assocs.put("Trees",Trees);
		if (TriggeredEvents != null)
			assocs.put("TriggeredEvents",TriggeredEvents);
		if (TriggeringEvents != null)
			assocs.put("TriggeringEvents",TriggeringEvents);
		if (UsedByPrototypes != null)
			assocs.put("UsedByPrototypes",UsedByPrototypes);
		if (Variables != null)
			assocs.put("Variables",Variables);
		return assocs;
	}

	/**
	 * Routes a list to its typed setter by the list's own association name, spelled as in
	 * getAssocs. The one-argument setters are used, so the list is adopted with its current state
	 * and may mark this object changed. An unknown name is only printed through the factory
	 * utility; nothing is thrown and no field changes. A null assoc throws NullPointerException at
	 * getAssociationName.
	 */
	public void setMdObjectAssociation(AssociationList assoc) throws RemoteException{
		String name = assoc.getAssociationName();
		// Matching uses equals and is case-sensitive, so "featuremaps" falls through to the error
		// branch.
		if (name.equals("AssociatedRowSelector"))
			setAssociatedRowSelectors(assoc);
		else if (name.equals("Changes"))
			setChanges(assoc);
		else if (name.equals("ClassifierSources"))
			setClassifierSources(assoc);
		else if (name.equals("ComputeLocations"))
			setComputeLocations(assoc);
		else if (name.equals("ConditionActionSets"))
			setConditionActionSets(assoc);
		else if (name.equals("CustomAssociations"))
			setCustomAssociations(assoc);
		else if (name.equals("DeployedComponents"))
			setDeployedComponents(assoc);
		else if (name.equals("FeatureMaps"))
			setFeatureMaps(assoc);
		else if (name.equals("Keywords"))
			setKeywords(assoc);
		else if (name.equals("Notes"))
			setNotes(assoc);
		else if (name.equals("Prompts"))
			setPrompts(assoc);
		else if (name.equals("ReferencedObjects"))
			setReferencedObjects(assoc);
		else if (name.equals("SourceCode"))
			setSourceCodes(assoc);
		else if (name.equals("SourceSpecifications"))
			setSourceSpecifications(assoc);
		else if (name.equals("TargetSpecifications"))
			setTargetSpecifications(assoc);
		else if (name.equals("TargetTransformations"))
			setTargetTransformations(assoc);
		else if (name.equals("TransformationSources"))
			setTransformationSources(assoc);
		else if (name.equals("TSObjectNamespace"))
			setTSObjectNamespaces(assoc);
		else if (name.equals("UsingPrototype"))
			setUsingPrototypes(assoc);
		else if (name.equals("AccessControls"))
			setAccessControls(assoc);
		else if (name.equals("AssociatedPrompt"))
			setAssociatedPrompts(assoc);
		else if (name.equals("ClassifierTargets"))
			setClassifierTargets(assoc);
		else if (name.equals("Customizers"))
			setCustomizers(assoc);
		else if (name.equals("Documents"))
			setDocuments(assoc);
		else if (name.equals("Extensions"))
			setExtensions(assoc);
		else if (name.equals("ExternalIdentities"))
			setExternalIdentities(assoc);
		else if (name.equals("Groups"))
			setGroups(assoc);
		else if (name.equals("Implementors"))
			setImplementors(assoc);
		else if (name.equals("LocalizedAttributes"))
			setLocalizedAttributes(assoc);
		else if (name.equals("PrimaryPropertyGroup")) 
			setPrimaryPropertyGroups(assoc);
		else if (name.equals("Properties"))
			setProperties(assoc);
		else if (name.equals("PropertySets"))
			setPropertySets(assoc);
		else if (name.equals("ResponsibleParties"))
			setResponsibleParties(assoc);
		else if (name.equals("SourceTransformations"))
			setSourceTransformations(assoc);
		else if (name.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(assoc);
		else if (name.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(assoc);
		else if (name.equals("Steps"))
			setSteps(assoc);
		else if (name.equals("SubstitutionVariables"))
			setSubstitutionVariables(assoc);
		else if (name.equals("Timestamps"))
			setTimestamps(assoc);
		else if (name.equals("TransformationTargets"))
			setTransformationTargets(assoc);
		else if (name.equals("Trees"))
			setTrees(assoc);
		else if (name.equals("TriggeredEvents"))
			setTriggeredEvents(assoc);
		else if (name.equals("TriggeringEvents"))
			setTriggeringEvents(assoc);
		else if (name.equals("UsedByPrototypes"))
			setUsedByPrototypes(assoc);
		else if (name.equals("Variables"))
			setVariables(assoc);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
	}

	/**
	 * Finds a list by the getAssocs key spelling through the boolean getters, always passing
	 * false. For the four lists declared here, false means no server call: a null field is
	 * replaced by a new empty list, and that list is returned. An unknown name prints an error and
	 * yields null.
	 */
	public AssociationList getMdObjectAssociation(java.lang.String name) throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (name.equals("AssociatedRowSelector"))
			return getAssociatedRowSelectors(false);
		else if (name.equals("Changes"))
			return getChanges(false);
		else if (name.equals("ClassifierSources"))
			return getClassifierSources(false);
		else if (name.equals("ComputeLocations"))
			return getComputeLocations(false);
		else if (name.equals("ConditionActionSets"))
			return getConditionActionSets(false);
		else if (name.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (name.equals("DeployedComponents"))
			return getDeployedComponents(false);
		else if (name.equals("FeatureMaps"))
			return getFeatureMaps(false);
		else if (name.equals("Keywords"))
			return getKeywords(false);
		else if (name.equals("Notes"))
			return getNotes(false);
		else if (name.equals("Prompts"))
			return getPrompts(false);
		else if (name.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (name.equals("SourceCode"))
			return getSourceCodes(false);
		else if (name.equals("SourceSpecifications"))
			return getSourceSpecifications(false);
		else if (name.equals("TargetSpecifications"))
			return getTargetSpecifications(false);
		else if (name.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (name.equals("TransformationSources"))
			return getTransformationSources(false);
		else if (name.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (name.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (name.equals("AccessControls"))
			return getAccessControls(false);
		else if (name.equals("AssociatedPrompt"))
			return getAssociatedPrompts(false);
		else if (name.equals("ClassifierTargets"))
			return getClassifierTargets(false);
		else if (name.equals("Customizers"))
			return getCustomizers(false);
		else if (name.equals("Documents"))
			return getDocuments(false);
		else if (name.equals("Extensions"))
			return getExtensions(false);
		else if (name.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (name.equals("Groups"))
			return getGroups(false);
		else if (name.equals("Implementors"))
			return getImplementors(false);
		else if (name.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (name.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (name.equals("Properties"))
			return getProperties(false);
		else if (name.equals("PropertySets"))
			return getPropertySets(false);
		else if (name.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (name.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (name.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (name.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (name.equals("Steps"))
			return getSteps(false);
		else if (name.equals("SubstitutionVariables"))
			return getSubstitutionVariables(false);
		else if (name.equals("Timestamps"))
			return getTimestamps(false);
		else if (name.equals("TransformationTargets"))
			return getTransformationTargets(false);
		else if (name.equals("Trees"))
			return getTrees(false);
		else if (name.equals("TriggeredEvents"))
			return getTriggeredEvents(false);
		else if (name.equals("TriggeringEvents"))
			return getTriggeringEvents(false);
		else if (name.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (name.equals("Variables"))
			return getVariables(false);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
		// Reached only for unmatched names, because every matching branch returns earlier.
		return null;
	}

	/**
	 * Mirrors getAssocs but keys each list by its field name, such as AssociatedRowSelectors,
	 * SourceCodes or TSObjectNamespaces. These keys differ from the ones setMdObjectAssociation
	 * and getMdObjectAssociation accept. For example, "AssociatedRowSelectors" taken from this map
	 * and passed to them would reach their error branch.
	 */
	public java.util.Map getAssocsWA() throws RemoteException{
		MapPool.instance();
		Map assocs = MapPool.getMap();
		assocs.put("AssociatedRowSelectors",AssociatedRowSelectors);
		assocs.put("Changes",Changes);
		assocs.put("ClassifierSources",ClassifierSources);
		assocs.put("ComputeLocations",ComputeLocations);
		assocs.put("ConditionActionSets",ConditionActionSets);
		assocs.put("CustomAssociations",CustomAssociations);
		assocs.put("DeployedComponents",DeployedComponents);
		assocs.put("FeatureMaps",FeatureMaps);
		assocs.put("Keywords",Keywords);
		assocs.put("Notes",Notes);
		assocs.put("Prompts",Prompts);
		assocs.put("ReferencedObjects",ReferencedObjects);
		assocs.put("SourceCodes",SourceCodes);
		assocs.put("SourceSpecifications",SourceSpecifications);
		assocs.put("TargetSpecifications",TargetSpecifications);
		assocs.put("TargetTransformations",TargetTransformations);
		assocs.put("TransformationSources",TransformationSources);
		assocs.put("TSObjectNamespaces",TSObjectNamespaces);
		assocs.put("UsingPrototypes",UsingPrototypes);
		assocs.put("AccessControls",AccessControls);
		assocs.put("AssociatedPrompts",AssociatedPrompts);
		assocs.put("ClassifierTargets",ClassifierTargets);
		assocs.put("Customizers",Customizers);
		assocs.put("Documents",Documents);
		assocs.put("Extensions",Extensions);
		assocs.put("ExternalIdentities",ExternalIdentities);
		assocs.put("Groups",Groups);
		assocs.put("Implementors",Implementors);
		assocs.put("LocalizedAttributes",LocalizedAttributes);
		assocs.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		assocs.put("Properties",Properties);
		assocs.put("PropertySets",PropertySets);
		assocs.put("ResponsibleParties",ResponsibleParties);
		assocs.put("SourceTransformations",SourceTransformations);
		assocs.put("SpecSourceTransformations",SpecSourceTransformations);
		assocs.put("SpecTargetTransformations",SpecTargetTransformations);
		assocs.put("Steps",Steps);
		assocs.put("SubstitutionVariables",SubstitutionVariables);
		assocs.put("Timestamps",Timestamps);
		assocs.put("TransformationTargets",TransformationTargets);
		assocs.put("Trees",Trees);
		assocs.put("TriggeredEvents",TriggeredEvents);
		assocs.put("TriggeringEvents",TriggeringEvents);
		assocs.put("UsedByPrototypes",UsedByPrototypes);
		assocs.put("Variables",Variables);
		return assocs;
	}

	/**
	 * Loads the list from the server on first use. After that, when the list reports
	 * isGoToServerForAssoc, a fresh server copy is merged into the existing list instead of
	 * replacing it, so local additions survive and locally deleted items stay deleted.
	 */
	public AssociationList getAssociatedRowSelectors() throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (AssociatedRowSelectors == null) {
			AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
		}else if(AssociatedRowSelectors.isGoToServerForAssoc()){
			AssociationList currAssoc = AssociatedRowSelectors;
			AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
            // Walks the server list backwards and inserts each item at index 0. This leaves the
            // server items at the front in server order, followed by items held only locally.
            // Example: server [A, B] and local [B, C]. At i=1, B is moved to the front, giving [B,
            // C]; at i=0, A is inserted, giving [A, B, C]. If A's FQID were among the deleted
            // items, A would be skipped and the result would stay [B, C].
            for(int i=AssociatedRowSelectors.size()-1 ; i>=0 ; i--){
               CMetadata mdConn = (CMetadata)AssociatedRowSelectors.get(i);
               // The containment check on the old list makes a held item move instead of appearing
               // twice. The deleted-item check compares FQIDs, not objects.
               if (currAssoc.contains(mdConn)){
                  currAssoc.removeElement(mdConn, false);
                  currAssoc.insertElementAt(mdConn, 0, false);
               }else if ( currAssoc.getDeletedItems() == null || (!currAssoc.getDeletedItems().contains(mdConn.getFQID())) ){
                  currAssoc.insertElementAt(mdConn, 0, false);
               }
            }
            // The old list object is kept as the result, so references callers already hold still
            // point at the live association.
            AssociatedRowSelectors = currAssoc;
            // resetState(AL_PARTIALSET) is applied to the merged list after every refresh. The same value is
            // used in all four lazy getters.
            AssociatedRowSelectors.resetState(AL_PARTIALSET);
		}
		// First-time setup: a list with no association type gets the type, pred flag, parent and
		// properties that were passed to getAssociatedObjects above. The same values are repeated
		// in every getter and setter of this association and must stay identical across all of
		// them.
		if (AssociatedRowSelectors.getAssociationType() == null){
			AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			AssociatedRowSelectors.setIsPredAssoc(true);
			AssociatedRowSelectors.setParent(this);
			AssociatedRowSelectors.setProperties("011101");
		}
		return AssociatedRowSelectors;
	}

	/**
	 * Single-valued view of the same list. It runs the same load and merge as
	 * getAssociatedRowSelectors, then returns element 0 cast to RowSelector, or null when the list
	 * is empty. setAssociatedRowSelector writes index 0, which is the slot read here.
	 */
	public RowSelector getAssociatedRowSelector() throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (AssociatedRowSelectors == null) {
			AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
		}else if(AssociatedRowSelectors.isGoToServerForAssoc()){
			AssociationList currAssoc = AssociatedRowSelectors;
			AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
            for(int i=AssociatedRowSelectors.size()-1 ; i>=0 ; i--){
               CMetadata mdConn = (CMetadata)AssociatedRowSelectors.get(i);
               if (currAssoc.contains(mdConn)){
                  currAssoc.removeElement(mdConn, false);
                  currAssoc.insertElementAt(mdConn, 0, false);
               }else if ( currAssoc.getDeletedItems() == null || (!currAssoc.getDeletedItems().contains(mdConn.getFQID())) ){
                  currAssoc.insertElementAt(mdConn, 0, false);
               }
            }
            AssociatedRowSelectors = currAssoc;
            AssociatedRowSelectors.resetState(AL_PARTIALSET);
		}
		if (AssociatedRowSelectors != null){
		if (AssociatedRowSelectors.getAssociationType() == null){
			AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
			AssociatedRowSelectors.setIsPredAssoc(true);
			AssociatedRowSelectors.setParent(this);
			AssociatedRowSelectors.setProperties("011101");
		}
		}
		// An empty list means no row selector is linked; the cast expects the first element to be
		// a RowSelector.
		if (AssociatedRowSelectors.size() == 0)
			return null;
		else
			return (RowSelector)AssociatedRowSelectors.get(0);
	}

	/**
	 * Same load-and-merge pattern as getAssociatedRowSelectors, for the classifier sources; the
	 * null check guards the setup block in case the server call returned null.
	 */
	public AssociationList getClassifierSources() throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (ClassifierSources == null) {
			ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true, "0*0*00", this);
		}else if(ClassifierSources.isGoToServerForAssoc()){
			AssociationList currAssoc = ClassifierSources;
			ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true, "0*0*00", this);
            // Merge order as in getAssociatedRowSelectors: server items first in server order,
            // then local-only items, and locally deleted FQIDs are not brought back.
            for(int i=ClassifierSources.size()-1 ; i>=0 ; i--){
               CMetadata mdConn = (CMetadata)ClassifierSources.get(i);
               if (currAssoc.contains(mdConn)){
                  currAssoc.removeElement(mdConn, false);
                  currAssoc.insertElementAt(mdConn, 0, false);
               }else if ( currAssoc.getDeletedItems() == null || (!currAssoc.getDeletedItems().contains(mdConn.getFQID())) ){
                  currAssoc.insertElementAt(mdConn, 0, false);
               }
            }
            ClassifierSources = currAssoc;
            ClassifierSources.resetState(AL_PARTIALSET);
		}
		if (ClassifierSources != null){
		if (ClassifierSources.getAssociationType() == null){
			ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
			ClassifierSources.setIsPredAssoc(true);
			ClassifierSources.setParent(this);
			ClassifierSources.setProperties("0*0*00");
		}
		}
		return ClassifierSources;
	}

	/**
	 * Same load-and-merge pattern, for the feature maps, using the properties "0*0100" throughout.
	 */
	public AssociationList getFeatureMaps() throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (FeatureMaps == null) {
			FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true, "0*0100", this);
		}else if(FeatureMaps.isGoToServerForAssoc()){
			AssociationList currAssoc = FeatureMaps;
			FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true, "0*0100", this);
            for(int i=FeatureMaps.size()-1 ; i>=0 ; i--){
               CMetadata mdConn = (CMetadata)FeatureMaps.get(i);
               if (currAssoc.contains(mdConn)){
                  currAssoc.removeElement(mdConn, false);
                  currAssoc.insertElementAt(mdConn, 0, false);
               }else if ( currAssoc.getDeletedItems() == null || (!currAssoc.getDeletedItems().contains(mdConn.getFQID())) ){
                  currAssoc.insertElementAt(mdConn, 0, false);
               }
            }
            FeatureMaps = currAssoc;
            FeatureMaps.resetState(AL_PARTIALSET);
		}
		if (FeatureMaps != null){
		if (FeatureMaps.getAssociationType() == null){
			FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
			FeatureMaps.setIsPredAssoc(true);
			FeatureMaps.setParent(this);
			FeatureMaps.setProperties("0*0100");
		}
		}
		return FeatureMaps;
	}

	/**
	 * Same pattern, except that the pred flag is false, here and in the setup block and in both
	 * setters. Its association type names the opposite role first, unlike the other three lists.
	 */
	public AssociationList getClassifierTargets() throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (ClassifierTargets == null) {
			ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false, "0*0*00", this);
		}else if(ClassifierTargets.isGoToServerForAssoc()){
			AssociationList currAssoc = ClassifierTargets;
			ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false, "0*0*00", this);
            for(int i=ClassifierTargets.size()-1 ; i>=0 ; i--){
               CMetadata mdConn = (CMetadata)ClassifierTargets.get(i);
               if (currAssoc.contains(mdConn)){
                  currAssoc.removeElement(mdConn, false);
                  currAssoc.insertElementAt(mdConn, 0, false);
               }else if ( currAssoc.getDeletedItems() == null || (!currAssoc.getDeletedItems().contains(mdConn.getFQID())) ){
                  currAssoc.insertElementAt(mdConn, 0, false);
               }
            }
            ClassifierTargets = currAssoc;
            ClassifierTargets.resetState(AL_PARTIALSET);
		}
		if (ClassifierTargets != null){
		if (ClassifierTargets.getAssociationType() == null){
			ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
			ClassifierTargets.setIsPredAssoc(false);
			ClassifierTargets.setParent(this);
			ClassifierTargets.setProperties("0*0*00");
		}
		}
		return ClassifierTargets;
	}

	/**
	 * Explicit-refresh variant. True replaces the field with the server result outright; no merge
	 * happens, so local additions and deletion records held by the old list are no longer
	 * referenced. False never calls the server and only creates an empty list when none exists,
	 * which is how getMdObjectAssociation gets a non-null list without a fetch.
	 */
	public AssociationList getAssociatedRowSelectors(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (goToServer){
			AssociatedRowSelectors = getAssociatedObjects("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
		}else if(AssociatedRowSelectors == null){
			// The constructor receives the same type, role name, pred flag and properties as the
			// server call, so a locally created list carries the same settings as a fetched one.
			AssociatedRowSelectors = new AssociationList("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
		}
		if (AssociatedRowSelectors != null){
			if (AssociatedRowSelectors.getAssociationType() == null) {
				AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				AssociatedRowSelectors.setIsPredAssoc(true);
				AssociatedRowSelectors.setParent(this);
				AssociatedRowSelectors.setProperties("011101");
			}
		}
		return AssociatedRowSelectors;
	}

	/**
	 * Boolean variant for the classifier sources, following the same true-replace and false-create
	 * rule as getAssociatedRowSelectors(boolean).
	 */
	public AssociationList getClassifierSources(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (goToServer){
			ClassifierSources = getAssociatedObjects("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true, "0*0*00", this);
		}else if(ClassifierSources == null){
			ClassifierSources = new AssociationList("ClassifierSources-SourceClassifierMaps", "ClassifierSources", true, "0*0*00", this);
		}
		if (ClassifierSources != null){
			if (ClassifierSources.getAssociationType() == null) {
				ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
				ClassifierSources.setIsPredAssoc(true);
				ClassifierSources.setParent(this);
				ClassifierSources.setProperties("0*0*00");
			}
		}
		return ClassifierSources;
	}

	/**
	 * Boolean variant for the feature maps; true discards the current list in favour of the server
	 * copy without any merge.
	 */
	public AssociationList getFeatureMaps(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (goToServer){
			FeatureMaps = getAssociatedObjects("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true, "0*0100", this);
		}else if(FeatureMaps == null){
			FeatureMaps = new AssociationList("FeatureMaps-AssociatedClassifierMap", "FeatureMaps", true, "0*0100", this);
		}
		if (FeatureMaps != null){
			if (FeatureMaps.getAssociationType() == null) {
				FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
				FeatureMaps.setIsPredAssoc(true);
				FeatureMaps.setParent(this);
				FeatureMaps.setProperties("0*0100");
			}
		}
		return FeatureMaps;
	}

	/**
	 * Boolean variant for the classifier targets, keeping the false pred flag in both the server
	 * call and the local constructor.
	 */
	public AssociationList getClassifierTargets(boolean goToServer) throws RemoteException, com.ralnoro.metadata.remote.MdException{
		if (goToServer){
			ClassifierTargets = getAssociatedObjects("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false, "0*0*00", this);
		}else if(ClassifierTargets == null){
			ClassifierTargets = new AssociationList("TargetClassifierMaps-ClassifierTargets", "ClassifierTargets", false, "0*0*00", this);
		}
		if (ClassifierTargets != null){
			if (ClassifierTargets.getAssociationType() == null) {
				ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
				ClassifierTargets.setIsPredAssoc(false);
				ClassifierTargets.setParent(this);
				ClassifierTargets.setProperties("0*0*00");
			}
		}
		return ClassifierTargets;
	}

	/**
	 * Stores the caller's list itself as the field. A list with no type yet is set up here and
	 * updateOppositeSideAssn is called on it. A list that already carries a type keeps its
	 * settings, and updateOppositeSideAssn is not called for it.
	 */
	public void setAssociatedRowSelectors(AssociationList assns) throws RemoteException{
		AssociatedRowSelectors = assns;
		if (AssociatedRowSelectors != null){
			if (AssociatedRowSelectors.getAssociationType() == null){
				AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				AssociatedRowSelectors.setIsPredAssoc(true);
				AssociatedRowSelectors.setParent(this);
				AssociatedRowSelectors.setProperties("011101");
				AssociatedRowSelectors.updateOppositeSideAssn();
			}
			// Marks this object changed when the list's state is nonzero and its lowest bit is
			// clear. Example: state 2 gives 2 & 1 = 0, so the object is marked. States 1 and 3
			// give 1, and state 0 fails the second test, so none of them mark it. Passing null
			// clears the field without marking the object.
			if(assns != null && (assns.getState() & 1)<=0 && assns.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Variant that also forces the list's state. Any state other than 1 marks this object changed
	 * and adds it to the change list, and a non-null list then receives the given state. Example:
	 * state 0 still marks the object while setting the list to 0, and state 1 leaves the object's
	 * own state untouched.
	 */
	public void setAssociatedRowSelectors( AssociationList assns , int state ) throws RemoteException{
		AssociatedRowSelectors = assns;
		if (AssociatedRowSelectors != null){
			if (AssociatedRowSelectors.getAssociationType() == null){
				AssociatedRowSelectors.setAssociationType("AssociatedRowSelector-OwningClassifierMap");
				AssociatedRowSelectors.setIsPredAssoc(true);
				AssociatedRowSelectors.setParent(this);
				AssociatedRowSelectors.setProperties("011101");
				AssociatedRowSelectors.updateOppositeSideAssn();
			}
		}
		if(state != 1 ){
			setState(1);
			addElementToChangeList(this);
			if (AssociatedRowSelectors != null){
				AssociatedRowSelectors.setState( state );
			}
		}
		if (AssociatedRowSelectors != null){
			AssociatedRowSelectors.setState( state );
		}
	}

	/**
	 * Sets the single row selector in index 0, the slot getAssociatedRowSelector reads, creating
	 * the list first if none exists. updateOppositeSideAssn runs on every call, and the object is
	 * marked changed unconditionally, even when assn is the current selector.
	 */
	public void setAssociatedRowSelector(RowSelector assn) throws RemoteException{
		if (AssociatedRowSelectors == null)
			AssociatedRowSelectors = new AssociationList("AssociatedRowSelector-OwningClassifierMap", "AssociatedRowSelector", true, "011101", this);
		// A list holding exactly one element is emptied first, so the previous selector is removed
		// before the new one is written.
		if (AssociatedRowSelectors.size() == 1)
			AssociatedRowSelectors.removeElementAt(0);
		AssociatedRowSelectors.set(0, assn);
		AssociatedRowSelectors.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/**
	 * Follows the same adoption and change-marking rule as
	 * setAssociatedRowSelectors(AssociationList), with the classifier-source type, the pred flag
	 * true and the properties "0*0*00".
	 */
	public void setClassifierSources(AssociationList assns) throws RemoteException{
		ClassifierSources = assns;
		if (ClassifierSources != null){
			if (ClassifierSources.getAssociationType() == null){
				ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
				ClassifierSources.setIsPredAssoc(true);
				ClassifierSources.setParent(this);
				ClassifierSources.setProperties("0*0*00");
				ClassifierSources.updateOppositeSideAssn();
			}
			if(assns != null && (assns.getState() & 1)<=0 && assns.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Same rule as the two-argument row-selector setter: any state other than 1 marks the object
	 * changed, and the list then receives the given state.
	 */
	public void setClassifierSources( AssociationList assns , int state ) throws RemoteException{
		ClassifierSources = assns;
		if (ClassifierSources != null){
			if (ClassifierSources.getAssociationType() == null){
				ClassifierSources.setAssociationType("ClassifierSources-SourceClassifierMaps");
				ClassifierSources.setIsPredAssoc(true);
				ClassifierSources.setParent(this);
				ClassifierSources.setProperties("0*0*00");
				ClassifierSources.updateOppositeSideAssn();
			}
		}
		if(state != 1 ){
			setState(1);
			addElementToChangeList(this);
		}
		if (ClassifierSources != null){
			ClassifierSources.setState( state );
		}
	}

	/**
	 * Adoption and change-marking as in setAssociatedRowSelectors(AssociationList), applied to the
	 * feature maps.
	 */
	public void setFeatureMaps(AssociationList assns) throws RemoteException{
		FeatureMaps = assns;
		if (FeatureMaps != null){
			if (FeatureMaps.getAssociationType() == null){
				FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
				FeatureMaps.setIsPredAssoc(true);
				FeatureMaps.setParent(this);
				FeatureMaps.setProperties("0*0100");
				FeatureMaps.updateOppositeSideAssn();
			}
			if(assns != null && (assns.getState() & 1)<=0 && assns.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Forces the feature-map list to the given state; any state other than 1 also marks this
	 * object changed.
	 */
	public void setFeatureMaps( AssociationList assns , int state ) throws RemoteException{
		FeatureMaps = assns;
		if (FeatureMaps != null){
			if (FeatureMaps.getAssociationType() == null){
				FeatureMaps.setAssociationType("FeatureMaps-AssociatedClassifierMap");
				FeatureMaps.setIsPredAssoc(true);
				FeatureMaps.setParent(this);
				FeatureMaps.setProperties("0*0100");
				FeatureMaps.updateOppositeSideAssn();
			}
		}
		if(state != 1 ){
			setState(1);
			addElementToChangeList(this);
		}
		if (FeatureMaps != null){
			FeatureMaps.setState( state );
		}
	}

	/**
	 * Adoption and change-marking as in setAssociatedRowSelectors(AssociationList), but the
	 * first-time setup gives the list the pred flag false.
	 */
	public void setClassifierTargets(AssociationList assns) throws RemoteException{
		ClassifierTargets = assns;
		if (ClassifierTargets != null){
			if (ClassifierTargets.getAssociationType() == null){
				ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
				ClassifierTargets.setIsPredAssoc(false);
				ClassifierTargets.setParent(this);
				ClassifierTargets.setProperties("0*0*00");
				ClassifierTargets.updateOppositeSideAssn();
			}
			if(assns != null && (assns.getState() & 1)<=0 && assns.getState() != 0){
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/**
	 * Two-argument form for the classifier targets: any state other than 1 marks this object
	 * changed, then a non-null list receives the given state.
	 */
	public void setClassifierTargets( AssociationList assns , int state ) throws RemoteException{
		ClassifierTargets = assns;
		if (ClassifierTargets != null){
			if (ClassifierTargets.getAssociationType() == null){
				ClassifierTargets.setAssociationType("TargetClassifierMaps-ClassifierTargets");
				ClassifierTargets.setIsPredAssoc(false);
				ClassifierTargets.setParent(this);
				ClassifierTargets.setProperties("0*0*00");
				ClassifierTargets.updateOppositeSideAssn();
			}
		}
		if(state != 1 ){
			setState(1);
			addElementToChangeList(this);
		}
		if (ClassifierTargets != null){
			ClassifierTargets.setState( state );
		}
	}

}
