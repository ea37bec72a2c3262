/*
 * Extends the data-table metadata object with a string MemberType attribute and four association
 * lists: XPaths, AnalyticTables, AssociatedXMLMaps and ModelResults. It exposes both the inherited
 * and the new members to generic code through maps keyed by name. Attribute maps go out through
 * getAttrs (every value), getUpdatedAttrs (only state-1 values) and getAttrsStates (the state
 * codes), and come back in through setAttrs. Association lists are fetched lazily through the
 * inherited getAssociatedObjects and stamped with their association type, pred flag, parent and
 * properties string. Setters put this object on the change list, and resetStates moves touched
 * attribute states to 2 and held lists to AL_SETFROMSERVER.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.SXLEMap;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Most attribute fields (name, description, id, lock, usage, table name, row count) and most
 * association lists are inherited from DataTableImpl. Every map method below names those inherited
 * members next to this class's own. A new attribute or association therefore has to be added to
 * each of getAttrs, setAttrs, getUpdatedAttrs, getAttrsStates, the two association dispatchers,
 * and the three association maps.
 */
public class RelationalTableImpl extends DataTableImpl implements RelationalTable {

	//single-valued attributes
	protected String MemberType = ""; /*string*/
	/**
	 * State code of MemberType. It starts at 0. The one-argument setter sets it to 1, the
	 * two-argument setter stores whatever the caller passes, and resetStates turns any nonzero
	 * value into 2.
	 */
	protected int MemberTypeState = 0;
	/**
	 * getMemberTypeMaxLength returns this field.
	 */
	protected final int MemberTypeMaxLength=8; 

	/**
	 * Each of the four lists stays null until a getter, setter or the single-map setter assigns
	 * it. A null list is skipped by resetStates and getPopulatedAssocs, but getAssocs and
	 * getAssocsWA still put it in their maps as a null value.
	 */
	protected AssociationList XPaths;
	/**
	 * Always typed AnalyticTrainingTable-AnalyticTables, with isPredAssoc false and the 010*00
	 * properties string.
	 */
	protected AssociationList AnalyticTables;
	/**
	 * Backs both the list accessors and the single-map accessors getAssociatedXMLMap and
	 * setAssociatedXMLMap, which treat index 0 as the one map.
	 */
	protected AssociationList AssociatedXMLMaps;
	/**
	 * Always typed TargetTable-ModelResults, with isPredAssoc false and the same properties string
	 * as AnalyticTables.
	 */
	protected AssociationList ModelResults;



	/**
	 * Builds no lists. All four association fields start null, and MemberType starts as an empty
	 * string with state 0.
	 */
	public RelationalTableImpl() throws RemoteException{
		super();
	}




	public void initializeRequiredObjects() throws java.rmi.RemoteException {
		// Contributes no required objects of its own, so the set is whatever DataTableImpl
		// registers.
		super.initializeRequiredObjects();
	}

	public void initializePredObjects() throws java.rmi.RemoteException {
		super.initializePredObjects();
                // XPaths is added after the inherited entries. It matches the true isPredAssoc
                // flag that every XPaths list in this class receives, and it is the only list here
                // with that flag.
                predObjects.add("XPaths");
	}


	public void resetStates() throws RemoteException {
		// The parent resets its fields first. This object's own state is cleared only at the end,
		// after both inherited and local resets.
		super.resetStates();

		// Only a MemberType that was ever touched moves to 2; an untouched one keeps 0. For
		// example, after setMemberType("X") the state is 1, this turns it into 2, and
		// getUpdatedAttrs then leaves MemberType out.
		if (this.MemberTypeState != 0) {
			setMemberTypeState(2);
			}
		// Lists that were never loaded are skipped. The held lists are reset to state
		// AL_SETFROMSERVER with the true flag.
		if (this.XPaths != null) {
			this.XPaths.resetState(AL_SETFROMSERVER, true);
			}
		if (this.AnalyticTables != null) {
			this.AnalyticTables.resetState(AL_SETFROMSERVER, true);
			}
		if (this.AssociatedXMLMaps != null) {
			this.AssociatedXMLMaps.resetState(AL_SETFROMSERVER, true);
			}
		if (this.ModelResults != null) {
			this.ModelResults.resetState(AL_SETFROMSERVER, true);
			}
		// Object state is cleared last, after every attribute and every held list has been reset.
		this.setState(0);
	}

	public java.util.Map getAttrs() throws RemoteException {
		// Values are the raw field values, not the MdObjectAttribute wrappers that setAttrs
		// expects, so this map cannot be fed straight back into setAttrs. The map is taken from
		// MapPool rather than created here.
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Name", this.m_strName);
		tempMap.put("Desc", this.m_strDesc);
		tempMap.put("Id", this.m_strFQID);
		tempMap.put("MetadataCreated", this.m_strMetadataCreated);
		tempMap.put("MetadataUpdated", this.m_strMetadataUpdated);
		tempMap.put("LockedBy", this.LockedBy);
		tempMap.put("ChangeState", this.ChangeState);
		// The two double fields are turned into text with Double.toString, so a usage version of 1
		// becomes "1.0" and a row count of 42 becomes "42.0".
		tempMap.put("UsageVersion", Double.toString(this.UsageVersion));
		tempMap.put("PublicType", this.PublicType);
		tempMap.put("TableName", this.TableName);
		tempMap.put("NumRows", Double.toString(this.NumRows));
		tempMap.put("MemberType", this.MemberType);
		return tempMap;
	}

	/**
	 * Each known key is looked up in turn, Name first and MemberType last. When a key is present,
	 * its value is cast to MdObjectAttribute and the value and state go to the matching
	 * two-argument setter. A missing key leaves that field unchanged, and a value of any other
	 * type fails the cast with ClassCastException.
	 */
	public void setAttrs(Map tempMap) throws RemoteException {
		MdObjectAttribute tempAttr;
		tempAttr = (MdObjectAttribute)tempMap.get("Name");
		if (tempAttr != null) {
			setName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("Desc");
		if (tempAttr != null) {
			setDesc(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("Id");
		if (tempAttr != null) {
			setId(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("MetadataCreated");
		if (tempAttr != null) {
			setMetadataCreated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("MetadataUpdated");
		if (tempAttr != null) {
			setMetadataUpdated(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("LockedBy");
		if (tempAttr != null) {
			setLockedBy(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("ChangeState");
		if (tempAttr != null) {
			setChangeState(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("UsageVersion");
		if (tempAttr != null) {
			// UsageVersion and NumRows are handed the attribute value as is; turning it into the
			// double fields is up to their setters.
			setUsageVersion(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("PublicType");
		if (tempAttr != null) {
			setPublicType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("TableName");
		if (tempAttr != null) {
			setTableName(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("NumRows");
		if (tempAttr != null) {
			setNumRows(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;
		tempAttr = (MdObjectAttribute)tempMap.get("MemberType");
		if (tempAttr != null) {
			// Goes through setMemberType(String,int). MemberType therefore flags the object and
			// joins the change list only when the incoming state has bit 1 set.
			setMemberType(tempAttr.getAttributeValue(), tempAttr.getAttributeState());
		}
		tempAttr = null;



	}

	/**
	 * Collects only attributes whose state is exactly 1, so states 2 and 3 are left out. Id,
	 * MetadataCreated and MetadataUpdated are never included, whatever their state.
	 */
	public java.util.Map getUpdatedAttrs() throws RemoteException {
		Map tempMap = MapPool.instance().getMap();
		if (this.m_strNameState == 1) 
			tempMap.put("Name", this.m_strName);
		if (this.m_strDescState == 1) 
			tempMap.put("Desc", this.m_strDesc);
		if (this.LockedByState == 1) 
			tempMap.put("LockedBy", this.LockedBy);
		if (this.ChangeStateState == 1) 
			tempMap.put("ChangeState", this.ChangeState);
		if (this.UsageVersionState == 1) 
			tempMap.put("UsageVersion", Double.toString(this.UsageVersion));
		if (this.PublicTypeState == 1) 
			tempMap.put("PublicType", this.PublicType);
		if (this.TableNameState == 1) 
			tempMap.put("TableName", this.TableName);
		if (this.NumRowsState == 1) 
			tempMap.put("NumRows", Double.toString(this.NumRows));
		// After setMemberType("X") the state is 1 and MemberType appears here with value X. After
		// a following resetStates the state is 2 and it does not appear.
		if (this.MemberTypeState == 1) 
			tempMap.put("MemberType", this.MemberType);
		return tempMap;
	}

	/**
	 * Uses the same keys as getAttrs, with each state boxed through Converter.toInteger.
	 */
	public Map getAttrsStates() throws RemoteException {
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Name", Converter.toInteger(this.m_strNameState));
		tempMap.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id is always reported with state 2; no stored Id state is read here.
		tempMap.put("Id", Converter.toInteger(2));
		tempMap.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		tempMap.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		tempMap.put("LockedBy", Converter.toInteger(this.LockedByState));
		tempMap.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		tempMap.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		tempMap.put("PublicType", Converter.toInteger(this.PublicTypeState));
		tempMap.put("TableName", Converter.toInteger(this.TableNameState));
		tempMap.put("NumRows", Converter.toInteger(this.NumRowsState));
		tempMap.put("MemberType", Converter.toInteger(this.MemberTypeState));
		return tempMap;

	}


	/**
	 * Every association field is included, null ones too. Several keys are singular (TablePackage,
	 * TSObjectNamespace, UsingPrototype, AssociatedXMLMap, PrimaryPropertyGroup), and these are
	 * the same names that setMdObjectAssociation and getMdObjectAssociation dispatch on.
	 */
	public Map getAssocs() throws RemoteException {
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Changes", this.Changes);
		tempMap.put("Columns", this.Columns);
		tempMap.put("CustomAssociations", this.CustomAssociations);
		tempMap.put("ForeignKeys", this.ForeignKeys);
		tempMap.put("Keywords", this.Keywords);
		tempMap.put("Notes", this.Notes);
		tempMap.put("Prompts", this.Prompts);
		tempMap.put("ReferencedObjects", this.ReferencedObjects);
		tempMap.put("TablePackage", this.TablePackages);
		tempMap.put("TargetClassifierMaps", this.TargetClassifierMaps);
		tempMap.put("TargetTransformations", this.TargetTransformations);
		tempMap.put("TSObjectNamespace", this.TSObjectNamespaces);
		tempMap.put("UniqueKeys", this.UniqueKeys);
		tempMap.put("UsingPrototype", this.UsingPrototypes);
		tempMap.put("XPaths", this.XPaths);
		tempMap.put("AccessControls", this.AccessControls);
		tempMap.put("AnalyticTables", this.AnalyticTables);
		// The key is AssociatedXMLMap, which is also the association name that the getters pass to
		// getAssociatedObjects for this list.
		tempMap.put("AssociatedXMLMap", this.AssociatedXMLMaps);
		tempMap.put("Documents", this.Documents);
		tempMap.put("Extensions", this.Extensions);
		tempMap.put("ExternalIdentities", this.ExternalIdentities);
		tempMap.put("Groups", this.Groups);
		tempMap.put("Implementors", this.Implementors);
		tempMap.put("LocalizedAttributes", this.LocalizedAttributes);
		tempMap.put("ModelResults", this.ModelResults);
		tempMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		tempMap.put("Properties", this.Properties);
		tempMap.put("PropertySets", this.PropertySets);
		tempMap.put("ResponsibleParties", this.ResponsibleParties);
		tempMap.put("Roles", this.Roles);
		tempMap.put("SourceClassifierMaps", this.SourceClassifierMaps);
		tempMap.put("SourceTransformations", this.SourceTransformations);
		tempMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
		tempMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
		tempMap.put("TableCollections", this.TableCollections);
		tempMap.put("Timestamps", this.Timestamps);
		tempMap.put("Trees", this.Trees);
		tempMap.put("UsedByPrototypes", this.UsedByPrototypes);
		tempMap.put("Variables", this.Variables);

		return tempMap;


	}

	public Map getPopulatedAssocs() throws java.rmi.RemoteException {
		// Uses the same keys as getAssocs but keeps only lists that are held, so an empty map
		// means no association list has been loaded or assigned yet.
		Map tempMap = MapPool.instance().getMap();
		if (this.Changes != null) 
			tempMap.put("Changes", this.Changes);
		if (this.Columns != null) 
			tempMap.put("Columns", this.Columns);
		if (this.CustomAssociations != null) 
			tempMap.put("CustomAssociations", this.CustomAssociations);
		if (this.ForeignKeys != null) 
			tempMap.put("ForeignKeys", this.ForeignKeys);
		if (this.Keywords != null) 
			tempMap.put("Keywords", this.Keywords);
		if (this.Notes != null) 
			tempMap.put("Notes", this.Notes);
		if (this.Prompts != null) 
			tempMap.put("Prompts", this.Prompts);
		if (this.ReferencedObjects != null) 
			tempMap.put("ReferencedObjects", this.ReferencedObjects);
		if (this.TablePackages != null) 
			tempMap.put("TablePackage", this.TablePackages);
		if (this.TargetClassifierMaps != null) 
			tempMap.put("TargetClassifierMaps", this.TargetClassifierMaps);
		if (this.TargetTransformations != null) 
			tempMap.put("TargetTransformations", this.TargetTransformations);
		if (this.TSObjectNamespaces != null) 
			tempMap.put("TSObjectNamespace", this.TSObjectNamespaces);
		if (this.UniqueKeys != null) 
			tempMap.put("UniqueKeys", this.UniqueKeys);
		if (this.UsingPrototypes != null) 
			tempMap.put("UsingPrototype", this.UsingPrototypes);
		if (this.XPaths != null) 
			tempMap.put("XPaths", this.XPaths);
		if (this.AccessControls != null) 
			tempMap.put("AccessControls", this.AccessControls);
		if (this.AnalyticTables != null) 
			tempMap.put("AnalyticTables", this.AnalyticTables);
		if (this.AssociatedXMLMaps != null) 
			tempMap.put("AssociatedXMLMap", this.AssociatedXMLMaps);
		if (this.Documents != null) 
			tempMap.put("Documents", this.Documents);
		if (this.Extensions != null) 
			tempMap.put("Extensions", this.Extensions);
		if (this.ExternalIdentities != null) 
			tempMap.put("ExternalIdentities", this.ExternalIdentities);
		if (this.Groups != null) 
			tempMap.put("Groups", this.Groups);
		if (this.Implementors != null) 
			tempMap.put("Implementors", this.Implementors);
		if (this.LocalizedAttributes != null) 
			tempMap.put("LocalizedAttributes", this.LocalizedAttributes);
		if (this.ModelResults != null) 
			tempMap.put("ModelResults", this.ModelResults);
		if (this.PrimaryPropertyGroups != null) 
			tempMap.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		if (this.Properties != null) 
			tempMap.put("Properties", this.Properties);
		if (this.PropertySets != null) 
			tempMap.put("PropertySets", this.PropertySets);
		if (this.ResponsibleParties != null) 
			tempMap.put("ResponsibleParties", this.ResponsibleParties);
		if (this.Roles != null) 
			tempMap.put("Roles", this.Roles);
		if (this.SourceClassifierMaps != null) 
			tempMap.put("SourceClassifierMaps", this.SourceClassifierMaps);
		if (this.SourceTransformations != null) 
			tempMap.put("SourceTransformations", this.SourceTransformations);
		if (this.SpecSourceTransformations != null) 
			tempMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
		if (this.SpecTargetTransformations != null) 
			tempMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
		if (this.TableCollections != null) 
			tempMap.put("TableCollections", this.TableCollections);
		if (this.Timestamps != null) 
			tempMap.put("Timestamps", this.Timestamps);
		if (this.Trees != null) 
			tempMap.put("Trees", this.Trees);
		if (this.UsedByPrototypes != null) 
			tempMap.put("UsedByPrototypes", this.UsedByPrototypes);
		if (this.Variables != null) 
			tempMap.put("Variables", this.Variables);
		return tempMap;
	}


	public void setMdObjectAssociation(AssociationList l) throws RemoteException {
		// Dispatch uses the list's own association name, so the list must carry one; a null name
		// throws NullPointerException at the first equals.
		String assocName = l.getAssociationName();
		// The names matched are the singular keys of getAssocs. An unmatched name is only printed
		// through the factory's output utility: the list is dropped and no state changes.
		if (assocName.equals("Changes"))
			setChanges(l);
		else if (assocName.equals("Columns"))
			setColumns(l);
		else if (assocName.equals("CustomAssociations"))
			setCustomAssociations(l);
		else if (assocName.equals("ForeignKeys"))
			setForeignKeys(l);
		else if (assocName.equals("Keywords"))
			setKeywords(l);
		else if (assocName.equals("Notes"))
			setNotes(l);
		else if (assocName.equals("Prompts"))
			setPrompts(l);
		else if (assocName.equals("ReferencedObjects"))
			setReferencedObjects(l);
		else if (assocName.equals("TablePackage"))
			setTablePackages(l);
		else if (assocName.equals("TargetClassifierMaps"))
			setTargetClassifierMaps(l);
		else if (assocName.equals("TargetTransformations"))
			setTargetTransformations(l);
		else if (assocName.equals("TSObjectNamespace"))
			setTSObjectNamespaces(l);
		else if (assocName.equals("UniqueKeys"))
			setUniqueKeys(l);
		else if (assocName.equals("UsingPrototype"))
			setUsingPrototypes(l);
		else if (assocName.equals("XPaths"))
			setXPaths(l);
		else if (assocName.equals("AccessControls"))
			setAccessControls(l);
		else if (assocName.equals("AnalyticTables"))
			setAnalyticTables(l);
		else if (assocName.equals("AssociatedXMLMap"))
			setAssociatedXMLMaps(l);
		else if (assocName.equals("Documents"))
			setDocuments(l);
		else if (assocName.equals("Extensions"))
			setExtensions(l);
		else if (assocName.equals("ExternalIdentities"))
			setExternalIdentities(l);
		else if (assocName.equals("Groups"))
			setGroups(l);
		else if (assocName.equals("Implementors"))
			setImplementors(l);
		else if (assocName.equals("LocalizedAttributes"))
			setLocalizedAttributes(l);
		else if (assocName.equals("ModelResults"))
			setModelResults(l);
		else if (assocName.equals("PrimaryPropertyGroup"))
			setPrimaryPropertyGroups(l);
		else if (assocName.equals("Properties"))
			setProperties(l);
		else if (assocName.equals("PropertySets"))
			setPropertySets(l);
		else if (assocName.equals("ResponsibleParties"))
			setResponsibleParties(l);
		else if (assocName.equals("Roles"))
			setRoles(l);
		else if (assocName.equals("SourceClassifierMaps"))
			setSourceClassifierMaps(l);
		else if (assocName.equals("SourceTransformations"))
			setSourceTransformations(l);
		else if (assocName.equals("SpecSourceTransformations"))
			setSpecSourceTransformations(l);
		else if (assocName.equals("SpecTargetTransformations"))
			setSpecTargetTransformations(l);
		else if (assocName.equals("TableCollections"))
			setTableCollections(l);
		else if (assocName.equals("Timestamps"))
			setTimestamps(l);
		else if (assocName.equals("Trees"))
			setTrees(l);
		else if (assocName.equals("UsedByPrototypes"))
			setUsedByPrototypes(l);
		else if (assocName.equals("Variables"))
			setVariables(l);
		else getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
	}


	public AssociationList getMdObjectAssociation(String assocName) throws RemoteException,MdException {
		// Every branch calls the getter with false, so a list that is not held is created empty
		// locally instead of being fetched through getAssociatedObjects.
		if (assocName.equals("Changes"))
			return getChanges(false);
		else if (assocName.equals("Columns"))
			return getColumns(false);
		else if (assocName.equals("CustomAssociations"))
			return getCustomAssociations(false);
		else if (assocName.equals("ForeignKeys"))
			return getForeignKeys(false);
		else if (assocName.equals("Keywords"))
			return getKeywords(false);
		else if (assocName.equals("Notes"))
			return getNotes(false);
		else if (assocName.equals("Prompts"))
			return getPrompts(false);
		else if (assocName.equals("ReferencedObjects"))
			return getReferencedObjects(false);
		else if (assocName.equals("TablePackage"))
			return getTablePackages(false);
		else if (assocName.equals("TargetClassifierMaps"))
			return getTargetClassifierMaps(false);
		else if (assocName.equals("TargetTransformations"))
			return getTargetTransformations(false);
		else if (assocName.equals("TSObjectNamespace"))
			return getTSObjectNamespaces(false);
		else if (assocName.equals("UniqueKeys"))
			return getUniqueKeys(false);
		else if (assocName.equals("UsingPrototype"))
			return getUsingPrototypes(false);
		else if (assocName.equals("XPaths"))
			return getXPaths(false);
		else if (assocName.equals("AccessControls"))
			return getAccessControls(false);
		else if (assocName.equals("AnalyticTables"))
			return getAnalyticTables(false);
		else if (assocName.equals("AssociatedXMLMap"))
			return getAssociatedXMLMaps(false);
		else if (assocName.equals("Documents"))
			return getDocuments(false);
		else if (assocName.equals("Extensions"))
			return getExtensions(false);
		else if (assocName.equals("ExternalIdentities"))
			return getExternalIdentities(false);
		else if (assocName.equals("Groups"))
			return getGroups(false);
		else if (assocName.equals("Implementors"))
			return getImplementors(false);
		else if (assocName.equals("LocalizedAttributes"))
			return getLocalizedAttributes(false);
		else if (assocName.equals("ModelResults"))
			return getModelResults(false);
		else if (assocName.equals("PrimaryPropertyGroup"))
			return getPrimaryPropertyGroups(false);
		else if (assocName.equals("Properties"))
			return getProperties(false);
		else if (assocName.equals("PropertySets"))
			return getPropertySets(false);
		else if (assocName.equals("ResponsibleParties"))
			return getResponsibleParties(false);
		else if (assocName.equals("Roles"))
			return getRoles(false);
		else if (assocName.equals("SourceClassifierMaps"))
			return getSourceClassifierMaps(false);
		else if (assocName.equals("SourceTransformations"))
			return getSourceTransformations(false);
		else if (assocName.equals("SpecSourceTransformations"))
			return getSpecSourceTransformations(false);
		else if (assocName.equals("SpecTargetTransformations"))
			return getSpecTargetTransformations(false);
		else if (assocName.equals("TableCollections"))
			return getTableCollections(false);
		else if (assocName.equals("Timestamps"))
			return getTimestamps(false);
		else if (assocName.equals("Trees"))
			return getTrees(false);
		else if (assocName.equals("UsedByPrototypes"))
			return getUsedByPrototypes(false);
		else if (assocName.equals("Variables"))
			return getVariables(false);
		else {
			// An unknown name is printed through the factory's output utility, just as
			// setMdObjectAssociation does.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: "+assocName);
			// Null is the only signal of an unknown name; no MdException is thrown for it, so
			// callers must check the result.
			return null;
		}
	}

	public Map getAssocsWA() throws RemoteException {
		// Holds the same lists as getAssocs, but under plural, field-style keys (TablePackages,
		// TSObjectNamespaces, UsingPrototypes, AssociatedXMLMaps, PrimaryPropertyGroups). Neither
		// association dispatcher accepts those plural keys.
		Map tempMap = MapPool.instance().getMap();
		tempMap.put("Changes", this.Changes);
		tempMap.put("Columns", this.Columns);
		tempMap.put("CustomAssociations", this.CustomAssociations);
		tempMap.put("ForeignKeys", this.ForeignKeys);
		tempMap.put("Keywords", this.Keywords);
		tempMap.put("Notes", this.Notes);
		tempMap.put("Prompts", this.Prompts);
		tempMap.put("ReferencedObjects", this.ReferencedObjects);
		tempMap.put("TablePackages", this.TablePackages);
		tempMap.put("TargetClassifierMaps", this.TargetClassifierMaps);
		tempMap.put("TargetTransformations", this.TargetTransformations);
		tempMap.put("TSObjectNamespaces", this.TSObjectNamespaces);
		tempMap.put("UniqueKeys", this.UniqueKeys);
		tempMap.put("UsingPrototypes", this.UsingPrototypes);
		tempMap.put("XPaths", this.XPaths);
		tempMap.put("AccessControls", this.AccessControls);
		tempMap.put("AnalyticTables", this.AnalyticTables);
		tempMap.put("AssociatedXMLMaps", this.AssociatedXMLMaps);
		tempMap.put("Documents", this.Documents);
		tempMap.put("Extensions", this.Extensions);
		tempMap.put("ExternalIdentities", this.ExternalIdentities);
		tempMap.put("Groups", this.Groups);
		tempMap.put("Implementors", this.Implementors);
		tempMap.put("LocalizedAttributes", this.LocalizedAttributes);
		tempMap.put("ModelResults", this.ModelResults);
		tempMap.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		tempMap.put("Properties", this.Properties);
		tempMap.put("PropertySets", this.PropertySets);
		tempMap.put("ResponsibleParties", this.ResponsibleParties);
		tempMap.put("Roles", this.Roles);
		tempMap.put("SourceClassifierMaps", this.SourceClassifierMaps);
		tempMap.put("SourceTransformations", this.SourceTransformations);
		tempMap.put("SpecSourceTransformations", this.SpecSourceTransformations);
		tempMap.put("SpecTargetTransformations", this.SpecTargetTransformations);
		tempMap.put("TableCollections", this.TableCollections);
		tempMap.put("Timestamps", this.Timestamps);
		tempMap.put("Trees", this.Trees);
		tempMap.put("UsedByPrototypes", this.UsedByPrototypes);
		tempMap.put("Variables", this.Variables);

		return tempMap;

	}


	public String getMemberType() throws RemoteException{

		// The current state goes to the inherited populateAttributes before the field is read, so
		// the returned value includes anything that call assigns.
		populateAttributes(MemberTypeState);
		return this.MemberType;
	}

	public int getMemberTypeState() throws RemoteException{

		return this.MemberTypeState;
	}

	/**
	 * Returns MemberTypeMaxLength.
	 */
	public int getMemberTypeMaxLength() throws RemoteException{

		// The value is a fixed 8 for every instance, because the field is final and set where it
		// is declared.
		return MemberTypeMaxLength;
	}

	/**
	 * Marks first the attribute, then the object, as changed, and puts this object on the change
	 * list. The value is stored exactly as given.
	 */
	public void setMemberType(String attrVal) throws RemoteException{
		this.MemberType = attrVal;
		setMemberTypeState(1);  // Indicate that this has been changed
		setState(1);
		this.addElementToChangeList(this);
		
	}

	public void setMemberType(String attrVal,int attrState) throws RemoteException{
		this.MemberType = attrVal;
		setMemberTypeState(attrState);
		// Only a state with bit 1 set flags the object. State 1 or 3 calls setState(1) and adds to
		// the change list, while state 0 or 2 only stores the value and the state.
		if ((attrState & 1) > 0){
			setState(1);
		this.addElementToChangeList(this);
		}
		
	}

	public void setMemberTypeState(int attrState) throws RemoteException{
		// Stores the code only; it touches neither the object state nor the change list.
		MemberTypeState = attrState;
	}   



	/**
	 * The first call fetches the list. Later calls reuse it unless the list reports
	 * isGoToServerForAssoc; in that case a fresh fetch is merged into the list already held, and
	 * that same list object stays in the field.
	 */
	public AssociationList getXPaths() throws RemoteException, MdException {

		if (this.XPaths == null){
			// The true argument is the pred-association flag; the XPaths-AssociatedMapTable type
			// and 0*0100 properties string are passed through as they are.
			this.XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this );
		}
		else if (this.XPaths.isGoToServerForAssoc()){
			// orig is kept because the next line overwrites the field, and local additions and
			// deletions held in orig must survive the refresh.
			AssociationList orig = this.XPaths;
			this.XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this );
			// merge the server's items into the local list, skipping locally deleted ones
			for (int i = this.XPaths.size() -1 ; i >= 0; i--){
				// Walking the fetched list backwards and inserting each item at index 0 puts
				// fetched items first, in server order, with local-only items after them. With
				// orig [A, L] and fetched [A, B], B is inserted to give [B, A, L], then A is moved
				// to the front to give [A, B, L].
				CMetadata e = (CMetadata)this.XPaths.get(i);
				if (orig.contains(e)){
					// An item already held is moved to the front rather than added a second time.
					orig.removeElement(e, false);
					orig.insertElementAt(e, 0, false);
				} else if (orig.getDeletedItems() == null || !orig.getDeletedItems().contains(e.getFQID())){
					// A fetched item not held locally is added unless its FQID is in the list's
					// deleted items, so a local deletion is not undone by the refresh.
					orig.insertElementAt(e,0,false);
				}
			}
			// The field goes back to the merged original, so references to the list taken earlier
			// still see its contents.
			this.XPaths = orig;
			// State AL_PARTIALSET is set on the list only after the merge, once it holds its final contents.
			this.XPaths.resetState(AL_PARTIALSET);
		}

		if (this.XPaths != null){
			// A list that has no association type yet is given this association's type, flag,
			// parent and properties. A list that already has a type is left exactly as it is.
			if (this.XPaths.getAssociationType() == null){
				this.XPaths.setAssociationType("XPaths-AssociatedMapTable");
				this.XPaths.setIsPredAssoc(true);
				this.XPaths.setParent(this);
				this.XPaths.setProperties("0*0100");
			}
		}


		return this.XPaths;
	}

	/**
	 * Follows the same fetch-or-merge flow as getXPaths, including the front-insertion order and
	 * the deleted-items check, with the AnalyticTrainingTable-AnalyticTables type and a false pred
	 * flag.
	 */
	public AssociationList getAnalyticTables() throws RemoteException, MdException {

		if (this.AnalyticTables == null){  
			this.AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this );
		}
		else if (this.AnalyticTables.isGoToServerForAssoc()){
			AssociationList orig = this.AnalyticTables;
			this.AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this );
			// Reverse walk with insertion at index 0, as in getXPaths, so fetched items lead in
			// server order.
			for (int i = this.AnalyticTables.size() -1 ; i >= 0; i--){
				CMetadata e = (CMetadata)this.AnalyticTables.get(i);
				if (orig.contains(e)){
					orig.removeElement(e, false);
					orig.insertElementAt(e, 0, false);
				} else if (orig.getDeletedItems() == null || !orig.getDeletedItems().contains(e.getFQID())){
					orig.insertElementAt(e,0,false);
				}
			}
			this.AnalyticTables = orig;
			this.AnalyticTables.resetState(AL_PARTIALSET);
		}

		if (this.AnalyticTables != null){
			if (this.AnalyticTables.getAssociationType() == null){
				this.AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
				this.AnalyticTables.setIsPredAssoc(false);
				this.AnalyticTables.setParent(this);
				this.AnalyticTables.setProperties("010*00");
			}
		}


		return this.AnalyticTables;
	}

	/**
	 * Follows the same fetch-or-merge flow as getXPaths, with the XMLMapTables-AssociatedXMLMap
	 * type, a false pred flag and the 0*0100 properties string.
	 */
	public AssociationList getAssociatedXMLMaps() throws RemoteException, MdException {

		if (this.AssociatedXMLMaps == null){  
			this.AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this );
		}
		else if (this.AssociatedXMLMaps.isGoToServerForAssoc()){
			AssociationList orig = this.AssociatedXMLMaps;
			this.AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this );
			for (int i = this.AssociatedXMLMaps.size() -1 ; i >= 0; i--){
				CMetadata e = (CMetadata)this.AssociatedXMLMaps.get(i);
				if (orig.contains(e)){
					orig.removeElement(e, false);
					orig.insertElementAt(e, 0, false);
				} else if (orig.getDeletedItems() == null || !orig.getDeletedItems().contains(e.getFQID())){
					orig.insertElementAt(e,0,false);
				}
			}
			this.AssociatedXMLMaps = orig;
			this.AssociatedXMLMaps.resetState(AL_PARTIALSET);
		}

		if (this.AssociatedXMLMaps != null){
			if (this.AssociatedXMLMaps.getAssociationType() == null){
				this.AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
				this.AssociatedXMLMaps.setIsPredAssoc(false);
				this.AssociatedXMLMaps.setParent(this);
				this.AssociatedXMLMaps.setProperties("0*0100");
			}
		}


		return this.AssociatedXMLMaps;
	}

	// returns the first associated XML map, or null if there is none
	public SXLEMap getAssociatedXMLMap() throws RemoteException, MdException {

		// Repeats the fetch-or-merge steps of getAssociatedXMLMaps inline, so both methods leave
		// the field in the same state before index 0 is read.
		if (this.AssociatedXMLMaps == null){  
			this.AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this );
		}
		else if (this.AssociatedXMLMaps.isGoToServerForAssoc()){
			AssociationList orig = this.AssociatedXMLMaps;
			this.AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this );
			for (int i = this.AssociatedXMLMaps.size() -1 ; i >= 0; i--){
				CMetadata e = (CMetadata)this.AssociatedXMLMaps.get(i);
				if (orig.contains(e)){
					orig.removeElement(e, false);
					orig.insertElementAt(e, 0, false);
				} else if (orig.getDeletedItems() == null || !orig.getDeletedItems().contains(e.getFQID())){
					orig.insertElementAt(e,0,false);
				}
			}
			this.AssociatedXMLMaps = orig;
			this.AssociatedXMLMaps.resetState(AL_PARTIALSET);
		}

		if (this.AssociatedXMLMaps != null){
			if (this.AssociatedXMLMaps.getAssociationType() == null){
				this.AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
				this.AssociatedXMLMaps.setIsPredAssoc(false);
				this.AssociatedXMLMaps.setParent(this);
				this.AssociatedXMLMaps.setProperties("0*0100");
			}
		}

		// An empty list gives null. When several maps are held, only the one at index 0 is
		// returned, which after a merge is the first item from the server.
		if (this.AssociatedXMLMaps.size() == 0)
			return null;
		else
			return (SXLEMap)this.AssociatedXMLMaps.get(0);
	}	

	/**
	 * Follows the same fetch-or-merge flow as getXPaths, with the TargetTable-ModelResults type, a
	 * false pred flag and the 010*00 properties string.
	 */
	public AssociationList getModelResults() throws RemoteException, MdException {

		if (this.ModelResults == null){  
			this.ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults", false, "010*00", this );
		}
		else if (this.ModelResults.isGoToServerForAssoc()){
			AssociationList orig = this.ModelResults;
			this.ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults", false, "010*00", this );
			for (int i = this.ModelResults.size() -1 ; i >= 0; i--){
				CMetadata e = (CMetadata)this.ModelResults.get(i);
				if (orig.contains(e)){
					orig.removeElement(e, false);
					orig.insertElementAt(e, 0, false);
				} else if (orig.getDeletedItems() == null || !orig.getDeletedItems().contains(e.getFQID())){
					orig.insertElementAt(e,0,false);
				}
			}
			this.ModelResults = orig;
			this.ModelResults.resetState(AL_PARTIALSET);
		}

		if (this.ModelResults != null){
			if (this.ModelResults.getAssociationType() == null){
				this.ModelResults.setAssociationType("TargetTable-ModelResults");
				this.ModelResults.setIsPredAssoc(false);
				this.ModelResults.setParent(this);
				this.ModelResults.setProperties("010*00");
			}
		}


		return this.ModelResults;
	}

	public AssociationList getXPaths(boolean storeLocally) throws RemoteException, MdException {


		// true always fetches again through getAssociatedObjects and replaces the field, so the
		// list held before is no longer referenced here and its unsaved entries are not merged.
		// false never calls getAssociatedObjects.
		if (storeLocally){
			this.XPaths = getAssociatedObjects("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this );

		}
		else if (this.XPaths == null){
			// Only when nothing is held is an empty list built here, with the same type, flag,
			// properties and parent that a fetch would use.
			this.XPaths = new AssociationList("XPaths-AssociatedMapTable", "XPaths", true, "0*0100", this );

		}

		if (this.XPaths != null){
			if (this.XPaths.getAssociationType() == null){
				this.XPaths.setAssociationType("XPaths-AssociatedMapTable");
				this.XPaths.setIsPredAssoc(true);
				this.XPaths.setParent(this);
				this.XPaths.setProperties("0*0100");
			}
		}

		return this.XPaths;
	}

	/**
	 * Same choice as getXPaths(boolean): true fetches again and replaces the field, false creates
	 * an empty list only when none is held.
	 */
	public AssociationList getAnalyticTables(boolean storeLocally) throws RemoteException, MdException {


		if (storeLocally){
			this.AnalyticTables = getAssociatedObjects("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this );

		}
		else if (this.AnalyticTables == null){  
			this.AnalyticTables = new AssociationList("AnalyticTrainingTable-AnalyticTables", "AnalyticTables", false, "010*00", this );

		}

		if (this.AnalyticTables != null){
			if (this.AnalyticTables.getAssociationType() == null){
				this.AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
				this.AnalyticTables.setIsPredAssoc(false);
				this.AnalyticTables.setParent(this);
				this.AnalyticTables.setProperties("010*00");
			}
		}

		return this.AnalyticTables;
	}

	/**
	 * Same choice as getXPaths(boolean), for the XMLMapTables-AssociatedXMLMap association.
	 */
	public AssociationList getAssociatedXMLMaps(boolean storeLocally) throws RemoteException, MdException {


		if (storeLocally){
			this.AssociatedXMLMaps = getAssociatedObjects("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this );

		}
		else if (this.AssociatedXMLMaps == null){  
			this.AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this );

		}

		if (this.AssociatedXMLMaps != null){
			if (this.AssociatedXMLMaps.getAssociationType() == null){
				this.AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
				this.AssociatedXMLMaps.setIsPredAssoc(false);
				this.AssociatedXMLMaps.setParent(this);
				this.AssociatedXMLMaps.setProperties("0*0100");
			}
		}

		return this.AssociatedXMLMaps;
	}

	/**
	 * Same choice as getXPaths(boolean), for the TargetTable-ModelResults association.
	 */
	public AssociationList getModelResults(boolean storeLocally) throws RemoteException, MdException {


		if (storeLocally){
			this.ModelResults = getAssociatedObjects("TargetTable-ModelResults", "ModelResults", false, "010*00", this );

		}
		else if (this.ModelResults == null){  
			this.ModelResults = new AssociationList("TargetTable-ModelResults", "ModelResults", false, "010*00", this );

		}

		if (this.ModelResults != null){
			if (this.ModelResults.getAssociationType() == null){
				this.ModelResults.setAssociationType("TargetTable-ModelResults");
				this.ModelResults.setIsPredAssoc(false);
				this.ModelResults.setParent(this);
				this.ModelResults.setProperties("010*00");
			}
		}

		return this.ModelResults;
	}



	public void setXPaths(AssociationList l) throws RemoteException {

		// Stores the caller's list as it is, and null is accepted.
		this.XPaths = l;

		if (this.XPaths != null){
			if (this.XPaths.getAssociationType() == null){
				this.XPaths.setAssociationType("XPaths-AssociatedMapTable");
				this.XPaths.setIsPredAssoc(true);
				this.XPaths.setParent(this);
				this.XPaths.setProperties("0*0100");
				// updateOppositeSideAssn runs only for a list that had no type, inside the
				// stamping block; a list that already has a type is not asked to update the
				// opposite side.
				this.XPaths.updateOppositeSideAssn();
			}
			// Flags this object only when the list state is nonzero with bit 1 clear. State 2
			// flags it, while states 0, 1 and 3 leave the object state alone.
			if ((this.XPaths.getState() & 1)  <= 0) {  
				if (this.XPaths.getState() != 0){
					setState(1);
					this.addElementToChangeList(this);
				}
			}
		}

	}

	/**
	 * Unlike the one-argument form, the flag depends on the given state, not on the list's own
	 * state. Any value other than 1, including 0, calls setState(1) and adds this object to the
	 * change list.
	 */
	public void setXPaths(AssociationList l,int state) throws RemoteException {

		this.XPaths = l;

		if (this.XPaths != null){
			if (this.XPaths.getAssociationType() == null){
				this.XPaths.setAssociationType("XPaths-AssociatedMapTable");
				this.XPaths.setIsPredAssoc(true);
				this.XPaths.setParent(this);
				this.XPaths.setProperties("0*0100");
				this.XPaths.updateOppositeSideAssn();
			}
		}
		
		if (state != 1) {  
			setState(1);
			this.addElementToChangeList(this);
		}
		
		if (this.XPaths != null){
			// Set last, after stamping, so the list keeps the caller's state. A null list skips
			// this step, but the object may already have been flagged.
			this.XPaths.setState(state);
		}
		
	}

	/**
	 * Same as setXPaths(AssociationList), with the AnalyticTrainingTable-AnalyticTables type and a
	 * false pred flag.
	 */
	public void setAnalyticTables(AssociationList l) throws RemoteException {

		this.AnalyticTables = l;

		if (this.AnalyticTables != null){
			if (this.AnalyticTables.getAssociationType() == null){
				this.AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
				this.AnalyticTables.setIsPredAssoc(false);
				this.AnalyticTables.setParent(this);
				this.AnalyticTables.setProperties("010*00");
				this.AnalyticTables.updateOppositeSideAssn();
			}
			if ((this.AnalyticTables.getState() & 1)  <= 0) {  
				if (this.AnalyticTables.getState() != 0){
					setState(1);
					this.addElementToChangeList(this);
				}
			}
		}

	}

	/**
	 * Same as setXPaths(AssociationList,int): every state other than 1 flags the object, and the
	 * given state is then written onto the list.
	 */
	public void setAnalyticTables(AssociationList l,int state) throws RemoteException {

		this.AnalyticTables = l;

		if (this.AnalyticTables != null){
			if (this.AnalyticTables.getAssociationType() == null){
				this.AnalyticTables.setAssociationType("AnalyticTrainingTable-AnalyticTables");
				this.AnalyticTables.setIsPredAssoc(false);
				this.AnalyticTables.setParent(this);
				this.AnalyticTables.setProperties("010*00");
				this.AnalyticTables.updateOppositeSideAssn();
			}
		}
		
		if (state != 1) {  
			setState(1);
			this.addElementToChangeList(this);
		}
		
		if (this.AnalyticTables != null){
			this.AnalyticTables.setState(state);
		}
		
	}

	/**
	 * Same as setXPaths(AssociationList), with the XMLMapTables-AssociatedXMLMap type and a false
	 * pred flag.
	 */
	public void setAssociatedXMLMaps(AssociationList l) throws RemoteException {

		this.AssociatedXMLMaps = l;

		if (this.AssociatedXMLMaps != null){
			if (this.AssociatedXMLMaps.getAssociationType() == null){
				this.AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
				this.AssociatedXMLMaps.setIsPredAssoc(false);
				this.AssociatedXMLMaps.setParent(this);
				this.AssociatedXMLMaps.setProperties("0*0100");
				this.AssociatedXMLMaps.updateOppositeSideAssn();
			}
			if ((this.AssociatedXMLMaps.getState() & 1)  <= 0) {  
				if (this.AssociatedXMLMaps.getState() != 0){
					setState(1);
					this.addElementToChangeList(this);
				}
			}
		}

	}

	/**
	 * Same as setXPaths(AssociationList,int), for the XMLMapTables-AssociatedXMLMap association.
	 */
	public void setAssociatedXMLMaps(AssociationList l,int state) throws RemoteException {

		this.AssociatedXMLMaps = l;

		if (this.AssociatedXMLMaps != null){
			if (this.AssociatedXMLMaps.getAssociationType() == null){
				this.AssociatedXMLMaps.setAssociationType("XMLMapTables-AssociatedXMLMap");
				this.AssociatedXMLMaps.setIsPredAssoc(false);
				this.AssociatedXMLMaps.setParent(this);
				this.AssociatedXMLMaps.setProperties("0*0100");
				this.AssociatedXMLMaps.updateOppositeSideAssn();
			}
		}
		
		if (state != 1) {  
			setState(1);
			this.addElementToChangeList(this);
		}
		
		if (this.AssociatedXMLMaps != null){
			this.AssociatedXMLMaps.setState(state);
		}
		
	}

	public void setAssociatedXMLMap(SXLEMap obj) throws RemoteException {

		// A list created here is given its type, flag, properties and parent through the
		// constructor instead of the stamping block that the list setters use.
		if (AssociatedXMLMaps == null){
			AssociatedXMLMaps = new AssociationList("XMLMapTables-AssociatedXMLMap", "AssociatedXMLMap", false, "0*0100", this );
		}
		
		// With exactly one element, that element is removed before obj is written at index 0. With
		// two or more elements nothing is removed, so index 0 is simply overwritten.
		if (AssociatedXMLMaps.size() == 1){
			AssociatedXMLMaps.removeElementAt(0);
		}
		AssociatedXMLMaps.set(0, obj);
		// Unlike the list setters, this call runs on every invocation, not only when the list had
		// no type.
		this.AssociatedXMLMaps.updateOppositeSideAssn();
		// The object is always flagged and added to the change list, whatever the list state was.
		setState(1);
		this.addElementToChangeList(this);
	}	

	/**
	 * Same as setXPaths(AssociationList), with the TargetTable-ModelResults type and a false pred
	 * flag.
	 */
	public void setModelResults(AssociationList l) throws RemoteException {

		this.ModelResults = l;

		if (this.ModelResults != null){
			if (this.ModelResults.getAssociationType() == null){
				this.ModelResults.setAssociationType("TargetTable-ModelResults");
				this.ModelResults.setIsPredAssoc(false);
				this.ModelResults.setParent(this);
				this.ModelResults.setProperties("010*00");
				this.ModelResults.updateOppositeSideAssn();
			}
			if ((this.ModelResults.getState() & 1)  <= 0) {  
				if (this.ModelResults.getState() != 0){
					setState(1);
					this.addElementToChangeList(this);
				}
			}
		}

	}

	/**
	 * Same as setXPaths(AssociationList,int): every state other than 1 flags the object, and the
	 * given state is then written onto the list.
	 */
	public void setModelResults(AssociationList l,int state) throws RemoteException {

		this.ModelResults = l;

		if (this.ModelResults != null){
			if (this.ModelResults.getAssociationType() == null){
				this.ModelResults.setAssociationType("TargetTable-ModelResults");
				this.ModelResults.setIsPredAssoc(false);
				this.ModelResults.setParent(this);
				this.ModelResults.setProperties("010*00");
				this.ModelResults.updateOppositeSideAssn();
			}
		}
		
		if (state != 1) {  
			setState(1);
			this.addElementToChangeList(this);
		}
		
		if (this.ModelResults != null){
			this.ModelResults.setState(state);
		}
		
	}




}
