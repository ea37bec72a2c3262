package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

public class AbstractTransformationImpl extends PrimaryTypeImpl implements AbstractTransformation {

	/**
	 * Default constructor
	 */
	public AbstractTransformationImpl() throws RemoteException {
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}

	/**
	 * The names added here are exactly the lists built with isPredAssoc true below. The other five
	 * are built with false and are not listed. Keep both sides in step when an association changes
	 * kind.
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		// These are the field-style plural names, which differ from the association name for
		// SourceCodes, whose association is named "SourceCode".
		predObjects.add("ComputeLocations");
		predObjects.add("ConditionActionSets");
		predObjects.add("DeployedComponents");
		predObjects.add("SourceCodes");
		predObjects.add("SourceSpecifications");
		predObjects.add("TargetSpecifications");
		predObjects.add("TransformationSources");
	}

	/**
	 * Returns the attributes and lists declared in this class to a clean state after the
	 * superclass has reset its own. The superclass call comes first so that the final setState(0)
	 * below is the last word on the object's state.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Attributes still at state 0 stay at 0, so a value that was never set or loaded is not
		// reported as being in state 2 afterwards.
		if (IsActiveState != 0)
			setIsActiveState(2);
		if (TransformRoleState != 0)
			setTransformRoleState(2);
		if (IsUserDefinedState != 0)
			setIsUserDefinedState(2);
		// Only lists that exist are reset, and a list that was never built stays null. Each list
		// uses the same reset arguments.
		if (ComputeLocations != null)
			ComputeLocations.resetState(AL_SETFROMSERVER,true);
		if (ConditionActionSets != null)
			ConditionActionSets.resetState(AL_SETFROMSERVER,true);
		if (DeployedComponents != null)
			DeployedComponents.resetState(AL_SETFROMSERVER,true);
		if (SourceCodes != null)
			SourceCodes.resetState(AL_SETFROMSERVER,true);
		if (SourceSpecifications != null)
			SourceSpecifications.resetState(AL_SETFROMSERVER,true);
		if (TargetSpecifications != null)
			TargetSpecifications.resetState(AL_SETFROMSERVER,true);
		if (TransformationSources != null)
			TransformationSources.resetState(AL_SETFROMSERVER,true);
		if (Customizers != null)
			Customizers.resetState(AL_SETFROMSERVER,true);
		if (SubstitutionVariables != null)
			SubstitutionVariables.resetState(AL_SETFROMSERVER,true);
		if (TransformationTargets != null)
			TransformationTargets.resetState(AL_SETFROMSERVER,true);
		if (TriggeredEvents != null)
			TriggeredEvents.resetState(AL_SETFROMSERVER,true);
		if (TriggeringEvents != null)
			TriggeringEvents.resetState(AL_SETFROMSERVER,true);
		// Set last, so nothing done above or in the superclass leaves the object dirty.
		setState(0);
	}

	/**
	 * Returns a map of this object's attributes. You can use getAttributeValue
	 * on the MdObjectAttributes for convenience.
	 * @see MdObjectAttribute#getAttributeValue
	 * @return      A map of this object's attributes
	 */
	public Map getAttrs() throws RemoteException {
		// The map comes from MapPool rather than being newly allocated. UsageVersion, IsActive and
		// IsUserDefined are converted to strings, so callers get text rather than numbers for
		// them.
		Map map = MapPool.instance().getMap();
		map.put("Name",                 m_strName);
		map.put("Desc",                 m_strDesc);
		// Published under "Id" but read from the FQID field.
		map.put("Id",                   m_strFQID);
		map.put("MetadataCreated",      m_strMetadataCreated);
		map.put("MetadataUpdated",      m_strMetadataUpdated);
		map.put("LockedBy",             LockedBy);
		map.put("ChangeState",          ChangeState);
		// A double is formatted by Double.toString, so a version of 1 appears as "1.0".
		map.put("UsageVersion",         Double.toString(UsageVersion));
		map.put("PublicType",           PublicType);
		map.put("IsActive",             Converter.toString(IsActive));
		map.put("TransformRole",        TransformRole);
		map.put("IsUserDefined",        Converter.toString(IsUserDefined));
		return map;
	}

	/**
	 * Each map value must be an MdObjectAttribute, unlike the plain values that getAttrs produces.
	 * Any other type throws ClassCastException. Keys that are absent are skipped, so a partial map
	 * updates only the attributes it names.
	 */
	public void setAttrs(Map attrs) throws RemoteException {
		/** Name */
		MdObjectAttribute attr = null; 
		// Each attribute's own state is passed through, so whether this call dirties the object
		// depends on the state carried by each entry, not on this method.
		if ((attr = (MdObjectAttribute) attrs.get("Name")) != null)
			this.setName(attr.getAttributeValue(), attr.getAttributeState());
		/** Desc */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("Desc")) != null)
			this.setDesc(attr.getAttributeValue(), attr.getAttributeState());
		/** Id */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("Id")) != null)
			this.setId(attr.getAttributeValue(), attr.getAttributeState());
		/** MetadataCreated */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("MetadataCreated")) != null)
			this.setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		/** MetadataUpdated */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("MetadataUpdated")) != null)
			this.setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		/** LockedBy */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("LockedBy")) != null)
			this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		/** ChangeState */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("ChangeState")) != null)
			this.setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		/** UsageVersion */
		attr = null; 
		// The value must be a String. A value of another type throws ClassCastException.
		if ((attr = (MdObjectAttribute) attrs.get("UsageVersion")) != null)
			this.setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		/** PublicType */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("PublicType")) != null)
			this.setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		/** IsActive */
		attr = null; 
		// The string form of setIsActive is used here, so an empty or null value becomes 0, and a
		// non-numeric one throws NumberFormatException. In that case attributes after this one in
		// the map are not applied.
		if ((attr = (MdObjectAttribute) attrs.get("IsActive")) != null)
			this.setIsActive(attr.getAttributeValue(), attr.getAttributeState());
		/** TransformRole */
		attr = null; 
		if ((attr = (MdObjectAttribute) attrs.get("TransformRole")) != null)
			this.setTransformRole(attr.getAttributeValue(), attr.getAttributeState());
		/** IsUserDefined */
		attr = null; 
		// Same string rule as IsActive. This is the last attribute applied.
		if ((attr = (MdObjectAttribute) attrs.get("IsUserDefined")) != null)
			this.setIsUserDefined(attr.getAttributeValue(), attr.getAttributeState());
	}

	/**
	 * Returns a map of this object's dirty attributes. You can use getAttributeValue
	 * on the MdObjectAttributes for convenience.
	 * @see MdObjectAttribute#getAttributeValue
	 * @return      A map of this object's dirty attributes
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		// Only attributes whose state equals exactly 1 are included. A state such as 3 has the
		// changed bit set but is left out here. Id, MetadataCreated and MetadataUpdated are never
		// included.
		Map map = MapPool.instance().getMap();
		if(m_strNameState == 1)
			map.put("Name",                 m_strName);
		if(m_strDescState == 1)
			map.put("Desc",                 m_strDesc);
		if(LockedByState == 1)
			map.put("LockedBy",             LockedBy);
		if(ChangeStateState == 1)
			map.put("ChangeState",          ChangeState);
		// Formatted the same way as in getAttrs, so a version of 1 appears as "1.0".
		if(UsageVersionState == 1)
			map.put("UsageVersion",         Double.toString(UsageVersion));
		if(PublicTypeState == 1)
			map.put("PublicType",           PublicType);
		if(IsActiveState == 1)
			map.put("IsActive",             Converter.toString(IsActive));
		if(TransformRoleState == 1)
			map.put("TransformRole",        TransformRole);
		if(IsUserDefinedState == 1)
			map.put("IsUserDefined",        Converter.toString(IsUserDefined));
		return map;
	}

	/**
	 * Returns a map of this object's attributes states (fetch, dirty, etc.). You can use getAttributeValue
	 * on the MdObjectAttributes for convenience.
	 * @see MdObjectAttribute#getAttributeValue
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
	 * @return      A map of this object's attributes states
	 */
	public Map getAttrsStates() throws RemoteException {
		// Every value is boxed through Converter.toInteger, so readers get Integer objects keyed
		// by attribute name.
		Map map = MapPool.instance().getMap();
		map.put("Name",                 Converter.toInteger(m_strNameState));
		map.put("Desc",                 Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever the FQID field holds. This is the same value
		// resetStates assigns.
		map.put("Id",                   Converter.toInteger(2));
		map.put("MetadataCreated",      Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated",      Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy",             Converter.toInteger(LockedByState));
		map.put("ChangeState",          Converter.toInteger(ChangeStateState));
		map.put("UsageVersion",         Converter.toInteger(UsageVersionState));
		map.put("PublicType",           Converter.toInteger(PublicTypeState));
		map.put("IsActive",             Converter.toInteger(IsActiveState));
		map.put("TransformRole",        Converter.toInteger(TransformRoleState));
		map.put("IsUserDefined",        Converter.toInteger(IsUserDefinedState));
		return map;
	}

	/**
	 * Returns a map of all of this object's associations.
	 * @return A map of all of this object's associations
	 */ 

	public Map getAssocs() throws RemoteException {
		// Keys here use the association names: "SourceCode", "TSObjectNamespace", "UsingPrototype"
		// and "PrimaryPropertyGroup" are singular, matching setMdObjectAssociation and
		// getMdObjectAssociation. getAssocsWA uses the plural field names instead. Lists that have
		// not been built are stored with a null value.
		Map map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("ComputeLocations", ComputeLocations);
		map.put("ConditionActionSets", ConditionActionSets);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		// The key is singular although the field is SourceCodes.
		map.put("SourceCode", SourceCodes);
		map.put("SourceSpecifications", SourceSpecifications);
		map.put("TargetSpecifications", TargetSpecifications);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TransformationSources", TransformationSources);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Customizers", Customizers);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("SubstitutionVariables", SubstitutionVariables);
		map.put("Timestamps", Timestamps);
		map.put("TransformationTargets", TransformationTargets);
		map.put("Trees", Trees);
		map.put("TriggeredEvents", TriggeredEvents);
		map.put("TriggeringEvents", TriggeringEvents);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Returns a map of all of this object's populated associations.
	 * @return A map of all of this object's populated associations
	 */ 
	public Map getPopulatedAssocs() throws RemoteException {
		// Same keys as getAssocs, but unbuilt (null) lists are left out rather than stored as
		// null. No list is fetched or created here.
		Map map = MapPool.instance().getMap();
		if(Changes != null)
		map.put("Changes", Changes);
		if(ComputeLocations != null)
		map.put("ComputeLocations", ComputeLocations);
		if(ConditionActionSets != null)
		map.put("ConditionActionSets", ConditionActionSets);
		if(CustomAssociations != null)
		map.put("CustomAssociations", CustomAssociations);
		if(DeployedComponents != null)
		map.put("DeployedComponents", DeployedComponents);
		if(Keywords != null)
		map.put("Keywords", Keywords);
		if(Notes != null)
		map.put("Notes", Notes);
		if(Prompts != null)
		map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
		map.put("ReferencedObjects", ReferencedObjects);
		if(SourceCodes != null)
		map.put("SourceCode", SourceCodes);
		if(SourceSpecifications != null)
		map.put("SourceSpecifications", SourceSpecifications);
		if(TargetSpecifications != null)
		map.put("TargetSpecifications", TargetSpecifications);
		if(TargetTransformations != null)
		map.put("TargetTransformations", TargetTransformations);
		if(TransformationSources != null)
		map.put("TransformationSources", TransformationSources);
		if(TSObjectNamespaces != null)
		map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
		map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
		map.put("AccessControls", AccessControls);
		if(Customizers != null)
		map.put("Customizers", Customizers);
		if(Documents != null)
		map.put("Documents", Documents);
		if(Extensions != null)
		map.put("Extensions", Extensions);
		if(ExternalIdentities != null)
		map.put("ExternalIdentities", ExternalIdentities);
		if(Groups != null)
		map.put("Groups", Groups);
		if(Implementors != null)
		map.put("Implementors", Implementors);
		if(LocalizedAttributes != null)
		map.put("LocalizedAttributes", LocalizedAttributes);
		if(PrimaryPropertyGroups != null)
		map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if(Properties != null)
		map.put("Properties", Properties);
		if(PropertySets != null)
		map.put("PropertySets", PropertySets);
		if(ResponsibleParties != null)
		map.put("ResponsibleParties", ResponsibleParties);
		if(SourceTransformations != null)
		map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(SubstitutionVariables != null)
		map.put("SubstitutionVariables", SubstitutionVariables);
		if(Timestamps != null)
		map.put("Timestamps", Timestamps);
		if(TransformationTargets != null)
		map.put("TransformationTargets", TransformationTargets);
		if(Trees != null)
		map.put("Trees", Trees);
		if(TriggeredEvents != null)
		map.put("TriggeredEvents", TriggeredEvents);
		if(TriggeringEvents != null)
		map.put("TriggeringEvents", TriggeringEvents);
		if(UsedByPrototypes != null)
		map.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * Sets this object's association.
	 * @param	assc	AssociationList to be set on this object
	 */ 
	
	public void setMdObjectAssociation(AssociationList assc) throws RemoteException {
		// Dispatches on the list's own association name, matched with case-sensitive equals and
		// using the singular names that getAssocs uses. A null argument throws
		// NullPointerException on the first call.
		String associationName = assc.getAssociationName();
		if (associationName.equals("Changes")) {
			setChanges(assc);
		} else if (associationName.equals("ComputeLocations")) {
			setComputeLocations(assc);
		} else if (associationName.equals("ConditionActionSets")) {
			setConditionActionSets(assc);
		} else if (associationName.equals("CustomAssociations")) {
			setCustomAssociations(assc);
		} else if (associationName.equals("DeployedComponents")) {
			setDeployedComponents(assc);
		} else if (associationName.equals("Keywords")) {
			setKeywords(assc);
		} else if (associationName.equals("Notes")) {
			setNotes(assc);
		} else if (associationName.equals("Prompts")) {
			setPrompts(assc);
		} else if (associationName.equals("ReferencedObjects")) {
			setReferencedObjects(assc);
		} else if (associationName.equals("SourceCode")) {
			setSourceCodes(assc);
		} else if (associationName.equals("SourceSpecifications")) {
			setSourceSpecifications(assc);
		} else if (associationName.equals("TargetSpecifications")) {
			setTargetSpecifications(assc);
		} else if (associationName.equals("TargetTransformations")) {
			setTargetTransformations(assc);
		} else if (associationName.equals("TransformationSources")) {
			setTransformationSources(assc);
		} else if (associationName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(assc);
		} else if (associationName.equals("UsingPrototype")) {
			setUsingPrototypes(assc);
		} else if (associationName.equals("AccessControls")) {
			setAccessControls(assc);
		} else if (associationName.equals("Customizers")) {
			setCustomizers(assc);
		} else if (associationName.equals("Documents")) {
			setDocuments(assc);
		} else if (associationName.equals("Extensions")) {
			setExtensions(assc);
		} else if (associationName.equals("ExternalIdentities")) {
			setExternalIdentities(assc);
		} else if (associationName.equals("Groups")) {
			setGroups(assc);
		} else if (associationName.equals("Implementors")) {
			setImplementors(assc);
		} else if (associationName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(assc);
		} else if (associationName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(assc);
		} else if (associationName.equals("Properties")) {
			setProperties(assc);
		} else if (associationName.equals("PropertySets")) {
			setPropertySets(assc);
		} else if (associationName.equals("ResponsibleParties")) {
			setResponsibleParties(assc);
		} else if (associationName.equals("SourceTransformations")) {
			setSourceTransformations(assc);
		} else if (associationName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(assc);
		} else if (associationName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(assc);
		} else if (associationName.equals("SubstitutionVariables")) {
			setSubstitutionVariables(assc);
		} else if (associationName.equals("Timestamps")) {
			setTimestamps(assc);
		} else if (associationName.equals("TransformationTargets")) {
			setTransformationTargets(assc);
		} else if (associationName.equals("Trees")) {
			setTrees(assc);
		} else if (associationName.equals("TriggeredEvents")) {
			setTriggeredEvents(assc);
		} else if (associationName.equals("TriggeringEvents")) {
			setTriggeringEvents(assc);
		} else if (associationName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(assc);
		} else if (associationName.equals("Variables")) {
			setVariables(assc);
		} else {
			// An unknown name is only printed. Nothing is stored and no exception is thrown, so
			// the caller gets no signal.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
		}
	}

	/**
	 * Gets a specified association for this object.
	 * @param	associatonName	Association name
	 * @return	Specified AssociationList
	 */ 
	
	public AssociationList getMdObjectAssociation(String associatonName) throws RemoteException, MdException {
		// Every branch uses the getter with goToServer false, so no server call is made. For the
		// twelve lists declared in this class, a missing list is created empty, so those names
		// never return null.
		if(associatonName.equals("Changes")) {
			return getChanges(false);
		} else if(associatonName.equals("ComputeLocations")) {
			return getComputeLocations(false);
		} else if(associatonName.equals("ConditionActionSets")) {
			return getConditionActionSets(false);
		} else if(associatonName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		} else if(associatonName.equals("DeployedComponents")) {
			return getDeployedComponents(false);
		} else if(associatonName.equals("Keywords")) {
			return getKeywords(false);
		} else if(associatonName.equals("Notes")) {
			return getNotes(false);
		} else if(associatonName.equals("Prompts")) {
			return getPrompts(false);
		} else if(associatonName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		} else if(associatonName.equals("SourceCode")) {
			return getSourceCodes(false);
		} else if(associatonName.equals("SourceSpecifications")) {
			return getSourceSpecifications(false);
		} else if(associatonName.equals("TargetSpecifications")) {
			return getTargetSpecifications(false);
		} else if(associatonName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		} else if(associatonName.equals("TransformationSources")) {
			return getTransformationSources(false);
		} else if(associatonName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		} else if(associatonName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		} else if(associatonName.equals("AccessControls")) {
			return getAccessControls(false);
		} else if(associatonName.equals("Customizers")) {
			return getCustomizers(false);
		} else if(associatonName.equals("Documents")) {
			return getDocuments(false);
		} else if(associatonName.equals("Extensions")) {
			return getExtensions(false);
		} else if(associatonName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		} else if(associatonName.equals("Groups")) {
			return getGroups(false);
		} else if(associatonName.equals("Implementors")) {
			return getImplementors(false);
		} else if(associatonName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		} else if(associatonName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		} else if(associatonName.equals("Properties")) {
			return getProperties(false);
		} else if(associatonName.equals("PropertySets")) {
			return getPropertySets(false);
		} else if(associatonName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		} else if(associatonName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		} else if(associatonName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		} else if(associatonName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		} else if(associatonName.equals("SubstitutionVariables")) {
			return getSubstitutionVariables(false);
		} else if(associatonName.equals("Timestamps")) {
			return getTimestamps(false);
		} else if(associatonName.equals("TransformationTargets")) {
			return getTransformationTargets(false);
		} else if(associatonName.equals("Trees")) {
			return getTrees(false);
		} else if(associatonName.equals("TriggeredEvents")) {
			return getTriggeredEvents(false);
		} else if(associatonName.equals("TriggeringEvents")) {
			return getTriggeringEvents(false);
		} else if(associatonName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		} else if(associatonName.equals("Variables")) {
			return getVariables(false);
		} else {
			// An unknown name is printed and null is returned rather than an exception being
			// thrown. Callers must check for null.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associatonName);
			return null;
		}
	}

	/**
	 * Returns a map of all of this object's associations, keyed by the
	 * association list names.
	 * @return A map of all of this object's associations
	 */ 
	public Map getAssocsWA() throws RemoteException {
		// Same lists as getAssocs, but keyed by the plural field names, for example "SourceCodes"
		// and "TSObjectNamespaces". Null values are stored for unbuilt lists.
		Map map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("ComputeLocations", ComputeLocations);
		map.put("ConditionActionSets", ConditionActionSets);
		map.put("CustomAssociations", CustomAssociations);
		map.put("DeployedComponents", DeployedComponents);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		// This key differs from the "SourceCode" key used by getAssocs and the dispatch methods.
		map.put("SourceCodes", SourceCodes);
		map.put("SourceSpecifications", SourceSpecifications);
		map.put("TargetSpecifications", TargetSpecifications);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TransformationSources", TransformationSources);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("Customizers", Customizers);
		map.put("Documents", Documents);
		map.put("Extensions", Extensions);
		map.put("ExternalIdentities", ExternalIdentities);
		map.put("Groups", Groups);
		map.put("Implementors", Implementors);
		map.put("LocalizedAttributes", LocalizedAttributes);
		map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
		map.put("Properties", Properties);
		map.put("PropertySets", PropertySets);
		map.put("ResponsibleParties", ResponsibleParties);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("SubstitutionVariables", SubstitutionVariables);
		map.put("Timestamps", Timestamps);
		map.put("TransformationTargets", TransformationTargets);
		map.put("Trees", Trees);
		map.put("TriggeredEvents", TriggeredEvents);
		map.put("TriggeringEvents", TriggeringEvents);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/**
	 * 	Returns IsActive value.
	 * 	@return IsActive value
	 * @see #getIsActiveState
	 */
	public int getIsActive() throws RemoteException {
		// The current state is handed to populateAttributes before the field is read, so that call
		// can fill the value first. The field itself is returned afterwards.
		populateAttributes(IsActiveState);
		return IsActive;
	}
	/**
	 * 	Returns IsActive attribute state.
	 * 	@return IsActive attribute state
	 * @see MdObjectAttribute#ANYSTATE
	 * @see MdObjectAttribute#NOCHANGE
	 * @see MdObjectAttribute#CHANGED
	 * @see MdObjectAttribute#FETCHED
	 * @see MdObjectAttribute#NOTPRESENT
	 * @see #getIsActive
	 */
	public int getIsActiveState() throws RemoteException {
		return IsActiveState;
	}
	/**
	 * 	Returns TransformRole value.
	 * 	@return TransformRole value
	 * 	@see #getTransformRoleState
	 */
	public String getTransformRole() throws RemoteException {
		// Same pattern as getIsActive: populateAttributes sees the state before the field is read.
		populateAttributes(TransformRoleState);
		return TransformRole;
	}
	/**
	 * 	Returns TransformRole attribute state.
	 * 	@return TransformRole attribute state
	 * @see MdObjectAttribute#ANYSTATE
	 * @see MdObjectAttribute#NOCHANGE
	 * @see MdObjectAttribute#CHANGED
	 * @see MdObjectAttribute#FETCHED
	 * @see MdObjectAttribute#NOTPRESENT
	 * @see #getTransformRole
	 */
	public int getTransformRoleState() throws RemoteException {
		return TransformRoleState;
	}
	/**
	 * 	Returns max server length of TransformRole in characters
	 * 	@return max server length of TransformRole in characters
	 */
	public int getTransformRoleMaxLength() throws RemoteException {
		// This is a fixed value of 32 characters that comes from the field, not from any stored
		// value.
		return TransformRoleMaxLength;
	}
	/**
	 * 	Returns IsUserDefined value.
	 * 	@return IsUserDefined value
	 * @see #getIsUserDefinedState
	 */
	public int getIsUserDefined() throws RemoteException {
		// Same pattern as getIsActive.
		populateAttributes(IsUserDefinedState);
		return IsUserDefined;
	}
	/**
	 * 	Returns IsUserDefined attribute state.
	 * 	@return IsUserDefined attribute state
	 * @see MdObjectAttribute#ANYSTATE
	 * @see MdObjectAttribute#NOCHANGE
	 * @see MdObjectAttribute#CHANGED
	 * @see MdObjectAttribute#FETCHED
	 * @see MdObjectAttribute#NOTPRESENT
	 * @see #getIsUserDefined
	 */
	public int getIsUserDefinedState() throws RemoteException {
		return IsUserDefinedState;
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to DIRTY and set the attribute's state to CHANGED.
	 * @param IsActive	int
	 * @see #getIsActiveState
	 */	
	public void setIsActive(int IsActive) throws RemoteException {
		// Always uses attribute state 1 and object state 1, whatever the previous states were.
		this.IsActive = IsActive;
		this.setIsActiveState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to the state passed.
	 * @param IsActive	int
	 * @param state         MdObjectAttribute state
	 * @see #getIsActiveState
	 */	
	public void setIsActive(int IsActive, int state) throws RemoteException {
		this.IsActive = IsActive;
 		this.setIsActiveState(state);
		// Only bit 1 of the given state marks the object dirty and queues it. Example: state 3
		// stores the value and dirties the object, while state 2 stores the value and leaves the
		// object's state untouched.
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to DIRTY and set the attribute's state to CHANGED.
	 * @see #getIsActiveState
	 */	
	public void setIsActive(String valIsActive) throws RemoteException {
		// A null or empty string stores 0. Otherwise Integer.parseInt applies: "1" gives 1, while
		// a non-numeric string such as "yes" throws NumberFormatException before the value, the
		// attribute state or the object state is changed.
		if (valIsActive != null && valIsActive.length() > 0)
			IsActive = Integer.parseInt(valIsActive);
		else IsActive = 0;
  		this.setIsActiveState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to the state passed.
         * @see #getIsActiveState
	 */	
	public void setIsActive(String valIsActive, int state) throws RemoteException {
		// Same parsing rule as the one-argument form. The given state decides whether the object
		// becomes dirty.
		if (valIsActive != null && valIsActive.length() > 0)
			IsActive = Integer.parseInt(valIsActive);
		else IsActive = 0;
		this.setIsActiveState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets this object's attribute state.
	 * @param state attribute state
	 * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 * @see #getIsActiveState
	 */
	public void setIsActiveState(int state) throws RemoteException {
		this.IsActiveState = state;
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to DIRTY and set the attribute's state to CHANGED.
	 * @param TransformRole	String
	 * @see #getTransformRoleState
	 */	
	public void setTransformRole(String TransformRole) throws RemoteException {
		// A null role is stored as given.
		this.TransformRole = TransformRole;
		this.setTransformRoleState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to the state passed.
	 * @param TransformRole	String
	 * @param state         MdObjectAttribute state
	 * @see #getTransformRoleState
	 */	
	public void setTransformRole(String TransformRole, int state) throws RemoteException {
		this.TransformRole = TransformRole;
 		this.setTransformRoleState(state);
		// Bit test as in setIsActive(int, int). The string is stored as given, including null.
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets this object's attribute state.
	 * @param state attribute state
	 * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 * @see #getTransformRoleState
	 */
	public void setTransformRoleState(int state) throws RemoteException {
		this.TransformRoleState = state;
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to DIRTY and set the attribute's state to CHANGED.
	 * @param IsUserDefined	int
	 * @see #getIsUserDefinedState
	 */	
	public void setIsUserDefined(int IsUserDefined) throws RemoteException {
		this.IsUserDefined = IsUserDefined;
		this.setIsUserDefinedState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to the state passed.
	 * @param IsUserDefined	int
	 * @param state         MdObjectAttribute state
	 * @see #getIsUserDefinedState
	 */	
	public void setIsUserDefined(int IsUserDefined, int state) throws RemoteException {
		this.IsUserDefined = IsUserDefined;
 		this.setIsUserDefinedState(state);
		// Bit test as in setIsActive(int, int): state 1 or 3 dirties the object, state 0 or 2 does
		// not.
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to DIRTY and set the attribute's state to CHANGED.
	 * @see #getIsUserDefinedState
	 */	
	public void setIsUserDefined(String valIsUserDefined) throws RemoteException {
		// A null or empty string stores 0, and a non-numeric string throws NumberFormatException
		// before any state is changed.
		if (valIsUserDefined != null && valIsUserDefined.length() > 0)
			IsUserDefined = Integer.parseInt(valIsUserDefined);
		else IsUserDefined = 0;
  		this.setIsUserDefinedState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Sets this object's attribute values.
	 * This will change the object's state to the state passed.
        	 * @see #getIsUserDefinedState
	 */	
	public void setIsUserDefined(String valIsUserDefined, int state) throws RemoteException {
		// Same parsing rule. The object is dirtied only when bit 1 of the given state is set.
		if (valIsUserDefined != null && valIsUserDefined.length() > 0)
			IsUserDefined = Integer.parseInt(valIsUserDefined);
		else IsUserDefined = 0;
		this.setIsUserDefinedState(state);
		if ((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}

	/**
	 * Sets this object's attribute state.
	 * @param state attribute state
	 * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 * @see #getIsUserDefinedState
	 */
	public void setIsUserDefinedState(int state) throws RemoteException {
		this.IsUserDefinedState = state;
	}

	/**
	 *  Returns the association list referenced by
	 *  association ComputeLocations-ComputeTasks.
	 *  @return  An AssociationList of ComputeLocations
	 */ 
	
	public AssociationList getComputeLocations() throws RemoteException, MdException {
		
		if (this.ComputeLocations == null) {
			this.ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
		} else if (this.ComputeLocations.isGoToServerForAssoc()) {
			// The old list object is kept and becomes the result, so local additions and its
			// deleted-items record survive the refresh. The freshly fetched list is only read here
			// and is then dropped.
			AssociationList tempComputeLocations = this.ComputeLocations;
			this.ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations",true, "0*0*00",this);
			// Merge step. The fresh server list is walked from its last element to its first, and
			// each element is inserted at index 0 of the old list. That leaves the server order at
			// the front, and items that exist only locally follow behind. Example: the server
			// returns [A, B, C] and the local list is [B, X]. At i=2, C is new, giving [C, B, X].
			// At i=1, B is already present, so it is moved to the front, giving [B, C, X]. At i=0,
			// A is new, giving [A, B, C, X]. Walking forwards instead would reverse the server
			// order.
			for(int i = this.ComputeLocations.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.ComputeLocations.get(i);
				// An element already held locally is removed and reinserted rather than left in
				// place, so that it takes its server position at the front.
				if (tempComputeLocations.contains(obj)) {
					tempComputeLocations.removeElement(obj, false);
					tempComputeLocations.insertElementAt(obj, 0, false);
				} else {
					// An element the server still returns but whose FQID is recorded as deleted in
					// the local list is not re-added. The matching branch is left empty on purpose
					// so the local deletion wins over the server copy.
					java.util.List cmdDelItems = tempComputeLocations.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempComputeLocations.insertElementAt(obj, 0, false);
					}
				}
			}
			this.ComputeLocations = tempComputeLocations;
			// The state is reset on the merged list that is now stored in the field, not on the
			// discarded fresh one.
			this.ComputeLocations.resetState(AL_PARTIALSET);
		}
		// The type, pred flag, parent and properties string are set only when no type is present
		// yet. A list that is already bound keeps its values. These four values must stay
		// identical to those in the constructor call above, the (boolean) getter and both setters,
		// or the same association would be described two ways.
		if (this.ComputeLocations != null)
			if (this.ComputeLocations.getAssociationType() == null) {
				this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
				this.ComputeLocations.setIsPredAssoc(true);
				this.ComputeLocations.setParent(this);
				this.ComputeLocations.setProperties("0*0*00");
			}
		return this.ComputeLocations;
	}

	/**
	 *  Returns the association list referenced by
	 *  association ConditionActionSets-AssociatedTransformation.
	 *  @return  An AssociationList of ConditionActionSets
	 */ 
	
	public AssociationList getConditionActionSets() throws RemoteException, MdException {
		
		if (this.ConditionActionSets == null) {
			this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
		} else if (this.ConditionActionSets.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations: server order first, local-only items kept, and
			// locally deleted FQIDs not re-added.
			AssociationList tempConditionActionSets = this.ConditionActionSets;
			this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "ConditionActionSets",true, "0*0100",this);
			for(int i = this.ConditionActionSets.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.ConditionActionSets.get(i);
				if (tempConditionActionSets.contains(obj)) {
					tempConditionActionSets.removeElement(obj, false);
					tempConditionActionSets.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempConditionActionSets.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempConditionActionSets.insertElementAt(obj, 0, false);
					}
				}
			}
			this.ConditionActionSets = tempConditionActionSets;
			this.ConditionActionSets.resetState(AL_PARTIALSET);
		}
		if (this.ConditionActionSets != null)
			if (this.ConditionActionSets.getAssociationType() == null) {
				this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
				this.ConditionActionSets.setIsPredAssoc(true);
				this.ConditionActionSets.setParent(this);
				this.ConditionActionSets.setProperties("0*0100");
			}
		return this.ConditionActionSets;
	}

	/**
	 *  Returns the association list referenced by
	 *  association DeployedComponents-InitProcesses.
	 *  @return  An AssociationList of DeployedComponents
	 */ 
	
	public AssociationList getDeployedComponents() throws RemoteException, MdException {
		
		if (this.DeployedComponents == null) {
			this.DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
		} else if (this.DeployedComponents.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempDeployedComponents = this.DeployedComponents;
			this.DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents",true, "0*0*00",this);
			for(int i = this.DeployedComponents.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.DeployedComponents.get(i);
				if (tempDeployedComponents.contains(obj)) {
					tempDeployedComponents.removeElement(obj, false);
					tempDeployedComponents.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempDeployedComponents.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempDeployedComponents.insertElementAt(obj, 0, false);
					}
				}
			}
			this.DeployedComponents = tempDeployedComponents;
			this.DeployedComponents.resetState(AL_PARTIALSET);
		}
		if (this.DeployedComponents != null)
			if (this.DeployedComponents.getAssociationType() == null) {
				this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
				this.DeployedComponents.setIsPredAssoc(true);
				this.DeployedComponents.setParent(this);
				this.DeployedComponents.setProperties("0*0*00");
			}
		return this.DeployedComponents;
	}

	/**
	 *  Returns the association list referenced by
	 *  association SourceCode-AssociatedTransformation.
	 *  @return  An AssociationList of SourceCode
	 */ 
	
	public AssociationList getSourceCodes() throws RemoteException, MdException {
		
		if (this.SourceCodes == null) {
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		} else if (this.SourceCodes.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempSourceCodes = this.SourceCodes;
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode",true, "010100",this);
			for(int i = this.SourceCodes.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.SourceCodes.get(i);
				if (tempSourceCodes.contains(obj)) {
					tempSourceCodes.removeElement(obj, false);
					tempSourceCodes.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempSourceCodes.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempSourceCodes.insertElementAt(obj, 0, false);
					}
				}
			}
			this.SourceCodes = tempSourceCodes;
			this.SourceCodes.resetState(AL_PARTIALSET);
		}
		// The binding block uses the same type and properties string as the fetch above.
		if (this.SourceCodes.getAssociationType() == null) {
			this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
			this.SourceCodes.setIsPredAssoc(true);
			this.SourceCodes.setParent(this);
			this.SourceCodes.setProperties("010100");
		}
		return this.SourceCodes;
	}

	/**
         * Returns the first SourceCode Text object.
         * @return The first Text object, or null if there is none
	 * @see #getSourceCodes
	 */

		public Text getSourceCode() throws RemoteException, MdException {

		// This is the same fetch-and-merge as getSourceCodes, repeated here so that the first
		// element is read from the merged list.
		if (this.SourceCodes == null) {
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		} else if (this.SourceCodes.isGoToServerForAssoc()) {
			AssociationList tempSourceCodes = this.SourceCodes;
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode",true, "010100",this);
			for(int i = this.SourceCodes.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.SourceCodes.get(i);
				if (tempSourceCodes.contains(obj)) {
					tempSourceCodes.removeElement(obj, false);
					tempSourceCodes.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempSourceCodes.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempSourceCodes.insertElementAt(obj, 0, false);
					}
				}
			}
			this.SourceCodes = tempSourceCodes;
			this.SourceCodes.resetState(AL_PARTIALSET);
		}
		if (this.SourceCodes != null)
			if (this.SourceCodes.getAssociationType() == null) {
				this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
				this.SourceCodes.setIsPredAssoc(true);
				this.SourceCodes.setParent(this);
				this.SourceCodes.setProperties("010100");
			}

                // An empty association yields null rather than an exception.
                if(this.SourceCodes.size() == 0)
                    return null;
                
                // Only the first element is returned. If that element is not a Text, the cast
                // throws ClassCastException.
                return (Text)this.SourceCodes.get(0);
        }

	/**
	 *  Returns the association list referenced by
	 *  association SourceSpecifications-SpecSourceTransformations.
	 *  @return  An AssociationList of SourceSpecifications
	 */ 
	
	public AssociationList getSourceSpecifications() throws RemoteException, MdException {
		
		if (this.SourceSpecifications == null) {
			this.SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
		} else if (this.SourceSpecifications.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempSourceSpecifications = this.SourceSpecifications;
			this.SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications",true, "0*0*00",this);
			for(int i = this.SourceSpecifications.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.SourceSpecifications.get(i);
				if (tempSourceSpecifications.contains(obj)) {
					tempSourceSpecifications.removeElement(obj, false);
					tempSourceSpecifications.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempSourceSpecifications.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempSourceSpecifications.insertElementAt(obj, 0, false);
					}
				}
			}
			this.SourceSpecifications = tempSourceSpecifications;
			this.SourceSpecifications.resetState(AL_PARTIALSET);
		}
		if (this.SourceSpecifications != null)
			if (this.SourceSpecifications.getAssociationType() == null) {
				this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
				this.SourceSpecifications.setIsPredAssoc(true);
				this.SourceSpecifications.setParent(this);
				this.SourceSpecifications.setProperties("0*0*00");
			}
		return this.SourceSpecifications;
	}

	/**
	 *  Returns the association list referenced by
	 *  association TargetSpecifications-SpecTargetTransformations.
	 *  @return  An AssociationList of TargetSpecifications
	 */ 
	
	public AssociationList getTargetSpecifications() throws RemoteException, MdException {
		
		if (this.TargetSpecifications == null) {
			this.TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
		} else if (this.TargetSpecifications.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempTargetSpecifications = this.TargetSpecifications;
			this.TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications",true, "0*0*00",this);
			for(int i = this.TargetSpecifications.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.TargetSpecifications.get(i);
				if (tempTargetSpecifications.contains(obj)) {
					tempTargetSpecifications.removeElement(obj, false);
					tempTargetSpecifications.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempTargetSpecifications.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempTargetSpecifications.insertElementAt(obj, 0, false);
					}
				}
			}
			this.TargetSpecifications = tempTargetSpecifications;
			this.TargetSpecifications.resetState(AL_PARTIALSET);
		}
		if (this.TargetSpecifications != null)
			if (this.TargetSpecifications.getAssociationType() == null) {
				this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
				this.TargetSpecifications.setIsPredAssoc(true);
				this.TargetSpecifications.setParent(this);
				this.TargetSpecifications.setProperties("0*0*00");
			}
		return this.TargetSpecifications;
	}

	/**
	 *  Returns the association list referenced by
	 *  association TransformationSources-SourceTransformations.
	 *  @return  An AssociationList of TransformationSources
	 */ 
	
	public AssociationList getTransformationSources() throws RemoteException, MdException {
		
		if (this.TransformationSources == null) {
			this.TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
		} else if (this.TransformationSources.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempTransformationSources = this.TransformationSources;
			this.TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources",true, "0*0*00",this);
			for(int i = this.TransformationSources.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.TransformationSources.get(i);
				if (tempTransformationSources.contains(obj)) {
					tempTransformationSources.removeElement(obj, false);
					tempTransformationSources.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempTransformationSources.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempTransformationSources.insertElementAt(obj, 0, false);
					}
				}
			}
			this.TransformationSources = tempTransformationSources;
			this.TransformationSources.resetState(AL_PARTIALSET);
		}
		if (this.TransformationSources != null)
			if (this.TransformationSources.getAssociationType() == null) {
				this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
				this.TransformationSources.setIsPredAssoc(true);
				this.TransformationSources.setParent(this);
				this.TransformationSources.setProperties("0*0*00");
			}
		return this.TransformationSources;
	}

	/**
	 *  Returns the association list referenced by
	 *  association CustomizedTransformations-Customizers.
	 *  @return  An AssociationList of Customizers
	 */ 
	
	public AssociationList getCustomizers() throws RemoteException, MdException {
		
		if (this.Customizers == null) {
			// This list and the four after it are built with isPredAssoc false, which matches
			// their absence from initializePredObjects.
			this.Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
		} else if (this.Customizers.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations, fetched with isPredAssoc false.
			AssociationList tempCustomizers = this.Customizers;
			this.Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers",false, "0*0*00",this);
			for(int i = this.Customizers.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.Customizers.get(i);
				if (tempCustomizers.contains(obj)) {
					tempCustomizers.removeElement(obj, false);
					tempCustomizers.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempCustomizers.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempCustomizers.insertElementAt(obj, 0, false);
					}
				}
			}
			this.Customizers = tempCustomizers;
			this.Customizers.resetState(AL_PARTIALSET);
		}
		if (this.Customizers != null)
			if (this.Customizers.getAssociationType() == null) {
				this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
				this.Customizers.setIsPredAssoc(false);
				this.Customizers.setParent(this);
				this.Customizers.setProperties("0*0*00");
			}
		return this.Customizers;
	}

	/**
	 *  Returns the association list referenced by
	 *  association OwningTransformation-SubstitutionVariables.
	 *  @return  An AssociationList of SubstitutionVariables
	 */ 
	
	public AssociationList getSubstitutionVariables() throws RemoteException, MdException {
		
		if (this.SubstitutionVariables == null) {
			// This properties string differs from the other lists. It must stay the same across
			// the getters, the (boolean) getter and both setters for this association.
			this.SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
		} else if (this.SubstitutionVariables.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempSubstitutionVariables = this.SubstitutionVariables;
			this.SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables",false, "110*10",this);
			for(int i = this.SubstitutionVariables.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.SubstitutionVariables.get(i);
				if (tempSubstitutionVariables.contains(obj)) {
					tempSubstitutionVariables.removeElement(obj, false);
					tempSubstitutionVariables.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempSubstitutionVariables.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempSubstitutionVariables.insertElementAt(obj, 0, false);
					}
				}
			}
			this.SubstitutionVariables = tempSubstitutionVariables;
			this.SubstitutionVariables.resetState(AL_PARTIALSET);
		}
		if (this.SubstitutionVariables != null)
			if (this.SubstitutionVariables.getAssociationType() == null) {
				this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
				this.SubstitutionVariables.setIsPredAssoc(false);
				this.SubstitutionVariables.setParent(this);
				this.SubstitutionVariables.setProperties("110*10");
			}
		return this.SubstitutionVariables;
	}

	/**
	 *  Returns the association list referenced by
	 *  association TargetTransformations-TransformationTargets.
	 *  @return  An AssociationList of TransformationTargets
	 */ 
	
	public AssociationList getTransformationTargets() throws RemoteException, MdException {
		
		if (this.TransformationTargets == null) {
			this.TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
		} else if (this.TransformationTargets.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempTransformationTargets = this.TransformationTargets;
			this.TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets",false, "0*0*00",this);
			for(int i = this.TransformationTargets.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.TransformationTargets.get(i);
				if (tempTransformationTargets.contains(obj)) {
					tempTransformationTargets.removeElement(obj, false);
					tempTransformationTargets.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempTransformationTargets.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempTransformationTargets.insertElementAt(obj, 0, false);
					}
				}
			}
			this.TransformationTargets = tempTransformationTargets;
			this.TransformationTargets.resetState(AL_PARTIALSET);
		}
		if (this.TransformationTargets != null)
			if (this.TransformationTargets.getAssociationType() == null) {
				this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
				this.TransformationTargets.setIsPredAssoc(false);
				this.TransformationTargets.setParent(this);
				this.TransformationTargets.setProperties("0*0*00");
			}
		return this.TransformationTargets;
	}

	/**
	 *  Returns the association list referenced by
	 *  association TriggeringTransforms-TriggeredEvents.
	 *  @return  An AssociationList of TriggeredEvents
	 */ 
	
	public AssociationList getTriggeredEvents() throws RemoteException, MdException {
		
		if (this.TriggeredEvents == null) {
			this.TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
		} else if (this.TriggeredEvents.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempTriggeredEvents = this.TriggeredEvents;
			this.TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents",false, "0*0*00",this);
			for(int i = this.TriggeredEvents.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.TriggeredEvents.get(i);
				if (tempTriggeredEvents.contains(obj)) {
					tempTriggeredEvents.removeElement(obj, false);
					tempTriggeredEvents.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempTriggeredEvents.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempTriggeredEvents.insertElementAt(obj, 0, false);
					}
				}
			}
			this.TriggeredEvents = tempTriggeredEvents;
			this.TriggeredEvents.resetState(AL_PARTIALSET);
		}
		if (this.TriggeredEvents != null)
			if (this.TriggeredEvents.getAssociationType() == null) {
				this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
				this.TriggeredEvents.setIsPredAssoc(false);
				this.TriggeredEvents.setParent(this);
				this.TriggeredEvents.setProperties("0*0*00");
			}
		return this.TriggeredEvents;
	}

	/**
	 *  Returns the association list referenced by
	 *  association TriggeredTransforms-TriggeringEvents.
	 *  @return  An AssociationList of TriggeringEvents
	 */ 
	
	public AssociationList getTriggeringEvents() throws RemoteException, MdException {
		
		if (this.TriggeringEvents == null) {
			this.TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
		} else if (this.TriggeringEvents.isGoToServerForAssoc()) {
			// Same merge as getComputeLocations.
			AssociationList tempTriggeringEvents = this.TriggeringEvents;
			this.TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents",false, "0*0*00",this);
			for(int i = this.TriggeringEvents.size() - 1; i >= 0; i--) {
				CMetadata obj = (CMetadata)this.TriggeringEvents.get(i);
				if (tempTriggeringEvents.contains(obj)) {
					tempTriggeringEvents.removeElement(obj, false);
					tempTriggeringEvents.insertElementAt(obj, 0, false);
				} else {
					java.util.List cmdDelItems = tempTriggeringEvents.getDeletedItems();
					if (cmdDelItems !=  null && cmdDelItems.contains(obj.getFQID())) {
					} else {
						tempTriggeringEvents.insertElementAt(obj, 0, false);
					}
				}
			}
			this.TriggeringEvents = tempTriggeringEvents;
			this.TriggeringEvents.resetState(AL_PARTIALSET);
		}
		if (this.TriggeringEvents != null)
			if (this.TriggeringEvents.getAssociationType() == null) {
				this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
				this.TriggeringEvents.setIsPredAssoc(false);
				this.TriggeringEvents.setParent(this);
				this.TriggeringEvents.setProperties("0*0*00");
			}
		return this.TriggeringEvents;
	}

	/**
	 *  Gets ComputeLocations association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of ComputeLocations
	 */
	public AssociationList getComputeLocations(boolean goToServer) throws RemoteException, MdException {
		// With goToServer true the cached reference is always replaced by a fresh fetch. Unlike
		// the no-argument getter, nothing is merged, so edits held only in the previous list
		// object are no longer reachable from this object. With false, no fetch is made; an empty
		// local list is created only if none exists, so the result for this association is never
		// null.
		if(goToServer)
			this.ComputeLocations = getAssociatedObjects("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
		else if (this.ComputeLocations==null)  // go to local cache
			this.ComputeLocations = new AssociationList("ComputeLocations-ComputeTasks", "ComputeLocations", true, "0*0*00", this);
		if (this.ComputeLocations != null)
			if (this.ComputeLocations.getAssociationType() == null) {
				this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
				this.ComputeLocations.setIsPredAssoc(true);
				this.ComputeLocations.setParent(this);
				this.ComputeLocations.setProperties("0*0*00");
			}
		return this.ComputeLocations;
	}

	/**
	 *  Gets ConditionActionSets association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of ConditionActionSets
	 */
	public AssociationList getConditionActionSets(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.ConditionActionSets = getAssociatedObjects("ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
		else if (this.ConditionActionSets==null)  // go to local cache
			this.ConditionActionSets = new AssociationList("ConditionActionSets-AssociatedTransformation", "ConditionActionSets", true, "0*0100", this);
		if (this.ConditionActionSets != null)
			if (this.ConditionActionSets.getAssociationType() == null) {
				this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
				this.ConditionActionSets.setIsPredAssoc(true);
				this.ConditionActionSets.setParent(this);
				this.ConditionActionSets.setProperties("0*0100");
			}
		return this.ConditionActionSets;
	}

	/**
	 *  Gets DeployedComponents association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of DeployedComponents
	 */
	public AssociationList getDeployedComponents(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.DeployedComponents = getAssociatedObjects("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
		else if (this.DeployedComponents==null)  // go to local cache
			this.DeployedComponents = new AssociationList("DeployedComponents-InitProcesses", "DeployedComponents", true, "0*0*00", this);
		if (this.DeployedComponents != null)
			if (this.DeployedComponents.getAssociationType() == null) {
				this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
				this.DeployedComponents.setIsPredAssoc(true);
				this.DeployedComponents.setParent(this);
				this.DeployedComponents.setProperties("0*0*00");
			}
		return this.DeployedComponents;
	}

	/**
	 *  Gets SourceCode association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of SourceCode
	 */
	public AssociationList getSourceCodes(boolean goToServer) throws RemoteException, MdException {
		// Same rule as getComputeLocations(boolean): true replaces the list, and false only fills
		// in an empty list when none exists.
		if(goToServer)
			this.SourceCodes = getAssociatedObjects("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		else if (this.SourceCodes==null)  // go to local cache
			this.SourceCodes = new AssociationList("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		if (this.SourceCodes != null)
			if (this.SourceCodes.getAssociationType() == null) {
				this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
				this.SourceCodes.setIsPredAssoc(true);
				this.SourceCodes.setParent(this);
				this.SourceCodes.setProperties("010100");
			}
		return this.SourceCodes;
	}

	/**
	 *  Gets SourceSpecifications association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of SourceSpecifications
	 */
	public AssociationList getSourceSpecifications(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.SourceSpecifications = getAssociatedObjects("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
		else if (this.SourceSpecifications==null)  // go to local cache
			this.SourceSpecifications = new AssociationList("SourceSpecifications-SpecSourceTransformations", "SourceSpecifications", true, "0*0*00", this);
		if (this.SourceSpecifications != null)
			if (this.SourceSpecifications.getAssociationType() == null) {
				this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
				this.SourceSpecifications.setIsPredAssoc(true);
				this.SourceSpecifications.setParent(this);
				this.SourceSpecifications.setProperties("0*0*00");
			}
		return this.SourceSpecifications;
	}

	/**
	 *  Gets TargetSpecifications association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of TargetSpecifications
	 */
	public AssociationList getTargetSpecifications(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.TargetSpecifications = getAssociatedObjects("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
		else if (this.TargetSpecifications==null)  // go to local cache
			this.TargetSpecifications = new AssociationList("TargetSpecifications-SpecTargetTransformations", "TargetSpecifications", true, "0*0*00", this);
		if (this.TargetSpecifications != null)
			if (this.TargetSpecifications.getAssociationType() == null) {
				this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
				this.TargetSpecifications.setIsPredAssoc(true);
				this.TargetSpecifications.setParent(this);
				this.TargetSpecifications.setProperties("0*0*00");
			}
		return this.TargetSpecifications;
	}

	/**
	 *  Gets TransformationSources association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of TransformationSources
	 */
	public AssociationList getTransformationSources(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.TransformationSources = getAssociatedObjects("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
		else if (this.TransformationSources==null)  // go to local cache
			this.TransformationSources = new AssociationList("TransformationSources-SourceTransformations", "TransformationSources", true, "0*0*00", this);
		if (this.TransformationSources != null)
			if (this.TransformationSources.getAssociationType() == null) {
				this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
				this.TransformationSources.setIsPredAssoc(true);
				this.TransformationSources.setParent(this);
				this.TransformationSources.setProperties("0*0*00");
			}
		return this.TransformationSources;
	}

	/**
	 *  Gets Customizers association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of Customizers
	 */
	public AssociationList getCustomizers(boolean goToServer) throws RemoteException, MdException {
		// Same rule as getComputeLocations(boolean), with isPredAssoc false.
		if(goToServer)
			this.Customizers = getAssociatedObjects("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
		else if (this.Customizers==null)  // go to local cache
			this.Customizers = new AssociationList("CustomizedTransformations-Customizers", "Customizers", false, "0*0*00", this);
		if (this.Customizers != null)
			if (this.Customizers.getAssociationType() == null) {
				this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
				this.Customizers.setIsPredAssoc(false);
				this.Customizers.setParent(this);
				this.Customizers.setProperties("0*0*00");
			}
		return this.Customizers;
	}

	/**
	 *  Gets SubstitutionVariables association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of SubstitutionVariables
	 */
	public AssociationList getSubstitutionVariables(boolean goToServer) throws RemoteException, MdException {
		// Same rule as getComputeLocations(boolean), using this association's own properties
		// string.
		if(goToServer)
			this.SubstitutionVariables = getAssociatedObjects("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
		else if (this.SubstitutionVariables==null)  // go to local cache
			this.SubstitutionVariables = new AssociationList("OwningTransformation-SubstitutionVariables", "SubstitutionVariables", false, "110*10", this);
		if (this.SubstitutionVariables != null)
			if (this.SubstitutionVariables.getAssociationType() == null) {
				this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
				this.SubstitutionVariables.setIsPredAssoc(false);
				this.SubstitutionVariables.setParent(this);
				this.SubstitutionVariables.setProperties("110*10");
			}
		return this.SubstitutionVariables;
	}

	/**
	 *  Gets TransformationTargets association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of TransformationTargets
	 */
	public AssociationList getTransformationTargets(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.TransformationTargets = getAssociatedObjects("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
		else if (this.TransformationTargets==null)  // go to local cache
			this.TransformationTargets = new AssociationList("TargetTransformations-TransformationTargets", "TransformationTargets", false, "0*0*00", this);
		if (this.TransformationTargets != null)
			if (this.TransformationTargets.getAssociationType() == null) {
				this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
				this.TransformationTargets.setIsPredAssoc(false);
				this.TransformationTargets.setParent(this);
				this.TransformationTargets.setProperties("0*0*00");
			}
		return this.TransformationTargets;
	}

	/**
	 *  Gets TriggeredEvents association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of TriggeredEvents
	 */
	public AssociationList getTriggeredEvents(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.TriggeredEvents = getAssociatedObjects("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
		else if (this.TriggeredEvents==null)  // go to local cache
			this.TriggeredEvents = new AssociationList("TriggeringTransforms-TriggeredEvents", "TriggeredEvents", false, "0*0*00", this);
		if (this.TriggeredEvents != null)
			if (this.TriggeredEvents.getAssociationType() == null) {
				this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
				this.TriggeredEvents.setIsPredAssoc(false);
				this.TriggeredEvents.setParent(this);
				this.TriggeredEvents.setProperties("0*0*00");
			}
		return this.TriggeredEvents;
	}

	/**
	 *  Gets TriggeringEvents association.
	 *  @param goToServer              specifies whether to go to the server for a residual gets
	 *  @return   AssociationList of TriggeringEvents
	 */
	public AssociationList getTriggeringEvents(boolean goToServer) throws RemoteException, MdException {
		if(goToServer)
			this.TriggeringEvents = getAssociatedObjects("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
		else if (this.TriggeringEvents==null)  // go to local cache
			this.TriggeringEvents = new AssociationList("TriggeredTransforms-TriggeringEvents", "TriggeringEvents", false, "0*0*00", this);
		if (this.TriggeringEvents != null)
			if (this.TriggeringEvents.getAssociationType() == null) {
				this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
				this.TriggeringEvents.setIsPredAssoc(false);
				this.TriggeringEvents.setParent(this);
				this.TriggeringEvents.setProperties("0*0*00");
			}
		return this.TriggeringEvents;
	}

	/**
	 *  Sets ComputeLocations association.
	 *  @param a to be assigned to ComputeLocations
	 */
	public void setComputeLocations(AssociationList a) throws RemoteException {
		// A null argument clears the association, and the object's own state is left unchanged.
		this.ComputeLocations = a;
		if (this.ComputeLocations != null) {
			// updateOppositeSideAssn runs only on the first binding, when the type is still null.
			// Passing a list that is already bound updates neither its settings nor the opposite
			// side.
			if (this.ComputeLocations.getAssociationType() == null)  {
				this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
				this.ComputeLocations.setIsPredAssoc(true);
				this.ComputeLocations.setParent(this);
				this.ComputeLocations.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.ComputeLocations.updateOppositeSideAssn();
			}
			// Marks this object dirty only when the list has a nonzero state with bit 1 clear.
			// Example: list state 2 makes the object dirty, and states 0, 1 and 3 leave it
			// unchanged. A null list skips this block entirely, so clearing the association never
			// changes the object's state.
			if ((this.ComputeLocations.getState() & 1) <= 0  && this.ComputeLocations.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets ComputeLocations association.
	 *  @param a to be assigned to ComputeLocations
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setComputeLocations(AssociationList a, int state) throws RemoteException {
		// Binding is the same as in the one-argument setter. Dirtiness is decided by the passed
		// state below, not by the list's state.
		this.ComputeLocations = a;
		if (this.ComputeLocations != null)
			if (this.ComputeLocations.getAssociationType() == null)  {
				this.ComputeLocations.setAssociationType("ComputeLocations-ComputeTasks");
				this.ComputeLocations.setIsPredAssoc(true);
				this.ComputeLocations.setParent(this);
				this.ComputeLocations.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.ComputeLocations.updateOppositeSideAssn();
			}
		// The object is marked dirty for every state except exactly 1, even when the list is null.
		// Example: state 1 leaves the object untouched, while states 0, 2 and 3 all make it dirty.
		// This rule is not the bit test used by the attribute setters.
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		// The caller's state is applied to the list last, after binding and after the object's
		// state has been decided, so the list ends with exactly the state that was passed.
		if(this.ComputeLocations != null)
			this.ComputeLocations.setState(state);
	}

	/**
	 *  Sets ConditionActionSets association.
	 *  @param a to be assigned to ConditionActionSets
	 */
	public void setConditionActionSets(AssociationList a) throws RemoteException {
		this.ConditionActionSets = a;
		if (this.ConditionActionSets != null) {
			if (this.ConditionActionSets.getAssociationType() == null)  {
				this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
				this.ConditionActionSets.setIsPredAssoc(true);
				this.ConditionActionSets.setParent(this);
				this.ConditionActionSets.setProperties("0*0100");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.ConditionActionSets.updateOppositeSideAssn();
			}
			// Same rule as setComputeLocations: the object is dirtied only for a nonzero list
			// state with bit 1 clear.
			if ((this.ConditionActionSets.getState() & 1) <= 0  && this.ConditionActionSets.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets ConditionActionSets association.
	 *  @param a to be assigned to ConditionActionSets
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setConditionActionSets(AssociationList a, int state) throws RemoteException {
		this.ConditionActionSets = a;
		if (this.ConditionActionSets != null)
			if (this.ConditionActionSets.getAssociationType() == null)  {
				this.ConditionActionSets.setAssociationType("ConditionActionSets-AssociatedTransformation");
				this.ConditionActionSets.setIsPredAssoc(true);
				this.ConditionActionSets.setParent(this);
				this.ConditionActionSets.setProperties("0*0100");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.ConditionActionSets.updateOppositeSideAssn();
			}
		// The object is dirtied for every state other than 1, as in setComputeLocations(a, state).
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.ConditionActionSets != null)
			this.ConditionActionSets.setState(state);
	}

	/**
	 *  Sets DeployedComponents association.
	 *  @param a to be assigned to DeployedComponents
	 */
	public void setDeployedComponents(AssociationList a) throws RemoteException {
		this.DeployedComponents = a;
		if (this.DeployedComponents != null) {
			if (this.DeployedComponents.getAssociationType() == null)  {
				this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
				this.DeployedComponents.setIsPredAssoc(true);
				this.DeployedComponents.setParent(this);
				this.DeployedComponents.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.DeployedComponents.updateOppositeSideAssn();
			}
			if ((this.DeployedComponents.getState() & 1) <= 0  && this.DeployedComponents.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets DeployedComponents association.
	 *  @param a to be assigned to DeployedComponents
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setDeployedComponents(AssociationList a, int state) throws RemoteException {
		this.DeployedComponents = a;
		if (this.DeployedComponents != null)
			if (this.DeployedComponents.getAssociationType() == null)  {
				this.DeployedComponents.setAssociationType("DeployedComponents-InitProcesses");
				this.DeployedComponents.setIsPredAssoc(true);
				this.DeployedComponents.setParent(this);
				this.DeployedComponents.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.DeployedComponents.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.DeployedComponents != null)
			this.DeployedComponents.setState(state);
	}

	/**
	 *  Sets SourceCode association.
	 *  @param a to be assigned to SourceCode
	 */
	public void setSourceCodes(AssociationList a) throws RemoteException {
		this.SourceCodes = a;
		if (this.SourceCodes != null) {
			if (this.SourceCodes.getAssociationType() == null)  {
				this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
				this.SourceCodes.setIsPredAssoc(true);
				this.SourceCodes.setParent(this);
				this.SourceCodes.setProperties("010100");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.SourceCodes.updateOppositeSideAssn();
			}
			// Same rule as setComputeLocations: for example, list state 2 dirties the object and
			// state 1 does not.
			if ((this.SourceCodes.getState() & 1) <= 0  && this.SourceCodes.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets SourceCode association.
	 *  @param a to be assigned to SourceCode
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setSourceCodes(AssociationList a, int state) throws RemoteException {
		this.SourceCodes = a;
		if (this.SourceCodes != null)
			if (this.SourceCodes.getAssociationType() == null)  {
				this.SourceCodes.setAssociationType("SourceCode-AssociatedTransformation");
				this.SourceCodes.setIsPredAssoc(true);
				this.SourceCodes.setParent(this);
				this.SourceCodes.setProperties("010100");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.SourceCodes.updateOppositeSideAssn();
			}
		// Any state other than 1 dirties the object, even when the list is null.
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.SourceCodes != null)
			this.SourceCodes.setState(state);
	}

	/**
	 * Replaces the single SourceCode object with the given Text object.
	 * If there is already an element, then that element is removed.
	 * @param value		The Text object to be set
	 */	
	public void setSourceCode(Text value) throws RemoteException {

		// The list is created with the same type, pred flag and properties string as
		// getSourceCodes uses, so a later fetch binds to the same association.
		if (this.SourceCodes == null)
			this.SourceCodes = new AssociationList("SourceCode-AssociatedTransformation", "SourceCode", true, "010100", this);
		// With exactly one existing element, that element is removed first so the new value
		// becomes the only entry at index 0.
		if (this.SourceCodes.size() == 1)
			this.SourceCodes.removeElementAt(0);
		this.SourceCodes.set(0, value);		
		this.SourceCodes.updateOppositeSideAssn();
		// The object is always marked dirty and added to the change list, whatever the previous
		// content was.
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 *  Sets SourceSpecifications association.
	 *  @param a to be assigned to SourceSpecifications
	 */
	public void setSourceSpecifications(AssociationList a) throws RemoteException {
		this.SourceSpecifications = a;
		if (this.SourceSpecifications != null) {
			if (this.SourceSpecifications.getAssociationType() == null)  {
				this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
				this.SourceSpecifications.setIsPredAssoc(true);
				this.SourceSpecifications.setParent(this);
				this.SourceSpecifications.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.SourceSpecifications.updateOppositeSideAssn();
			}
			if ((this.SourceSpecifications.getState() & 1) <= 0  && this.SourceSpecifications.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets SourceSpecifications association.
	 *  @param a to be assigned to SourceSpecifications
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setSourceSpecifications(AssociationList a, int state) throws RemoteException {
		this.SourceSpecifications = a;
		if (this.SourceSpecifications != null)
			if (this.SourceSpecifications.getAssociationType() == null)  {
				this.SourceSpecifications.setAssociationType("SourceSpecifications-SpecSourceTransformations");
				this.SourceSpecifications.setIsPredAssoc(true);
				this.SourceSpecifications.setParent(this);
				this.SourceSpecifications.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.SourceSpecifications.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.SourceSpecifications != null)
			this.SourceSpecifications.setState(state);
	}

	/**
	 *  Sets TargetSpecifications association.
	 *  @param a to be assigned to TargetSpecifications
	 */
	public void setTargetSpecifications(AssociationList a) throws RemoteException {
		this.TargetSpecifications = a;
		if (this.TargetSpecifications != null) {
			if (this.TargetSpecifications.getAssociationType() == null)  {
				this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
				this.TargetSpecifications.setIsPredAssoc(true);
				this.TargetSpecifications.setParent(this);
				this.TargetSpecifications.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TargetSpecifications.updateOppositeSideAssn();
			}
			if ((this.TargetSpecifications.getState() & 1) <= 0  && this.TargetSpecifications.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets TargetSpecifications association.
	 *  @param a to be assigned to TargetSpecifications
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setTargetSpecifications(AssociationList a, int state) throws RemoteException {
		this.TargetSpecifications = a;
		if (this.TargetSpecifications != null)
			if (this.TargetSpecifications.getAssociationType() == null)  {
				this.TargetSpecifications.setAssociationType("TargetSpecifications-SpecTargetTransformations");
				this.TargetSpecifications.setIsPredAssoc(true);
				this.TargetSpecifications.setParent(this);
				this.TargetSpecifications.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TargetSpecifications.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.TargetSpecifications != null)
			this.TargetSpecifications.setState(state);
	}

	/**
	 *  Sets TransformationSources association.
	 *  @param a to be assigned to TransformationSources
	 */
	public void setTransformationSources(AssociationList a) throws RemoteException {
		this.TransformationSources = a;
		if (this.TransformationSources != null) {
			if (this.TransformationSources.getAssociationType() == null)  {
				this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
				this.TransformationSources.setIsPredAssoc(true);
				this.TransformationSources.setParent(this);
				this.TransformationSources.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TransformationSources.updateOppositeSideAssn();
			}
			if ((this.TransformationSources.getState() & 1) <= 0  && this.TransformationSources.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets TransformationSources association.
	 *  @param a to be assigned to TransformationSources
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setTransformationSources(AssociationList a, int state) throws RemoteException {
		this.TransformationSources = a;
		if (this.TransformationSources != null)
			if (this.TransformationSources.getAssociationType() == null)  {
				this.TransformationSources.setAssociationType("TransformationSources-SourceTransformations");
				this.TransformationSources.setIsPredAssoc(true);
				this.TransformationSources.setParent(this);
				this.TransformationSources.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TransformationSources.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.TransformationSources != null)
			this.TransformationSources.setState(state);
	}

	/**
	 *  Sets Customizers association.
	 *  @param a to be assigned to Customizers
	 */
	public void setCustomizers(AssociationList a) throws RemoteException {
		this.Customizers = a;
		if (this.Customizers != null) {
			if (this.Customizers.getAssociationType() == null)  {
				this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
				this.Customizers.setIsPredAssoc(false);
				this.Customizers.setParent(this);
				this.Customizers.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.Customizers.updateOppositeSideAssn();
			}
			if ((this.Customizers.getState() & 1) <= 0  && this.Customizers.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets Customizers association.
	 *  @param a to be assigned to Customizers
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setCustomizers(AssociationList a, int state) throws RemoteException {
		this.Customizers = a;
		if (this.Customizers != null)
			if (this.Customizers.getAssociationType() == null)  {
				this.Customizers.setAssociationType("CustomizedTransformations-Customizers");
				this.Customizers.setIsPredAssoc(false);
				this.Customizers.setParent(this);
				this.Customizers.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.Customizers.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.Customizers != null)
			this.Customizers.setState(state);
	}

	/**
	 *  Sets SubstitutionVariables association.
	 *  @param a to be assigned to SubstitutionVariables
	 */
	public void setSubstitutionVariables(AssociationList a) throws RemoteException {
		this.SubstitutionVariables = a;
		if (this.SubstitutionVariables != null) {
			if (this.SubstitutionVariables.getAssociationType() == null)  {
				this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
				this.SubstitutionVariables.setIsPredAssoc(false);
				this.SubstitutionVariables.setParent(this);
				// The binding uses the properties string specific to this association, the same
				// one its getters use.
				this.SubstitutionVariables.setProperties("110*10");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.SubstitutionVariables.updateOppositeSideAssn();
			}
			// Same rule as setComputeLocations.
			if ((this.SubstitutionVariables.getState() & 1) <= 0  && this.SubstitutionVariables.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets SubstitutionVariables association.
	 *  @param a to be assigned to SubstitutionVariables
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setSubstitutionVariables(AssociationList a, int state) throws RemoteException {
		this.SubstitutionVariables = a;
		if (this.SubstitutionVariables != null)
			if (this.SubstitutionVariables.getAssociationType() == null)  {
				this.SubstitutionVariables.setAssociationType("OwningTransformation-SubstitutionVariables");
				this.SubstitutionVariables.setIsPredAssoc(false);
				this.SubstitutionVariables.setParent(this);
				this.SubstitutionVariables.setProperties("110*10");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.SubstitutionVariables.updateOppositeSideAssn();
			}
		// Same rule as setComputeLocations(a, state).
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.SubstitutionVariables != null)
			this.SubstitutionVariables.setState(state);
	}

	/**
	 *  Sets TransformationTargets association.
	 *  @param a to be assigned to TransformationTargets
	 */
	public void setTransformationTargets(AssociationList a) throws RemoteException {
		this.TransformationTargets = a;
		if (this.TransformationTargets != null) {
			if (this.TransformationTargets.getAssociationType() == null)  {
				this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
				this.TransformationTargets.setIsPredAssoc(false);
				this.TransformationTargets.setParent(this);
				this.TransformationTargets.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TransformationTargets.updateOppositeSideAssn();
			}
			if ((this.TransformationTargets.getState() & 1) <= 0  && this.TransformationTargets.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets TransformationTargets association.
	 *  @param a to be assigned to TransformationTargets
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setTransformationTargets(AssociationList a, int state) throws RemoteException {
		this.TransformationTargets = a;
		if (this.TransformationTargets != null)
			if (this.TransformationTargets.getAssociationType() == null)  {
				this.TransformationTargets.setAssociationType("TargetTransformations-TransformationTargets");
				this.TransformationTargets.setIsPredAssoc(false);
				this.TransformationTargets.setParent(this);
				this.TransformationTargets.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TransformationTargets.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.TransformationTargets != null)
			this.TransformationTargets.setState(state);
	}

	/**
	 *  Sets TriggeredEvents association.
	 *  @param a to be assigned to TriggeredEvents
	 */
	public void setTriggeredEvents(AssociationList a) throws RemoteException {
		this.TriggeredEvents = a;
		if (this.TriggeredEvents != null) {
			if (this.TriggeredEvents.getAssociationType() == null)  {
				this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
				this.TriggeredEvents.setIsPredAssoc(false);
				this.TriggeredEvents.setParent(this);
				this.TriggeredEvents.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TriggeredEvents.updateOppositeSideAssn();
			}
			if ((this.TriggeredEvents.getState() & 1) <= 0  && this.TriggeredEvents.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets TriggeredEvents association.
	 *  @param a to be assigned to TriggeredEvents
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setTriggeredEvents(AssociationList a, int state) throws RemoteException {
		this.TriggeredEvents = a;
		if (this.TriggeredEvents != null)
			if (this.TriggeredEvents.getAssociationType() == null)  {
				this.TriggeredEvents.setAssociationType("TriggeringTransforms-TriggeredEvents");
				this.TriggeredEvents.setIsPredAssoc(false);
				this.TriggeredEvents.setParent(this);
				this.TriggeredEvents.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TriggeredEvents.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.TriggeredEvents != null)
			this.TriggeredEvents.setState(state);
	}

	/**
	 *  Sets TriggeringEvents association.
	 *  @param a to be assigned to TriggeringEvents
	 */
	public void setTriggeringEvents(AssociationList a) throws RemoteException {
		this.TriggeringEvents = a;
		if (this.TriggeringEvents != null) {
			if (this.TriggeringEvents.getAssociationType() == null)  {
				this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
				this.TriggeringEvents.setIsPredAssoc(false);
				this.TriggeringEvents.setParent(this);
				this.TriggeringEvents.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TriggeringEvents.updateOppositeSideAssn();
			}
			if ((this.TriggeringEvents.getState() & 1) <= 0  && this.TriggeringEvents.getState() != 0) { // no need to update this obj's state if assn isn't fetched
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}

	/**
	 *  Sets TriggeringEvents association.
	 *  @param a to be assigned to TriggeringEvents
         *  @param state an int representing the state of the object
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	public void setTriggeringEvents(AssociationList a, int state) throws RemoteException {
		this.TriggeringEvents = a;
		if (this.TriggeringEvents != null)
			if (this.TriggeringEvents.getAssociationType() == null)  {
				this.TriggeringEvents.setAssociationType("TriggeredTransforms-TriggeringEvents");
				this.TriggeringEvents.setIsPredAssoc(false);
				this.TriggeringEvents.setParent(this);
				this.TriggeringEvents.setProperties("0*0*00");
				// Now set the new association end (owner end) of the AssociatedMetadata
				this.TriggeringEvents.updateOppositeSideAssn();
			}
		if (state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.TriggeringEvents != null)
			this.TriggeringEvents.setState(state);
	}

	/**
	 * an int representing IsActive attribute
	 */
	protected int IsActive = 1;
	/**
	 * a state int representing fetch, dirty, etc.
         *
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	protected int IsActiveState = 0;
	/**
	 * a string representing TransformRole attribute
	 */
	protected String TransformRole = "";
	/**
	 * a state int representing fetch, dirty, etc.
         *
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	protected int TransformRoleState = 0;
 	/**
         * maximum length of the TransformRole attribute.
	 */
	final protected int TransformRoleMaxLength = 32;
	/**
	 * an int representing IsUserDefined attribute
	 */
	protected int IsUserDefined = 0;
	/**
	 * a state int representing fetch, dirty, etc.
         *
         * @see MdObjectAttribute#ANYSTATE
         * @see MdObjectAttribute#NOCHANGE
         * @see MdObjectAttribute#CHANGED
         * @see MdObjectAttribute#FETCHED
         * @see MdObjectAttribute#NOTPRESENT
	 */
	protected int IsUserDefinedState = 0;
	/** array of ComputeLocations associations */
	protected AssociationList ComputeLocations;
	/** array of ConditionActionSets associations */
	protected AssociationList ConditionActionSets;
	/** array of DeployedComponents associations */
	protected AssociationList DeployedComponents;
	/** array of SourceCodes associations */
	protected AssociationList SourceCodes;
	/** array of SourceSpecifications associations */
	protected AssociationList SourceSpecifications;
	/** array of TargetSpecifications associations */
	protected AssociationList TargetSpecifications;
	/** array of TransformationSources associations */
	protected AssociationList TransformationSources;
	/** array of Customizers associations */
	protected AssociationList Customizers;
	/** array of SubstitutionVariables associations */
	protected AssociationList SubstitutionVariables;
	/** array of TransformationTargets associations */
	protected AssociationList TransformationTargets;
	/** array of TriggeredEvents associations */
	protected AssociationList TriggeredEvents;
	/** array of TriggeringEvents associations */
	protected AssociationList TriggeringEvents;
}
