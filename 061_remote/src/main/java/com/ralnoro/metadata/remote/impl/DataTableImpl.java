/*
 * Holds one metadata object with a table name and a row count, six association lists of its own,
 * and the attributes and lists it inherits from ClassifierImpl, all behind methods that declare
 * java.rmi.RemoteException. Each attribute carries an int state: setters raise it to 1, mark the
 * whole object with setState(1) and add it to the change list; getUpdatedAttrs sends only state-1
 * values; and resetStates moves every nonzero state to 2. Values cross the interface as
 * string-keyed maps taken from MapPool, read through getAttrs, getAttrsStates and the association
 * map builders, and written back through setAttrs and setMdObjectAssociation. The no-argument
 * association getters load lists lazily through getAssociatedObjects and merge a refreshed server
 * list into the local one, while the boolean overloads either reload outright or only create an
 * empty local list.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalSchema;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Adds TableName, NumRows and six association lists to the inherited classifier. The map builders
 * below do not call their superclass versions; they list every inherited attribute and association
 * by hand, so an attribute or association added to the superclass must also be added to each map
 * builder and to both dispatch methods here.
 */
public class DataTableImpl extends ClassifierImpl implements DataTable {
	
	//Attributes
	protected String TableName = "";
	/**
	 * State of TableName: 0 until touched, 1 after the one-argument setter (the only value
	 * getUpdatedAttrs sends), 2 after resetStates; the two-argument setter stores whatever int it
	 * is given and tests only bit 0.
	 */
	protected int TableNameState = 0;
	/**
	 * Reported through getTableNameMaxLength; none of the setters here compare a value against it,
	 * so a caller that needs the 256 limit must apply it before calling them.
	 */
	protected final int TableNameMaxLength = 256;
	/**
	 * Defaults to -1 and is a double, so getAttrs sends "-1.0" until a value is set; the String
	 * setters turn null or an empty string into 0.0, never back into -1.
	 */
	protected double NumRows = -1;
	/**
	 * Follows the same 0, 1, 2 scheme as TableNameState.
	 */
	protected int NumRowsState = 0;
	
	//Associations
	
	protected AssociationList Columns;
	/**
	 * Every association list stays null until a getter loads it or a setter assigns it;
	 * resetStates and getPopulatedAssocs skip the null ones, while getAssocs reports them as null
	 * values.
	 */
	protected AssociationList ForeignKeys;
	protected AssociationList TablePackages;
	protected AssociationList UniqueKeys;
	protected AssociationList Roles;
	protected AssociationList TableCollections;
	
	/**
	 * Creates no association lists and fetches nothing; the six list fields stay null until first
	 * used.
	 */
	public DataTableImpl() throws RemoteException {
		super();
		
	}
	
	/**
	 * Has no required objects of its own and only delegates, so the inherited list is used
	 * unchanged.
	 */
	public void initializeRequiredObjects() throws RemoteException {
		super.initializeRequiredObjects();
	}
	
	/**
	 * Registers the four associations whose lists are built with isPredAssoc set to true; Roles
	 * and TableCollections are built with false and are not added. The name added here is
	 * "TablePackages", while the association name used in the maps and in both dispatch methods is
	 * "TablePackage".
	 */
	public void initializePredObjects() throws RemoteException {
		super.initializePredObjects();
		this.predObjects.add("Columns");
		this.predObjects.add("ForeignKeys");
		this.predObjects.add("TablePackages");
		this.predObjects.add("UniqueKeys");
	}
	
	/**
	 * Moves every touched attribute to state 2 while leaving untouched ones at 0. For example, a
	 * TableNameState of 1 becomes 2, so TableName drops out of the next getUpdatedAttrs, and a
	 * NumRowsState of 0 stays 0.
	 */
	public void resetStates() throws RemoteException {
		super.resetStates();
		// Goes through setTableNameState, which only stores the number and does not mark the
		// object or add it to the change list.
		if(TableNameState != 0) {
			this.setTableNameState(2);
		}
		if(NumRowsState != 0) {
			this.setNumRowsState(2);
		}
		
		// Each loaded list is reset with AL_SETFROMSERVER and true; a list never loaded stays null
		// and is not created here.
		if(Columns != null) {
			Columns.resetState(AL_SETFROMSERVER, true);
		}
		if(ForeignKeys != null) {
			ForeignKeys.resetState(AL_SETFROMSERVER, true);
		}
		if(TablePackages != null) {
			TablePackages.resetState(AL_SETFROMSERVER, true);
		}
		if(UniqueKeys != null) {
			UniqueKeys.resetState(AL_SETFROMSERVER, true);
		}
		if(Roles != null) {
			Roles.resetState(AL_SETFROMSERVER, true);
		}
		if(TableCollections != null) {
			TableCollections.resetState(AL_SETFROMSERVER, true);
		}
		// The object-level state is cleared last, after every attribute and list state has been
		// moved.
		this.setState(0);
	}
	
	/**
	 * Returns every attribute regardless of its state, taking the map from MapPool. Doubles are
	 * sent as Double.toString text, so a UsageVersion of 1 becomes "1.0" and the default NumRows
	 * becomes "-1.0".
	 */
	public Map getAttrs() throws RemoteException {
		// Every map builder in this class calls instance() before the static getMap(); a new
		// builder should keep that order.
		MapPool.instance();
		Map map = (Map)MapPool.getMap();
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);
		map.put("UsageVersion", Double.toString(this.UsageVersion));
		map.put("PublicType", this.PublicType);
		map.put("TableName", this.TableName);
		map.put("NumRows", Double.toString(this.NumRows));
		return map;
	}
	
	/**
	 * Expects each map value to be an MdObjectAttribute; any other type throws ClassCastException.
	 * A key that is absent leaves that field and its state unchanged. Every value goes through a
	 * two-argument setter, so the object is marked changed only for attributes whose given state
	 * has bit 0 set: a state of 2 stores the value quietly, while 1 or 3 also calls setState(1)
	 * and adds the object to the change list.
	 */
	public void setAttrs(Map map) throws RemoteException {
		
		MdObjectAttribute attr = (MdObjectAttribute)map.get("Name");
		if(attr != null) {
			this.setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		// Clearing attr between lookups does not change the result, since the next get reassigns
		// it.
		attr = null;
		
		attr = (MdObjectAttribute)map.get("Desc");
		if(attr != null) {
			this.setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		attr = (MdObjectAttribute)map.get("Id");
		if(attr != null) {
			this.setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		attr = (MdObjectAttribute)map.get("MetadataCreated");
		if(attr != null) {
			this.setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		attr = (MdObjectAttribute)map.get("MetadataUpdated");
		if(attr != null) {
			this.setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		attr = (MdObjectAttribute)map.get("LockedBy");
		if(attr != null) {
			this.setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		attr = (MdObjectAttribute)map.get("ChangeState");
		if(attr != null) {
			this.setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		attr = (MdObjectAttribute)map.get("UsageVersion");
		if(attr != null) {
			this.setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		attr = (MdObjectAttribute)map.get("PublicType");
		if(attr != null) {
			this.setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		// setTableName accepts only a String here, so getAttributeValue must yield a String.
		attr = (MdObjectAttribute)map.get("TableName");
		if(attr != null) {
			this.setTableName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		
		// Takes the String overload of setNumRows: null or "" gives 0.0, and other text goes to
		// Double.parseDouble. Text that is not numeric throws NumberFormatException, which ends
		// the call with every attribute above already applied.
		attr = (MdObjectAttribute)map.get("NumRows");
		if(attr != null) {
			this.setNumRows(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
	}
	
	/**
	 * Includes only attributes whose state is exactly 1. A state of 3 counts as a change in the
	 * two-argument setters but is left out here, and Id, MetadataCreated and MetadataUpdated are
	 * never included. For example, after setTableName("X") on a freshly reset object, the map
	 * holds only TableName.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map map = (Map)MapPool.getMap();
		if(this.m_strNameState == 1) {
			map.put("Name", this.m_strName);
		}
		if(this.m_strDescState == 1) {
			map.put("Desc", this.m_strDesc);
		}
		if(this.LockedByState == 1) {
			map.put("LockedBy", this.LockedBy);
		}
		if(this.ChangeStateState == 1) {
			map.put("ChangeState", this.ChangeState);
		}
		if(this.UsageVersionState == 1) {
			map.put("UsageVersion", Double.toString(this.UsageVersion));
		}
		if(this.PublicTypeState == 1) {
			map.put("PublicType", this.PublicType);
		}
		if(this.TableNameState == 1) {
			map.put("TableName", this.TableName);
		}
		if(this.NumRowsState == 1) {
			map.put("NumRows", Double.toString(this.NumRows));
		}
		return map;
	}
	
	/**
	 * Reports each state as an Integer through Converter. Id is always reported as 2, whatever its
	 * own state field holds.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map map = (Map)MapPool.getMap();
		map.put("Name", Converter.toInteger(this.m_strNameState));
		map.put("Desc", Converter.toInteger(this.m_strDescState));
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(this.LockedByState));
		map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		map.put("TableName", Converter.toInteger(this.TableNameState));
		map.put("NumRows", Converter.toInteger(this.NumRowsState));
		return map;
	}

	/**
	 * Returns every association list keyed by the names that setMdObjectAssociation and
	 * getMdObjectAssociation accept. Four keys are singular ("TablePackage", "TSObjectNamespace",
	 * "UsingPrototype", "PrimaryPropertyGroup") although their fields are plural. Lists not yet
	 * loaded appear as null values, and nothing is fetched from the server.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map map = (Map)MapPool.getMap();
		map.put("Changes", this.Changes);
		map.put("Columns", this.Columns);
		map.put("CustomAssociations", this.CustomAssociations);
		map.put("ForeignKeys", this.ForeignKeys);
		map.put("Keywords", this.Keywords);
		map.put("Notes", this.Notes);
		map.put("Prompts", this.Prompts);
		map.put("ReferencedObjects", this.ReferencedObjects);
		map.put("TablePackage", this.TablePackages);
		map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		map.put("TargetTransformations", this.TargetTransformations);
		map.put("TSObjectNamespace", this.TSObjectNamespaces);
		map.put("UniqueKeys", this.UniqueKeys);
		map.put("UsingPrototype", this.UsingPrototypes);
		map.put("AccessControls", this.AccessControls);
		map.put("Documents", this.Documents);
		map.put("Extensions", this.Extensions);
		map.put("ExternalIdentities", this.ExternalIdentities);
		map.put("Groups", this.Groups);
		map.put("Implementors", this.Implementors);
		map.put("LocalizedAttributes", this.LocalizedAttributes);
		map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		map.put("Properties", this.Properties);
		map.put("PropertySets", this.PropertySets);
		map.put("ResponsibleParties", this.ResponsibleParties);
		map.put("Roles", this.Roles);
		map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		map.put("SourceTransformations", this.SourceTransformations);
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		map.put("TableCollections", this.TableCollections);
		map.put("Timestamps", this.Timestamps);
		map.put("Trees", this.Trees);
		map.put("UsedByPrototypes", this.UsedByPrototypes);
		map.put("Variables", this.Variables);
		return map;
	}
	
	/**
	 * Uses the same keys as getAssocs but skips null fields, so a list that was never loaded or
	 * assigned is absent rather than null-valued; a list that exists but is empty is still
	 * included.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map map = (Map)MapPool.getMap();
		if(this.Changes != null) {
			map.put("Changes", this.Changes);
		}
		if(this.Columns != null) {
			map.put("Columns", this.Columns);
		}
		if(this.CustomAssociations != null) {
			map.put("CustomAssociations", this.CustomAssociations);
		}
		if(this.ForeignKeys != null) {
			map.put("ForeignKeys", this.ForeignKeys);
		}
		if(this.Keywords != null) {
			map.put("Keywords", this.Keywords);
		}
		if(this.Notes != null) {
			map.put("Notes", this.Notes);
		}
		if(this.Prompts != null) {
			map.put("Prompts", this.Prompts);
		}
		if(this.ReferencedObjects != null) {
			map.put("ReferencedObjects", this.ReferencedObjects);
		}
		if(this.TablePackages != null) {
			map.put("TablePackage", this.TablePackages);
		}
		if(this.TargetClassifierMaps != null) {
			map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		}
		if(this.TargetTransformations != null) {
			map.put("TargetTransformations", this.TargetTransformations);
		}
		if(this.TSObjectNamespaces != null) {
			map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}
		if(this.UniqueKeys != null) {
			map.put("UniqueKeys", this.UniqueKeys);
		}
		if(this.UsingPrototypes != null) {
			map.put("UsingPrototype", this.UsingPrototypes);
		}
		if(this.AccessControls != null) {
			map.put("AccessControls", this.AccessControls);
		}
		if(this.Documents != null) {
			map.put("Documents", this.Documents);
		}
		if(this.Extensions != null) {
			map.put("Extensions", this.Extensions);
		}
		if(this.ExternalIdentities != null) {
			map.put("ExternalIdentities", this.ExternalIdentities);
		}
		if(this.Groups != null) {
			map.put("Groups", this.Groups);
		}
		if(this.Implementors != null) {
			map.put("Implementors", this.Implementors);
		}
		if(this.LocalizedAttributes != null) {
			map.put("LocalizedAttributes", this.LocalizedAttributes);
		}
		if(this.PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}
		if(this.Properties != null) {
			map.put("Properties", this.Properties);
		}
		if(this.PropertySets != null) {
			map.put("PropertySets", this.PropertySets);
		}
		if(this.ResponsibleParties != null) {
			map.put("ResponsibleParties", this.ResponsibleParties);
		}
		if(this.Roles != null) {
			map.put("Roles", this.Roles);
		}
		if(this.SourceClassifierMaps != null) {
			map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		}
		if(this.SourceTransformations != null) {
			map.put("SourceTransformations", this.SourceTransformations);
		}
		if(this.SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}
		if(this.SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}
		if(this.TableCollections != null) {
			map.put("TableCollections", this.TableCollections);
		}
		if(this.Timestamps != null) {
			map.put("Timestamps", this.Timestamps);
		}
		if(this.Trees != null) {
			map.put("Trees", this.Trees);
		}
		if(this.UsedByPrototypes != null) {
			map.put("UsedByPrototypes", this.UsedByPrototypes);
		}
		if(this.Variables != null) {
			map.put("Variables", this.Variables);
		}
		return map;
	}
	
	/**
	 * Dispatches on the list's own association name, not on any map key, so assn and its name must
	 * be non-null or a NullPointerException follows. Every branch uses the one-argument setter,
	 * which fills in a missing association type and marks the object changed according to the
	 * list's own state.
	 */
	public void setMdObjectAssociation(AssociationList assn) throws RemoteException {
		String assnName = assn.getAssociationName();
		if(assnName.equals("Changes")) {
			this.setChanges(assn);
		} else if (assnName.equals("Columns")) {
			this.setColumns(assn);
		} else if (assnName.equals("CustomAssociations")) {
			this.setCustomAssociations(assn);
		} else if (assnName.equals("ForeignKeys")) {
			this.setForeignKeys(assn);
		} else if (assnName.equals("Keywords")) {
			this.setKeywords(assn);
		} else if (assnName.equals("Notes")) {
			this.setNotes(assn);
		} else if (assnName.equals("Prompts")) {
			this.setPrompts(assn);
		} else if (assnName.equals("ReferencedObjects")) {
			this.setReferencedObjects(assn);
		} else if (assnName.equals("TablePackage")) {
			this.setTablePackages(assn);
		} else if (assnName.equals("TargetClassifierMaps")) {
			this.setTargetClassifierMaps(assn);
		} else if (assnName.equals("TargetTransformations")) {
			this.setTargetTransformations(assn);
		} else if (assnName.equals("TSObjectNamespace")) {
			this.setTSObjectNamespaces(assn);
		} else if (assnName.equals("UniqueKeys")) {
			this.setUniqueKeys(assn);
		} else if (assnName.equals("UsingPrototype")) {
			this.setUsingPrototypes(assn);
		} else if (assnName.equals("AccessControls")) {
			this.setAccessControls(assn);
		} else if (assnName.equals("Documents")) {
			this.setDocuments(assn);
		} else if (assnName.equals("Extensions")) {
			this.setExtensions(assn);
		} else if (assnName.equals("ExternalIdentities")) {
			this.setExternalIdentities(assn);
		} else if (assnName.equals("Groups")) {
			this.setGroups(assn);
		} else if (assnName.equals("Implementors")) {
			this.setImplementors(assn);
		} else if (assnName.equals("LocalizedAttributes")) {
			this.setLocalizedAttributes(assn);
		} else if (assnName.equals("PrimaryPropertyGroup")) {
			this.setPrimaryPropertyGroups(assn);
		} else if (assnName.equals("Properties")) {
			this.setProperties(assn);
		} else if (assnName.equals("PropertySets")) {
			this.setPropertySets(assn);
		} else if (assnName.equals("ResponsibleParties")) {
			this.setResponsibleParties(assn);
		} else if (assnName.equals("Roles")) {
			this.setRoles(assn);
		} else if (assnName.equals("SourceClassifierMaps")) {
			this.setSourceClassifierMaps(assn);
		} else if (assnName.equals("SourceTransformations")) {
			this.setSourceTransformations(assn);
		} else if (assnName.equals("SpecSourceTransformations")) {
			this.setSpecSourceTransformations(assn);
		} else if (assnName.equals("SpecTargetTransformations")) {
			this.setSpecTargetTransformations(assn);
		} else if (assnName.equals("TableCollections")) {
			this.setTableCollections(assn);
		} else if (assnName.equals("Timestamps")) {
			this.setTimestamps(assn);
		} else if (assnName.equals("Trees")) {
			this.setTrees(assn);
		} else if (assnName.equals("UsedByPrototypes")) {
			this.setUsedByPrototypes(assn);
		} else if (assnName.equals("Variables")) {
			this.setVariables(assn);
		} else {
			// An unknown name is printed and the list is dropped; no exception reaches the caller.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assnName);
		}
		
	}
	
	/**
	 * For the six associations defined in this class, the false argument means no server call: a
	 * null list becomes a new empty list attached to this object, and an existing list is returned
	 * unchanged, so getMdObjectAssociation("Columns") on a fresh object returns an empty list
	 * rather than loaded columns.
	 */
	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {
		if(assocName.equals("Changes")) {
			return this.getChanges(false);
		} else if (assocName.equals("Columns")) {
			return this.getColumns(false);
		} else if (assocName.equals("CustomAssociations")) {
			return this.getCustomAssociations(false);
		} else if (assocName.equals("ForeignKeys")) {
			return this.getForeignKeys(false);
		} else if (assocName.equals("Keywords")) {
			return this.getKeywords(false);
		} else if (assocName.equals("Notes")) {
			return this.getNotes(false);
		} else if (assocName.equals("Prompts")) {
			return this.getPrompts(false);
		} else if (assocName.equals("ReferencedObjects")) {
			return this.getReferencedObjects(false);
		} else if (assocName.equals("TablePackage")) {
			return this.getTablePackages(false);
		} else if (assocName.equals("TargetClassifierMaps")) {
			return this.getTargetClassifierMaps(false);
		} else if (assocName.equals("TargetTransformations")) {
			return this.getTargetTransformations(false);
		} else if (assocName.equals("TSObjectNamespace")) {
			return this.getTSObjectNamespaces(false);
		} else if (assocName.equals("UniqueKeys")) {
			return this.getUniqueKeys(false);
		} else if (assocName.equals("UsingPrototype")) {
			return this.getUsingPrototypes(false);
		} else if (assocName.equals("AccessControls")) {
			return this.getAccessControls(false);
		} else if (assocName.equals("Documents")) {
			return this.getDocuments(false);
		} else if (assocName.equals("Extensions")) {
			return this.getExtensions(false);
		} else if (assocName.equals("ExternalIdentities")) {
			return this.getExternalIdentities(false);
		} else if (assocName.equals("Groups")) {
			return this.getGroups(false);
		} else if (assocName.equals("Implementors")) {
			return this.getImplementors(false);
		} else if (assocName.equals("LocalizedAttributes")) {
			return this.getLocalizedAttributes(false);
		} else if (assocName.equals("PrimaryPropertyGroup")) {
			return this.getPrimaryPropertyGroups(false);
		} else if (assocName.equals("Properties")) {
			return this.getProperties(false);
		} else if (assocName.equals("PropertySets")) {
			return this.getPropertySets(false);
		} else if (assocName.equals("ResponsibleParties")) {
			return this.getResponsibleParties(false);
		} else if (assocName.equals("Roles")) {
			return this.getRoles(false);
		} else if (assocName.equals("SourceClassifierMaps")) {
			return this.getSourceClassifierMaps(false);
		} else if (assocName.equals("SourceTransformations")) {
			return this.getSourceTransformations(false);
		} else if (assocName.equals("SpecSourceTransformations")) {
			return this.getSpecSourceTransformations(false);
		} else if (assocName.equals("SpecTargetTransformations")) {
			return this.getSpecTargetTransformations(false);
		} else if (assocName.equals("TableCollections")) {
			return this.getTableCollections(false);
		} else if (assocName.equals("Timestamps")) {
			return this.getTimestamps(false);
		} else if (assocName.equals("Trees")) {
			return this.getTrees(false);
		} else if (assocName.equals("UsedByPrototypes")) {
			return this.getUsedByPrototypes(false);
		} else if (assocName.equals("Variables")) {
			return this.getVariables(false);
		} else {
			// An unknown name prints an error and returns null rather than throwing, so callers
			// must check for null.
			this.getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
			return null;
		}
		
	}
	
	/**
	 * Holds the same lists as getAssocs but keys them by field name, so "TablePackages",
	 * "TSObjectNamespaces", "UsingPrototypes" and "PrimaryPropertyGroups" appear in plural.
	 * getMdObjectAssociation rejects those four plural keys and returns null for them.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map map = (Map)MapPool.getMap();
		map.put("Changes", this.Changes);
		map.put("Columns", this.Columns);
		map.put("CustomAssociations", this.CustomAssociations);
		map.put("ForeignKeys", this.ForeignKeys);
		map.put("Keywords", this.Keywords);
		map.put("Notes", this.Notes);
		map.put("Prompts", this.Prompts);
		map.put("ReferencedObjects", this.ReferencedObjects);
		map.put("TablePackages", this.TablePackages);
		map.put("TargetClassifierMaps", this.TargetClassifierMaps);
		map.put("TargetTransformations", this.TargetTransformations);
		map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		map.put("UniqueKeys", this.UniqueKeys);
		map.put("UsingPrototypes", this.UsingPrototypes);
		map.put("AccessControls", this.AccessControls);
		map.put("Documents", this.Documents);
		map.put("Extensions", this.Extensions);
		map.put("ExternalIdentities", this.ExternalIdentities);
		map.put("Groups", this.Groups);
		map.put("Implementors", this.Implementors);
		map.put("LocalizedAttributes", this.LocalizedAttributes);
		map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		map.put("Properties", this.Properties);
		map.put("PropertySets", this.PropertySets);
		map.put("ResponsibleParties", this.ResponsibleParties);
		map.put("Roles", this.Roles);
		map.put("SourceClassifierMaps", this.SourceClassifierMaps);
		map.put("SourceTransformations", this.SourceTransformations);
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		map.put("TableCollections", this.TableCollections);
		map.put("Timestamps", this.Timestamps);
		map.put("Trees", this.Trees);
		map.put("UsedByPrototypes", this.UsedByPrototypes);
		map.put("Variables", this.Variables);
		return map;
	}
	
	/**
	 * Passes the current state to the inherited populateAttributes before reading the field;
	 * getTableNameState below does not do this and returns the raw number.
	 */
	public String getTableName() throws RemoteException {
		this.populateAttributes(this.TableNameState);
		return this.TableName;
	}
	
	public int getTableNameState() throws RemoteException {
		return this.TableNameState;
	}
	
	public int getTableNameMaxLength() throws RemoteException {
		return this.TableNameMaxLength;
	}
	
	/**
	 * Reads NumRows the same way as getTableName, letting populateAttributes act on NumRowsState
	 * first.
	 */
	public double getNumRows() throws RemoteException {
		this.populateAttributes(this.NumRowsState);
		return this.NumRows;
	}
	
	public int getNumRowsState() throws RemoteException {
		return this.NumRowsState;
	}
	
	/**
	 * Always sets state 1, marks the object and adds it to the change list, even when the value
	 * equals the one already stored.
	 */
	public void setTableName(String value) throws RemoteException {
		this.TableName = value;
		this.setTableNameState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}
	
	/**
	 * Stores the value and the given state as they are. Only bit 0 decides whether the object is
	 * marked: a state of 1 or 3 marks it and adds it to the change list, while 0 or 2 stores the
	 * value quietly.
	 */
	public void setTableName(String value, int state) throws RemoteException {
		this.TableName = value;
		this.setTableNameState(state);
		if((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}
	
	/**
	 * Only stores the number; it does not mark the object or touch the change list, which is why
	 * resetStates can use it to move a state to 2.
	 */
	public void setTableNameState(int state) throws RemoteException {
		this.TableNameState = state;
	}
	
	/**
	 * Follows setTableName(String): state 1 and change-list entry every time.
	 */
	public void setNumRows(double value) throws RemoteException {
		this.NumRows = value;
		this.setNumRowsState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}
	
	public void setNumRows(double value, int state) throws RemoteException {
		this.NumRows = value;
		this.setNumRowsState(state);
		if((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}
	
	/**
	 * Null or an empty string stores 0.0; other text is parsed, so "1500" stores 1500.0.
	 * Non-numeric text throws NumberFormatException from parseDouble before any assignment, so the
	 * field and its state keep their old values.
	 */
	public void setNumRows(String value) throws RemoteException {
		if(value != null && value.length() > 0) {
			this.NumRows = Double.parseDouble(value);
		} else {
			this.NumRows = 0.0;
		}
		this.setNumRowsState(1);
		this.setState(1);
		this.addElementToChangeList(this);
	}
	
	/**
	 * Parses like the one-argument String version, then applies the bit 0 rule of
	 * setTableName(String, int) to decide whether to mark the object.
	 */
	public void setNumRows(String value, int state) throws RemoteException {
		if(value != null && value.length() > 0) {
			this.NumRows = Double.parseDouble(value);
		} else {
			this.NumRows = 0.0;
		}
		this.setNumRowsState(state);
		if((state & 1) > 0) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
	}
	
	public void setNumRowsState(int state) throws RemoteException {
		this.NumRowsState = state;
	}
	
	/**
	 * Loads the list from the server on first use. When an existing list reports
	 * isGoToServerForAssoc, the list is fetched again and merged into the local one, so items
	 * added locally but not yet committed survive the refresh.
	 */
	public AssociationList getColumns() throws RemoteException, MdException {
		if(this.Columns == null) {
			this.Columns = this.getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
		} else if(this.Columns.isGoToServerForAssoc()) {
			//pull the list from the DB and merge it in, leaving any uncommited items in place
			AssociationList tempAssoc = this.Columns;
			// tempAssoc holds the existing local list, which is the object kept and returned, so
			// callers that already hold it see the merged result; the freshly fetched list is only
			// read from.
			this.Columns = this.getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
			// Walks the fetched list from its end and inserts each element at index 0, so fetched
			// elements end up in server order ahead of local-only items. For server [A,B,C] and
			// local [B,X] with C deleted locally: C is skipped, B is removed and reinserted giving
			// [B,X], then A is inserted giving [A,B,X].
			for(int i = this.Columns.size() - 1 ; i >= 0 ; i--) {
				CMetadata element = (CMetadata)this.Columns.get(i);
				// An element already present is removed first so that reinserting it at the front
				// does not leave a duplicate.
				if(tempAssoc.contains(element)) {
					tempAssoc.removeElement(element, false);
				} else {
					// A fetched element whose FQID is in the local deleted items is skipped, so a
					// local delete is not undone by the refresh.
					if(tempAssoc.getDeletedItems() != null &&
							tempAssoc.getDeletedItems().contains(element.getFQID())) {
						continue;
					}
				}
				tempAssoc.insertElementAt(element, 0, false);
			}
			// The merged local list replaces the fetched one and is reset with AL_PARTIALSET, not
			// the AL_SETFROMSERVER used by resetStates.
			this.Columns = tempAssoc;
			this.Columns.resetState(AL_PARTIALSET);
		}
		// A list without an association type gets the same type, pred flag, parent and properties
		// string used when it is fetched, so lists from every path are described the same way.
		if(this.Columns != null && this.Columns.getAssociationType() == null) {
			this.Columns.setAssociationType("Columns-Table");
			this.Columns.setIsPredAssoc(true);
			this.Columns.setParent(this);
			this.Columns.setProperties("0*1101");
		}
		return this.Columns;
	}
	
	/**
	 * Loads and merges ForeignKeys in the same way as getColumns.
	 */
	public AssociationList getForeignKeys() throws RemoteException, MdException {
		if(this.ForeignKeys == null) {
			this.ForeignKeys = this.getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
		} else if(this.ForeignKeys.isGoToServerForAssoc()) {
			//pull the list from the DB and merge it in, leaving any uncommited items in place
			AssociationList tempAssoc = this.ForeignKeys;
			this.ForeignKeys = this.getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
			for(int i = this.ForeignKeys.size() - 1 ; i >= 0 ; i--) {
				CMetadata element = (CMetadata)this.ForeignKeys.get(i);
				if(tempAssoc.contains(element)) {
					tempAssoc.removeElement(element, false);
				} else {
					if(tempAssoc.getDeletedItems() != null &&
							tempAssoc.getDeletedItems().contains(element.getFQID())) {
						continue;
					}
				}
				tempAssoc.insertElementAt(element, 0, false);
			}
			this.ForeignKeys = tempAssoc;
			this.ForeignKeys.resetState(AL_PARTIALSET);
		}
		if(this.ForeignKeys != null && this.ForeignKeys.getAssociationType() == null) {
			this.ForeignKeys.setAssociationType("ForeignKeys-Table");
			this.ForeignKeys.setIsPredAssoc(true);
			this.ForeignKeys.setParent(this);
			this.ForeignKeys.setProperties("0*1101");
		}
		return this.ForeignKeys;
	}
	
	/**
	 * Loads and merges in the same way as getColumns, under the association name "TablePackage"
	 * and the type "TablePackage-Tables".
	 */
	public AssociationList getTablePackages() throws RemoteException, MdException {
		if(this.TablePackages == null) {
			this.TablePackages = this.getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
		} else if(this.TablePackages.isGoToServerForAssoc()) {
			//pull the list from the DB and merge it in, leaving any uncommited items in place
			AssociationList tempAssoc = this.TablePackages;
			this.TablePackages = this.getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
			for(int i = this.TablePackages.size() - 1 ; i >= 0 ; i--) {
				CMetadata element = (CMetadata)this.TablePackages.get(i);
				if(tempAssoc.contains(element)) {
					tempAssoc.removeElement(element, false);
				} else {
					if(tempAssoc.getDeletedItems() != null &&
							tempAssoc.getDeletedItems().contains(element.getFQID())) {
						continue;
					}
				}
				tempAssoc.insertElementAt(element, 0, false);
			}
			this.TablePackages = tempAssoc;
			this.TablePackages.resetState(AL_PARTIALSET);
		}
		if(this.TablePackages.getAssociationType() == null) {
			this.TablePackages.setAssociationType("TablePackage-Tables");
			this.TablePackages.setIsPredAssoc(true);
			this.TablePackages.setParent(this);
			this.TablePackages.setProperties("010*00");
		}
		return this.TablePackages;
	}
	
	/**
	 * Loads and merges TablePackages as getTablePackages does, then returns only the first
	 * element.
	 */
	public RelationalSchema getTablePackage() throws RemoteException, MdException {
		if(this.TablePackages == null) {
			this.TablePackages = this.getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
		} else if(this.TablePackages.isGoToServerForAssoc()) {
			//pull the list from the DB and merge it in, leaving any uncommited items in place
			AssociationList tempAssoc = this.TablePackages;
			this.TablePackages = this.getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
			for(int i = this.TablePackages.size() - 1 ; i >= 0 ; i--) {
				CMetadata element = (CMetadata)this.TablePackages.get(i);
				if(tempAssoc.contains(element)) {
					tempAssoc.removeElement(element, false);
				} else {
					if(tempAssoc.getDeletedItems() != null &&
							tempAssoc.getDeletedItems().contains(element.getFQID())) {
						continue;
					}
				}
				tempAssoc.insertElementAt(element, 0, false);
			}
			this.TablePackages = tempAssoc;
			this.TablePackages.resetState(AL_PARTIALSET);
		}
		if(this.TablePackages != null && this.TablePackages.getAssociationType() == null) {
			this.TablePackages.setAssociationType("TablePackage-Tables");
			this.TablePackages.setIsPredAssoc(true);
			this.TablePackages.setParent(this);
			this.TablePackages.setProperties("010*00");
		}
		// An empty list gives null; otherwise element 0 is cast to RelationalSchema, which throws
		// ClassCastException if something else is stored there.
		if(this.TablePackages.size() == 0) {
			return null;
		} else {
			return (RelationalSchema)this.TablePackages.get(0);
		}
	}
	
	/**
	 * Loads and merges UniqueKeys in the same way as getColumns.
	 */
	public AssociationList getUniqueKeys() throws RemoteException, MdException {
		if(this.UniqueKeys == null) {
			this.UniqueKeys = this.getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
		} else if(this.UniqueKeys.isGoToServerForAssoc()) {
			//pull the list from the DB and merge it in, leaving any uncommited items in place
			AssociationList tempAssoc = this.UniqueKeys;
			this.UniqueKeys = this.getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
			for(int i = this.UniqueKeys.size() - 1 ; i >= 0 ; i--) {
				CMetadata element = (CMetadata)this.UniqueKeys.get(i);
				if(tempAssoc.contains(element)) {
					tempAssoc.removeElement(element, false);
				} else {
					if(tempAssoc.getDeletedItems() != null &&
							tempAssoc.getDeletedItems().contains(element.getFQID())) {
						continue;
					}
				}
				tempAssoc.insertElementAt(element, 0, false);
			}
			this.UniqueKeys = tempAssoc;
			this.UniqueKeys.resetState(AL_PARTIALSET);
		}
		if(this.UniqueKeys != null && this.UniqueKeys.getAssociationType() == null) {
			this.UniqueKeys.setAssociationType("UniqueKeys-Table");
			this.UniqueKeys.setIsPredAssoc(true);
			this.UniqueKeys.setParent(this);
			this.UniqueKeys.setProperties("0*1101");
		}
		return this.UniqueKeys;
	}
	
	/**
	 * Loads and merges like getColumns, but with isPredAssoc false and its own type and properties
	 * string, matching its absence from initializePredObjects.
	 */
	public AssociationList getRoles() throws RemoteException, MdException {
		if(this.Roles == null) {
			this.Roles = this.getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
		} else if(this.Roles.isGoToServerForAssoc()) {
			//pull the list from the DB and merge it in, leaving any uncommited items in place
			AssociationList tempAssoc = this.Roles;
			this.Roles = this.getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
			for(int i = this.Roles.size() - 1 ; i >= 0 ; i--) {
				CMetadata element = (CMetadata)this.Roles.get(i);
				if(tempAssoc.contains(element)) {
					tempAssoc.removeElement(element, false);
				} else {
					if(tempAssoc.getDeletedItems() != null &&
							tempAssoc.getDeletedItems().contains(element.getFQID())) {
						continue;
					}
				}
				tempAssoc.insertElementAt(element, 0, false);
			}
			this.Roles = tempAssoc;
			this.Roles.resetState(AL_PARTIALSET);
		}
		if(this.Roles != null && this.Roles.getAssociationType() == null) {
			this.Roles.setAssociationType("RoleObject-Roles");
			this.Roles.setIsPredAssoc(false);
			this.Roles.setParent(this);
			this.Roles.setProperties("110*10");
		}
		return this.Roles;
	}
	
	/**
	 * Loads and merges like getColumns, also with isPredAssoc false.
	 */
	public AssociationList getTableCollections() throws RemoteException, MdException {
		if(this.TableCollections == null) {
			this.TableCollections = this.getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
		} else if(this.TableCollections.isGoToServerForAssoc()) {
			//pull the list from the DB and merge it in, leaving any uncommited items in place
			AssociationList tempAssoc = this.TableCollections;
			this.TableCollections = this.getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
			for(int i = this.TableCollections.size() - 1 ; i >= 0 ; i--) {
				CMetadata element = (CMetadata)this.TableCollections.get(i);
				if(tempAssoc.contains(element)) {
					tempAssoc.removeElement(element, false);
				} else {
					if(tempAssoc.getDeletedItems() != null &&
							tempAssoc.getDeletedItems().contains(element.getFQID())) {
						continue;
					}
				}
				tempAssoc.insertElementAt(element, 0, false);
			}
			this.TableCollections = tempAssoc;
			this.TableCollections.resetState(AL_PARTIALSET);
		}
		if(this.TableCollections != null && this.TableCollections.getAssociationType() == null) {
			this.TableCollections.setAssociationType("Tables-TableCollections");
			this.TableCollections.setIsPredAssoc(false);
			this.TableCollections.setParent(this);
			this.TableCollections.setProperties("0*0*00");
		}
		return this.TableCollections;
	}
	
	/**
	 * With update true, the list is fetched again and replaces the local one outright, dropping
	 * uncommitted items that the no-argument merge would keep. With false, the server is never
	 * contacted and a null field becomes a new empty list.
	 */
	public AssociationList getColumns(boolean update) throws RemoteException, MdException {
		if(update) {
			this.Columns = this.getAssociatedObjects("Columns-Table", "Columns", true, "0*1101", this);
		} else if(this.Columns == null) {
			this.Columns = new AssociationList("Columns-Table", "Columns", true, "0*1101", this);
		}
		if(this.Columns != null && this.Columns.getAssociationType() == null) {
			this.Columns.setAssociationType("Columns-Table");
			this.Columns.setIsPredAssoc(true);
			this.Columns.setParent(this);
			this.Columns.setProperties("0*1101");
		}
		return this.Columns;
	}
	
	/**
	 * Same update rule as getColumns(boolean), applied to ForeignKeys.
	 */
	public AssociationList getForeignKeys(boolean update) throws RemoteException, MdException {
		if(update) {
			this.ForeignKeys = this.getAssociatedObjects("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
		} else if(this.ForeignKeys == null) {
			this.ForeignKeys = new AssociationList("ForeignKeys-Table", "ForeignKeys", true, "0*1101", this);
		}
		if(this.ForeignKeys != null && this.ForeignKeys.getAssociationType() == null) {
			this.ForeignKeys.setAssociationType("ForeignKeys-Table");
			this.ForeignKeys.setIsPredAssoc(true);
			this.ForeignKeys.setParent(this);
			this.ForeignKeys.setProperties("0*1101");
		}
		return this.ForeignKeys;
	}
	
	/**
	 * Same update rule as getColumns(boolean); this is the overload getMdObjectAssociation uses
	 * for "TablePackage".
	 */
	public AssociationList getTablePackages(boolean update) throws RemoteException, MdException {
		if(update) {
			this.TablePackages = this.getAssociatedObjects("TablePackage-Tables", "TablePackage", true, "010*00", this);
		} else if(this.TablePackages == null) {
			this.TablePackages = new AssociationList("TablePackage-Tables", "TablePackage", true, "010*00", this);
		}
		if(this.TablePackages != null && this.TablePackages.getAssociationType() == null) {
			this.TablePackages.setAssociationType("TablePackage-Tables");
			this.TablePackages.setIsPredAssoc(true);
			this.TablePackages.setParent(this);
			this.TablePackages.setProperties("010*00");
		}
		return this.TablePackages;
	}
	
	/**
	 * Same update rule as getColumns(boolean), applied to UniqueKeys.
	 */
	public AssociationList getUniqueKeys(boolean update) throws RemoteException, MdException {
		if(update) {
			this.UniqueKeys = this.getAssociatedObjects("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
		} else if(this.UniqueKeys == null) {
			this.UniqueKeys = new AssociationList("UniqueKeys-Table", "UniqueKeys", true, "0*1101", this);
		}
		if(this.UniqueKeys != null && this.UniqueKeys.getAssociationType() == null) {
			this.UniqueKeys.setAssociationType("UniqueKeys-Table");
			this.UniqueKeys.setIsPredAssoc(true);
			this.UniqueKeys.setParent(this);
			this.UniqueKeys.setProperties("0*1101");
		}
		return this.UniqueKeys;
	}
	
	/**
	 * Same update rule as getColumns(boolean), with isPredAssoc false.
	 */
	public AssociationList getRoles(boolean update) throws RemoteException, MdException {
		if(update) {
			this.Roles = this.getAssociatedObjects("RoleObject-Roles", "Roles", false, "110*10", this);
		} else if(this.Roles == null) {
			this.Roles = new AssociationList("RoleObject-Roles", "Roles", false, "110*10", this);
		}
		if(this.Roles != null && this.Roles.getAssociationType() == null) {
			this.Roles.setAssociationType("RoleObject-Roles");
			this.Roles.setIsPredAssoc(false);
			this.Roles.setParent(this);
			this.Roles.setProperties("110*10");
		}
		return this.Roles;
	}
	
	/**
	 * Same update rule as getColumns(boolean), with isPredAssoc false.
	 */
	public AssociationList getTableCollections(boolean update) throws RemoteException, MdException {
		if(update) {
			this.TableCollections = this.getAssociatedObjects("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
		} else if(this.TableCollections == null) {
			this.TableCollections = new AssociationList("Tables-TableCollections", "TableCollections", false, "0*0*00", this);
		}
		if(this.TableCollections != null && this.TableCollections.getAssociationType() == null) {
			this.TableCollections.setAssociationType("Tables-TableCollections");
			this.TableCollections.setIsPredAssoc(false);
			this.TableCollections.setParent(this);
			this.TableCollections.setProperties("0*0*00");
		}
		return this.TableCollections;
	}
	
	/**
	 * Replaces the list; null is accepted, clearing the field without marking the object. The
	 * other side of the association is updated only when the list arrives without a type, so a
	 * list that already has one is not propagated again.
	 */
	public void setColumns(AssociationList assoc) throws RemoteException {
		this.Columns = assoc;
		if(this.Columns != null) {
			if(this.Columns.getAssociationType() == null) {
				this.Columns.setAssociationType("Columns-Table");
				this.Columns.setIsPredAssoc(true);
				this.Columns.setParent(this);
				this.Columns.setProperties("0*1101");
				this.Columns.updateOppositeSideAssn();
			}
			// Marks the object only when the list state is nonzero with bit 0 clear: a state of 2
			// marks it, while 0, 1 and 3 do not.
			if((this.Columns.getState() & 1) <= 0 &&
					this.Columns.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Marks the object whenever the given state is not exactly 1, so 0 or 2 mark it and 1 does
	 * not, and this happens even when assoc is null. The given state is then written into the list
	 * after its type has been filled in.
	 */
	public void setColumns(AssociationList assoc, int state) throws RemoteException {
		this.Columns = assoc;
		if(this.Columns != null && this.Columns.getAssociationType() == null) {
			this.Columns.setAssociationType("Columns-Table");
			this.Columns.setIsPredAssoc(true);
			this.Columns.setParent(this);
			this.Columns.setProperties("0*1101");
			this.Columns.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.Columns != null) {
			this.Columns.setState(state);
		}
	}
	
	/**
	 * Follows setColumns(AssociationList), including the state test that marks the object.
	 */
	public void setForeignKeys(AssociationList assoc) throws RemoteException {
		this.ForeignKeys = assoc;
		if(this.ForeignKeys != null) {
			if(this.ForeignKeys.getAssociationType() == null) {
				this.ForeignKeys.setAssociationType("ForeignKeys-Table");
				this.ForeignKeys.setIsPredAssoc(true);
				this.ForeignKeys.setParent(this);
				this.ForeignKeys.setProperties("0*1101");
				this.ForeignKeys.updateOppositeSideAssn();
			}
			if((this.ForeignKeys.getState() & 1) <= 0 &&
					this.ForeignKeys.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Follows setColumns(AssociationList, int): marks unless state is 1, then stores the state in
	 * the list.
	 */
	public void setForeignKeys(AssociationList assoc, int state) throws RemoteException {
		this.ForeignKeys = assoc;
		if(this.ForeignKeys != null && this.ForeignKeys.getAssociationType() == null) {
			this.ForeignKeys.setAssociationType("ForeignKeys-Table");
			this.ForeignKeys.setIsPredAssoc(true);
			this.ForeignKeys.setParent(this);
			this.ForeignKeys.setProperties("0*1101");
			this.ForeignKeys.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.ForeignKeys != null) {
			this.ForeignKeys.setState(state);
		}
	}
	
	/**
	 * Follows setColumns(AssociationList); setMdObjectAssociation routes lists named
	 * "TablePackage" here.
	 */
	public void setTablePackages(AssociationList assoc) throws RemoteException {
		this.TablePackages = assoc;
		if(this.TablePackages != null) {
			if(this.TablePackages.getAssociationType() == null) {
				this.TablePackages.setAssociationType("TablePackage-Tables");
				this.TablePackages.setIsPredAssoc(true);
				this.TablePackages.setParent(this);
				this.TablePackages.setProperties("010*00");
				this.TablePackages.updateOppositeSideAssn();
			}
			if((this.TablePackages.getState() & 1) <= 0 &&
					this.TablePackages.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Follows setColumns(AssociationList, int) for TablePackages.
	 */
	public void setTablePackages(AssociationList assoc, int state) throws RemoteException {
		this.TablePackages = assoc;
		if(this.TablePackages != null && this.TablePackages.getAssociationType() == null) {
			this.TablePackages.setAssociationType("TablePackage-Tables");
			this.TablePackages.setIsPredAssoc(true);
			this.TablePackages.setParent(this);
			this.TablePackages.setProperties("010*00");
			this.TablePackages.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.TablePackages != null) {
			this.TablePackages.setState(state);
		}
	}
	
	/**
	 * Creates the list if needed and puts the schema at index 0. Unlike setTablePackages, it
	 * updates the other side of the association and marks the object every time.
	 */
	public void setTablePackage(RelationalSchema meta) throws RemoteException {
		if(this.TablePackages == null) {
			this.TablePackages = new AssociationList("TablePackage-Tables",
								    				 "TablePackage", true, "010*00", this);
		}
		// A list holding exactly one schema is emptied first, so the new schema takes the place of
		// the old one; a list of any other size reaches set unchanged.
		if(this.TablePackages.size() == 1) {
			this.TablePackages.removeElementAt(0);
		}
		this.TablePackages.set(0, meta);
		this.TablePackages.updateOppositeSideAssn();
		this.setState(1);
		this.addElementToChangeList(this);
	}
	
	/**
	 * Follows setColumns(AssociationList) for UniqueKeys.
	 */
	public void setUniqueKeys(AssociationList assoc) throws RemoteException {
		this.UniqueKeys = assoc;
		if(this.UniqueKeys != null) {
			if(this.UniqueKeys.getAssociationType() == null) {
				this.UniqueKeys.setAssociationType("UniqueKeys-Table");
				this.UniqueKeys.setIsPredAssoc(true);
				this.UniqueKeys.setParent(this);
				this.UniqueKeys.setProperties("0*1101");
				this.UniqueKeys.updateOppositeSideAssn();
			}
			if((this.UniqueKeys.getState() & 1) <= 0 &&
					this.UniqueKeys.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Follows setColumns(AssociationList, int) for UniqueKeys.
	 */
	public void setUniqueKeys(AssociationList assoc, int state) throws RemoteException {
		this.UniqueKeys = assoc;
		if(this.UniqueKeys != null && this.UniqueKeys.getAssociationType() == null) {
			this.UniqueKeys.setAssociationType("UniqueKeys-Table");
			this.UniqueKeys.setIsPredAssoc(true);
			this.UniqueKeys.setParent(this);
			this.UniqueKeys.setProperties("0*1101");
			this.UniqueKeys.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.UniqueKeys != null) {
			this.UniqueKeys.setState(state);
		}
	}
	
	/**
	 * Follows setColumns(AssociationList), but a list given a type here is marked as not pred.
	 */
	public void setRoles(AssociationList assoc) throws RemoteException {
		this.Roles = assoc;
		if(this.Roles != null) {
			if(this.Roles.getAssociationType() == null) {
				this.Roles.setAssociationType("RoleObject-Roles");
				this.Roles.setIsPredAssoc(false);
				this.Roles.setParent(this);
				this.Roles.setProperties("110*10");
				this.Roles.updateOppositeSideAssn();
			}
			if((this.Roles.getState() & 1) <= 0 &&
					this.Roles.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Follows setColumns(AssociationList, int), with isPredAssoc false.
	 */
	public void setRoles(AssociationList assoc, int state) throws RemoteException {
		this.Roles = assoc;
		if(this.Roles != null && this.Roles.getAssociationType() == null) {
			this.Roles.setAssociationType("RoleObject-Roles");
			this.Roles.setIsPredAssoc(false);
			this.Roles.setParent(this);
			this.Roles.setProperties("110*10");
			this.Roles.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.Roles != null) {
			this.Roles.setState(state);
		}
	}
	
	/**
	 * Follows setColumns(AssociationList), with isPredAssoc false and type
	 * "Tables-TableCollections".
	 */
	public void setTableCollections(AssociationList assoc) throws RemoteException {
		this.TableCollections = assoc;
		if(this.TableCollections != null) {
			if(this.TableCollections.getAssociationType() == null) {
				this.TableCollections.setAssociationType("Tables-TableCollections");
				this.TableCollections.setIsPredAssoc(false);
				this.TableCollections.setParent(this);
				this.TableCollections.setProperties("0*0*00");
				this.TableCollections.updateOppositeSideAssn();
			}
			if((this.TableCollections.getState() & 1) <= 0 &&
					this.TableCollections.getState() != 0) {
				this.setState(1);
				this.addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Follows setColumns(AssociationList, int) for TableCollections, with isPredAssoc false.
	 */
	public void setTableCollections(AssociationList assoc, int state) throws RemoteException {
		this.TableCollections = assoc;
		if(this.TableCollections != null && this.TableCollections.getAssociationType() == null) {
			this.TableCollections.setAssociationType("Tables-TableCollections");
			this.TableCollections.setIsPredAssoc(false);
			this.TableCollections.setParent(this);
			this.TableCollections.setProperties("0*0*00");
			this.TableCollections.updateOppositeSideAssn();
		}
		if(state != 1) {
			this.setState(1);
			this.addElementToChangeList(this);
		}
		if(this.TableCollections != null) {
			this.TableCollections.setState(state);
		}
	}
}
