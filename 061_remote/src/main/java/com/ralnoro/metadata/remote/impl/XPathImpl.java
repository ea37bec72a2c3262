/*
 * Keeps the client-side copy of an XPath metadata object: eight scalar attributes, each paired
 * with an int state, plus two association lists for a map column and a map table, on top of the
 * attributes and associations inherited from SecondaryTypeImpl. Setters store a value and a state,
 * and a state with its low bit set marks the whole object changed through setState(1) and
 * addElementToChangeList. The map-based methods (getAttrs, setAttrs, getUpdatedAttrs,
 * getAttrsStates and the getAssocs family) move attributes and lists by name between this object
 * and callers. The two association lists load lazily through getAssociatedObjects, merge with
 * local edits when a list asks for a server round trip, and have their type, parent and properties
 * filled in while their association type is still null. resetStates turns nonzero states into 2
 * and clears the object state, and the value getters call populateAttributes before they return.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.RelationalTable;
import com.ralnoro.metadata.remote.XPath;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * XPathImpl holds the attributes of an XPath metadata object, such as
 * MajorVersion, and its associated map column and map table.
 */
public class XPathImpl extends SecondaryTypeImpl implements XPath {
	/**
	 * Each attribute below is stored with a paired int state. 0 is the starting value, 1 is what
	 * the one-argument setters write and what getUpdatedAttrs looks for, and resetStates rewrites
	 * any nonzero state as 2.
	 */
	protected String LocationPath = "";
	protected int LocationPathState = 0;
	/**
	 * Reported to callers by getLocationPathMaxLength. AxisName, NodeSetFunction and SyntaxMarker
	 * follow the same pattern with a limit of 20.
	 */
	protected final int LocationPathMaxLength = 64;
	protected int LocationPathType = 0;
	protected int LocationPathTypeState = 0;
	protected int MajorVersion = 0;
	protected int MajorVersionState = 0;
	protected int MinorVersion = 0;
	protected int MinorVersionState = 0;
	protected int ProcessTag = 0;
	protected int ProcessTagState = 0;
	protected String AxisName = "";
	protected int AxisNameState = 0;
	protected final int AxisNameMaxLength = 20;
	protected String NodeSetFunction = "";
	protected int NodeSetFunctionState = 0;
	protected final int NodeSetFunctionMaxLength = 20;
	protected String SyntaxMarker = "";
	protected int SyntaxMarkerState = 0;
	protected final int SyntaxMarkerMaxLength = 20;
	/**
	 * Both lists start null and are filled by the getters below, by setMdObjectAssociation or by
	 * the setters. While a list is null, getPopulatedAssocs leaves it out and resetStates skips
	 * it.
	 */
	protected AssociationList AssociatedMapColumns;
	protected AssociationList AssociatedMapTables;

	/**
	 * Creates an empty XPathImpl.
	 * 
	 * @throws RemoteException
	 *             remote or connection error communicating with server
	 */
	public XPathImpl() throws RemoteException {
		// Nothing else is set here, so strings start empty and ints and states start at 0 from
		// their declarations.
		super();
	}

	/*
	 * See com.ralnoro.metadata.remote.impl.MetadataImpl#initializeRequiredObjects
	 * method
	 */
	public void initializeRequiredObjects() throws RemoteException {
		// Adds no XPath-specific objects; all the work is done by the superclass.
		super.initializeRequiredObjects();
	}

	/*
	 * See com.ralnoro.metadata.remote.impl.MetadataImpl#initializePredObjects
	 * method
	 */
	public void initializePredObjects() throws RemoteException {
		// Delegates unchanged to the superclass, the same as initializeRequiredObjects.
		super.initializePredObjects();
	}

	/*
	 * See com.ralnoro.metadata.remote.impl.MetadataImpl#resetStates method
	 */
	public void resetStates() throws RemoteException {
		// The superclass states are reset before this class's own.
		super.resetStates();
		// Only attributes that have been touched move to 2, and a state of 0 stays 0. For example,
		// state 1 after setMajorVersion(5) becomes 2, while an untouched MinorVersion stays 0.
		if (LocationPathState != 0) {
			setLocationPathState(2);
		}
		if (LocationPathTypeState != 0) {
			setLocationPathTypeState(2);
		}
		if (MajorVersionState != 0) {
			setMajorVersionState(2);
		}
		if (MinorVersionState != 0) {
			setMinorVersionState(2);
		}
		if (ProcessTagState != 0) {
			setProcessTagState(2);
		}
		if (AxisNameState != 0) {
			setAxisNameState(2);
		}
		if (NodeSetFunctionState != 0) {
			setNodeSetFunctionState(2);
		}
		if (SyntaxMarkerState != 0) {
			setSyntaxMarkerState(2);
		}
		// Lists that were never loaded stay null and are skipped. Loaded lists are reset with
		// AL_SETFROMSERVER and true.
		if (AssociatedMapColumns != null) {
			AssociatedMapColumns.resetState(AL_SETFROMSERVER, true);
		}
		if (AssociatedMapTables != null) {
			AssociatedMapTables.resetState(AL_SETFROMSERVER, true);
		}
		// Runs last, so the object's own state ends at 0 whatever the calls above set.
		setState(0);
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#getAttrs method
	 */
	public Map getAttrs() throws RemoteException {
		// The map comes from the shared MapPool rather than being newly built, and every key is
		// always written, even when its value is an empty string. Fields are read directly,
		// without populateAttributes, so attributes that were never loaded show their defaults,
		// such as an empty string or the converted 0.
		Map map = null;
		map = MapPool.instance().getMap();
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		// UsageVersion is a double and goes through Double.toString, so 1 becomes "1.0". The int
		// attributes below go through Converter.toString instead.
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("LocationPath", LocationPath);
		map.put("LocationPathType", Converter.toString(LocationPathType));
		map.put("MajorVersion", Converter.toString(MajorVersion));
		map.put("MinorVersion", Converter.toString(MinorVersion));
		map.put("ProcessTag", Converter.toString(ProcessTag));
		map.put("AxisName", AxisName);
		map.put("NodeSetFunction", NodeSetFunction);
		map.put("SyntaxMarker", SyntaxMarker);
		return map;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#setAttrs method
	 */
	public void setAttrs(Map values) throws RemoteException {
		// Each key is looked up on its own. A missing key leaves that attribute and its state
		// untouched, and a present key is applied with both the value and the state it carries, so
		// whether the object joins the change list depends on each attribute's state. Keys not
		// named here are ignored, and a value that is not an MdObjectAttribute fails the cast with
		// ClassCastException.
		MdObjectAttribute attr = null;

		attr = (MdObjectAttribute) values.get("Name");
		if (attr != null) {
			this.setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("Desc");
		if (attr != null) {
			this.setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("Id");
		if (attr != null) {
			// Id is applied like the other attributes here, although getUpdatedAttrs never reports
			// it and getAttrsStates always reports its state as 2.
			this.setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("MetadataCreated");
		if (attr != null) {
			this.setMetadataCreated(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("MetadataUpdated");
		if (attr != null) {
			this.setMetadataUpdated(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("LockedBy");
		if (attr != null) {
			this
					.setLockedBy(attr.getAttributeValue(), attr
							.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("ChangeState");
		if (attr != null) {
			this.setChangeState(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("UsageVersion");
		if (attr != null) {
			this.setUsageVersion(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		// Where a value reaches one of the String overloads of the numeric setters below, a null
		// or empty string becomes 0 and a non-numeric string throws NumberFormatException. Because
		// of that exception, keys handled after the failing one are not applied.
		attr = (MdObjectAttribute) values.get("LocationPath");
		if (attr != null) {
			this.setLocationPath(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("LocationPathType");
		if (attr != null) {
			this.setLocationPathType(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("MajorVersion");
		if (attr != null) {
			this.setMajorVersion(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("MinorVersion");
		if (attr != null) {
			this.setMinorVersion(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("ProcessTag");
		if (attr != null) {
			this.setProcessTag(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("AxisName");
		if (attr != null) {
			this.setAxisName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("NodeSetFunction");
		if (attr != null) {
			this.setNodeSetFunction(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
		attr = (MdObjectAttribute) values.get("SyntaxMarker");
		if (attr != null) {
			this.setSyntaxMarker(attr.getAttributeValue(), attr
					.getAttributeState());
		}
		attr = null;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#getUpdatedAttrs method
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		// Includes only attributes whose state is exactly 1. State 3 also has its low bit set and
		// marks the object changed in the two-argument setters, yet it is left out here. Id,
		// MetadataCreated and MetadataUpdated are never included.
		Map map = null;
		map = MapPool.instance().getMap();
		if (m_strNameState == 1)
			map.put("Name", m_strName);
		if (m_strDescState == 1)
			map.put("Desc", m_strDesc);
		if (LockedByState == 1)
			map.put("LockedBy", LockedBy);
		if (ChangeStateState == 1)
			map.put("ChangeState", ChangeState);
		if (UsageVersionState == 1)
			map.put("UsageVersion", Double.toString(UsageVersion));
		if (LocationPathState == 1)
			map.put("LocationPath", LocationPath);
		if (LocationPathTypeState == 1)
			map.put("LocationPathType", Converter.toString(LocationPathType));
		if (MajorVersionState == 1)
			map.put("MajorVersion", Converter.toString(MajorVersion));
		if (MinorVersionState == 1)
			map.put("MinorVersion", Converter.toString(MinorVersion));
		if (ProcessTagState == 1)
			map.put("ProcessTag", Converter.toString(ProcessTag));
		if (AxisNameState == 1)
			map.put("AxisName", AxisName);
		if (NodeSetFunctionState == 1)
			map.put("NodeSetFunction", NodeSetFunction);
		if (SyntaxMarkerState == 1)
			map.put("SyntaxMarker", SyntaxMarker);
		return map;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#getAttrsStates method
	 */
	public Map getAttrsStates() throws RemoteException {
		// Reports each stored state boxed through Converter.toInteger. No populateAttributes call
		// is made, so an attribute that was never touched reports 0.
		Map map = null;
		map = MapPool.instance().getMap();
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Id is always reported as state 2, whatever the object holds for it.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter
				.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter
				.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("LocationPath", Converter.toInteger(LocationPathState));
		map.put("LocationPathType", Converter
				.toInteger(LocationPathTypeState));
		map.put("MajorVersion", Converter.toInteger(MajorVersionState));
		map.put("MinorVersion", Converter.toInteger(MinorVersionState));
		map.put("ProcessTag", Converter.toInteger(ProcessTagState));
		map.put("AxisName", Converter.toInteger(AxisNameState));
		map.put("NodeSetFunction", Converter
				.toInteger(NodeSetFunctionState));
		map.put("SyntaxMarker", Converter.toInteger(SyntaxMarkerState));
		return map;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#getAssocs method
	 */
	public Map getAssocs() throws RemoteException {
		// Every association is put in, including null ones. AssociatedMapColumn,
		// AssociatedMapTable, TSObjectNamespace, UsingPrototype and PrimaryPropertyGroup use
		// singular names, which are the same names setMdObjectAssociation and
		// getMdObjectAssociation match.
		Map map = null;
		map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AssociatedMapColumn", AssociatedMapColumns);
		map.put("AssociatedMapTable", AssociatedMapTables);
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
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#getPopulatedAssocs method
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		// Uses the same keys as getAssocs, but a list is added only when it is not null, so a
		// caller sees only the associations already loaded or set.
		Map map = null;
		map = MapPool.instance().getMap();
		if (Changes != null)
			map.put("Changes", Changes);
		if (CustomAssociations != null)
			map.put("CustomAssociations", CustomAssociations);
		if (Keywords != null)
			map.put("Keywords", Keywords);
		if (Notes != null)
			map.put("Notes", Notes);
		if (Prompts != null)
			map.put("Prompts", Prompts);
		if (ReferencedObjects != null)
			map.put("ReferencedObjects", ReferencedObjects);
		if (TargetTransformations != null)
			map.put("TargetTransformations", TargetTransformations);
		if (TSObjectNamespaces != null)
			map.put("TSObjectNamespace", TSObjectNamespaces);
		if (UsingPrototypes != null)
			map.put("UsingPrototype", UsingPrototypes);
		if (AccessControls != null)
			map.put("AccessControls", AccessControls);
		if (AssociatedMapColumns != null)
			map.put("AssociatedMapColumn", AssociatedMapColumns);
		if (AssociatedMapTables != null)
			map.put("AssociatedMapTable", AssociatedMapTables);
		if (Documents != null)
			map.put("Documents", Documents);
		if (Extensions != null)
			map.put("Extensions", Extensions);
		if (ExternalIdentities != null)
			map.put("ExternalIdentities", ExternalIdentities);
		if (Groups != null)
			map.put("Groups", Groups);
		if (Implementors != null)
			map.put("Implementors", Implementors);
		if (LocalizedAttributes != null)
			map.put("LocalizedAttributes", LocalizedAttributes);
		if (PrimaryPropertyGroups != null)
			map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if (Properties != null)
			map.put("Properties", Properties);
		if (PropertySets != null)
			map.put("PropertySets", PropertySets);
		if (ResponsibleParties != null)
			map.put("ResponsibleParties", ResponsibleParties);
		if (SourceTransformations != null)
			map.put("SourceTransformations", SourceTransformations);
		if (SpecSourceTransformations != null)
			map.put("SpecSourceTransformations", SpecSourceTransformations);
		if (SpecTargetTransformations != null)
			map.put("SpecTargetTransformations", SpecTargetTransformations);
		if (Timestamps != null)
			map.put("Timestamps", Timestamps);
		if (Trees != null)
			map.put("Trees", Trees);
		if (UsedByPrototypes != null)
			map.put("UsedByPrototypes", UsedByPrototypes);
		if (Variables != null)
			map.put("Variables", Variables);
		return map;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#setMdObjectAssociation method
	 */
	public void setMdObjectAssociation(AssociationList value)
			throws RemoteException {
		// The list's own association name picks the setter. The comparison is case-sensitive, and
		// each branch returns right after its setter, so at most one setter runs. Both value and
		// its association name must be non-null, because equals is called on the name.
		String assocName = null;
		assocName = value.getAssociationName();
		if (assocName.equals("Changes")) {
			setChanges(value);
			return;
		}
		if (assocName.equals("CustomAssociations")) {
			setCustomAssociations(value);
			return;
		}
		if (assocName.equals("Keywords")) {
			setKeywords(value);
			return;
		}
		if (assocName.equals("Notes")) {
			setNotes(value);
			return;
		}
		if (assocName.equals("Prompts")) {
			setPrompts(value);
			return;
		}
		if (assocName.equals("ReferencedObjects")) {
			setReferencedObjects(value);
			return;
		}
		if (assocName.equals("TargetTransformations")) {
			setTargetTransformations(value);
			return;
		}
		if (assocName.equals("TSObjectNamespace")) {
			setTSObjectNamespaces(value);
			return;
		}
		if (assocName.equals("UsingPrototype")) {
			setUsingPrototypes(value);
			return;
		}
		if (assocName.equals("AccessControls")) {
			setAccessControls(value);
			return;
		}
		// Routes to the one-argument list setter. That setter stamps the XPath association type
		// when it is missing and marks the object changed depending on the list's state.
		if (assocName.equals("AssociatedMapColumn")) {
			setAssociatedMapColumns(value);
			return;
		}
		if (assocName.equals("AssociatedMapTable")) {
			setAssociatedMapTables(value);
			return;
		}
		if (assocName.equals("Documents")) {
			setDocuments(value);
			return;
		}
		if (assocName.equals("Extensions")) {
			setExtensions(value);
			return;
		}
		if (assocName.equals("ExternalIdentities")) {
			setExternalIdentities(value);
			return;
		}
		if (assocName.equals("Groups")) {
			setGroups(value);
			return;
		}
		if (assocName.equals("Implementors")) {
			setImplementors(value);
			return;
		}
		if (assocName.equals("LocalizedAttributes")) {
			setLocalizedAttributes(value);
			return;
		}
		if (assocName.equals("PrimaryPropertyGroup")) {
			setPrimaryPropertyGroups(value);
			return;
		}
		if (assocName.equals("Properties")) {
			setProperties(value);
			return;
		}
		if (assocName.equals("PropertySets")) {
			setPropertySets(value);
			return;
		}
		if (assocName.equals("ResponsibleParties")) {
			setResponsibleParties(value);
			return;
		}
		if (assocName.equals("SourceTransformations")) {
			setSourceTransformations(value);
			return;
		}
		if (assocName.equals("SpecSourceTransformations")) {
			setSpecSourceTransformations(value);
			return;
		}
		if (assocName.equals("SpecTargetTransformations")) {
			setSpecTargetTransformations(value);
			return;
		}
		if (assocName.equals("Timestamps")) {
			setTimestamps(value);
			return;
		}
		if (assocName.equals("Trees")) {
			setTrees(value);
			return;
		}
		if (assocName.equals("UsedByPrototypes")) {
			setUsedByPrototypes(value);
			return;
		}
		if (assocName.equals("Variables")) {
			setVariables(value);
			return;
		}
		// No name matched, so a message is printed through the object store's utility and the
		// object is left unchanged. Note that getAssocsWA's plural keys, such as
		// AssociatedMapColumns, land here.
		getObjectStore().getFactory().getUtil().printOutputln(
				"ERROR:  No association Found for Name: " + assocName);
		return;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#getMdObjectAssociation method
	 */
	public AssociationList getMdObjectAssociation(String assocName)
			throws RemoteException, MdException {
		// Passes false to every getter, so no server fetch is forced. For the two map lists, this
		// means a null field is replaced by a new empty list instead of being loaded.
		if (assocName.equals("Changes")) {
			return getChanges(false);
		}
		if (assocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		if (assocName.equals("Keywords")) {
			return getKeywords(false);
		}
		if (assocName.equals("Notes")) {
			return getNotes(false);
		}
		if (assocName.equals("Prompts")) {
			return getPrompts(false);
		}
		if (assocName.equals("ReferencedObjects")) {
			return getReferencedObjects(false);
		}
		if (assocName.equals("TargetTransformations")) {
			return getTargetTransformations(false);
		}
		if (assocName.equals("TSObjectNamespace")) {
			return getTSObjectNamespaces(false);
		}
		if (assocName.equals("UsingPrototype")) {
			return getUsingPrototypes(false);
		}
		if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		// Only the singular name is matched. "AssociatedMapColumns" from getAssocsWA falls through
		// to the error path and returns null.
		if (assocName.equals("AssociatedMapColumn")) {
			return getAssociatedMapColumns(false);
		}
		if (assocName.equals("AssociatedMapTable")) {
			return getAssociatedMapTables(false);
		}
		if (assocName.equals("Documents")) {
			return getDocuments(false);
		}
		if (assocName.equals("Extensions")) {
			return getExtensions(false);
		}
		if (assocName.equals("ExternalIdentities")) {
			return getExternalIdentities(false);
		}
		if (assocName.equals("Groups")) {
			return getGroups(false);
		}
		if (assocName.equals("Implementors")) {
			return getImplementors(false);
		}
		if (assocName.equals("LocalizedAttributes")) {
			return getLocalizedAttributes(false);
		}
		if (assocName.equals("PrimaryPropertyGroup")) {
			return getPrimaryPropertyGroups(false);
		}
		if (assocName.equals("Properties")) {
			return getProperties(false);
		}
		if (assocName.equals("PropertySets")) {
			return getPropertySets(false);
		}
		if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		if (assocName.equals("SourceTransformations")) {
			return getSourceTransformations(false);
		}
		if (assocName.equals("SpecSourceTransformations")) {
			return getSpecSourceTransformations(false);
		}
		if (assocName.equals("SpecTargetTransformations")) {
			return getSpecTargetTransformations(false);
		}
		if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (assocName.equals("Trees")) {
			return getTrees(false);
		}
		if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (assocName.equals("Variables")) {
			return getVariables(false);
		}
		// Unknown names print an error and return null; no MdException is thrown.
		getObjectStore().getFactory().getUtil().printOutputln(
				"ERROR:  No association Found for Name: " + assocName);
		return null;
	}

	/*
	 * See com.ralnoro.metadata.remote.MdObject#getAssocsWA method
	 */
	public Map getAssocsWA() throws RemoteException {
		// Holds the same lists as getAssocs, null ones included, but keys five of them by their
		// plural field names, for example AssociatedMapColumns instead of AssociatedMapColumn.
		// Callers must use the key set that matches the method they called.
		Map map = null;
		map = MapPool.instance().getMap();
		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
		map.put("AssociatedMapColumns", AssociatedMapColumns);
		map.put("AssociatedMapTables", AssociatedMapTables);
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
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);
		return map;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getLocationPath method
	 */
	public String getLocationPath() throws RemoteException {
		// populateAttributes receives the attribute's current state before the field is read, so
		// anything it loads is in place by the return. Every attribute getter below follows this
		// order; the state and max-length getters skip it.
		populateAttributes(LocationPathState);
		return LocationPath;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getLocationPathState method
	 */
	public int getLocationPathState() throws RemoteException {
		return LocationPathState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getLocationPathMaxLength method
	 */
	public int getLocationPathMaxLength() throws RemoteException {
		return LocationPathMaxLength;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getLocationPathType method
	 */
	public int getLocationPathType() throws RemoteException {
		populateAttributes(LocationPathTypeState);
		return LocationPathType;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getLocationPathTypeState method
	 */
	public int getLocationPathTypeState() throws RemoteException {
		return LocationPathTypeState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getMajorVersion method
	 */
	public int getMajorVersion() throws RemoteException {
		populateAttributes(MajorVersionState);
		return MajorVersion;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getMajorVersionState method
	 */
	public int getMajorVersionState() throws RemoteException {
		return MajorVersionState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getMinorVersion method
	 */
	public int getMinorVersion() throws RemoteException {
		populateAttributes(MinorVersionState);
		return MinorVersion;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getMinorVersionState method
	 */
	public int getMinorVersionState() throws RemoteException {
		return MinorVersionState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getProcessTag method
	 */
	public int getProcessTag() throws RemoteException {
		populateAttributes(ProcessTagState);
		return ProcessTag;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getProcessTagState method
	 */
	public int getProcessTagState() throws RemoteException {
		return ProcessTagState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAxisName method
	 */
	public String getAxisName() throws RemoteException {
		populateAttributes(AxisNameState);
		return AxisName;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAxisNameState method
	 */
	public int getAxisNameState() throws RemoteException {
		return AxisNameState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAxisNameMaxLength method
	 */
	public int getAxisNameMaxLength() throws RemoteException {
		return AxisNameMaxLength;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getNodeSetFunction method
	 */
	public String getNodeSetFunction() throws RemoteException {
		populateAttributes(NodeSetFunctionState);
		return NodeSetFunction;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getNodeSetFunctionState method
	 */
	public int getNodeSetFunctionState() throws RemoteException {
		return NodeSetFunctionState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getNodeSetFunctionMaxLength method
	 */
	public int getNodeSetFunctionMaxLength() throws RemoteException {
		return NodeSetFunctionMaxLength;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getSyntaxMarker method
	 */
	public String getSyntaxMarker() throws RemoteException {
		populateAttributes(SyntaxMarkerState);
		return SyntaxMarker;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getSyntaxMarkerState method
	 */
	public int getSyntaxMarkerState() throws RemoteException {
		return SyntaxMarkerState;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getSyntaxMarkerMaxLength method
	 */
	public int getSyntaxMarkerMaxLength() throws RemoteException {
		return SyntaxMarkerMaxLength;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPath method
	 */
	public void setLocationPath(String value) throws RemoteException {
		// The one-argument setters always set the attribute state to 1, set the object state to 1
		// and add this object to the change list, whatever the value is.
		LocationPath = value;
		setLocationPathState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPath method
	 */
	public void setLocationPath(String value, int state) throws RemoteException {
		// The state is stored as given, and only a state with its low bit set, such as 1 or 3,
		// marks the object changed. With state 2, the value resetStates uses, the value is stored
		// and the object is not added to the change list.
		LocationPath = value;
		setLocationPathState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPathState method
	 */
	public void setLocationPathState(int state) throws RemoteException {
		LocationPathState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPathType method
	 */
	public void setLocationPathType(int value) throws RemoteException {
		// The int form stores the value as is; negative or zero values are accepted the same way.
		LocationPathType = value;
		setLocationPathTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPathType method
	 */
	public void setLocationPathType(int value, int state)
			throws RemoteException {
		LocationPathType = value;
		setLocationPathTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPathType method
	 */
	public void setLocationPathType(String value) throws RemoteException {
		// A null or empty string stores 0, and anything else goes through Integer.parseInt. So "7"
		// stores 7, while " 7" or "x" throws NumberFormatException before any state changes.
		if (value != null && value.length() > 0) {
			LocationPathType = Integer.parseInt(value);
		} else {
			LocationPathType = 0;
		}
		setLocationPathTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPathType method
	 */
	public void setLocationPathType(String value, int state)
			throws RemoteException {
		// The value is parsed before the state is written, so a failed parse leaves both
		// LocationPathType and its state as they were.
		if (value != null && value.length() > 0) {
			LocationPathType = Integer.parseInt(value);
		} else {
			LocationPathType = 0;
		}
		setLocationPathTypeState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setLocationPathTypeState method
	 */
	public void setLocationPathTypeState(int state) throws RemoteException {
		LocationPathTypeState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMajorVersion method
	 */
	public void setMajorVersion(int value) throws RemoteException {
		// Follows the same pattern as setLocationPath, with an int value.
		MajorVersion = value;
		setMajorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMajorVersion method
	 */
	public void setMajorVersion(int value, int state) throws RemoteException {
		MajorVersion = value;
		setMajorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMajorVersion method
	 */
	public void setMajorVersion(String value) throws RemoteException {
		if (value != null && value.length() > 0) {
			MajorVersion = Integer.parseInt(value);
		} else {
			MajorVersion = 0;
		}
		setMajorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMajorVersion method
	 */
	public void setMajorVersion(String value, int state)
			throws RemoteException {
		// For example, setMajorVersion("", 2) stores 0 with state 2 and leaves the change list
		// alone, while setMajorVersion("3", 1) stores 3 and marks the object changed.
		if (value != null && value.length() > 0) {
			MajorVersion = Integer.parseInt(value);
		} else {
			MajorVersion = 0;
		}
		setMajorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMajorVersionState method
	 */
	public void setMajorVersionState(int state) throws RemoteException {
		MajorVersionState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMinorVersion method
	 */
	public void setMinorVersion(int value) throws RemoteException {
		MinorVersion = value;
		setMinorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMinorVersion method
	 */
	public void setMinorVersion(int value, int state) throws RemoteException {
		MinorVersion = value;
		setMinorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMinorVersion method
	 */
	public void setMinorVersion(String value) throws RemoteException {
		if (value != null && value.length() > 0) {
			MinorVersion = Integer.parseInt(value);
		} else {
			MinorVersion = 0;
		}
		setMinorVersionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMinorVersion method
	 */
	public void setMinorVersion(String value, int state)
			throws RemoteException {
		// As with MajorVersion, parsing happens before the state is written, so a bad string
		// leaves both MinorVersion and its state unchanged.
		if (value != null && value.length() > 0) {
			MinorVersion = Integer.parseInt(value);
		} else {
			MinorVersion = 0;
		}
		setMinorVersionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setMinorVersionState method
	 */
	public void setMinorVersionState(int state) throws RemoteException {
		MinorVersionState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setProcessTag method
	 */
	public void setProcessTag(int value) throws RemoteException {
		ProcessTag = value;
		setProcessTagState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setProcessTag method
	 */
	public void setProcessTag(int value, int state) throws RemoteException {
		ProcessTag = value;
		setProcessTagState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setProcessTag method
	 */
	public void setProcessTag(String value) throws RemoteException {
		if (value != null && value.length() > 0) {
			ProcessTag = Integer.parseInt(value);
		} else {
			ProcessTag = 0;
		}
		setProcessTagState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setProcessTag method
	 */
	public void setProcessTag(String value, int state) throws RemoteException {
		// With state 0, the parsed value is stored, the state is set back to 0 and the object is
		// not marked changed, since 0 & 1 is 0.
		if (value != null && value.length() > 0) {
			ProcessTag = Integer.parseInt(value);
		} else {
			ProcessTag = 0;
		}
		setProcessTagState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setProcessTagState method
	 */
	public void setProcessTagState(int state) throws RemoteException {
		ProcessTagState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAxisName method
	 */
	public void setAxisName(String value) throws RemoteException {
		AxisName = value;
		// The state is set before the object is marked, so getUpdatedAttrs already reports
		// AxisName once this returns.
		setAxisNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAxisName method
	 */
	public void setAxisName(String value, int state) throws RemoteException {
		// A null value is stored as is, and getAttrs and getUpdatedAttrs then put null under
		// AxisName.
		AxisName = value;
		setAxisNameState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAxisNameState method
	 */
	public void setAxisNameState(int state) throws RemoteException {
		AxisNameState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setNodeSetFunction method
	 */
	public void setNodeSetFunction(String value) throws RemoteException {
		NodeSetFunction = value;
		setNodeSetFunctionState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setNodeSetFunction method
	 */
	public void setNodeSetFunction(String value, int state)
			throws RemoteException {
		// Same bit test as the other two-argument setters: an even state stores the value without
		// marking the object.
		NodeSetFunction = value;
		setNodeSetFunctionState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setNodeSetFunctionState method
	 */
	public void setNodeSetFunctionState(int state) throws RemoteException {
		NodeSetFunctionState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setSyntaxMarker method
	 */
	public void setSyntaxMarker(String value) throws RemoteException {
		SyntaxMarker = value;
		setSyntaxMarkerState(1);
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setSyntaxMarker method
	 */
	public void setSyntaxMarker(String value, int state)
			throws RemoteException {
		// For example, setSyntaxMarker("m", 3) marks the object changed, but getUpdatedAttrs skips
		// SyntaxMarker because its state is not exactly 1.
		SyntaxMarker = value;
		setSyntaxMarkerState(state);
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setSyntaxMarkerState method
	 */
	public void setSyntaxMarkerState(int state) throws RemoteException {
		SyntaxMarkerState = state;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAssociatedMapColumns method
	 */
	public AssociationList getAssociatedMapColumns() throws RemoteException,
			MdException {
		// First access loads the list through getAssociatedObjects. Later calls reuse the list
		// unless it reports isGoToServerForAssoc, in which case a fresh copy is fetched and merged
		// into the existing one.
		if (AssociatedMapColumns == null) {
			AssociatedMapColumns = getAssociatedObjects(
					"XPaths-AssociatedMapColumn", "AssociatedMapColumn", false,
					"0*0100", this);
		} else if (AssociatedMapColumns.isGoToServerForAssoc()) {
			// The existing list is kept as the merge target, so local additions, order and its
			// deleted-items record survive the refresh.
			AssociationList tempList = AssociatedMapColumns;
			AssociatedMapColumns = getAssociatedObjects(
					"XPaths-AssociatedMapColumn", "AssociatedMapColumn", false,
					"0*0100", this);

			// Walks the fetched list from its end, so inserting each item at index 0 leaves the
			// server items at the front in server order. For example, with local [B, X] and server
			// [A, B], B is moved to the front giving [B, X], then A is inserted giving [A, B, X].
			for (int i = AssociatedMapColumns.size() - 1; i >= 0; i--) {
				CMetadata metadata = (CMetadata) AssociatedMapColumns.get(i);

				// Items already held locally are moved to the front. Items absent locally are
				// added unless their FQID is among the deleted items, so a local deletion of A
				// would leave [B, X]. Each edit passes false.
				if (tempList.contains(metadata)) {
					tempList.removeElement(metadata, false);
					tempList.insertElementAt(metadata, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(
								metadata.getFQID())) {
					tempList.insertElementAt(metadata, 0, false);
				}
			}
			// The merged local list replaces the fetched one and is reset with AL_PARTIALSET.
			AssociatedMapColumns = tempList;
			AssociatedMapColumns
					.resetState(AL_PARTIALSET);
		}

		// A list with no association type yet is stamped with the XPath map-column type, a false
		// predecessor flag, this object as parent and the properties string. A list that already
		// has a type is left as it is.
		if (AssociatedMapColumns != null
				&& AssociatedMapColumns.getAssociationType() == null) {
			AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
			AssociatedMapColumns.setIsPredAssoc(false);
			AssociatedMapColumns.setParent(this);

			AssociatedMapColumns.setProperties("0*0100");
		}

		return AssociatedMapColumns;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAssociatedMapColumn method
	 */
	public Column getAssociatedMapColumn() throws RemoteException, MdException {
		// Loads or refreshes the list exactly as getAssociatedMapColumns does, then returns only
		// its first element.
		if (AssociatedMapColumns == null) {
			AssociatedMapColumns = getAssociatedObjects(
					"XPaths-AssociatedMapColumn", "AssociatedMapColumn", false,
					"0*0100", this);
		} else if (AssociatedMapColumns.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedMapColumns;
			AssociatedMapColumns = getAssociatedObjects(
					"XPaths-AssociatedMapColumn", "AssociatedMapColumn", false,
					"0*0100", this);

			for (int i = AssociatedMapColumns.size() - 1; i >= 0; i--) {
				CMetadata metadata = (CMetadata) AssociatedMapColumns.get(i);

				if (tempList.contains(metadata)) {
					tempList.removeElement(metadata, false);
					tempList.insertElementAt(metadata, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(
								metadata.getFQID())) {
					tempList.insertElementAt(metadata, 0, false);
				}
			}
			AssociatedMapColumns = tempList;
			AssociatedMapColumns
					.resetState(AL_PARTIALSET);
		}

		if (AssociatedMapColumns != null
				&& AssociatedMapColumns.getAssociationType() == null) {
			AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
			AssociatedMapColumns.setIsPredAssoc(false);
			AssociatedMapColumns.setParent(this);
			AssociatedMapColumns.setProperties("0*0100");
		}
		// An empty list yields null. Otherwise index 0 is cast to Column, and any further entries
		// are ignored here.
		if (AssociatedMapColumns.size() == 0)
			return null;
		else
			return (Column) AssociatedMapColumns.get(0);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAssociatedMapTables method
	 */
	public AssociationList getAssociatedMapTables() throws RemoteException,
			MdException {
		// Uses the same lazy load and FQID-aware merge as the map-column getter, under the
		// map-table association type and role.
		if (AssociatedMapTables == null) {
			AssociatedMapTables = getAssociatedObjects(
					"XPaths-AssociatedMapTable", "AssociatedMapTable", false,
					"0*0100", this);
		} else if (AssociatedMapTables.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedMapTables;
			AssociatedMapTables = getAssociatedObjects(
					"XPaths-AssociatedMapTable", "AssociatedMapTable", false,
					"0*0100", this);

			// For example, with local [T2] and server [T1, T2], the merge gives [T1, T2]. If T1's
			// FQID is among the deleted items, the result stays [T2].
			for (int i = AssociatedMapTables.size() - 1; i >= 0; i--) {
				CMetadata metadata = (CMetadata) AssociatedMapTables.get(i);

				if (tempList.contains(metadata)) {
					tempList.removeElement(metadata, false);
					tempList.insertElementAt(metadata, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(
								metadata.getFQID())) {
					tempList.insertElementAt(metadata, 0, false);
				}
			}
			AssociatedMapTables = tempList;
			AssociatedMapTables
					.resetState(AL_PARTIALSET);
		}

		// A list that arrives without a type gets the map-table type, a false predecessor flag,
		// this object as parent and the properties string.
		if (AssociatedMapTables != null
				&& AssociatedMapTables.getAssociationType() == null) {
			AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
			AssociatedMapTables.setIsPredAssoc(false);
			AssociatedMapTables.setParent(this);

			AssociatedMapTables.setProperties("0*0100");
		}

		return AssociatedMapTables;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAssociatedMapTable method
	 */
	public RelationalTable getAssociatedMapTable() throws RemoteException,
			MdException {
		// Repeats the load and merge above, then picks one table.
		if (AssociatedMapTables == null) {
			AssociatedMapTables = getAssociatedObjects(
					"XPaths-AssociatedMapTable", "AssociatedMapTable", false,
					"0*0100", this);
		} else if (AssociatedMapTables.isGoToServerForAssoc()) {
			AssociationList tempList = AssociatedMapTables;
			AssociatedMapTables = getAssociatedObjects(
					"XPaths-AssociatedMapTable", "AssociatedMapTable", false,
					"0*0100", this);

			for (int i = AssociatedMapTables.size() - 1; i >= 0; i--) {
				CMetadata metadata = (CMetadata) AssociatedMapTables.get(i);

				if (tempList.contains(metadata)) {
					tempList.removeElement(metadata, false);
					tempList.insertElementAt(metadata, 0, false);
				} else if (tempList.getDeletedItems() == null
						|| !tempList.getDeletedItems().contains(
								metadata.getFQID())) {
					tempList.insertElementAt(metadata, 0, false);
				}
			}
			AssociatedMapTables = tempList;
			AssociatedMapTables
					.resetState(AL_PARTIALSET);
		}

		if (AssociatedMapTables != null
				&& AssociatedMapTables.getAssociationType() == null) {
			AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
			AssociatedMapTables.setIsPredAssoc(false);
			AssociatedMapTables.setParent(this);
			AssociatedMapTables.setProperties("0*0100");
		}
		// An empty list gives null. Otherwise the first element is cast to RelationalTable.
		if (AssociatedMapTables.size() == 0)
			return null;
		else
			return (RelationalTable) AssociatedMapTables.get(0);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAssociatedMapColumns method
	 */
	public AssociationList getAssociatedMapColumns(boolean fromServer)
			throws RemoteException, MdException {
		// With true, the list is always refetched and the field replaced outright with no merge,
		// so the previous list and its local edits are no longer referenced from this object. With
		// false, the server is never called, and an empty list is created only when the field is
		// null.
		if (fromServer) {
			AssociatedMapColumns = getAssociatedObjects(
					"XPaths-AssociatedMapColumn", "AssociatedMapColumn", false,
					"0*0100", this);
		} else if (AssociatedMapColumns == null) {
			AssociatedMapColumns = new AssociationList(
					"XPaths-AssociatedMapColumn", "AssociatedMapColumn", false,
					"0*0100", this);
		}
		if (AssociatedMapColumns != null
				&& AssociatedMapColumns.getAssociationType() == null) {
			AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
			AssociatedMapColumns.setIsPredAssoc(false);
			AssociatedMapColumns.setParent(this);
			AssociatedMapColumns.setProperties("0*0100");
		}
		return AssociatedMapColumns;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#getAssociatedMapTables method
	 */
	public AssociationList getAssociatedMapTables(boolean fromServer)
			throws RemoteException, MdException {
		// Same choice as for map columns: true replaces the field with a server copy, and false
		// creates an empty local list only when none exists.
		if (fromServer) {
			AssociatedMapTables = getAssociatedObjects(
					"XPaths-AssociatedMapTable", "AssociatedMapTable", false,
					"0*0100", this);
		} else if (AssociatedMapTables == null) {
			AssociatedMapTables = new AssociationList(
					"XPaths-AssociatedMapTable", "AssociatedMapTable", false,
					"0*0100", this);
		}
		if (AssociatedMapTables != null
				&& AssociatedMapTables.getAssociationType() == null) {
			AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
			AssociatedMapTables.setIsPredAssoc(false);
			AssociatedMapTables.setParent(this);
			AssociatedMapTables.setProperties("0*0100");
		}
		return AssociatedMapTables;
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAssociatedMapColumns method
	 */
	public void setAssociatedMapColumns(AssociationList value)
			throws RemoteException {
		// Stores the given list, which may be null. When the list has no type yet, it is stamped
		// with this association and updateOppositeSideAssn is called. A list that already has a
		// type skips that call.
		AssociatedMapColumns = value;
		if (AssociatedMapColumns != null) {
			if (AssociatedMapColumns.getAssociationType() == null) {
				AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
				AssociatedMapColumns.setIsPredAssoc(false);
				AssociatedMapColumns.setParent(this);
				AssociatedMapColumns.setProperties("0*0100");
				AssociatedMapColumns.updateOppositeSideAssn();
			}
			// The object is marked changed only when the list state is nonzero with its low bit
			// clear. State 2 marks it, while 0, 1 or 3 do not.
			if ((AssociatedMapColumns.getState() & 1) <= 0
					&& (AssociatedMapColumns.getState()) != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAssociatedMapColumns method
	 */
	public void setAssociatedMapColumns(AssociationList value, int state)
			throws RemoteException {
		AssociatedMapColumns = value;
		if (AssociatedMapColumns != null
				&& AssociatedMapColumns.getAssociationType() == null) {
			AssociatedMapColumns.setAssociationType("XPaths-AssociatedMapColumn");
			AssociatedMapColumns.setIsPredAssoc(false);
			AssociatedMapColumns.setParent(this);
			AssociatedMapColumns.setProperties("0*0100");
			AssociatedMapColumns.updateOppositeSideAssn();
		}
		// This overload tests the passed state instead: anything other than 1, such as 0 or 2,
		// marks the object changed, and 1 does not. The list's own state is then overwritten with
		// the passed value, unless the list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedMapColumns != null)
			AssociatedMapColumns.setState(state);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAssociatedMapColumn method
	 */
	public void setAssociatedMapColumn(Column value) throws RemoteException {
		// Creates an empty list on first use without any server call. When the list holds exactly
		// one entry, that entry is removed before set(0, value). With two or more entries, set(0,
		// value) acts on the existing first entry. The object is always marked changed afterwards.
		if (AssociatedMapColumns == null) {
			AssociatedMapColumns = new AssociationList(
					"XPaths-AssociatedMapColumn", "AssociatedMapColumn", false,
					"0*0100", this);
		}
		if (AssociatedMapColumns.size() == 1)
			AssociatedMapColumns.removeElementAt(0);
		AssociatedMapColumns.set(0, value);
		AssociatedMapColumns.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAssociatedMapTables method
	 */
	public void setAssociatedMapTables(AssociationList value)
			throws RemoteException {
		// Behaves the same as setAssociatedMapColumns. updateOppositeSideAssn runs only when the
		// incoming list had no association type.
		AssociatedMapTables = value;
		if (AssociatedMapTables != null) {
			if (AssociatedMapTables.getAssociationType() == null) {
				AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
				AssociatedMapTables.setIsPredAssoc(false);
				AssociatedMapTables.setParent(this);
				AssociatedMapTables.setProperties("0*0100");
				AssociatedMapTables.updateOppositeSideAssn();
			}
			// State 2 on the list marks this object changed, while 0, 1 and 3 leave its state
			// untouched.
			if ((AssociatedMapTables.getState() & 1) <= 0
					&& (AssociatedMapTables.getState()) != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAssociatedMapTables method
	 */
	public void setAssociatedMapTables(AssociationList value, int state)
			throws RemoteException {
		// updateOppositeSideAssn runs before the list state is overwritten, and only when the type
		// was missing.
		AssociatedMapTables = value;
		if (AssociatedMapTables != null
				&& AssociatedMapTables.getAssociationType() == null) {
			AssociatedMapTables.setAssociationType("XPaths-AssociatedMapTable");
			AssociatedMapTables.setIsPredAssoc(false);
			AssociatedMapTables.setParent(this);
			AssociatedMapTables.setProperties("0*0100");
			AssociatedMapTables.updateOppositeSideAssn();
		}
		// Passing 1 leaves the object unmarked, while any other value, including 0, adds it to the
		// change list.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		if (AssociatedMapTables != null)
			AssociatedMapTables.setState(state);
	}

	/*
	 * See com.ralnoro.metadata.remote.XPath#setAssociatedMapTable method
	 */
	public void setAssociatedMapTable(RelationalTable value)
			throws RemoteException {
		// A new list is made locally when none exists; no server call is made here.
		if (AssociatedMapTables == null) {
			AssociatedMapTables = new AssociationList("XPaths-AssociatedMapTable",
					"AssociatedMapTable", false, "0*0100", this);
		}
		// Removes a lone existing entry so the new table takes index 0. The object is marked
		// changed after updateOppositeSideAssn.
		if (AssociatedMapTables.size() == 1)
			AssociatedMapTables.removeElementAt(0);
		AssociatedMapTables.set(0, value);
		AssociatedMapTables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
