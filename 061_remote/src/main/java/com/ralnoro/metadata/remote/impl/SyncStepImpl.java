/*
 * Builds and reads string-keyed Map views of a synchronization step's scalar attributes, their
 * change states and its association lists, and routes single association lists in and out by name.
 * The attribute and association fields all come from TransformationStepImpl; this class only maps
 * them to keys. Every Map-building method first calls MapPool.instance() and then takes a map from
 * MapPool.getMap(), fills it and returns it. setAttrs and setMdObjectAssociation write back
 * through the inherited setters. getAssocsWA keys its map by field name, while getAssocs,
 * getPopulatedAssocs and the two by-name dispatchers use the same set of keys, four of which
 * differ from those field names.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.SyncStep;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The SyncStep interface defines the object for a step.
 */

public class SyncStepImpl
    extends TransformationStepImpl
    implements SyncStep
    {


	/**
	 * The body is empty, so all setup comes from the implicit superclass constructor, and
	 * RemoteException is declared so that call can propagate it.
	 */
	public SyncStepImpl()
		throws RemoteException
	{
	}



	//for populating objects
	/**
	 * Initializes required associated MdObjects for this MdObject.
	 * @throws RemoteException
	 */
	public void initializeRequiredObjects()
		throws RemoteException
	{
		// Only the superclass's required objects are set up; this class adds none of its own, so
		// any step-specific required object would go here after the super call.
		super.initializeRequiredObjects();

	}

	/**
	 * Initializes the predefined objects for the MdObject.
	 * @throws RemoteException
	 */
	public void initializePredObjects()
		throws RemoteException
	{
		// Only delegates to the superclass; no predefined objects specific to this step are
		// created here.
		super.initializePredObjects();

	}


	//MdObject Methods
	/**
	 * Resets all of the states within this object.
	 * @throws RemoteException
	 */
	public void resetStates()
		throws RemoteException
	{
		// The superclass resets its own attribute states first, and then this object's overall
		// state is set to 0 after it, so the object ends in state 0 whatever the superclass left.
		super.resetStates();
		setState(0);



	}

	/**
	 * Extracts all of the simple MdObject attributes from this objects and 
	 * puts them into a Map.
	 * @return A java.util.Map containing all of the simple objects associated with
	 * 		this object
	 * @throws RemoteException
	 */
	public Map getAttrs()
		throws RemoteException
	{
		// The pool is touched through instance() before getMap() is called statically; every
		// map-building method in this class keeps this same order.
		MapPool.instance();
		Map tmp = MapPool.getMap();

		// Values go in as they are held, so a field that is null is passed to put as null, and how
		// that is stored depends on the map MapPool hands out.
		tmp.put("Name", m_strName);
		tmp.put("Desc", m_strDesc);
		// The "Id" key carries the m_strFQID field, not a separately named id field.
		tmp.put("Id", m_strFQID);
		tmp.put("MetadataCreated", m_strMetadataCreated);
		tmp.put("MetadataUpdated", m_strMetadataUpdated);


		tmp.put("LockedBy",LockedBy);
		tmp.put("ChangeState",ChangeState);
		// The numeric version becomes text through Double.toString, so a value of 2 comes out as
		// "2.0", not "2".
		tmp.put("UsageVersion",Double.toString(UsageVersion));
		tmp.put("PublicType",PublicType);
		// Both flags are turned into strings by Converter.toString so that every value in this map
		// is a String.
		tmp.put("IsActive",Converter.toString(IsActive));
		tmp.put("TransformRole",TransformRole);
		tmp.put("IsUserDefined",Converter.toString(IsUserDefined));

		// The caller receives the pooled map itself; each call fills one map obtained from the
		// pool with all twelve keys.
		return tmp;
	}


	/**
	 * Sets all of the states of the objects pass into this method into the
	 * current object.
	 * @param attrs The Map containing all of the state information objects
	 * @throws RemoteException
	 */
	public void setAttrs(Map attrs)
		throws RemoteException
	{
		// Expects each value to be an MdObjectAttribute that carries both a value and a state, not
		// the plain strings that getAttrs produces; a key that is absent or maps to null leaves
		// that attribute unchanged.
		MdObjectAttribute pObjectAttr = null;
		// The cast throws ClassCastException if the map holds any other type under this key, and
		// any attributes after the failing one are then not applied.
		pObjectAttr = (MdObjectAttribute)attrs.get("Name");
		if(pObjectAttr != null)
			setName(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("Desc");
		if(pObjectAttr != null)
			setDesc(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("Id");
		if(pObjectAttr != null)
			setId(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("MetadataCreated");
		if(pObjectAttr != null)
			setMetadataCreated(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("MetadataUpdated");
		if(pObjectAttr != null)
			setMetadataUpdated(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;

		pObjectAttr = (MdObjectAttribute)attrs.get("LockedBy");
		if(pObjectAttr != null)
			setLockedBy(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;			
		pObjectAttr = (MdObjectAttribute)attrs.get("ChangeState");
		if(pObjectAttr != null)
			setChangeState(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		// The version arrives as the attribute's value, and setUsageVersion alone decides how it
		// becomes the numeric field that getAttrs later writes with Double.toString.
		pObjectAttr = (MdObjectAttribute)attrs.get("UsageVersion");
		if(pObjectAttr != null)
			setUsageVersion(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("PublicType");
		if(pObjectAttr != null)
			setPublicType(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("IsActive");
		if(pObjectAttr != null)
			setIsActive(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("TransformRole");
		if(pObjectAttr != null)
			setTransformRole(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());
		pObjectAttr = null;
		pObjectAttr = (MdObjectAttribute)attrs.get("IsUserDefined");
		if(pObjectAttr != null)
			setIsUserDefined(pObjectAttr.getAttributeValue(), pObjectAttr.getAttributeState());

		pObjectAttr = null;
	}


	/**
	 * Extracts all of the simple MdObject attributes from this object whose
	 * state is 1 and puts them into a Map.
	 * @return A map containing all of the simple objects associated with
	 * 		this object whose state is 1
	 * @throws RemoteException
	 */
	public Map getUpdatedAttrs()
		throws RemoteException
	{
		MapPool.instance();
		Map tmp = MapPool.getMap();

		// Only state 1 counts as updated: if m_strNameState is 1 and m_strDescState is 0, the map
		// holds "Name" but not "Desc".
		if(m_strNameState == 1)
			tmp.put("Name",m_strName);
		// Id, MetadataCreated and MetadataUpdated are never checked here, so they never appear in
		// this map whatever their states are.
		if(m_strDescState == 1)
			tmp.put("Desc", m_strDesc);
		if(LockedByState == 1)
			tmp.put("LockedBy", LockedBy);
		if(ChangeStateState == 1)
			tmp.put("ChangeState", ChangeState);
		// As in getAttrs, the version goes out as Double.toString text and the flags go out
		// through Converter.toString, so updated values have the same form as full ones.
		if(UsageVersionState == 1)
			tmp.put("UsageVersion", Double.toString(UsageVersion));
		if(PublicTypeState == 1)
			tmp.put("PublicType", PublicType);
		if(IsActiveState == 1)
			tmp.put("IsActive", Converter.toString(IsActive));
		if(TransformRoleState == 1)
			tmp.put("TransformRole", TransformRole);
		if(IsUserDefinedState == 1)
			tmp.put("IsUserDefined", Converter.toString(IsUserDefined));

		// If no attribute has state 1, the pooled map comes back with none of these keys.
		return tmp;

	}


	/**
	 * Obtains a map of all attribute states for this MdObject.
	 * @return The map containing all attribute states for this object
	 */
	public Map getAttrsStates()
		throws RemoteException
	{
		MapPool.instance();
		Map tmp = MapPool.getMap();
		// Each int state is boxed with Converter.toInteger so it can be stored as a map value.
		tmp.put("Name", Converter.toInteger(m_strNameState));
		tmp.put("Desc", Converter.toInteger(m_strDescState));
		// The Id state is the constant 2, not a stored field, so setAttrs calls that change the
		// Id's state are never reflected here.
		tmp.put("Id", Converter.toInteger(2));
		tmp.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		tmp.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		tmp.put("LockedBy",Converter.toInteger(LockedByState));
		tmp.put("ChangeState",Converter.toInteger(ChangeStateState));
		tmp.put("UsageVersion",Converter.toInteger(UsageVersionState));
		tmp.put("PublicType",Converter.toInteger(PublicTypeState));
		tmp.put("IsActive",Converter.toInteger(IsActiveState));
		tmp.put("TransformRole",Converter.toInteger(TransformRoleState));
		tmp.put("IsUserDefined", Converter.toInteger(IsUserDefinedState));

		return tmp;

	}

	/**
	 * Obtains a map of all associations for this MdObject.
	 * @return The map containing all associations for this object
	 */
	public Map getAssocs()
		throws RemoteException
	{
		MapPool.instance();
		Map tmp = MapPool.getMap();
		// All forty-three association keys are put even when the list is null; getPopulatedAssocs
		// is the variant that leaves out null lists.
		tmp.put("Changes", Changes);
		tmp.put("ComputeLocations", ComputeLocations);
		tmp.put("ConditionActionSets", ConditionActionSets);
		tmp.put("CustomAssociations", CustomAssociations);
		tmp.put("DeployedComponents", DeployedComponents);
		tmp.put("Keywords", Keywords);
		tmp.put("Notes", Notes);
		tmp.put("PredecessorDependencies", PredecessorDependencies);
		tmp.put("Prompts", Prompts);
		tmp.put("ReferencedObjects", ReferencedObjects);
		// The key is the singular "SourceCode" while the field is SourceCodes;
		// setMdObjectAssociation and getMdObjectAssociation match this same singular name.
		tmp.put("SourceCode", SourceCodes);
		tmp.put("SourceSpecifications", SourceSpecifications);
		tmp.put("SuccessorDependencies", SuccessorDependencies);
		tmp.put("TargetSpecifications", TargetSpecifications);
		tmp.put("TargetTransformations", TargetTransformations);
		tmp.put("Transformations", Transformations);
		tmp.put("TransformationSources", TransformationSources);
		// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup below are also singular keys
		// for plural fields, which keeps them in line with the two dispatchers but not with
		// getAssocsWA.
		tmp.put("TSObjectNamespace", TSObjectNamespaces);
		tmp.put("UsingPrototype", UsingPrototypes);
		tmp.put("AccessControls", AccessControls);
		tmp.put("Activities", Activities);
		tmp.put("Customizers", Customizers);
		tmp.put("Documents", Documents);
		tmp.put("Extensions", Extensions);
		tmp.put("ExternalIdentities", ExternalIdentities);
		tmp.put("Groups", Groups);
		tmp.put("Implementors", Implementors);
		tmp.put("LocalizedAttributes", LocalizedAttributes);
		tmp.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		tmp.put("Properties", Properties);
		tmp.put("PropertySets", PropertySets);
		tmp.put("ResponsibleParties", ResponsibleParties);
		tmp.put("SourceTransformations", SourceTransformations);
		tmp.put("SpecSourceTransformations", SpecSourceTransformations);
		tmp.put("SpecTargetTransformations", SpecTargetTransformations);
		tmp.put("SubstitutionVariables", SubstitutionVariables);
		tmp.put("Timestamps", Timestamps);
		tmp.put("TransformationTargets", TransformationTargets);
		tmp.put("Trees", Trees);
		tmp.put("TriggeredEvents", TriggeredEvents);
		tmp.put("TriggeringEvents", TriggeringEvents);
		tmp.put("UsedByPrototypes", UsedByPrototypes);
		tmp.put("Variables", Variables);

		return tmp;

	}


	/**
	 * Obtains a map of all associations, that do not have a <code>null</code> AssociationList,
	 * for this MdObject.
	 * @return The map containing the associations for this object that are not set to <code>null</code>
	 * @throws RemoteException
	 */
	public Map getPopulatedAssocs()
		throws RemoteException
	{
		MapPool.instance();
		Map tmp = MapPool.getMap();
		// Each list is added only when its field is non-null, so an association that was never
		// loaded is simply absent, not present with a null value.
		if(Changes != null)
		tmp.put("Changes", Changes);
		if(ComputeLocations != null)
		tmp.put("ComputeLocations", ComputeLocations);
		if(ConditionActionSets != null)
		tmp.put("ConditionActionSets", ConditionActionSets);
		if(CustomAssociations != null)
		tmp.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null)
		tmp.put("DeployedComponents", DeployedComponents);
		if(Keywords != null)
		tmp.put("Keywords", Keywords);
		if(Notes != null)
		tmp.put("Notes", Notes);
		if(PredecessorDependencies != null)
		tmp.put("PredecessorDependencies", PredecessorDependencies);
		if(Prompts != null)
		tmp.put("Prompts", Prompts);
		if(ReferencedObjects != null)
		tmp.put("ReferencedObjects", ReferencedObjects);
		// Uses the same singular "SourceCode" key as getAssocs, so a key found here can be passed
		// straight to getMdObjectAssociation.
		if(SourceCodes != null)
		tmp.put("SourceCode", SourceCodes);
		if(SourceSpecifications  != null)
		tmp.put("SourceSpecifications", SourceSpecifications);
		if(SuccessorDependencies != null)
		tmp.put("SuccessorDependencies", SuccessorDependencies);
		if(TargetSpecifications != null)
		tmp.put("TargetSpecifications", TargetSpecifications);
		if(TargetTransformations != null)
		tmp.put("TargetTransformations", TargetTransformations);
		if(Transformations != null)
		tmp.put("Transformations", Transformations);
		if(TransformationSources != null)
		tmp.put("TransformationSources", TransformationSources);
		if(TSObjectNamespaces != null)
		tmp.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
		tmp.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
		tmp.put("AccessControls", AccessControls);
		if(Activities != null)
		tmp.put("Activities", Activities);
		if(Customizers != null)
		tmp.put("Customizers", Customizers);
		if(Documents != null)
		tmp.put("Documents", Documents);
		if(Extensions != null)
		tmp.put("Extensions", Extensions);
		if(ExternalIdentities != null)
		tmp.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
		tmp.put("Groups", Groups);
		if(Implementors != null)
		tmp.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
		tmp.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
		tmp.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties !=null)
		tmp.put("Properties", Properties);
		if(PropertySets != null)
		tmp.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
		tmp.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
		tmp.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
		tmp.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
		tmp.put("SpecTargetTransformations", SpecTargetTransformations);
		if(SubstitutionVariables != null)
		tmp.put("SubstitutionVariables", SubstitutionVariables);
		if(Timestamps != null)
		tmp.put("Timestamps", Timestamps);
		if(TransformationTargets != null)
		tmp.put("TransformationTargets", TransformationTargets);
		if(Trees != null)
		tmp.put("Trees", Trees);
		if(TriggeredEvents != null)
		tmp.put("TriggeredEvents", TriggeredEvents);
		if(TriggeringEvents != null)
		tmp.put("TriggeringEvents", TriggeringEvents);
		if(UsedByPrototypes != null)
		tmp.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
		tmp.put("Variables", Variables);

		// If every association field is null, the returned map holds no entries from this method.
		return tmp;
	}


	/**
	 * Sets the state of the <code>AssociationList</code> passed into this method based
	 * on the name of the <code>AssociationList</code> passed into this method.
	 * @param associationList The AssociationList that is to be placed into this object
	 * @throws RemoteException
	 */
	public void setMdObjectAssociation(AssociationList associationList)
		throws RemoteException
	{

		// The name alone picks the setter; an unknown name is only printed as an error through the
		// object store's utility and the list is dropped, while a null name or null list throws
		// NullPointerException here.
		String strName = associationList.getAssociationName();
		// Matching is exact and case-sensitive through String.equals, so "changes" does not match
		// "Changes" and goes to the error branch.
		if(strName.equals("Changes"))
		{
			setChanges(associationList);
		}
		else if(strName.equals("ComputeLocations"))
		{
			setComputeLocations(associationList);
		}
		else if(strName.equals("ConditionActionSets"))
		{
			setConditionActionSets(associationList);
		}
		else if(strName.equals("CustomAssociations"))
		{
			setCustomAssociations(associationList);
		}
		else if(strName.equals("DeployedComponents"))
		{
			setDeployedComponents(associationList);
		}
		else if(strName.equals("Keywords"))
		{
			setKeywords(associationList);
		}
		else if(strName.equals("Notes"))
		{
			setNotes(associationList);
		}
		else if(strName.equals("PredecessorDependencies"))
		{
			setPredecessorDependencies(associationList);
		}
		else if(strName.equals("Prompts"))
		{
			setPrompts(associationList);
		}
		else if(strName.equals("ReferencedObjects"))
		{
			setReferencedObjects(associationList);
		}
		else if(strName.equals("SourceCode"))
		{
			// "SourceCode" is routed to setSourceCodes; the field-name key "SourceCodes" used by
			// getAssocsWA does not match and would be reported as not found.
			setSourceCodes(associationList);
		}
		else if(strName.equals("SourceSpecifications"))
		{
			setSourceSpecifications(associationList);
		}
		else if(strName.equals("SuccessorDependencies"))
		{
			setSuccessorDependencies(associationList);
		}
		else if(strName.equals("TargetSpecifications"))
		{
			setTargetSpecifications(associationList);
		}
		else if(strName.equals("TargetTransformations"))
		{
			setTargetTransformations(associationList);
		}
		else if(strName.equals("Transformations"))
		{
			setTransformations(associationList);
		}
		else if(strName.equals("TransformationSources"))
		{
			setTransformationSources(associationList);
		}
		else if(strName.equals("TSObjectNamespace"))
		{
			// The singular "TSObjectNamespace" maps to the plural setter, matching the key used by
			// getAssocs.
			setTSObjectNamespaces(associationList);
		}
		else if(strName.equals("UsingPrototype"))
		{
			setUsingPrototypes(associationList);
		}
		else if(strName.equals("AccessControls"))
		{
			setAccessControls(associationList);
		}
		else if(strName.equals("Activities"))
		{
			setActivities(associationList);
		}
		else if(strName.equals("Customizers"))
		{
			setCustomizers(associationList);
		}
		else if(strName.equals("Documents"))
		{
			setDocuments(associationList);
		}
		else if(strName.equals("Extensions"))
		{
			setExtensions(associationList);
		}
		else if(strName.equals("ExternalIdentities"))
		{
			setExternalIdentities(associationList);
		}
		else if(strName.equals("Groups"))
		{
			setGroups(associationList);
		}
		else if(strName.equals("Implementors"))
		{
			setImplementors(associationList);
		}
		else if(strName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(associationList);
		}
		else if(strName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(associationList);
		}
		else if(strName.equals("Properties"))
		{
			setProperties(associationList);
		}
		else if(strName.equals("PropertySets"))
		{
			setPropertySets(associationList);
		}
		else if(strName.equals("ResponsibleParties"))
		{
			setResponsibleParties(associationList);
		}
		else if(strName.equals("SourceTransformations"))
		{
			setSourceTransformations(associationList);
		}
		else if(strName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(associationList);
		}
		else if(strName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(associationList);
		}
		else if(strName.equals("SubstitutionVariables"))
		{
			setSubstitutionVariables(associationList);
		}
		else if(strName.equals("Timestamps"))
		{
			setTimestamps(associationList);
		}
		else if(strName.equals("TransformationTargets"))
		{
			setTransformationTargets(associationList);
		}
		else if(strName.equals("Trees"))
		{
			setTrees(associationList);
		}
		else if(strName.equals("TriggeredEvents"))
		{
			setTriggeredEvents(associationList);
		}
		else if(strName.equals("TriggeringEvents"))
		{
			setTriggeringEvents(associationList);
		}
		else if(strName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(associationList);
		}
		else if(strName.equals("Variables"))
		{
			setVariables(associationList);
		}



		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);

	}

	/**
	 * Returns the <code>AssociationList</code> for this object based on the
	 * name of the association passed into this method.
	 * @param strName The name of the association for this <code>AssociationList</code>
	 * @return The <code>AssociationList</code> where the name is equal to the
	 * 		name passed into this method, or <code>null</code> if there is none
	 * @throws RemoteException
	 * @throws MdException
	 */
	public AssociationList getMdObjectAssociation(String strName)
		throws RemoteException, MdException
	{

		// Names are tested in the same order and spelling as in setMdObjectAssociation, so a name
		// accepted by one is accepted by the other.
		if(strName.equals("Changes"))
		{
			// Every branch passes false to the inherited getter, and the list is returned as that
			// getter gives it back.
			return getChanges(false);
		}
		else if(strName.equals("ComputeLocations"))
		{
			return getComputeLocations(false);
		}
		else if(strName.equals("ConditionActionSets"))
		{
			return getConditionActionSets(false);
		}
		else if(strName.equals("CustomAssociations"))
		{
			return getCustomAssociations(false);
		}
		else if(strName.equals("DeployedComponents"))
		{
			return getDeployedComponents(false);
		}
		else if(strName.equals("Keywords"))
		{
			return getKeywords(false);
		}
		else if(strName.equals("Notes"))
		{
			return getNotes(false);
		}
		else if(strName.equals("PredecessorDependencies"))
		{
			return getPredecessorDependencies(false);
		}
		else if(strName.equals("Prompts"))
		{
			return getPrompts(false);
		}
		else if(strName.equals("ReferencedObjects"))
		{
			return getReferencedObjects(false);
		}
		else if(strName.equals("SourceCode"))
		{
			// As in the setter dispatch, "SourceCode" reaches getSourceCodes, whereas
			// "SourceCodes" falls through to the error branch and yields null.
			return getSourceCodes(false);
		}
		else if(strName.equals("SourceSpecifications"))
		{
			return getSourceSpecifications(false);
		}
		else if(strName.equals("SuccessorDependencies"))
		{
			return getSuccessorDependencies(false);
		}
		else if(strName.equals("TargetSpecifications"))
		{
			return getTargetSpecifications(false);
		}
		else if(strName.equals("TargetTransformations"))
		{
			return getTargetTransformations(false);
		}
		else if(strName.equals("Transformations"))
		{
			return getTransformations(false);
		}
		else if(strName.equals("TransformationSources"))
		{
			return getTransformationSources(false);
		}
		else if(strName.equals("TSObjectNamespace"))
		{
			return getTSObjectNamespaces(false);
		}
		else if(strName.equals("UsingPrototype"))
		{
			return getUsingPrototypes(false);
		}
		else if(strName.equals("AccessControls"))
		{
			return getAccessControls(false);
		}
		else if(strName.equals("Activities"))
		{
			return getActivities(false);
		}
		else if(strName.equals("Customizers"))
		{
			return getCustomizers(false);
		}
		else if(strName.equals("Documents"))
		{
			return getDocuments(false);
		}
		else if(strName.equals("Extensions"))
		{
			return getExtensions(false);
		}
		else if(strName.equals("ExternalIdentities"))
		{
			return getExternalIdentities(false);
		}
		else if(strName.equals("Groups"))
		{
			return getGroups(false);
		}
		else if(strName.equals("Implementors"))
		{
			return getImplementors(false);
		}
		else if(strName.equals("LocalizedAttributes"))
		{
			return getLocalizedAttributes(false);
		}
		else if(strName.equals("PrimaryPropertyGroup"))
		{
			return getPrimaryPropertyGroups(false);
		}
		else if(strName.equals("Properties"))
		{
			return getProperties(false);
		}
		else if(strName.equals("PropertySets"))
		{
			return getPropertySets(false);
		}
		else if(strName.equals("ResponsibleParties"))
		{
			return getResponsibleParties(false);
		}
		else if(strName.equals("SourceTransformations"))
		{
			return getSourceTransformations(false);
		}
		else if(strName.equals("SpecSourceTransformations"))
		{
			return getSpecSourceTransformations(false);
		}
		else if(strName.equals("SpecTargetTransformations"))
		{
			return getSpecTargetTransformations(false);
		}
		else if(strName.equals("SubstitutionVariables"))
		{
			return getSubstitutionVariables(false);
		}
		else if(strName.equals("Timestamps"))
		{
			return getTimestamps(false);
		}
		else if(strName.equals("TransformationTargets"))
		{
			return getTransformationTargets(false);
		}
		else if(strName.equals("Trees"))
		{
			return getTrees(false);
		}
		else if(strName.equals("TriggeredEvents"))
		{
			return getTriggeredEvents(false);
		}
		else if(strName.equals("TriggeringEvents"))
		{
			return getTriggeringEvents(false);
		}
		else if(strName.equals("UsedByPrototypes"))
		{
			return getUsedByPrototypes(false);
		}
		else if(strName.equals("Variables"))
		{
			return getVariables(false);
		}


		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + strName);
		// This is reached only after the error branch, since every matched name returns earlier;
		// for example, asking for "Notes" returns getNotes(false), but asking for "Note" prints
		// the error and returns null.
		return null;
	}


	/**
	 * Obtains a map of all associations for this MdObject, keyed by the
	 * names of the association fields.
	 * @return The map of associations for this object
	 */
	public Map getAssocsWA()
    	throws RemoteException
	{

		// Same pooled-map pattern as the other builders, but every key here is the field's own
		// name.
		MapPool.instance();
	    Map result = MapPool.getMap();
		result.put("Changes", Changes);
		result.put("ComputeLocations", ComputeLocations);
		result.put("ConditionActionSets", ConditionActionSets);
		result.put("CustomAssociations", CustomAssociations);
		result.put("DeployedComponents", DeployedComponents);
		result.put("Keywords", Keywords);
		result.put("Notes", Notes);
		result.put("PredecessorDependencies", PredecessorDependencies);
		result.put("Prompts", Prompts);
		result.put("ReferencedObjects", ReferencedObjects);
		// "SourceCodes" is plural here, unlike the "SourceCode" key in getAssocs, so a key from
		// this map cannot be given to getMdObjectAssociation for this association.
		result.put("SourceCodes", SourceCodes);
		result.put("SourceSpecifications", SourceSpecifications);
		result.put("SuccessorDependencies", SuccessorDependencies);
		result.put("TargetSpecifications", TargetSpecifications);
		result.put("TargetTransformations", TargetTransformations);
		result.put("Transformations", Transformations);
		result.put("TransformationSources", TransformationSources);
		// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups are likewise keyed by
		// field name, so these four keys differ from the singular keys that getAssocs and the
		// dispatchers use.
		result.put("TSObjectNamespaces", TSObjectNamespaces);
		result.put("UsingPrototypes", UsingPrototypes);
		result.put("AccessControls", AccessControls);
		result.put("Activities", Activities);
		result.put("Customizers", Customizers);
		result.put("Documents", Documents);
		result.put("Extensions", Extensions);
		result.put("ExternalIdentities", ExternalIdentities);
		result.put("Groups", Groups);
		result.put("Implementors", Implementors);
		result.put("LocalizedAttributes", LocalizedAttributes);
		result.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		result.put("Properties", Properties);
		result.put("PropertySets", PropertySets);
		result.put("ResponsibleParties", ResponsibleParties);
		result.put("SourceTransformations", SourceTransformations);
		result.put("SpecSourceTransformations", SpecSourceTransformations);
		result.put("SpecTargetTransformations", SpecTargetTransformations);
		result.put("SubstitutionVariables", SubstitutionVariables);
		result.put("Timestamps", Timestamps);
		result.put("TransformationTargets", TransformationTargets);
		result.put("Trees", Trees);
		result.put("TriggeredEvents", TriggeredEvents);
		result.put("TriggeringEvents", TriggeringEvents);
		result.put("UsedByPrototypes", UsedByPrototypes);
		result.put("Variables", Variables);

		// As in getAssocs, all forty-three entries are put whether or not the list is null.
		return result;

	}


}
