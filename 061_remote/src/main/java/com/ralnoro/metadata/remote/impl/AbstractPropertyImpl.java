/*
 * Implements a remote metadata property object with five integer flag attributes and five
 * association lists, added on top of what LocalizedTypeImpl supplies. Each flag has its own state
 * code. A setter stores the value and a state, and when the state's low bit is set it marks the
 * whole object changed and puts it on the change list. getUpdatedAttrs later reports only flags
 * whose state is exactly 1, and resetStates rewrites every nonzero state as 2 and sets the object
 * state back to 0. Association lists load lazily through getAssociatedObjects, are merged with
 * local edits when a list asks to go back to the server, and get their type, parent and property
 * string before being handed out. Map-based accessors and name-keyed dispatch methods expose the
 * same data to callers that work by string name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AbstractProperty;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.PropertyGroup;
import com.ralnoro.metadata.remote.Text;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Draws the name, description, id, timestamps, lock, change and usage fields, the object state,
 * the change list and the remaining association fields from LocalizedTypeImpl. The map and
 * dispatch methods here are written out in full so they cover both the inherited fields and the
 * ones this class adds.
 */
public class AbstractPropertyImpl extends LocalizedTypeImpl implements AbstractProperty {

	/**
	 * Each flag is paired with a state field. Setters write 1 or a caller-given state, resetStates
	 * rewrites any nonzero state as 2, and getUpdatedAttrs reports a flag only while its state
	 * equals 1. A state of 0 therefore keeps a flag out of both the reset and the update map.
	 */
	protected int IsVisible = 0;
	protected int IsVisibleState = 0;
	protected int IsUpdateable = 0;
	protected int IsUpdateableState = 0;
	protected int IsExpert = 0;
	protected int IsExpertState = 0;
	protected int IsRequired = 0;
	protected int IsRequiredState = 0;
	protected int IsLinked = 0;
	protected int IsLinkedState = 0;


	/**
	 * These lists stay null until a getter loads one from the server, a refreshFlag=false getter
	 * creates an empty one, or a setter assigns one. getAssocs and getAssocsWA pass a null field
	 * through as a null map value, while getPopulatedAssocs leaves it out.
	 */
	protected AssociationList AssociatedPropertyGroups = null;
	protected AssociationList StoredConfigurations = null;
	protected AssociationList Customizers = null;
	protected AssociationList Editors = null;
	protected AssociationList Validators = null;

	/**
	 * Only delegates to LocalizedTypeImpl. The flags start at 0 with state 0 and the five lists
	 * start null, so nothing is loaded before first access.
	 */
	public AbstractPropertyImpl() throws RemoteException
	{
		super();
	}

	public void initializeRequiredObjects() throws RemoteException {
		// The parent's set-up runs first; this class adds no required objects of its own.
		super.initializeRequiredObjects();
		// There are no required objects for this class.  
	}

	public void initializePredObjects() throws RemoteException {
		// The parent runs first, so its predefined association names are already in predObjects
		// before these two are appended.
		super.initializePredObjects();
		// Predefined non-empty associations of this class.
		predObjects.add("AssociatedPropertyGroups");
		predObjects.add("StoredConfigurations");
	}

	public void resetStates() throws RemoteException
	{
		// The parent's states are reset first. This method then handles the fields it adds and
		// ends with setState(0), which undoes the setState(1) mark that the setters apply.
		super.resetStates();

		// Only nonzero states change. A flag with state 0 stays 0, while IsVisibleState 1 or 3
		// becomes 2, so getUpdatedAttrs stops reporting the flag after a reset.
		if(IsVisibleState != 0)
			this.setIsVisibleState(2);
		if(IsUpdateableState != 0)
			this.setIsUpdateableState(2);
		if(IsExpertState != 0)
			this.setIsExpertState(2);
		if(IsRequiredState != 0)
			this.setIsRequiredState(2);
		if(IsLinkedState != 0)
			this.setIsLinkedState(2);


		// Each list that exists is reset with AL_SETFROMSERVER and true. Lists that are still null
		// are skipped, so a reset never creates or loads a list.
		if(AssociatedPropertyGroups != null)
		{
			this.AssociatedPropertyGroups.resetState(AL_SETFROMSERVER, true);
		}

		if(StoredConfigurations != null)
		{
			this.StoredConfigurations.resetState(AL_SETFROMSERVER, true);
		}

		if(Customizers != null)
		{
			this.Customizers.resetState(AL_SETFROMSERVER, true);
		}

		if(Editors != null)
		{
			this.Editors.resetState(AL_SETFROMSERVER, true);
		}

		if(Validators != null)
		{
			this.Validators.resetState(AL_SETFROMSERVER, true);
		}


		// Comes after all field and list resets, so the object ends the call unmarked whatever the
		// earlier steps did to its state.
		this.setState(0);
	}


	/**
	 * This method returns the attributes in a Map.
	 * The attribute name will be the key in the Map
	 * and the value will be the attribute value.
	 */
	public Map getAttrs() throws RemoteException {
		// MapPool.instance() is called before getMap(); every map-building method in this class
		// opens with the same pair.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Values are read straight from the fields without populateAttributes, so an attribute not
		// yet filled in appears with whatever its field currently holds.
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);
		// UsageVersion is sent as Double.toString text, for example 2.0 becomes "2.0". The five
		// flags go through Converter.toString instead.
		map.put("UsageVersion", Double.toString(this.UsageVersion));
		map.put("IsVisible", Converter.toString(this.IsVisible));
		map.put("IsUpdateable", Converter.toString(this.IsUpdateable));
		map.put("IsExpert", Converter.toString(this.IsExpert));
		map.put("IsRequired", Converter.toString(this.IsRequired));
		map.put("IsLinked", Converter.toString(this.IsLinked));


		return map;
	}

	/**
	 * This method will set the object's attribute values from the
	 * Map passed in.
	 */
	public void setAttrs(Map map) throws RemoteException {
		// Every value in the map must be an MdObjectAttribute, because any other type fails the
		// cast with ClassCastException. A key that is missing leaves that attribute untouched
		// rather than clearing it.
		MdObjectAttribute attr; String strTemp;

		attr=(MdObjectAttribute)map.get("Name");
		// Each attribute present is handed to its setter together with its own state. For the flag
		// setters shown here, that state's low bit decides whether the object is marked changed
		// and put on the change list.
		if(attr != null) { this.setName(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("Desc");
		if(attr != null) { this.setDesc(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("Id");
		if(attr != null) { this.setId(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("MetadataCreated");
		if(attr != null) { this.setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("MetadataUpdated");
		if(attr != null) { this.setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("LockedBy");
		if(attr != null) { this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("ChangeState");
		if(attr != null) { this.setChangeState(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("UsageVersion");
		if(attr != null) { this.setUsageVersion(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		// The flag attributes follow the same pattern, so a map carrying only "IsVisible" changes
		// that one flag and nothing else.
		attr=(MdObjectAttribute)map.get("IsVisible");
		if(attr != null) { this.setIsVisible(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("IsUpdateable");
		if(attr != null) { this.setIsUpdateable(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("IsExpert");
		if(attr != null) { this.setIsExpert(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("IsRequired");
		if(attr != null) { this.setIsRequired(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
		attr=(MdObjectAttribute)map.get("IsLinked");
		if(attr != null) { this.setIsLinked(attr.getAttributeValue(), attr.getAttributeState()); }
		strTemp=null;
	}

	/**
	 * This method returns the attributes whose state marks them as changed.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();
		// Only a state of exactly 1 qualifies. A state of 3 is left out even though its low bit is
		// set. Id, MetadataCreated and MetadataUpdated are never included.
		if(this.m_strNameState == 1)
			map.put("Name", this.m_strName);
		if(this.m_strDescState == 1)
			map.put("Desc", this.m_strDesc);
		if(this.LockedByState == 1)
			map.put("LockedBy", this.LockedBy);
		if(this.ChangeStateState == 1)
			map.put("ChangeState", this.ChangeState);
		if(this.UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(this.UsageVersion));
		if(this.IsVisibleState == 1)
			map.put("IsVisible", Converter.toString(this.IsVisible));
		if(this.IsUpdateableState == 1)
			map.put("IsUpdateable", Converter.toString(this.IsUpdateable));
		if(this.IsExpertState == 1)
			map.put("IsExpert", Converter.toString(this.IsExpert));
		if(this.IsRequiredState == 1)
			map.put("IsRequired", Converter.toString(this.IsRequired));
		if(this.IsLinkedState == 1)
			map.put("IsLinked", Converter.toString(this.IsLinked));

		return map;
	}

	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();

		// Uses the same keys as getAttrs, so the two maps can be matched entry by entry.
		map.put("Name", Converter.toInteger(this.m_strNameState)); 
		map.put("Desc", Converter.toInteger(this.m_strDescState)); 
		// Id is reported with the fixed code 2 rather than a stored state. That is the same code
		// resetStates gives to a nonzero state.
		map.put("Id", Converter.toInteger(2)); 
		map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState)); 
		map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState)); 
		map.put("LockedBy", Converter.toInteger(this.LockedByState)); 
		map.put("ChangeState", Converter.toInteger(this.ChangeStateState)); 
		map.put("UsageVersion", Converter.toInteger(this.UsageVersionState)); 
		map.put("IsVisible", Converter.toInteger(this.IsVisibleState)); 
		map.put("IsUpdateable", Converter.toInteger(this.IsUpdateableState)); 
		map.put("IsExpert", Converter.toInteger(this.IsExpertState)); 
		map.put("IsRequired", Converter.toInteger(this.IsRequiredState)); 
		map.put("IsLinked", Converter.toInteger(this.IsLinkedState)); 


		return map;
	}




	/**
	 * Lists every association field whether loaded or not, so lists never touched appear with null
	 * values.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();

		// Five keys here are singular: AssociatedPropertyGroup, StoredConfiguration,
		// TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup. These are the names
		// setMdObjectAssociation and getMdObjectAssociation match, whereas getAssocsWA uses the
		// plural field names.
		map.put("AssociatedPropertyGroup", this.AssociatedPropertyGroups); 
		map.put("Changes", this.Changes); 
		map.put("CustomAssociations", this.CustomAssociations); 
		map.put("Keywords", this.Keywords); 
		map.put("Notes", this.Notes); 
		map.put("Prompts", this.Prompts); 
		map.put("ReferencedObjects", this.ReferencedObjects); 
		map.put("Resources", this.Resources); 
		map.put("StoredConfiguration", this.StoredConfigurations); 
		map.put("TargetTransformations", this.TargetTransformations); 
		map.put("TSObjectNamespace", this.TSObjectNamespaces); 
		map.put("UsingPrototype", this.UsingPrototypes); 
		map.put("AccessControls", this.AccessControls); 
		map.put("Customizers", this.Customizers); 
		map.put("Documents", this.Documents); 
		map.put("Editors", this.Editors); 
		map.put("Extensions", this.Extensions); 
		map.put("ExternalIdentities", this.ExternalIdentities); 
		map.put("Groups", this.Groups); 
		map.put("Implementors", this.Implementors); 
		map.put("LocalizedAttributes", this.LocalizedAttributes); 
		map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups); 
		map.put("Properties", this.Properties); 
		map.put("PropertySets", this.PropertySets); 
		map.put("ResponsibleParties", this.ResponsibleParties); 
		map.put("SourceTransformations", this.SourceTransformations); 
		map.put("SpecSourceTransformations", this.SpecSourceTransformations); 
		map.put("SpecTargetTransformations", this.SpecTargetTransformations); 
		map.put("Timestamps", this.Timestamps); 
		map.put("Trees", this.Trees); 
		map.put("UsedByPrototypes", this.UsedByPrototypes); 
		map.put("Validators", this.Validators); 
		map.put("Variables", this.Variables); 


		return map;
	}

	/**
	 * Uses the same keys as getAssocs but leaves out null fields. A list that was created but
	 * holds no members still appears.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();

		if(AssociatedPropertyGroups != null) {map.put("AssociatedPropertyGroup", this.AssociatedPropertyGroups);  }
		if(Changes != null) {map.put("Changes", this.Changes);  }
		if(CustomAssociations != null) {map.put("CustomAssociations", this.CustomAssociations);  }
		if(Keywords != null) {map.put("Keywords", this.Keywords);  }
		if(Notes != null) {map.put("Notes", this.Notes);  }
		if(Prompts != null) {map.put("Prompts", this.Prompts);  }
		if(ReferencedObjects != null) {map.put("ReferencedObjects", this.ReferencedObjects);  }
		if(Resources != null) {map.put("Resources", this.Resources);  }
		if(StoredConfigurations != null) {map.put("StoredConfiguration", this.StoredConfigurations);  }
		if(TargetTransformations != null) {map.put("TargetTransformations", this.TargetTransformations);  }
		if(TSObjectNamespaces != null) {map.put("TSObjectNamespace", this.TSObjectNamespaces);  }
		if(UsingPrototypes != null) {map.put("UsingPrototype", this.UsingPrototypes);  }
		if(AccessControls != null) {map.put("AccessControls", this.AccessControls);  }
		if(Customizers != null) {map.put("Customizers", this.Customizers);  }
		if(Documents != null) {map.put("Documents", this.Documents);  }
		if(Editors != null) {map.put("Editors", this.Editors);  }
		if(Extensions != null) {map.put("Extensions", this.Extensions);  }
		if(ExternalIdentities != null) {map.put("ExternalIdentities", this.ExternalIdentities);  }
		if(Groups != null) {map.put("Groups", this.Groups);  }
		if(Implementors != null) {map.put("Implementors", this.Implementors);  }
		if(LocalizedAttributes != null) {map.put("LocalizedAttributes", this.LocalizedAttributes);  }
		if(PrimaryPropertyGroups != null) {map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);  }
		if(Properties != null) {map.put("Properties", this.Properties);  }
		if(PropertySets != null) {map.put("PropertySets", this.PropertySets);  }
		if(ResponsibleParties != null) {map.put("ResponsibleParties", this.ResponsibleParties);  }
		if(SourceTransformations != null) {map.put("SourceTransformations", this.SourceTransformations);  }
		if(SpecSourceTransformations != null) {map.put("SpecSourceTransformations", this.SpecSourceTransformations);  }
		if(SpecTargetTransformations != null) {map.put("SpecTargetTransformations", this.SpecTargetTransformations);  }
		if(Timestamps != null) {map.put("Timestamps", this.Timestamps);  }
		if(Trees != null) {map.put("Trees", this.Trees);  }
		if(UsedByPrototypes != null) {map.put("UsedByPrototypes", this.UsedByPrototypes);  }
		if(Validators != null) {map.put("Validators", this.Validators);  }
		if(Variables != null) {map.put("Variables", this.Variables);  }

		return map;
	}

	/**
	 * Routes an incoming list to its setter by the list's own association name, compared
	 * case-sensitively with equals. A null assn, or a list whose name is null, throws
	 * NullPointerException at the first comparison.
	 */
	public void setMdObjectAssociation(AssociationList assn) throws RemoteException {
		String name = assn.getAssociationName();
		// The checks run in sequence and return on the first match. The accepted names are the
		// singular forms used as keys in getAssocs.
		if(name.equals("AssociatedPropertyGroup"))
		{
			this.setAssociatedPropertyGroups(assn);
			return;
		}
		if(name.equals("Changes"))
		{
			this.setChanges(assn);
			return;
		}
		if(name.equals("CustomAssociations"))
		{
			this.setCustomAssociations(assn);
			return;
		}
		if(name.equals("Keywords"))
		{
			this.setKeywords(assn);
			return;
		}
		if(name.equals("Notes"))
		{
			this.setNotes(assn);
			return;
		}
		if(name.equals("Prompts"))
		{
			this.setPrompts(assn);
			return;
		}
		if(name.equals("ReferencedObjects"))
		{
			this.setReferencedObjects(assn);
			return;
		}
		if(name.equals("Resources"))
		{
			this.setResources(assn);
			return;
		}
		// The singular "StoredConfiguration" is accepted here; the plural key that getAssocsWA
		// produces would fall through to the error line.
		if(name.equals("StoredConfiguration"))
		{
			this.setStoredConfigurations(assn);
			return;
		}
		if(name.equals("TargetTransformations"))
		{
			this.setTargetTransformations(assn);
			return;
		}
		if(name.equals("TSObjectNamespace"))
		{
			this.setTSObjectNamespaces(assn);
			return;
		}
		if(name.equals("UsingPrototype"))
		{
			this.setUsingPrototypes(assn);
			return;
		}
		if(name.equals("AccessControls"))
		{
			this.setAccessControls(assn);
			return;
		}
		if(name.equals("Customizers"))
		{
			this.setCustomizers(assn);
			return;
		}
		if(name.equals("Documents"))
		{
			this.setDocuments(assn);
			return;
		}
		if(name.equals("Editors"))
		{
			this.setEditors(assn);
			return;
		}
		if(name.equals("Extensions"))
		{
			this.setExtensions(assn);
			return;
		}
		if(name.equals("ExternalIdentities"))
		{
			this.setExternalIdentities(assn);
			return;
		}
		if(name.equals("Groups"))
		{
			this.setGroups(assn);
			return;
		}
		if(name.equals("Implementors"))
		{
			this.setImplementors(assn);
			return;
		}
		if(name.equals("LocalizedAttributes"))
		{
			this.setLocalizedAttributes(assn);
			return;
		}
		if(name.equals("PrimaryPropertyGroup"))
		{
			this.setPrimaryPropertyGroups(assn);
			return;
		}
		if(name.equals("Properties"))
		{
			this.setProperties(assn);
			return;
		}
		if(name.equals("PropertySets"))
		{
			this.setPropertySets(assn);
			return;
		}
		if(name.equals("ResponsibleParties"))
		{
			this.setResponsibleParties(assn);
			return;
		}
		if(name.equals("SourceTransformations"))
		{
			this.setSourceTransformations(assn);
			return;
		}
		if(name.equals("SpecSourceTransformations"))
		{
			this.setSpecSourceTransformations(assn);
			return;
		}
		if(name.equals("SpecTargetTransformations"))
		{
			this.setSpecTargetTransformations(assn);
			return;
		}
		if(name.equals("Timestamps"))
		{
			this.setTimestamps(assn);
			return;
		}
		if(name.equals("Trees"))
		{
			this.setTrees(assn);
			return;
		}
		if(name.equals("UsedByPrototypes"))
		{
			this.setUsedByPrototypes(assn);
			return;
		}
		if(name.equals("Validators"))
		{
			this.setValidators(assn);
			return;
		}
		if(name.equals("Variables"))
		{
			this.setVariables(assn);
			return;
		}

		// An unmatched name is only printed through the factory's util object. No exception is
		// thrown, and the list passed in is not kept.
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + name);
	}

	/**
	 * Calls the refreshFlag=false getters, so a missing list of this class is created empty
	 * locally instead of being fetched. An unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String assnName) throws RemoteException, MdException {
		if(assnName.equals("AssociatedPropertyGroup"))
		{
			// Before any load, "AssociatedPropertyGroup" yields a new empty list typed
			// "AssociatedPropertyGroup-GroupedProperties" with property string "010*00".
			return this.getAssociatedPropertyGroups(false);
		}
		if(assnName.equals("Changes"))
		{
			return this.getChanges(false);
		}
		if(assnName.equals("CustomAssociations"))
		{
			return this.getCustomAssociations(false);
		}
		if(assnName.equals("Keywords"))
		{
			return this.getKeywords(false);
		}
		if(assnName.equals("Notes"))
		{
			return this.getNotes(false);
		}
		if(assnName.equals("Prompts"))
		{
			return this.getPrompts(false);
		}
		if(assnName.equals("ReferencedObjects"))
		{
			return this.getReferencedObjects(false);
		}
		if(assnName.equals("Resources"))
		{
			return this.getResources(false);
		}
		if(assnName.equals("StoredConfiguration"))
		{
			return this.getStoredConfigurations(false);
		}
		if(assnName.equals("TargetTransformations"))
		{
			return this.getTargetTransformations(false);
		}
		if(assnName.equals("TSObjectNamespace"))
		{
			return this.getTSObjectNamespaces(false);
		}
		if(assnName.equals("UsingPrototype"))
		{
			return this.getUsingPrototypes(false);
		}
		if(assnName.equals("AccessControls"))
		{
			return this.getAccessControls(false);
		}
		if(assnName.equals("Customizers"))
		{
			return this.getCustomizers(false);
		}
		if(assnName.equals("Documents"))
		{
			return this.getDocuments(false);
		}
		if(assnName.equals("Editors"))
		{
			return this.getEditors(false);
		}
		if(assnName.equals("Extensions"))
		{
			return this.getExtensions(false);
		}
		if(assnName.equals("ExternalIdentities"))
		{
			return this.getExternalIdentities(false);
		}
		if(assnName.equals("Groups"))
		{
			return this.getGroups(false);
		}
		if(assnName.equals("Implementors"))
		{
			return this.getImplementors(false);
		}
		if(assnName.equals("LocalizedAttributes"))
		{
			return this.getLocalizedAttributes(false);
		}
		if(assnName.equals("PrimaryPropertyGroup"))
		{
			return this.getPrimaryPropertyGroups(false);
		}
		if(assnName.equals("Properties"))
		{
			return this.getProperties(false);
		}
		if(assnName.equals("PropertySets"))
		{
			return this.getPropertySets(false);
		}
		if(assnName.equals("ResponsibleParties"))
		{
			return this.getResponsibleParties(false);
		}
		if(assnName.equals("SourceTransformations"))
		{
			return this.getSourceTransformations(false);
		}
		if(assnName.equals("SpecSourceTransformations"))
		{
			return this.getSpecSourceTransformations(false);
		}
		if(assnName.equals("SpecTargetTransformations"))
		{
			return this.getSpecTargetTransformations(false);
		}
		if(assnName.equals("Timestamps"))
		{
			return this.getTimestamps(false);
		}
		if(assnName.equals("Trees"))
		{
			return this.getTrees(false);
		}
		if(assnName.equals("UsedByPrototypes"))
		{
			return this.getUsedByPrototypes(false);
		}
		if(assnName.equals("Validators"))
		{
			return this.getValidators(false);
		}
		if(assnName.equals("Variables"))
		{
			return this.getVariables(false);
		}

		// Callers must check for null here, since this is the only path that returns no list.
		this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
		return null;
	}

	/**
	 * Works like getAssocs but is keyed by field name, so StoredConfigurations appears under
	 * "StoredConfigurations" rather than "StoredConfiguration". For those five lists, these keys
	 * do not match the names setMdObjectAssociation accepts.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map map = MapPool.getMap();

		map.put("AssociatedPropertyGroups", this.AssociatedPropertyGroups); 
		map.put("Changes", this.Changes); 
		map.put("CustomAssociations", this.CustomAssociations); 
		map.put("Keywords", this.Keywords); 
		map.put("Notes", this.Notes); 
		map.put("Prompts", this.Prompts); 
		map.put("ReferencedObjects", this.ReferencedObjects); 
		map.put("Resources", this.Resources); 
		map.put("StoredConfigurations", this.StoredConfigurations); 
		map.put("TargetTransformations", this.TargetTransformations); 
		map.put("TSObjectNamespaces", this.TSObjectNamespaces); 
		map.put("UsingPrototypes", this.UsingPrototypes); 
		map.put("AccessControls", this.AccessControls); 
		map.put("Customizers", this.Customizers); 
		map.put("Documents", this.Documents); 
		map.put("Editors", this.Editors); 
		map.put("Extensions", this.Extensions); 
		map.put("ExternalIdentities", this.ExternalIdentities); 
		map.put("Groups", this.Groups); 
		map.put("Implementors", this.Implementors); 
		map.put("LocalizedAttributes", this.LocalizedAttributes); 
		map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups); 
		map.put("Properties", this.Properties); 
		map.put("PropertySets", this.PropertySets); 
		map.put("ResponsibleParties", this.ResponsibleParties); 
		map.put("SourceTransformations", this.SourceTransformations); 
		map.put("SpecSourceTransformations", this.SpecSourceTransformations); 
		map.put("SpecTargetTransformations", this.SpecTargetTransformations); 
		map.put("Timestamps", this.Timestamps); 
		map.put("Trees", this.Trees); 
		map.put("UsedByPrototypes", this.UsedByPrototypes); 
		map.put("Validators", this.Validators); 
		map.put("Variables", this.Variables); 


		return map;
	}



	/**
	 * Passes the flag's state to the inherited populateAttributes before reading the field, so
	 * that call can fill in the value first. The State getters return their code without this
	 * step.
	 */
	public int getIsVisible() throws RemoteException {
		this.populateAttributes(this.IsVisibleState);
		return this.IsVisible;
	}

	public int getIsVisibleState() throws RemoteException {
		return this.IsVisibleState;
	}

	/**
	 * Uses the same populate-then-read sequence as getIsVisible, keyed on IsUpdateableState.
	 */
	public int getIsUpdateable() throws RemoteException {
		this.populateAttributes(this.IsUpdateableState);
		return this.IsUpdateable;
	}

	public int getIsUpdateableState() throws RemoteException {
		return this.IsUpdateableState;
	}

	/**
	 * Uses the same populate-then-read sequence, keyed on IsExpertState.
	 */
	public int getIsExpert() throws RemoteException {
		this.populateAttributes(this.IsExpertState);
		return this.IsExpert;
	}

	public int getIsExpertState() throws RemoteException {
		return this.IsExpertState;
	}

	/**
	 * Uses the same populate-then-read sequence, keyed on IsRequiredState.
	 */
	public int getIsRequired() throws RemoteException {
		this.populateAttributes(this.IsRequiredState);
		return this.IsRequired;
	}

	public int getIsRequiredState() throws RemoteException {
		return this.IsRequiredState;
	}

	/**
	 * Uses the same populate-then-read sequence, keyed on IsLinkedState.
	 */
	public int getIsLinked() throws RemoteException {
		this.populateAttributes(this.IsLinkedState);
		return this.IsLinked;
	}

	public int getIsLinkedState() throws RemoteException {
		return this.IsLinkedState;
	}



	/**
	 * A direct edit stores the value and sets the state to 1, so getUpdatedAttrs reports it. It
	 * then marks the object changed and adds it to the change list.
	 */
	public void setIsVisible(int val) throws RemoteException {
		this.IsVisible=val;
		this.setIsVisibleState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * The state is chosen by the caller, and the object is marked only when its low bit is set.
	 * State 1 or 3 marks it; state 0 or 2 stores the value and the state without marking.
	 */
	public void setIsVisible(int val, int state) throws RemoteException {
		this.IsVisible=val;
		this.setIsVisibleState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}

	// Sets the int attribute from a String argument
	public void setIsVisible(String val) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// Integer.parseInt throws NumberFormatException for text such as "yes" or " 1". It
			// throws before any field or state is written, so the old value and state remain.
			this.IsVisible = java.lang.Integer.parseInt(val);
		}else{
			this.IsVisible = 0;
		}

		// Null and "" both store 0 and still count as an edit, with state 1 and a change-list
		// entry.
		this.setIsVisibleState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setIsVisible(String val, int state) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// Parses the same way as the one-argument String form, so "" stores 0. The state is
			// then handled as in setIsVisible(int, int).
			this.IsVisible = java.lang.Integer.parseInt(val);
		}else{
			this.IsVisible = 0;
		}

		this.setIsVisibleState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}




	/**
	 * Writes only the code. It neither marks the object nor touches the change list, which is why
	 * resetStates can use it to write 2 without re-marking the object.
	 */
	public void setIsVisibleState(int state) throws RemoteException {
		this.IsVisibleState=state;
	}
	

	/**
	 * Same steps as setIsVisible(int): the value, then state 1, then the object mark and the
	 * change-list entry.
	 */
	public void setIsUpdateable(int val) throws RemoteException {
		this.IsUpdateable=val;
		this.setIsUpdateableState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * Same low-bit test: with state 0 the value and state are stored, but the object state and the
	 * change list are left alone.
	 */
	public void setIsUpdateable(int val, int state) throws RemoteException {
		this.IsUpdateable=val;
		this.setIsUpdateableState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}

	// Sets the int attribute from a String argument
	public void setIsUpdateable(String val) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// For example, "1" stores 1 and "-1" stores -1. A non-numeric string throws before
			// IsUpdateable changes.
			this.IsUpdateable = java.lang.Integer.parseInt(val);
		}else{
			this.IsUpdateable = 0;
		}

		// This runs for empty input as well, so clearing the text still records an edit with state
		// 1.
		this.setIsUpdateableState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setIsUpdateable(String val, int state) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// Null or "" gives 0. Whether the object is marked then depends only on the low bit of
			// state.
			this.IsUpdateable = java.lang.Integer.parseInt(val);
		}else{
			this.IsUpdateable = 0;
		}

		this.setIsUpdateableState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}




	/**
	 * Writes only the state code, with no change-list side effect.
	 */
	public void setIsUpdateableState(int state) throws RemoteException {
		this.IsUpdateableState=state;
	}
	

	/**
	 * Direct edit: state 1, object marked, and added to the change list in that order.
	 */
	public void setIsExpert(int val) throws RemoteException {
		this.IsExpert=val;
		this.setIsExpertState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * For example, state 2 stores the flag with state 2 and leaves the object unmarked; state 1
	 * marks it.
	 */
	public void setIsExpert(int val, int state) throws RemoteException {
		this.IsExpert=val;
		this.setIsExpertState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}

	// Sets the int attribute from a String argument
	public void setIsExpert(String val) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// parseInt accepts an optional sign and decimal digits only, so "+5" gives 5 and "5.0"
			// throws.
			this.IsExpert = java.lang.Integer.parseInt(val);
		}else{
			this.IsExpert = 0;
		}

		// This runs even when the input was null, recording IsExpert as an edited 0.
		this.setIsExpertState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setIsExpert(String val, int state) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// Parses like the one-argument form; marking follows the low bit of state.
			this.IsExpert = java.lang.Integer.parseInt(val);
		}else{
			this.IsExpert = 0;
		}

		this.setIsExpertState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}




	/**
	 * Writes the code only; used by resetStates to write 2.
	 */
	public void setIsExpertState(int state) throws RemoteException {
		this.IsExpertState=state;
	}
	

	/**
	 * Direct edit: the value, state 1, then the object mark and the change-list entry.
	 */
	public void setIsRequired(int val) throws RemoteException {
		this.IsRequired=val;
		this.setIsRequiredState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * The object is marked only for odd states such as 1 or 3.
	 */
	public void setIsRequired(int val, int state) throws RemoteException {
		this.IsRequired=val;
		this.setIsRequiredState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}

	// Sets the int attribute from a String argument
	public void setIsRequired(String val) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// "0" and "" both end as 0, but only "0" goes through parseInt.
			this.IsRequired = java.lang.Integer.parseInt(val);
		}else{
			this.IsRequired = 0;
		}

		// Always records the edit with state 1, whatever the input text was.
		this.setIsRequiredState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setIsRequired(String val, int state) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// Parses like the one-argument form, with the object marked only when state & 1 is
			// nonzero.
			this.IsRequired = java.lang.Integer.parseInt(val);
		}else{
			this.IsRequired = 0;
		}

		this.setIsRequiredState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}




	/**
	 * Writes the code only, with no change-list side effect.
	 */
	public void setIsRequiredState(int state) throws RemoteException {
		this.IsRequiredState=state;
	}
	

	/**
	 * Direct edit: the value, state 1, then the object mark and the change-list entry.
	 */
	public void setIsLinked(int val) throws RemoteException {
		this.IsLinked=val;
		this.setIsLinkedState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	/**
	 * For example, state 3 marks the object and stores 3, which getUpdatedAttrs does not report
	 * because it requires exactly 1.
	 */
	public void setIsLinked(int val, int state) throws RemoteException {
		this.IsLinked=val;
		this.setIsLinkedState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}

	// Sets the int attribute from a String argument
	public void setIsLinked(String val) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// A value outside the int range, such as "3000000000", makes parseInt throw before
			// IsLinked changes.
			this.IsLinked = java.lang.Integer.parseInt(val);
		}else{
			this.IsLinked = 0;
		}

		// Null and "" store 0 and still count as an edit with state 1.
		this.setIsLinkedState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}

	public void setIsLinked(String val, int state) throws RemoteException {
		// Check for null value then try to convert else set to 0. 
		if(val != null && val.length() > 0)
		{
			// Parses like the one-argument form; marking follows the low bit of state.
			this.IsLinked = java.lang.Integer.parseInt(val);
		}else{
			this.IsLinked = 0;
		}

		this.setIsLinkedState(state);
		if((state & 1) > 0){
		this.setState(1);
		this.addElementToChangeList(this);
		}
	}




	/**
	 * Writes the code only; resetStates uses it to turn a nonzero state into 2.
	 */
	public void setIsLinkedState(int state) throws RemoteException {
		this.IsLinkedState=state;
	}
	

	/**
	 * Loads lazily: the first call fetches from the server, and later calls reuse the cached list.
	 * When the cached list reports isGoToServerForAssoc, a fresh server copy is merged into it
	 * instead.
	 */
	public AssociationList getAssociatedPropertyGroups() throws RemoteException, MdException {
		if(this.AssociatedPropertyGroups == null)
		{
			this.AssociatedPropertyGroups = this.getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		}
		else if(this.AssociatedPropertyGroups.isGoToServerForAssoc())
		{
 			// The local list is set aside so the members and deletions recorded on it survive the
 			// refetch.
 			AssociationList tmpAsn = this.AssociatedPropertyGroups;
		 	this.AssociatedPropertyGroups = this.getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
			// Walks the server list backwards and inserts each member at index 0, so server
			// members end up at the front in server order, followed by local-only members. With
			// server [A,B] and local [B,C], B moves to the front giving [B,C], then A is inserted
			// giving [A,B,C]. If A's FQID were among the local deleted items, the result would
			// stay [B,C].
			for(int i=this.AssociatedPropertyGroups.size() - 1; i >= 0; i--)
			{
				CMetadata member = (CMetadata)this.AssociatedPropertyGroups.get(i);
				if(tmpAsn.contains(member))
				{
					// Removing and then re-inserting moves a member already held locally to the
					// front, so it is not added a second time.
					tmpAsn.removeElement(member, false);
					tmpAsn.insertElementAt(member, 0, false);
				}
 				else if(tmpAsn.getDeletedItems() == null ||
	 					!tmpAsn.getDeletedItems().contains(member.getFQID())){
		 				// A server member missing locally is added unless the local list recorded
		 				// its FQID as deleted, so the refresh does not undo a local removal.
		 				tmpAsn.insertElementAt(member, 0, false);
 				}
 			}
 			// The merged local list, not the fresh server copy, becomes the field, and its state
 			// is set to AL_PARTIALSET.
 			this.AssociatedPropertyGroups = tmpAsn;
 			this.AssociatedPropertyGroups.resetState(AL_PARTIALSET);	
			
		}

		// If the associationtype isn't there - add it.
		if(this.AssociatedPropertyGroups.getAssociationType() ==  null)
		{
			// Lists created elsewhere without a type are bound to this object here; a list that
			// already has a type keeps its own settings.
			this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			this.AssociatedPropertyGroups.setIsPredAssoc(true);
			this.AssociatedPropertyGroups.setParent(this);
			this.AssociatedPropertyGroups.setProperties("010*00");
		}
		return this.AssociatedPropertyGroups;
	}
	
	/**
	 * Gives a single-member view of the same association. It runs the same load and merge as
	 * getAssociatedPropertyGroups, then returns null when the list is empty or the entry at index
	 * 0 otherwise, ignoring any further members.
	 */
	public PropertyGroup getAssociatedPropertyGroup() throws RemoteException, MdException {
		if(this.AssociatedPropertyGroups == null)
		{
			this.AssociatedPropertyGroups = this.getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		}
		else if(this.AssociatedPropertyGroups.isGoToServerForAssoc())
		{
 			AssociationList tmpAsn = this.AssociatedPropertyGroups;
		 	this.AssociatedPropertyGroups = this.getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
			for(int i=this.AssociatedPropertyGroups.size() - 1; i >= 0; i--)
			{
				CMetadata member = (CMetadata)this.AssociatedPropertyGroups.get(i);
				if(tmpAsn.contains(member))
				{
					tmpAsn.removeElement(member, false);
					tmpAsn.insertElementAt(member, 0, false);
				}
 				else if(tmpAsn.getDeletedItems() == null ||
	 					!tmpAsn.getDeletedItems().contains(member.getFQID())){
		 				tmpAsn.insertElementAt(member, 0, false);
 				}
 			}
 			this.AssociatedPropertyGroups = tmpAsn;
 			this.AssociatedPropertyGroups.resetState(AL_PARTIALSET);	
			
		}

		// If the associationtype isn't there - add it.
		if(this.AssociatedPropertyGroups != null && this.AssociatedPropertyGroups.getAssociationType() ==  null)
		{
			this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			this.AssociatedPropertyGroups.setIsPredAssoc(true);
			this.AssociatedPropertyGroups.setParent(this);
			this.AssociatedPropertyGroups.setProperties("010*00");
		}
		if(this.AssociatedPropertyGroups.size() == 0)
			return null;
		
		// An entry that is not a PropertyGroup fails this cast with ClassCastException.
		return(PropertyGroup)this.AssociatedPropertyGroups.get(0);
	}
	

	/**
	 * Uses the same lazy load and merge as getAssociatedPropertyGroups, for association type
	 * "StoredConfiguration-AssociatedProperty" with property string "010100".
	 */
	public AssociationList getStoredConfigurations() throws RemoteException, MdException {
		if(this.StoredConfigurations == null)
		{
			this.StoredConfigurations = this.getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		}
		else if(this.StoredConfigurations.isGoToServerForAssoc())
		{
 			AssociationList tmpAsn = this.StoredConfigurations;
		 	this.StoredConfigurations = this.getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
			// The backward walk with front insertion keeps server order;
			// getAssociatedPropertyGroups traces an example.
			for(int i=this.StoredConfigurations.size() - 1; i >= 0; i--)
			{
				CMetadata member = (CMetadata)this.StoredConfigurations.get(i);
				if(tmpAsn.contains(member))
				{
					tmpAsn.removeElement(member, false);
					tmpAsn.insertElementAt(member, 0, false);
				}
 				else if(tmpAsn.getDeletedItems() == null ||
	 					!tmpAsn.getDeletedItems().contains(member.getFQID())){
		 				tmpAsn.insertElementAt(member, 0, false);
 				}
 			}
 			// The merged local list is kept as the field and set to AL_PARTIALSET, as with the
 			// property groups.
 			this.StoredConfigurations = tmpAsn;
 			this.StoredConfigurations.resetState(AL_PARTIALSET);	
			
		}

		// If the associationtype isn't there - add it.
		if(this.StoredConfigurations.getAssociationType() ==  null)
		{
			this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
			this.StoredConfigurations.setIsPredAssoc(true);
			this.StoredConfigurations.setParent(this);
			this.StoredConfigurations.setProperties("010100");
		}
		return this.StoredConfigurations;
	}
	
	/**
	 * Single-member form: returns the first entry as Text, or null when the list is empty.
	 */
	public Text getStoredConfiguration() throws RemoteException, MdException {
		if(this.StoredConfigurations == null)
		{
			this.StoredConfigurations = this.getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		}
		else if(this.StoredConfigurations.isGoToServerForAssoc())
		{
 			AssociationList tmpAsn = this.StoredConfigurations;
		 	this.StoredConfigurations = this.getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
			for(int i=this.StoredConfigurations.size() - 1; i >= 0; i--)
			{
				CMetadata member = (CMetadata)this.StoredConfigurations.get(i);
				if(tmpAsn.contains(member))
				{
					tmpAsn.removeElement(member, false);
					tmpAsn.insertElementAt(member, 0, false);
				}
 				else if(tmpAsn.getDeletedItems() == null ||
	 					!tmpAsn.getDeletedItems().contains(member.getFQID())){
		 				tmpAsn.insertElementAt(member, 0, false);
 				}
 			}
 			this.StoredConfigurations = tmpAsn;
 			this.StoredConfigurations.resetState(AL_PARTIALSET);	
			
		}

		// If the associationtype isn't there - add it.
		if(this.StoredConfigurations != null && this.StoredConfigurations.getAssociationType() ==  null)
		{
			this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
			this.StoredConfigurations.setIsPredAssoc(true);
			this.StoredConfigurations.setParent(this);
			this.StoredConfigurations.setProperties("010100");
		}
		if(this.StoredConfigurations.size() == 0)
			return null;
		
		// An entry of another type fails the cast to Text with ClassCastException.
		return(Text)this.StoredConfigurations.get(0);
	}
	

	/**
	 * Customizers load with isPredAssoc false and property string "0*0*00", matching their absence
	 * from predObjects.
	 */
	public AssociationList getCustomizers() throws RemoteException, MdException {
		if(this.Customizers == null)
		{
			this.Customizers = this.getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
		}
		else if(this.Customizers.isGoToServerForAssoc())
		{
 			AssociationList tmpAsn = this.Customizers;
		 	this.Customizers = this.getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
			// Merge order and the handling of deleted items are the same as for
			// getAssociatedPropertyGroups.
			for(int i=this.Customizers.size() - 1; i >= 0; i--)
			{
				CMetadata member = (CMetadata)this.Customizers.get(i);
				if(tmpAsn.contains(member))
				{
					tmpAsn.removeElement(member, false);
					tmpAsn.insertElementAt(member, 0, false);
				}
 				else if(tmpAsn.getDeletedItems() == null ||
	 					!tmpAsn.getDeletedItems().contains(member.getFQID())){
		 				tmpAsn.insertElementAt(member, 0, false);
 				}
 			}
 			this.Customizers = tmpAsn;
 			this.Customizers.resetState(AL_PARTIALSET);	
			
		}

		// If the associationtype isn't there - add it.
		if(this.Customizers != null && this.Customizers.getAssociationType() ==  null)
		{
			this.Customizers.setAssociationType("CustomizedProperties-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
		}
		return this.Customizers;
	}
	

	/**
	 * Same lazy load and merge, for association type "EditedProperties-Editors".
	 */
	public AssociationList getEditors() throws RemoteException, MdException {
		if(this.Editors == null)
		{
			this.Editors = this.getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
		}
		else if(this.Editors.isGoToServerForAssoc())
		{
 			AssociationList tmpAsn = this.Editors;
		 	this.Editors = this.getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
			for(int i=this.Editors.size() - 1; i >= 0; i--)
			{
				CMetadata member = (CMetadata)this.Editors.get(i);
				if(tmpAsn.contains(member))
				{
					tmpAsn.removeElement(member, false);
					tmpAsn.insertElementAt(member, 0, false);
				}
 				else if(tmpAsn.getDeletedItems() == null ||
	 					!tmpAsn.getDeletedItems().contains(member.getFQID())){
		 				tmpAsn.insertElementAt(member, 0, false);
 				}
 			}
 			this.Editors = tmpAsn;
 			this.Editors.resetState(AL_PARTIALSET);	
			
		}

		// If the associationtype isn't there - add it.
		if(this.Editors != null && this.Editors.getAssociationType() ==  null)
		{
			this.Editors.setAssociationType("EditedProperties-Editors");
			this.Editors.setIsPredAssoc(false);
			this.Editors.setParent(this);
			this.Editors.setProperties("0*0*00");
		}
		return this.Editors;
	}
	

	/**
	 * Same lazy load and merge, for association type "ValidatedProperties-Validators".
	 */
	public AssociationList getValidators() throws RemoteException, MdException {
		if(this.Validators == null)
		{
			this.Validators = this.getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
		}
		else if(this.Validators.isGoToServerForAssoc())
		{
 			AssociationList tmpAsn = this.Validators;
		 	this.Validators = this.getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
			for(int i=this.Validators.size() - 1; i >= 0; i--)
			{
				CMetadata member = (CMetadata)this.Validators.get(i);
				if(tmpAsn.contains(member))
				{
					tmpAsn.removeElement(member, false);
					tmpAsn.insertElementAt(member, 0, false);
				}
 				else if(tmpAsn.getDeletedItems() == null ||
	 					!tmpAsn.getDeletedItems().contains(member.getFQID())){
		 				tmpAsn.insertElementAt(member, 0, false);
 				}
 			}
 			// Local edits survive because the merged local list, not the fetched one, becomes the
 			// field.
 			this.Validators = tmpAsn;
 			this.Validators.resetState(AL_PARTIALSET);	
			
		}

		// If the associationtype isn't there - add it.
		if(this.Validators != null && this.Validators.getAssociationType() ==  null)
		{
			this.Validators.setAssociationType("ValidatedProperties-Validators");
			this.Validators.setIsPredAssoc(false);
			this.Validators.setParent(this);
			this.Validators.setProperties("0*0*00");
		}
		return this.Validators;
	}
	
	/**
	 * With refreshFlag true, the cached list is replaced by a fresh server copy without merging,
	 * so local edits and deleted-item records on the old list are dropped. With false,
	 * getAssociatedObjects is not called, and an empty local list is built only when none exists.
	 */
	public AssociationList getAssociatedPropertyGroups(boolean refreshFlag) throws RemoteException, MdException {
		if (refreshFlag) {
			this.AssociatedPropertyGroups = this.getAssociatedObjects("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		} else {
			if (this.AssociatedPropertyGroups == null) {
				this.AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
			}
		}
		// If the associationtype isn't there - add it.
		if(this.AssociatedPropertyGroups != null && this.AssociatedPropertyGroups.getAssociationType() ==  null)
		{
			this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
			this.AssociatedPropertyGroups.setIsPredAssoc(true);
			this.AssociatedPropertyGroups.setParent(this);
			this.AssociatedPropertyGroups.setProperties("010*00");
		}
		return this.AssociatedPropertyGroups;
	}
	
	/**
	 * Same refresh-or-create choice as getAssociatedPropertyGroups(boolean), for stored
	 * configurations.
	 */
	public AssociationList getStoredConfigurations(boolean refreshFlag) throws RemoteException, MdException {
		if (refreshFlag) {
			this.StoredConfigurations = this.getAssociatedObjects("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		} else {
			if (this.StoredConfigurations == null) {
				this.StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
			}
		}
		// If the associationtype isn't there - add it.
		if(this.StoredConfigurations != null && this.StoredConfigurations.getAssociationType() ==  null)
		{
			this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
			this.StoredConfigurations.setIsPredAssoc(true);
			this.StoredConfigurations.setParent(this);
			this.StoredConfigurations.setProperties("010100");
		}
		return this.StoredConfigurations;
	}
	
	/**
	 * With true, an unmerged server reload; with false, an existing list is returned unchanged or
	 * a new empty one is made.
	 */
	public AssociationList getCustomizers(boolean refreshFlag) throws RemoteException, MdException {
		if (refreshFlag) {
			this.Customizers = this.getAssociatedObjects("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
		} else {
			if (this.Customizers == null) {
				this.Customizers = new AssociationList("CustomizedProperties-Customizers", "Customizers", false, "0*0*00", this);
			}
		}
		// If the associationtype isn't there - add it.
		if(this.Customizers != null && this.Customizers.getAssociationType() ==  null)
		{
			this.Customizers.setAssociationType("CustomizedProperties-Customizers");
			this.Customizers.setIsPredAssoc(false);
			this.Customizers.setParent(this);
			this.Customizers.setProperties("0*0*00");
		}
		return this.Customizers;
	}
	
	/**
	 * Same choice for editors. getMdObjectAssociation uses false, so it never triggers a reload
	 * here.
	 */
	public AssociationList getEditors(boolean refreshFlag) throws RemoteException, MdException {
		if (refreshFlag) {
			this.Editors = this.getAssociatedObjects("EditedProperties-Editors", "Editors", false, "0*0*00", this);
		} else {
			if (this.Editors == null) {
				this.Editors = new AssociationList("EditedProperties-Editors", "Editors", false, "0*0*00", this);
			}
		}
		// If the associationtype isn't there - add it.
		if(this.Editors != null && this.Editors.getAssociationType() ==  null)
		{
			this.Editors.setAssociationType("EditedProperties-Editors");
			this.Editors.setIsPredAssoc(false);
			this.Editors.setParent(this);
			this.Editors.setProperties("0*0*00");
		}
		return this.Editors;
	}
	
	/**
	 * Same choice for validators. Either way the returned list carries its type, parent and
	 * "0*0*00".
	 */
	public AssociationList getValidators(boolean refreshFlag) throws RemoteException, MdException {
		if (refreshFlag) {
			this.Validators = this.getAssociatedObjects("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
		} else {
			if (this.Validators == null) {
				this.Validators = new AssociationList("ValidatedProperties-Validators", "Validators", false, "0*0*00", this);
			}
		}
		// If the associationtype isn't there - add it.
		if(this.Validators != null && this.Validators.getAssociationType() ==  null)
		{
			this.Validators.setAssociationType("ValidatedProperties-Validators");
			this.Validators.setIsPredAssoc(false);
			this.Validators.setParent(this);
			this.Validators.setProperties("0*0*00");
		}
		return this.Validators;
	}
	
	/**
	 * Replaces the list reference outright; passing null clears the association without marking
	 * the object. A list arriving without a type is bound to this object and
	 * updateOppositeSideAssn is called, and only in that case.
	 */
	public void setAssociatedPropertyGroups(AssociationList members) throws RemoteException {
	this.AssociatedPropertyGroups=members;
		if((this.AssociatedPropertyGroups != null))
		{
			// If the associationtype isn't there - add it.
			if(this.AssociatedPropertyGroups.getAssociationType() ==  null)
			{
				this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
				this.AssociatedPropertyGroups.setIsPredAssoc(true);
				this.AssociatedPropertyGroups.setParent(this);
				this.AssociatedPropertyGroups.setProperties("010*00");
				this.AssociatedPropertyGroups.updateOppositeSideAssn();
			}
			// If the old memberstate isn't already indiciating a change then set the member
			if( ((this.AssociatedPropertyGroups.getState() & 1) <= 0) && this.AssociatedPropertyGroups.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Marks the object changed whenever state is anything but 1, even for a null list, and then
	 * copies state onto the list. For example, state 2 marks the object and state 1 does not.
	 */
	public void setAssociatedPropertyGroups(AssociationList members, int state) throws RemoteException {
		this.AssociatedPropertyGroups=members;
		if((this.AssociatedPropertyGroups != null))
		{
			// If the associationtype isn't there - add it.
			if(this.AssociatedPropertyGroups.getAssociationType() ==  null)
			{
				this.AssociatedPropertyGroups.setAssociationType("AssociatedPropertyGroup-GroupedProperties");
				this.AssociatedPropertyGroups.setIsPredAssoc(true);
				this.AssociatedPropertyGroups.setParent(this);
				this.AssociatedPropertyGroups.setProperties("010*00");
				this.AssociatedPropertyGroups.updateOppositeSideAssn();
			}
		}
 		if( state != 1)
		{
 			this.setState(1);
			this.addElementToChangeList(this);
 		}
		// The state is applied after the type step, so the list ends with the caller's state
		// whatever it carried before.
		if(this.AssociatedPropertyGroups != null)
			this.AssociatedPropertyGroups.setState(state);
	}
	
	/**
	 * Keeps this association as a single member. It creates the list if missing, drops a sole
	 * existing member, puts the new member at index 0, updates the opposite side and marks the
	 * object changed.
	 */
	public void setAssociatedPropertyGroup (PropertyGroup member) throws RemoteException {
		if(this.AssociatedPropertyGroups == null)
			this.AssociatedPropertyGroups = new AssociationList("AssociatedPropertyGroup-GroupedProperties", "AssociatedPropertyGroup", true, "010*00", this);
		
		if(this.AssociatedPropertyGroups.size() == 1)
		{
			// Only a list of exactly one member is emptied first. With two or more members,
			// nothing is removed before set(0, member).
			this.AssociatedPropertyGroups.removeElementAt(0);
		}
		this.AssociatedPropertyGroups.set(0, member);
		// This runs on every call, unlike the list setters, which call updateOppositeSideAssn only
		// when the type was missing.
		this.AssociatedPropertyGroups.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
	
	
	/**
	 * Same rules as setAssociatedPropertyGroups(AssociationList): assign, bind if untyped, then
	 * mark based on the list's state.
	 */
	public void setStoredConfigurations(AssociationList members) throws RemoteException {
	this.StoredConfigurations=members;
		if((this.StoredConfigurations != null))
		{
			// If the associationtype isn't there - add it.
			if(this.StoredConfigurations.getAssociationType() ==  null)
			{
				this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
				this.StoredConfigurations.setIsPredAssoc(true);
				this.StoredConfigurations.setParent(this);
				this.StoredConfigurations.setProperties("010100");
				this.StoredConfigurations.updateOppositeSideAssn();
			}
			// If the old memberstate isn't already indiciating a change then set the member
			if( ((this.StoredConfigurations.getState() & 1) <= 0) && this.StoredConfigurations.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * The object is marked for every state except 1; afterwards the list takes the given state.
	 */
	public void setStoredConfigurations(AssociationList members, int state) throws RemoteException {
		this.StoredConfigurations=members;
		if((this.StoredConfigurations != null))
		{
			// If the associationtype isn't there - add it.
			if(this.StoredConfigurations.getAssociationType() ==  null)
			{
				this.StoredConfigurations.setAssociationType("StoredConfiguration-AssociatedProperty");
				this.StoredConfigurations.setIsPredAssoc(true);
				this.StoredConfigurations.setParent(this);
				this.StoredConfigurations.setProperties("010100");
				this.StoredConfigurations.updateOppositeSideAssn();
			}
		}
 		if( state != 1)
		{
 			this.setState(1);
			this.addElementToChangeList(this);
 		}
		if(this.StoredConfigurations != null)
			this.StoredConfigurations.setState(state);
	}
	
	/**
	 * Single-member form for stored configurations: creates the list if needed, replaces a sole
	 * member, and always marks the object.
	 */
	public void setStoredConfiguration (Text member) throws RemoteException {
		if(this.StoredConfigurations == null)
			this.StoredConfigurations = new AssociationList("StoredConfiguration-AssociatedProperty", "StoredConfiguration", true, "010100", this);
		
		if(this.StoredConfigurations.size() == 1)
		{
			this.StoredConfigurations.removeElementAt(0);
		}
		// updateOppositeSideAssn follows the set, so the other end sees the new member.
		this.StoredConfigurations.set(0, member);
		this.StoredConfigurations.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
	
	
	/**
	 * Customizers are bound with isPredAssoc false when untyped; the marking rule matches the
	 * other one-argument list setters.
	 */
	public void setCustomizers(AssociationList members) throws RemoteException {
	this.Customizers=members;
		if((this.Customizers != null))
		{
			// If the associationtype isn't there - add it.
			if(this.Customizers.getAssociationType() ==  null)
			{
				this.Customizers.setAssociationType("CustomizedProperties-Customizers");
				this.Customizers.setIsPredAssoc(false);
				this.Customizers.setParent(this);
				this.Customizers.setProperties("0*0*00");
				this.Customizers.updateOppositeSideAssn();
			}
			// If the old memberstate isn't already indiciating a change then set the member
			if( ((this.Customizers.getState() & 1) <= 0) && this.Customizers.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * For example, state 0 marks the object and leaves the list with state 0.
	 */
	public void setCustomizers(AssociationList members, int state) throws RemoteException {
		this.Customizers=members;
		if((this.Customizers != null))
		{
			// If the associationtype isn't there - add it.
			if(this.Customizers.getAssociationType() ==  null)
			{
				this.Customizers.setAssociationType("CustomizedProperties-Customizers");
				this.Customizers.setIsPredAssoc(false);
				this.Customizers.setParent(this);
				this.Customizers.setProperties("0*0*00");
				this.Customizers.updateOppositeSideAssn();
			}
		}
 		if( state != 1)
		{
 			this.setState(1);
			this.addElementToChangeList(this);
 		}
		if(this.Customizers != null)
			this.Customizers.setState(state);
	}
	
	
	/**
	 * Same assign, bind and mark sequence for editors; a null list clears the field only.
	 */
	public void setEditors(AssociationList members) throws RemoteException {
	this.Editors=members;
		if((this.Editors != null))
		{
			// If the associationtype isn't there - add it.
			if(this.Editors.getAssociationType() ==  null)
			{
				this.Editors.setAssociationType("EditedProperties-Editors");
				this.Editors.setIsPredAssoc(false);
				this.Editors.setParent(this);
				this.Editors.setProperties("0*0*00");
				this.Editors.updateOppositeSideAssn();
			}
			// If the old memberstate isn't already indiciating a change then set the member
			if( ((this.Editors.getState() & 1) <= 0) && this.Editors.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * The object is marked for any state other than 1, then the list, if present, takes that
	 * state.
	 */
	public void setEditors(AssociationList members, int state) throws RemoteException {
		this.Editors=members;
		if((this.Editors != null))
		{
			// If the associationtype isn't there - add it.
			if(this.Editors.getAssociationType() ==  null)
			{
				this.Editors.setAssociationType("EditedProperties-Editors");
				this.Editors.setIsPredAssoc(false);
				this.Editors.setParent(this);
				this.Editors.setProperties("0*0*00");
				this.Editors.updateOppositeSideAssn();
			}
		}
 		if( state != 1)
		{
 			this.setState(1);
			this.addElementToChangeList(this);
 		}
		if(this.Editors != null)
			this.Editors.setState(state);
	}
	
	
	/**
	 * Same assign, bind and mark sequence for validators, with updateOppositeSideAssn only for an
	 * untyped list.
	 */
	public void setValidators(AssociationList members) throws RemoteException {
	this.Validators=members;
		if((this.Validators != null))
		{
			// If the associationtype isn't there - add it.
			if(this.Validators.getAssociationType() ==  null)
			{
				this.Validators.setAssociationType("ValidatedProperties-Validators");
				this.Validators.setIsPredAssoc(false);
				this.Validators.setParent(this);
				this.Validators.setProperties("0*0*00");
				this.Validators.updateOppositeSideAssn();
			}
			// If the old memberstate isn't already indiciating a change then set the member
			if( ((this.Validators.getState() & 1) <= 0) && this.Validators.getState() != 0)
			{
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * The object is marked unless state equals 1, and the list, when not null, is then given that
	 * state.
	 */
	public void setValidators(AssociationList members, int state) throws RemoteException {
		this.Validators=members;
		if((this.Validators != null))
		{
			// If the associationtype isn't there - add it.
			if(this.Validators.getAssociationType() ==  null)
			{
				this.Validators.setAssociationType("ValidatedProperties-Validators");
				this.Validators.setIsPredAssoc(false);
				this.Validators.setParent(this);
				this.Validators.setProperties("0*0*00");
				this.Validators.updateOppositeSideAssn();
			}
		}
 		if( state != 1)
		{
 			this.setState(1);
			this.addElementToChangeList(this);
 		}
		if(this.Validators != null)
			this.Validators.setState(state);
	}
	

	
}
