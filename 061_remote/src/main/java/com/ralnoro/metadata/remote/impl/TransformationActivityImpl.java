/*
 * Models a transformation activity by extending AbstractTransformationImpl with two association
 * lists of its own, Steps and Jobs, beside the associations it inherits. Attributes go out as maps
 * drawn from MapPool through getAttrs, getUpdatedAttrs and getAttrsStates, and come back in
 * through setAttrs as MdObjectAttribute values, each carrying a value and a state. Associations
 * are reached by string name through getMdObjectAssociation and setMdObjectAssociation, which hand
 * off to the typed getters and setters. getSteps and getJobs fetch lazily from the server and
 * merge a refreshed list into the local one. The setters decide from list states whether this
 * object is marked changed and put on the change list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.TransformationActivity;

import java.rmi.RemoteException;
import java.util.Map;

/**
* Purpose:          TransformationActivity class
* Notes:			This class extends AbstractTransformation
*/
public class TransformationActivityImpl extends AbstractTransformationImpl implements  TransformationActivity{
	
	/**
	 * Steps list, null until it is fetched, assigned, or created empty by getSteps(false); every
	 * path below that configures it uses association type "Steps-Activities" and marks it
	 * predicated.
	 */
	protected AssociationList Steps;
	/**
	 * Jobs list, null until fetched, assigned, or created empty; configured with association type
	 * "JobActivities-Jobs" and marked not predicated, unlike Steps.
	 */
	protected AssociationList Jobs;
	
	/**
	 * Required Constructor
	 * @exception RemoteException
	 */
	public TransformationActivityImpl()  throws RemoteException
	{ 
	}
	/**
	 * Overrides the abstract implementation of abstract method TransformationActivity.initializeRequiredObjects
	 * @exception RemoteException
	 */
	public void initializeRequiredObjects() throws RemoteException
	{
		// Only delegates, so this type adds no required objects beyond those of its parent.
		super.initializeRequiredObjects();
	}
	/**
	 * Overrides the abstract implementation of abstract method AbstractPredefinedObject.initializePredObjects
	 * @exception RemoteException
	 */
	public void initializePredObjects() throws RemoteException
	{
		// The parent registers its predefined names first, then "Steps" is appended; Jobs is never
		// added to predObjects here.
		super.initializePredObjects();
		predObjects.add("Steps");
	}
	/**
	 * Resets the states of the object associations
	 * @exception RemoteException
	 */
	public void resetStates() throws RemoteException
	{
		// Inherited lists are reset by the parent; the two lists of this class are checked for
		// null because they stay null until first use.
		super.resetStates();
		if (Steps != null)
			Steps.resetState(AL_SETFROMSERVER, true);
		if (Jobs != null)
			Jobs.resetState(AL_SETFROMSERVER, true);
		// The object's own state is cleared last, after every list has been reset.
		setState(0);
	}
	/**
	 * Gets a hashmap of all of the attributes
	 * @return a hashmap of all of the attributes
	 * @exception RemoteException
	 */
	public Map getAttrs() throws RemoteException
	{
	    // instance() is called before getMap and its return value is discarded; the map that is
	    // filled comes from getMap.
	    MapPool.instance();
	    Map attrs = MapPool.getMap();

		// These keys are the same ones setAttrs reads, so a map from here can be matched key for
		// key when attributes are applied back.
		attrs.put("Name", m_strName);
		attrs.put("Desc", m_strDesc);
		attrs.put("Id", m_strFQID);

		attrs.put("MetadataCreated", m_strMetadataCreated);
		attrs.put("MetadataUpdated", m_strMetadataUpdated);

		attrs.put("LockedBy", LockedBy);
		attrs.put("ChangeState", ChangeState);
		// The numeric version becomes text through Double.toString, so 2.0 is stored as "2.0"; the
		// two boolean flags below are turned into text by Converter.toString.
		attrs.put("UsageVersion", Double.toString(UsageVersion));
		attrs.put("PublicType", PublicType);
		attrs.put("IsActive", Converter.toString(IsActive));
		attrs.put("TransformRole", TransformRole);
		attrs.put("IsUserDefined", Converter.toString(IsUserDefined));


		return attrs;
	}
	/**
	 * Sets the attributes
	 * @param am a hashmap of all the attributes per object managed
	 * @exception RemoteException
	 */
	public void setAttrs(Map am) throws RemoteException
	{
		// Every key is looked up on its own; an absent key leaves that attribute as it is, and a
		// present one passes both its value and its state to the setter. A map value of another
		// type throws ClassCastException at the cast.
		Object obj = null;
		 
		obj = (MdObjectAttribute)am.get("Name");
		if (obj != null)
			setName(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		// obj is cleared between blocks, so a value from an earlier key can never be taken for a
		// later missing one.
		obj = null;

		obj = (MdObjectAttribute)am.get("Desc");
		if (obj != null)
			setDesc(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		// Id is applied like any other attribute here, although getAttrsStates always reports Id
		// with the fixed state 2.
		obj = (MdObjectAttribute)am.get("Id");
		if (obj != null)
			setId(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("MetadataCreated");
		if (obj != null)
			setMetadataCreated(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("MetadataUpdated");
		if (obj != null)
			setMetadataUpdated(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("LockedBy");
		if (obj != null)
			setLockedBy(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("ChangeState");
		if (obj != null)
			setChangeState(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("UsageVersion");
		if (obj != null)
			setUsageVersion(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("PublicType");
		if (obj != null)
			setPublicType(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("IsActive");
		if (obj != null)
			setIsActive(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("TransformRole");
		if (obj != null)
			setTransformRole(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

		obj = (MdObjectAttribute)am.get("IsUserDefined");
		if (obj != null)
			setIsUserDefined(((MdObjectAttribute)obj).getAttributeValue(), ((MdObjectAttribute)obj).getAttributeState());
		obj = null;

	}
    /**
     * Returns a Map of attribute names and values for attributes that have changed
     * @return a Map of attribute names and values for attributes that have changed
     * @exception RemoteException
     */
    public Map getUpdatedAttrs() throws RemoteException
    {
        // Only attributes whose state equals 1 are put in, so right after resetStates the map
        // comes back empty unless a setter has marked a state since.
        MapPool.instance();
        Map attrs = MapPool.getMap();

        // Id, MetadataCreated and MetadataUpdated are never checked here, so changes to them never
        // appear in this map.
        if (m_strNameState == 1)
            attrs.put("Name", m_strName);
        if (m_strDescState == 1)
            attrs.put("Desc", m_strDesc);

        if (LockedByState == 1)
            attrs.put("LockedBy", LockedBy);
        if (ChangeStateState == 1)
            attrs.put("ChangeState", ChangeState);
        // With UsageVersionState at 1 and UsageVersion 2.5, the entry is "UsageVersion" mapped to
        // "2.5".
        if (UsageVersionState == 1)
            attrs.put("UsageVersion", Double.toString(UsageVersion));
        if (PublicTypeState == 1)
            attrs.put("PublicType", PublicType);
        if (IsActiveState == 1)
            attrs.put("IsActive", Converter.toString(IsActive));
        if (TransformRoleState == 1)
            attrs.put("TransformRole", TransformRole);
        if (IsUserDefinedState == 1)
            attrs.put("IsUserDefined", Converter.toString(IsUserDefined));

        return attrs;
    }

	/**
	 * Gets a hashmap of all of the attribute states
	 * @return a hashmap of all of the attribute states
	 * @exception RemoteException
	 */
	public Map getAttrsStates() throws RemoteException
	{
	    MapPool.instance();
	    Map attrs = MapPool.getMap();

		// States are returned as Integer objects through Converter.toInteger, using the same keys
		// as getAttrs.
		attrs.put("Name", Converter.toInteger(m_strNameState));
		attrs.put("Desc", Converter.toInteger(m_strDescState));
		// Id gets the fixed state 2, whatever state setId recorded.
		attrs.put("Id", Converter.toInteger(2));
		attrs.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		attrs.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));

		attrs.put("LockedBy", Converter.toInteger(LockedByState));
		attrs.put("ChangeState", Converter.toInteger(ChangeStateState));
		attrs.put("UsageVersion", Converter.toInteger(UsageVersionState));
		attrs.put("PublicType", Converter.toInteger(PublicTypeState));
		attrs.put("IsActive", Converter.toInteger(IsActiveState));
		attrs.put("TransformRole", Converter.toInteger(TransformRoleState));
		attrs.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));


		return attrs;
	}
	/**
	 * Gets a map of all the associations
	 * @return a map of all the associations
	 * @exception RemoteException
	 */
	 public Map getAssocs() throws RemoteException {

	    // Every association is put in, null ones included, so a caller can't tell an empty list
	    // from one never loaded without checking each value.
	    MapPool.instance();
	    Map assoc = MapPool.getMap();
	    assoc.put("Changes", Changes);
		assoc.put("ComputeLocations", ComputeLocations);
		assoc.put("ConditionActionSets", ConditionActionSets);
		assoc.put("CustomAssociations", CustomAssociations);
		assoc.put("DeployedComponents", DeployedComponents);
		assoc.put("Keywords", Keywords);
		assoc.put("Notes", Notes);
		assoc.put("Prompts", Prompts);
		assoc.put("ReferencedObjects", ReferencedObjects);
		// Four keys, "SourceCode", "TSObjectNamespace", "UsingPrototype" and
		// "PrimaryPropertyGroup", are singular while their fields are plural;
		// setMdObjectAssociation and getMdObjectAssociation accept the same singular names.
		assoc.put("SourceCode" , SourceCodes);
		assoc.put("SourceSpecifications", SourceSpecifications);
		// Steps and Jobs are the fields of this class; the other values come from the parent
		// types.
		assoc.put("Steps", Steps);
		assoc.put("TargetSpecifications", TargetSpecifications);
		assoc.put("TargetTransformations", TargetTransformations);
		assoc.put("TransformationSources", TransformationSources);
		assoc.put("TSObjectNamespace" , TSObjectNamespaces);
		assoc.put("UsingPrototype" , UsingPrototypes);
		assoc.put("AccessControls", AccessControls);
		assoc.put("Customizers", Customizers);
		assoc.put("Documents", Documents);
		assoc.put("Extensions", Extensions);
		assoc.put("ExternalIdentities", ExternalIdentities);
		assoc.put("Groups", Groups);
		assoc.put("Implementors", Implementors);
		assoc.put("Jobs", Jobs);
		assoc.put("LocalizedAttributes", LocalizedAttributes);
		assoc.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);
		assoc.put("Properties", Properties);
		assoc.put("PropertySets", PropertySets);
		assoc.put("ResponsibleParties", ResponsibleParties);
		assoc.put("SourceTransformations", SourceTransformations);
		assoc.put("SpecSourceTransformations", SpecSourceTransformations);
		assoc.put("SpecTargetTransformations", SpecTargetTransformations);
		assoc.put("SubstitutionVariables", SubstitutionVariables);
		assoc.put("Timestamps", Timestamps);
		assoc.put("TransformationTargets", TransformationTargets);
		assoc.put("Trees", Trees);
		assoc.put("TriggeredEvents", TriggeredEvents);
		assoc.put("TriggeringEvents", TriggeringEvents);
		assoc.put("UsedByPrototypes", UsedByPrototypes);
		assoc.put("Variables", Variables);

	    return assoc;
	}
	/**
	 * Gets a map of the associations that are populated
	 * @return a map of the associations that are populated
	 * @exception RemoteException
	 */
	 public Map getPopulatedAssocs() throws RemoteException {

	    // Same keys as getAssocs, but a null list is left out, so lists not yet loaded or assigned
	    // are absent from the map.
	    MapPool.instance();
	    Map assoc = MapPool.getMap();
	    if (Changes != null)
	    	assoc.put("Changes", Changes);
		if (ComputeLocations != null)
			assoc.put("ComputeLocations", ComputeLocations);
		if (ConditionActionSets != null)
			assoc.put("ConditionActionSets", ConditionActionSets);
		if (CustomAssociations != null)
			assoc.put("CustomAssociations", CustomAssociations);
		if (DeployedComponents != null)
			assoc.put("DeployedComponents", DeployedComponents);
		if (Keywords != null)
			assoc.put("Keywords", Keywords);
		if (Notes != null)
			assoc.put("Notes", Notes);
		if (Prompts != null)
			assoc.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			assoc.put("ReferencedObjects", ReferencedObjects);
		if (SourceCodes != null)
			assoc.put("SourceCode" , SourceCodes);
		if (SourceSpecifications != null)
			assoc.put("SourceSpecifications", SourceSpecifications);
		if (Steps != null)
			assoc.put("Steps", Steps);
		if (TargetSpecifications != null)
			assoc.put("TargetSpecifications", TargetSpecifications);
		if (TargetTransformations != null)
			assoc.put("TargetTransformations", TargetTransformations);
		if (TransformationSources != null)
			assoc.put("TransformationSources", TransformationSources);
		if (TSObjectNamespaces != null)
			assoc.put("TSObjectNamespace" , TSObjectNamespaces);
		if (UsingPrototypes != null)
			assoc.put("UsingPrototype" , UsingPrototypes);
		if (AccessControls != null)
			assoc.put("AccessControls", AccessControls);
		if (Customizers != null)
			assoc.put("Customizers", Customizers);
		if (Documents != null)
			assoc.put("Documents", Documents);
		if (Extensions != null)
			assoc.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			assoc.put("ExternalIdentities", ExternalIdentities);
		if (Groups  != null)
			assoc.put("Groups", Groups);
		if (Implementors != null)
			assoc.put("Implementors", Implementors);
		if (Jobs != null)
			assoc.put("Jobs", Jobs);
		if (LocalizedAttributes != null)
			assoc.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			assoc.put("PrimaryPropertyGroup" , PrimaryPropertyGroups);
		if (Properties != null)
			assoc.put("Properties", Properties);
		if (PropertySets != null)
			assoc.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			assoc.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			assoc.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			assoc.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			assoc.put("SpecTargetTransformations", SpecTargetTransformations);
		if (SubstitutionVariables != null)
			assoc.put("SubstitutionVariables", SubstitutionVariables);
		if (Timestamps != null)
			assoc.put("Timestamps", Timestamps);
		if (TransformationTargets != null)
			assoc.put("TransformationTargets", TransformationTargets);
		if (Trees != null)
			assoc.put("Trees", Trees);
		if (TriggeredEvents != null)
			assoc.put("TriggeredEvents", TriggeredEvents);
		if (TriggeringEvents != null)
			assoc.put("TriggeringEvents", TriggeringEvents);
		if (UsedByPrototypes != null)
			assoc.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			assoc.put("Variables", Variables);

	    return assoc;
	}
	/**
	 * Sets a single AssociationList
	 * @param al the AssociationList
	 * @exception RemoteException
	**/
	public void setMdObjectAssociation(AssociationList al)  throws RemoteException {

		// The name chosen for dispatch comes from the list itself; a null list, or a list with a
		// null name, throws NullPointerException here or at the first equals.
		String assocName = al.getAssociationName();

		// Each match calls the one-argument setter, so for Steps and Jobs whether this object is
		// marked changed follows the list-state rule in setSteps and setJobs.
		if (assocName.equals("Changes"))
			setChanges(al);
		else if (assocName.equals("ComputeLocations"))
				setComputeLocations(al);
		else if (assocName.equals("ConditionActionSets"))
				setConditionActionSets(al);
		else if (assocName.equals("CustomAssociations"))
			setCustomAssociations(al);
		else if (assocName.equals("DeployedComponents"))
			setDeployedComponents(al);
		else if (assocName.equals("Keywords"))
			setKeywords(al);
		else if (assocName.equals("Notes"))
			setNotes(al);
		else if (assocName.equals("Prompts"))
			setPrompts(al);
		else if (assocName.equals("ReferencedObjects"))
			setReferencedObjects(al);
		else if (assocName.equals("SourceCode"))
			setSourceCodes(al);
		else if (assocName.equals("SourceSpecifications"))
			setSourceSpecifications(al);
		else if (assocName.equals("Steps"))
			setSteps(al);
		else if (assocName.equals("TargetSpecifications"))
			setTargetSpecifications(al);
		else if (assocName.equals("TargetTransformations"))
			setTargetTransformations(al);
		else if (assocName.equals("TransformationSources"))
			setTransformationSources(al);
		else if (assocName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(al);
		else if (assocName.equals("UsingPrototype"))
			setUsingPrototypes(al);
		else if (assocName.equals("AccessControls"))
			setAccessControls(al);
		else if (assocName.equals("Customizers"))
			setCustomizers(al);
		else if (assocName.equals("Documents"))
			setDocuments(al);
		else if (assocName.equals("Extensions"))
			setExtensions(al);
		else if (assocName.equals("ExternalIdentities"))
			setExternalIdentities(al);
		else if (assocName.equals("Groups"))
			setGroups(al);
		else if (assocName.equals("Implementors"))
			setImplementors(al);
		else if (assocName.equals("Jobs"))
			setJobs(al);
		else if (assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(al);
		else if (assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(al);
		else if (assocName.equals("Properties"))
			setProperties(al);
		else if (assocName.equals("PropertySets"))
			setPropertySets(al);
		else if (assocName.equals("ResponsibleParties"))
			setResponsibleParties(al);
		else if (assocName.equals("SourceTransformations"))
			setSourceTransformations(al);
		else if (assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(al);
		else if (assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(al);
		else if (assocName.equals("SubstitutionVariables"))
			setSubstitutionVariables(al);
		else if (assocName.equals("Timestamps"))
			setTimestamps(al);
		else if (assocName.equals("TransformationTargets"))
			setTransformationTargets(al);
		else if (assocName.equals("Trees"))
			setTrees(al);
		else if (assocName.equals("TriggeredEvents"))
			setTriggeredEvents(al);
		else if (assocName.equals("TriggeringEvents"))
			setTriggeringEvents(al);
		else if (assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(al);
		else if (assocName.equals("Variables"))
			setVariables(al);
		else
		{
			//no association found on the current object
			String message = "ERROR:  No association Found for Name: " + assocName;
			// An unknown name is only printed through the object store's utility; no exception is
			// thrown and the list is not stored.
			getObjectStore().getFactory().getUtil().printOutputln(message);

		}

	}
	/**
	 * Gets a single AsoociationList
	 * @param an the name of the association
	 * @return a single AssociationList
	 * @exception RemoteException
	 * @exception MdException
	**/
	public AssociationList getMdObjectAssociation(String an) throws RemoteException, MdException{
		// Each branch calls the getter with false; for Steps and Jobs that returns the held list
		// without going to the server, or a new empty list when none is held. For example, "Steps"
		// on a fresh object returns an empty list.
		if (an.equals("Changes"))
				return getChanges(false);
		else if (an.equals("ComputeLocations"))
				return getComputeLocations(false);
		else if (an.equals("ConditionActionSets"))
				return getConditionActionSets(false);
		else if (an.equals("CustomAssociations"))
				return getCustomAssociations(false);
		else if (an.equals("DeployedComponents"))
				return getDeployedComponents(false);
		else if (an.equals("Keywords"))
				return getKeywords(false);
		else if (an.equals("Notes"))
				return getNotes(false);
		else if (an.equals("Prompts"))
				return getPrompts(false);
		else if (an.equals("ReferencedObjects"))
				return getReferencedObjects(false);
		else if (an.equals("SourceCode"))
				return getSourceCodes(false);
		else if (an.equals("SourceSpecifications"))
				return getSourceSpecifications(false);
		else if (an.equals("Steps"))
				return getSteps(false);
		else if (an.equals("TargetSpecifications"))
				return getTargetSpecifications(false);
		else if (an.equals("TargetTransformations"))
				return getTargetTransformations(false);
		else if (an.equals("TransformationSources"))
				return getTransformationSources(false);
		else if (an.equals("TSObjectNamespace"))
				return getTSObjectNamespaces(false);
		else if (an.equals("UsingPrototype"))
				return getUsingPrototypes(false);
		else if (an.equals("AccessControls"))
				return getAccessControls(false);
		else if (an.equals("Customizers"))
				return getCustomizers(false);
		else if (an.equals("Documents"))
				return getDocuments(false);
		else if (an.equals("Extensions"))
				return getExtensions(false);
		else if (an.equals("ExternalIdentities"))
				return getExternalIdentities(false);
		else if (an.equals("Groups"))
				return getGroups(false);
		else if (an.equals("Implementors"))
				return getImplementors(false);
		else if (an.equals("Jobs"))
				return getJobs(false);
		else if (an.equals("LocalizedAttributes"))
				return getLocalizedAttributes(false);
		else if (an.equals("PrimaryPropertyGroup"))
				return getPrimaryPropertyGroups(false);
		else if (an.equals("Properties"))
				return getProperties(false);
		else if (an.equals("PropertySets"))
				return getPropertySets(false);
		else if (an.equals("ResponsibleParties"))
				return getResponsibleParties(false);
		else if (an.equals("SourceTransformations"))
				return getSourceTransformations(false);
		else if (an.equals("SpecSourceTransformations"))
				return getSpecSourceTransformations(false);
		else if (an.equals("SpecTargetTransformations"))
				return getSpecTargetTransformations(false);
		else if (an.equals("SubstitutionVariables"))
				return getSubstitutionVariables(false);
		else if (an.equals("Timestamps"))
				return getTimestamps(false);
		else if (an.equals("TransformationTargets"))
				return getTransformationTargets(false);
		else if (an.equals("Trees"))
				return getTrees(false);
		else if (an.equals("TriggeredEvents"))
				return getTriggeredEvents(false);
		else if (an.equals("TriggeringEvents"))
				return getTriggeringEvents(false);
		else if (an.equals("UsedByPrototypes"))
				return getUsedByPrototypes(false);
		else if (an.equals("Variables"))
				return getVariables(false);
		else
		{
			//no association found on the current object
			String message = "ERROR:  No association Found for Name: " + an;
			// An unknown name is printed, and control falls through to the null return below.
			getObjectStore().getFactory().getUtil().printOutputln(message);
		}

		// Reached only for a name that matches no branch, so a caller must expect null for an
		// unknown association name.
		return null;

	}
	/**
	 * Gets a Map of all associations with the attristates per ObjectManager (OM)
	 * @return a Map of all associations with the attristates per ObjectManager (OM)
	 * @exception RemoteException
	 */
	public Map getAssocsWA() throws RemoteException
	{
	    // Unlike getAssocs, this map uses the plural keys "SourceCodes", "TSObjectNamespaces",
	    // "UsingPrototypes" and "PrimaryPropertyGroups", so those four can't be looked up with the
	    // names getMdObjectAssociation accepts.
	    MapPool.instance();
	    Map assoc = MapPool.getMap();

		assoc.put("Changes", Changes);
			assoc.put("ComputeLocations", ComputeLocations);
			assoc.put("ConditionActionSets", ConditionActionSets);
			assoc.put("CustomAssociations", CustomAssociations);
			assoc.put("DeployedComponents", DeployedComponents);
			assoc.put("Keywords", Keywords);
			assoc.put("Notes", Notes);
			assoc.put("Prompts", Prompts);
			assoc.put("ReferencedObjects", ReferencedObjects);
			assoc.put("SourceCodes" , SourceCodes);
			assoc.put("SourceSpecifications", SourceSpecifications);
			assoc.put("Steps", Steps);
			assoc.put("TargetSpecifications", TargetSpecifications);
			assoc.put("TargetTransformations", TargetTransformations);
			assoc.put("TransformationSources", TransformationSources);
			assoc.put("TSObjectNamespaces" , TSObjectNamespaces);
			assoc.put("UsingPrototypes" , UsingPrototypes);
			assoc.put("AccessControls", AccessControls);
			assoc.put("Customizers", Customizers);
			assoc.put("Documents", Documents);
			assoc.put("Extensions", Extensions);
			assoc.put("ExternalIdentities", ExternalIdentities);
			assoc.put("Groups", Groups);
			assoc.put("Implementors", Implementors);
			assoc.put("Jobs", Jobs);
			assoc.put("LocalizedAttributes", LocalizedAttributes);
			assoc.put("PrimaryPropertyGroups" , PrimaryPropertyGroups);
			assoc.put("Properties", Properties);
			assoc.put("PropertySets", PropertySets);
			assoc.put("ResponsibleParties", ResponsibleParties);
			assoc.put("SourceTransformations", SourceTransformations);
			assoc.put("SpecSourceTransformations", SpecSourceTransformations);
			assoc.put("SpecTargetTransformations", SpecTargetTransformations);
			assoc.put("SubstitutionVariables", SubstitutionVariables);
			assoc.put("Timestamps", Timestamps);
			assoc.put("TransformationTargets", TransformationTargets);
			assoc.put("Trees", Trees);
			assoc.put("TriggeredEvents", TriggeredEvents);
			assoc.put("TriggeringEvents", TriggeringEvents);
			assoc.put("UsedByPrototypes", UsedByPrototypes);
			assoc.put("Variables", Variables);

		return  assoc;

	}
	/**
	 * Gets a AssociationList of Steps associated to this object
	 * @return an AssociationList of Steps
	 * @exception RemoteException, MdException
	 */
	public AssociationList getSteps() throws RemoteException, MdException
	{
		// First access loads the list from the server as a predicated "Steps-Activities"
		// association.
		if (Steps == null)
         {
			boolean predAssocValue = true;
			
		Steps = getAssociatedObjects("Steps-Activities", "Steps", predAssocValue, "0*0*00", this);
         }
		else if (Steps.isGoToServerForAssoc())
		{
			// The local list is kept because it may hold elements added or removed locally that
			// the server list doesn't have yet.
			AssociationList storeAssn = Steps;
			
		Steps = getAssociatedObjects("Steps-Activities", "Steps", true, "0*0*00", this);
			
			//  merge together two lists maintaining the indexes of the elements
			for (int counter = Steps.size() - 1; counter >= 0; counter--)
			{
				// The server list is walked from its end and each element goes to index 0, so
				// server elements end up at the front in server order. Server [A,B,C] with local
				// [B,X]: C gives [C,B,X], B is moved to give [B,C,X], A gives [A,B,C,X].
				CMetadata loThis = (CMetadata) Steps.get(counter);			
				// An element already held locally is moved to the front rather than inserted, so
				// it isn't duplicated.
				if (storeAssn.contains(loThis))
				{
					storeAssn.removeElement(loThis, false);
					storeAssn.insertElementAt(loThis, 0, false);			
				}
				else if (storeAssn.getDeletedItems() != null && storeAssn.getDeletedItems().contains(loThis.getFQID()))
				{
					//do nothing the item has already been deleted
				}
				else
				{
					// Elements found only on the server are inserted unless their FQID is among
					// the local deleted items, so a refresh never brings back something deleted
					// locally.
					storeAssn.insertElementAt(loThis, 0, false);				
				}
			}
			// The merged local list replaces the fetched one, and its state is then reset with
			// AL_PARTIALSET.
			Steps = storeAssn;
			//Since we just went to the server set reset flags to indicate retrieval against server
			Steps.resetState(AL_PARTIALSET);				
		}


		// Runs after every branch, so a list that came back without an association type gets the
		// Steps type, predicated flag, parent and properties string.
		if (Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Steps-Activities");
			Steps.setIsPredAssoc(true);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}

		// May be the same instance as before when neither the null case nor the server flag
		// applied.
		return Steps;
	}
	/**
	 * Gets a AssociationList of Jobs associated to this object
	 * @return an AssociationList of Jobs
	 * @exception RemoteException, MdException
	 */
	public AssociationList getJobs() throws RemoteException, MdException
	{
		if (Jobs == null)
         {
			// Jobs is loaded as a non-predicated "JobActivities-Jobs" association, unlike the
			// predicated Steps.
			boolean predAssocValue = false;
			
		Jobs = getAssociatedObjects("JobActivities-Jobs", "Jobs", predAssocValue, "0*0*00", this);
         }
		else if (Jobs.isGoToServerForAssoc())
		{
			// Same merge as getSteps: server elements move to the front in server order,
			// local-only elements stay after them, and locally deleted FQIDs are skipped.
			AssociationList storeAssn = Jobs;
			
		Jobs = getAssociatedObjects("JobActivities-Jobs", "Jobs", false, "0*0*00", this);
			
			//  merge together two lists maintaining the indexes of the elements
			for (int counter = Jobs.size() - 1; counter >= 0; counter--)
			{
				CMetadata loThis = (CMetadata) Jobs.get(counter);			
				if (storeAssn.contains(loThis))
				{
					storeAssn.removeElement(loThis, false);
					storeAssn.insertElementAt(loThis, 0, false);			
				}
				else if (storeAssn.getDeletedItems() != null && storeAssn.getDeletedItems().contains(loThis.getFQID()))
				{
					//do nothing the item has already been deleted
				}
				else
				{
					storeAssn.insertElementAt(loThis, 0, false);				
				}
			}
			// The merged local list is kept, and its state is then reset with AL_PARTIALSET.
			Jobs = storeAssn;
			//Since we just went to the server set reset flags to indicate retrieval against server
			Jobs.resetState(AL_PARTIALSET);				
		}


		// Fills in the Jobs type, non-predicated flag, parent and properties when the list has no
		// association type.
		if (Jobs != null && Jobs.getAssociationType() == null)
		{
			Jobs.setAssociationType("JobActivities-Jobs");
			Jobs.setIsPredAssoc(false);
			Jobs.setParent(this);
			Jobs.setProperties("0*0*00");
		}

		return Jobs;
	}
	/**
	 * Gets a AssociationList of Steps associated to this object and loads the nodes
	 * @param loadNodes whether to load the elements of the list
	 * @return an AssociationList of Steps
	 * @exception RemoteException, MdException
	 */
	public AssociationList getSteps(boolean loadNodes) throws RemoteException, MdException
	{
		// With loadNodes true the list is always fetched again and replaces the field outright,
		// with no merge, so local changes held only in the old list are lost.
		if (loadNodes)
		{
			boolean predAssocValue = true;	
			Steps = getAssociatedObjects("Steps-Activities", "Steps", predAssocValue, "0*0*00", this);
		}
		else if (Steps == null)
			Steps = new AssociationList("Steps-Activities", "Steps", true, "0*0*00", this);

		// Covers fetched lists without an association type; a list built just above by the
		// constructor is given the same values there.
		if (Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Steps-Activities");
			Steps.setIsPredAssoc(true);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
		}

		return Steps;
	}
	/**
	 * Gets a AssociationList of Jobs associated to this object and loads the nodes
	 * @param loadNodes whether to load the elements of the list
	 * @return an AssociationList of Jobs
	 * @exception RemoteException, MdException
	 */
	public AssociationList getJobs(boolean loadNodes) throws RemoteException, MdException
	{
		// With loadNodes true Jobs is fetched again and replaces the field without the merge that
		// getJobs() does.
		if (loadNodes)
		{
			boolean predAssocValue = false;	
			Jobs = getAssociatedObjects("JobActivities-Jobs", "Jobs", predAssocValue, "0*0*00", this);
		}
		else if (Jobs == null)
			Jobs = new AssociationList("JobActivities-Jobs", "Jobs", false, "0*0*00", this);

		// Sets the Jobs association metadata on a list that lacks an association type.
		if (Jobs != null && Jobs.getAssociationType() == null)
		{
			Jobs.setAssociationType("JobActivities-Jobs");
			Jobs.setIsPredAssoc(false);
			Jobs.setParent(this);
			Jobs.setProperties("0*0*00");
		}

		return Jobs;
	}
	/**
	 * Sets a AssociationList of Steps associated to this object and sets the states of the list
	 * @param al AssociationList of Steps
	 * @exception RemoteException
	 */
	public void setSteps(AssociationList al)  throws RemoteException
	{
		// The field is replaced outright, with no merge with the previous list; null is accepted
		// and leaves Jobs and the object state untouched in the check below.
		Steps = al;

		if (Steps != null)
		{
			// updateOppositeSideAssn runs only when the type was missing, so a list that already
			// carries a type is not linked to the other side again.
			if (Steps.getAssociationType() == null)
			{
				Steps.setAssociationType("Steps-Activities");
				Steps.setIsPredAssoc(true);
				Steps.setParent(this);
				Steps.setProperties("0*0*00");
				Steps.updateOppositeSideAssn();

			}
	
			// State 0 or any odd state leaves this object alone; any other nonzero even state,
			// such as 2 or 4, sets the object state to 1 and puts it on the change list. For
			// example, state 3 gives 3 & 1 = 1 and is skipped.
			if ((Steps.getState() & 1) > 0 || Steps.getState() == 0)
			{}
			else
			{
				//mark this object as changed when the list carries changes
				setState(1);
				// Called with this object after its state is set to 1, so the object joins the
				// change list already marked as changed.
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Sets a AssociationList of Steps associated to this object and sets the states of the list
	 * @param al AssociationList of Steps
	 * @param state integer representing the state to set on the list
	 * @exception RemoteException
	 */
	public void setSteps(AssociationList al, int state)  throws RemoteException
	{
		// The given list replaces the field, and its state is then forced to the given value.
		Steps = al;

		if (Steps != null && Steps.getAssociationType() == null)
		{
			Steps.setAssociationType("Steps-Activities");
			Steps.setIsPredAssoc(true);
			Steps.setParent(this);
			Steps.setProperties("0*0*00");
			// The other side is linked only when the list lacked a type, as in the one-argument
			// setter.
			Steps.updateOppositeSideAssn();

		}
		// The rule here is the reverse of the one-argument setter: any state other than 1,
		// including 0, marks the object changed. For example, state 0 marks it and state 1 does
		// not.
		if (state != 1) 
		{
			setState(1); 
			addElementToChangeList(this);
		}

		// The list state is set after the object is marked, and a null list skips this step while
		// the object may still have been marked.
		if (Steps != null)
			Steps.setState(state);

		
	}
	/**
	 * Sets a AssociationList of Jobs associated to this object and sets the states of the list
	 * @param al AssociationList of Jobs
	 * @exception RemoteException
	 */
	public void setJobs(AssociationList al)  throws RemoteException
	{
		// Replaces Jobs outright; a null list leaves the object state unchanged.
		Jobs = al;

		if (Jobs != null)
		{
			if (Jobs.getAssociationType() == null)
			{
				Jobs.setAssociationType("JobActivities-Jobs");
				Jobs.setIsPredAssoc(false);
				Jobs.setParent(this);
				Jobs.setProperties("0*0*00");
				// Only lists without a type are linked to the other side.
				Jobs.updateOppositeSideAssn();

			}
	
			// Same test as setSteps: 0 or an odd state leaves the object alone, while a nonzero
			// even state marks it changed and puts it on the change list.
			if ((Jobs.getState() & 1) > 0 || Jobs.getState() == 0)
			{}
			else
			{
				//mark this object as changed when the list carries changes
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Sets a AssociationList of Jobs associated to this object and sets the states of the list
	 * @param al AssociationList of Jobs
	 * @param state integer representing the state to set on the list
	 * @exception RemoteException
	 */
	public void setJobs(AssociationList al, int state)  throws RemoteException
	{
		// Replaces Jobs; the state given below is then applied to the new list.
		Jobs = al;

		if (Jobs != null && Jobs.getAssociationType() == null)
		{
			Jobs.setAssociationType("JobActivities-Jobs");
			Jobs.setIsPredAssoc(false);
			Jobs.setParent(this);
			Jobs.setProperties("0*0*00");
			Jobs.updateOppositeSideAssn();

		}
		// Every state but 1, including 0, marks this object changed and puts it on the change
		// list, even when the list is null.
		if (state != 1) 
		{
			setState(1); 
			addElementToChangeList(this);
		}

		// The list state is written last, so it holds exactly the value given.
		if (Jobs != null)
			Jobs.setState(state);

		
	}
}
