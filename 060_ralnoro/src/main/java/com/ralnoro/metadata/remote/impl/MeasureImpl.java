/*
 * Holds a measure's metadata on the client side: four scalar attributes (IsStoredStatistic,
 * Statistic, UniqueName, Units), each paired with an int state, plus three association lists
 * (Cubes, OwningDimensions, DefaultForDimensions). These sit on top of what LogicalColumnImpl
 * already provides. Setters store a value and its state, and when the state's low bit is set they
 * raise the object state with setState(1) and queue the object through addElementToChangeList.
 * getAttrs, setAttrs and getAttrsStates exchange attributes as maps keyed by the same names, while
 * getAssocs, getMdObjectAssociation and setMdObjectAssociation route association lists by name.
 * The no-argument association getters load lists lazily through getAssociatedObjects and merge a
 * server refresh into the local list, and resetStates clears the object-level change flag
 * afterwards.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.Dimension;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;
import com.ralnoro.metadata.remote.Measure;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The column attributes used below (SASFormat, SASInformat, ColumnLength, ColumnType, ColumnName)
 * come from LogicalColumnImpl, as do the inherited association lists and the change-tracking
 * calls.
 */
public class MeasureImpl extends LogicalColumnImpl implements Measure {

	/**
	 * Kept as an int; the String setters parse it and getAttrs turns it back into text with
	 * Converter.toString. It defaults to 0, which is also what a null or empty string sets it to.
	 */
	protected int IsStoredStatistic = 0;
	/**
	 * Each State field holds the state last given to its setter. resetStates leaves a state of 0
	 * as it is and turns any other value into 2.
	 */
	protected int IsStoredStatisticState = 0;
	
	protected String Statistic = "";
	protected int StatisticState = 0;
	/**
	 * These fixed limits reach callers only through the MaxLength getters; the setters in this
	 * class store their strings as given.
	 */
	protected final int StatisticMaxLength = 200;
	
	protected String UniqueName = "";
	protected int UniqueNameState = 0;
	protected final int UniqueNameMaxLength = 256;
	
	protected String Units = "";
	protected int UnitsState = 0;
	protected final int UnitsMaxLength = 32;
	
	/**
	 * Each association list stays null until a getter, a setter or setMdObjectAssociation fills
	 * it. Every getter that creates or loads a list tags it with its association type, predecessor
	 * flag, parent and property string.
	 */
	protected AssociationList Cubes;
	protected AssociationList OwningDimensions;
	protected AssociationList DefaultForDimensions;
	
public MeasureImpl() throws RemoteException {
	super();
}
/**
 * The super call comes first so the base class entries are in place before OwningDimensions is
 * added.
 */
public void initializeRequiredObjects() throws RemoteException {
	super.initializeRequiredObjects();
	requiredObjects.add("OwningDimensions");
}
/**
 * Cubes and OwningDimensions are added here, matching the true isPredAssoc flag their lists
 * receive in the getters. DefaultForDimensions is left out, and its lists get false instead.
 */
public void initializePredObjects() throws RemoteException {
	super.initializePredObjects();
	predObjects.add("Cubes");
	predObjects.add("OwningDimensions");
}
/**
 * Attribute states are not zeroed here; only the object's own state ends at 0.
 */
public void resetStates() throws RemoteException {
	super.resetStates();
	// Only nonzero states move to 2, so an attribute that was never set keeps 0. For example, a
	// StatisticState of 1 becomes 2, while a UnitsState of 0 stays 0.
	if (IsStoredStatisticState != 0)
		setIsStoredStatisticState(2);
	if (StatisticState != 0)
		setStatisticState(2);
	if (UniqueNameState != 0)
		setUniqueNameState(2);
	if (UnitsState != 0)
		setUnitsState(2);
	// reset the state of the associations
	if (Cubes != null) Cubes.resetState(1, true);
	if (OwningDimensions != null) OwningDimensions.resetState(1, true);
	if (DefaultForDimensions != null) DefaultForDimensions.resetState(1, true);
	// Clears the object-level flag that every setter raises with setState(1).
	setState(0);
}


/**
 * Fills a map taken from MapPool. The three int attributes are converted to text, and the keys are
 * the same names setAttrs looks up, so one method's output lines up with the other's input.
 */
public Map getAttrs() throws RemoteException {
	// The return value of instance() is not used; getMap is reached statically.
	MapPool.instance();
	Map attribute_map = MapPool.getMap();
	attribute_map.put("Name", m_strName);
	attribute_map.put("Desc", m_strDesc);
	attribute_map.put("Id", m_strFQID);
	attribute_map.put("MetadataCreated", m_strMetadataCreated);
	attribute_map.put("MetadataUpdated", m_strMetadataUpdated);
	attribute_map.put("IsStoredStatistic", Converter.toString(IsStoredStatistic));
	attribute_map.put("Statistic", Statistic);
	attribute_map.put("UniqueName", UniqueName);
	attribute_map.put("Units", Units);
	attribute_map.put("SASFormat", SASFormat);
	attribute_map.put("SASInformat", SASInformat);
	attribute_map.put("ColumnLength", Converter.toString(ColumnLength));
	attribute_map.put("ColumnType", Converter.toString(ColumnType));
	attribute_map.put("ColumnName", ColumnName);
	attribute_map.put("LockedBy", LockedBy);
	attribute_map.put("ChangeState", ChangeState);
	return attribute_map;
}

/**
 * Every key is optional, so a missing entry leaves that attribute untouched. A present
 * MdObjectAttribute is applied with its own state. For the attributes declared in this class, the
 * object is marked changed only when that state has its low bit set.
 */
public void setAttrs(Map attrMap) throws RemoteException {
	MdObjectAttribute name = (MdObjectAttribute) attrMap.get("Name");
	if (name != null) setName(name.getAttributeValue(), name.getAttributeState());
	name = null;
	MdObjectAttribute desc = (MdObjectAttribute) attrMap.get("Desc");
	if (desc != null) setDesc(desc.getAttributeValue(), desc.getAttributeState());
	desc = null;
	MdObjectAttribute id = (MdObjectAttribute) attrMap.get("Id");
	if (id != null) setId(id.getAttributeValue(), id.getAttributeState());
	id = null;
	MdObjectAttribute created = (MdObjectAttribute) attrMap.get("MetadataCreated");
	if (created != null) setMetadataCreated(created.getAttributeValue(), created.getAttributeState());
	created = null;
	MdObjectAttribute updated = (MdObjectAttribute) attrMap.get("MetadataUpdated");
	if (updated != null) setMetadataUpdated(updated.getAttributeValue(), updated.getAttributeState());
	updated = null;
	// Values arrive as strings, so this goes through the parsing setter. Non-numeric text makes
	// Integer.parseInt throw NumberFormatException; attributes earlier in this method are already
	// applied, and those after it are not.
	MdObjectAttribute IsStoredStatisticAttr = (MdObjectAttribute) attrMap.get("IsStoredStatistic");
	if (IsStoredStatisticAttr != null) setIsStoredStatistic(IsStoredStatisticAttr.getAttributeValue(), IsStoredStatisticAttr.getAttributeState());
	IsStoredStatisticAttr = null;
	MdObjectAttribute StatisticAttr = (MdObjectAttribute) attrMap.get("Statistic");
	if (StatisticAttr != null) setStatistic(StatisticAttr.getAttributeValue(), StatisticAttr.getAttributeState());
	StatisticAttr = null;
	MdObjectAttribute UniqueNameAttr = (MdObjectAttribute) attrMap.get("UniqueName");
	if (UniqueNameAttr != null) setUniqueName(UniqueNameAttr.getAttributeValue(), UniqueNameAttr.getAttributeState());
	UniqueNameAttr = null;
	MdObjectAttribute UnitsAttr = (MdObjectAttribute) attrMap.get("Units");
	if (UnitsAttr != null) setUnits(UnitsAttr.getAttributeValue(), UnitsAttr.getAttributeState());
	UnitsAttr = null;
	MdObjectAttribute SASFormatAttr = (MdObjectAttribute) attrMap.get("SASFormat");
	if (SASFormatAttr != null) setSASFormat(SASFormatAttr.getAttributeValue(), SASFormatAttr.getAttributeState());
	SASFormatAttr = null;
	MdObjectAttribute SASInformatAttr = (MdObjectAttribute) attrMap.get("SASInformat");
	if (SASInformatAttr != null) setSASInformat(SASInformatAttr.getAttributeValue(), SASInformatAttr.getAttributeState());
	SASInformatAttr = null;
	MdObjectAttribute ColumnLengthAttr = (MdObjectAttribute) attrMap.get("ColumnLength");
	if (ColumnLengthAttr != null) setColumnLength(ColumnLengthAttr.getAttributeValue(), ColumnLengthAttr.getAttributeState());
	ColumnLengthAttr = null;
	MdObjectAttribute ColumnTypeAttr = (MdObjectAttribute) attrMap.get("ColumnType");
	if (ColumnTypeAttr != null) setColumnType(ColumnTypeAttr.getAttributeValue(), ColumnTypeAttr.getAttributeState());
	ColumnTypeAttr = null;
	MdObjectAttribute ColumnNameAttr = (MdObjectAttribute) attrMap.get("ColumnName");
	if (ColumnNameAttr != null) setColumnName(ColumnNameAttr.getAttributeValue(), ColumnNameAttr.getAttributeState());
	ColumnNameAttr = null;
	MdObjectAttribute LockedByAttr = (MdObjectAttribute) attrMap.get("LockedBy");
	if (LockedByAttr != null) setLockedBy(LockedByAttr.getAttributeValue(), LockedByAttr.getAttributeState());
	LockedByAttr = null;
	MdObjectAttribute ChangeStateAttr = (MdObjectAttribute) attrMap.get("ChangeState");
	if (ChangeStateAttr != null) setChangeState(ChangeStateAttr.getAttributeValue(), ChangeStateAttr.getAttributeState());
	ChangeStateAttr = null;
}

/**
 * Mirrors getAttrs key for key but carries each attribute's state as an Integer. Id is always
 * reported as 2 rather than read from a field.
 */
public Map getAttrsStates() throws RemoteException {
	MapPool.instance();
	Map attribute_map = MapPool.getMap();
	attribute_map.put("Name", Converter.toInteger(m_strNameState));
	attribute_map.put("Desc", Converter.toInteger(m_strDescState));
	attribute_map.put("Id", Converter.toInteger(2));
	attribute_map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
	attribute_map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
	attribute_map.put("IsStoredStatistic", Converter.toInteger(IsStoredStatisticState));
	attribute_map.put("Statistic", Converter.toInteger(StatisticState));
	attribute_map.put("UniqueName", Converter.toInteger(UniqueNameState));
	attribute_map.put("Units", Converter.toInteger(UnitsState));
	attribute_map.put("SASFormat", Converter.toInteger(SASFormatState));
	attribute_map.put("SASInformat", Converter.toInteger(SASInformatState));
	attribute_map.put("ColumnLength", Converter.toInteger(ColumnLengthState));
	attribute_map.put("ColumnType", Converter.toInteger(ColumnTypeState));
	attribute_map.put("ColumnName", Converter.toInteger(ColumnNameState));
	attribute_map.put("LockedBy", Converter.toInteger(LockedByState));
	attribute_map.put("ChangeState", Converter.toInteger(ChangeStateState));
	return attribute_map;
}

/**
 * Values are the raw fields, so an association that was never loaded appears as null. Four keys
 * are singular (OwningDimension, UsingPrototype, DefaultForDimension, PrimaryPropertyGroup), and
 * these are the spellings the two name-dispatch methods below match.
 */
public Map getAssocs() throws RemoteException {
	MapPool.instance();
	Map association_map = MapPool.getMap();
	association_map.put("Changes", Changes);
	association_map.put("Cubes", Cubes);
	association_map.put("Keywords", Keywords);
	association_map.put("Notes", Notes);
	association_map.put("OwningDimension", OwningDimensions);
	association_map.put("TargetFeatureMaps", TargetFeatureMaps);
	association_map.put("TargetTransformations", TargetTransformations);
	association_map.put("UsingPrototype", UsingPrototypes);
	association_map.put("AccessControls", AccessControls);
	association_map.put("DefaultForDimension", DefaultForDimensions);
	association_map.put("Documents", Documents);
	association_map.put("Extensions", Extensions);
	association_map.put("ExternalIdentities", ExternalIdentities);
	association_map.put("Groups", Groups);
	association_map.put("Implementors", Implementors);
	association_map.put("LocalizedAttributes", LocalizedAttributes);
	association_map.put("MLAggregations", MLAggregations);
	association_map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
	association_map.put("Properties", Properties);
	association_map.put("PropertySets", PropertySets);
	association_map.put("ResponsibleParties", ResponsibleParties);
	association_map.put("SourceFeatureMaps", SourceFeatureMaps);
	association_map.put("SourceTransformations", SourceTransformations);
	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
	association_map.put("Timestamps", Timestamps);
	association_map.put("Trees", Trees);
	association_map.put("UsedByPrototypes", UsedByPrototypes);
	association_map.put("Variables", Variables);
	return association_map;
}

/**
 * Routes a list to its setter by the name the list carries, using the getAssocs spelling. The four
 * plural spellings used only by getAssocsWA, such as OwningDimensions, match no branch.
 */
public void setMdObjectAssociation(AssociationList inList) throws RemoteException {
	String associationName = inList.getAssociationName();
	if (associationName.equals("Changes")) {
		setChanges(inList);
		return;
	}
	if (associationName.equals("Cubes")) {
		setCubes(inList);
		return;
	}
	if (associationName.equals("Keywords")) {
		setKeywords(inList);
		return;
	}
	if (associationName.equals("Notes")) {
		setNotes(inList);
		return;
	}
	if (associationName.equals("OwningDimension")) {
		setOwningDimensions(inList);
		return;
	}
	if (associationName.equals("TargetFeatureMaps")) {
		setTargetFeatureMaps(inList);
		return;
	}
	if (associationName.equals("TargetTransformations")) {
		setTargetTransformations(inList);
		return;
	}
	if (associationName.equals("UsingPrototype")) {
		setUsingPrototypes(inList);
		return;
	}
	if (associationName.equals("AccessControls")) {
		setAccessControls(inList);
		return;
	}
	if (associationName.equals("DefaultForDimension")) {
		setDefaultForDimensions(inList);
		return;
	}
	if (associationName.equals("Documents")) {
		setDocuments(inList);
		return;
	}
	if (associationName.equals("Extensions")) {
		setExtensions(inList);
		return;
	}
	if (associationName.equals("ExternalIdentities")) {
		setExternalIdentities(inList);
		return;
	}
	if (associationName.equals("Groups")) {
		setGroups(inList);
		return;
	}
	if (associationName.equals("Implementors")) {
		setImplementors(inList);
		return;
	}
	if (associationName.equals("LocalizedAttributes")) {
		setLocalizedAttributes(inList);
		return;
	}
	if (associationName.equals("MLAggregations")) {
		setMLAggregations(inList);
		return;
	}
	if (associationName.equals("PrimaryPropertyGroup")) {
		setPrimaryPropertyGroups(inList);
		return;
	}
	if (associationName.equals("Properties")) {
		setProperties(inList);
		return;
	}
	if (associationName.equals("PropertySets")) {
		setPropertySets(inList);
		return;
	}
	if (associationName.equals("ResponsibleParties")) {
		setResponsibleParties(inList);
		return;
	}
	if (associationName.equals("SourceFeatureMaps")) {
		setSourceFeatureMaps(inList);
		return;
	}
	if (associationName.equals("SourceTransformations")) {
		setSourceTransformations(inList);
		return;
	}
	if (associationName.equals("SpecSourceTransformations")) {
		setSpecSourceTransformations(inList);
		return;
	}
	if (associationName.equals("SpecTargetTransformations")) {
		setSpecTargetTransformations(inList);
		return;
	}
	if (associationName.equals("Timestamps")) {
		setTimestamps(inList);
		return;
	}
	if (associationName.equals("Trees")) {
		setTrees(inList);
		return;
	}
	if (associationName.equals("UsedByPrototypes")) {
		setUsedByPrototypes(inList);
		return;
	}
	if (associationName.equals("Variables")) {
		setVariables(inList);
		return;
	}
	// Reached only when no name matched. The message is printed, no field is assigned and no
	// exception is thrown, so the list is dropped.
	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
}

/**
 * Every branch passes false, so no server call is made here. For the three lists declared in this
 * class, a null field is replaced by a new empty list rather than a fetched one. Unknown names
 * print the error and return null, so callers must check the result.
 */
public AssociationList getMdObjectAssociation(String associationName) throws RemoteException, MdException {
	if (associationName.equals("Changes")) return getChanges(false);
	if (associationName.equals("Cubes")) return getCubes(false);
	if (associationName.equals("Keywords")) return getKeywords(false);
	if (associationName.equals("Notes")) return getNotes(false);
	if (associationName.equals("OwningDimension")) return getOwningDimensions(false);
	if (associationName.equals("TargetFeatureMaps")) return getTargetFeatureMaps(false);
	if (associationName.equals("TargetTransformations")) return getTargetTransformations(false);
	if (associationName.equals("UsingPrototype")) return getUsingPrototypes(false);
	if (associationName.equals("AccessControls")) return getAccessControls(false);
	if (associationName.equals("DefaultForDimension")) return getDefaultForDimensions(false);
	if (associationName.equals("Documents")) return getDocuments(false);
	if (associationName.equals("Extensions")) return getExtensions(false);
	if (associationName.equals("ExternalIdentities")) return getExternalIdentities(false);
	if (associationName.equals("Groups")) return getGroups(false);
	if (associationName.equals("Implementors")) return getImplementors(false);
	if (associationName.equals("LocalizedAttributes")) return getLocalizedAttributes(false);
	if (associationName.equals("MLAggregations")) return getMLAggregations(false);
	if (associationName.equals("PrimaryPropertyGroup")) return getPrimaryPropertyGroups(false);
	if (associationName.equals("Properties")) return getProperties(false);
	if (associationName.equals("PropertySets")) return getPropertySets(false);
	if (associationName.equals("ResponsibleParties")) return getResponsibleParties(false);
	if (associationName.equals("SourceFeatureMaps")) return getSourceFeatureMaps(false);
	if (associationName.equals("SourceTransformations")) return getSourceTransformations(false);
	if (associationName.equals("SpecSourceTransformations")) return getSpecSourceTransformations(false);
	if (associationName.equals("SpecTargetTransformations")) return getSpecTargetTransformations(false);
	if (associationName.equals("Timestamps")) return getTimestamps(false);
	if (associationName.equals("Trees")) return getTrees(false);
	if (associationName.equals("UsedByPrototypes")) return getUsedByPrototypes(false);
	if (associationName.equals("Variables")) return getVariables(false);
	getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + associationName);
	return null;
}

/**
 * Holds the same lists as getAssocs, but keyed by the plural names OwningDimensions,
 * UsingPrototypes, DefaultForDimensions and PrimaryPropertyGroups; all other keys are identical.
 */
public Map getAssocsWA() throws RemoteException {
	MapPool.instance();
	Map association_map = MapPool.getMap();
	association_map.put("Changes", Changes);
	association_map.put("Cubes", Cubes);
	association_map.put("Keywords", Keywords);
	association_map.put("Notes", Notes);
	association_map.put("OwningDimensions", OwningDimensions);
	association_map.put("TargetFeatureMaps", TargetFeatureMaps);
	association_map.put("TargetTransformations", TargetTransformations);
	association_map.put("UsingPrototypes", UsingPrototypes);
	association_map.put("AccessControls", AccessControls);
	association_map.put("DefaultForDimensions", DefaultForDimensions);
	association_map.put("Documents", Documents);
	association_map.put("Extensions", Extensions);
	association_map.put("ExternalIdentities", ExternalIdentities);
	association_map.put("Groups", Groups);
	association_map.put("Implementors", Implementors);
	association_map.put("LocalizedAttributes", LocalizedAttributes);
	association_map.put("MLAggregations", MLAggregations);
	association_map.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
	association_map.put("Properties", Properties);
	association_map.put("PropertySets", PropertySets);
	association_map.put("ResponsibleParties", ResponsibleParties);
	association_map.put("SourceFeatureMaps", SourceFeatureMaps);
	association_map.put("SourceTransformations", SourceTransformations);
	association_map.put("SpecSourceTransformations", SpecSourceTransformations);
	association_map.put("SpecTargetTransformations", SpecTargetTransformations);
	association_map.put("Timestamps", Timestamps);
	association_map.put("Trees", Trees);
	association_map.put("UsedByPrototypes", UsedByPrototypes);
	association_map.put("Variables", Variables);
	return association_map;
}
	
public int getIsStoredStatistic() throws RemoteException {
	return IsStoredStatistic;
}

public int getIsStoredStatisticState() throws RemoteException {
	return IsStoredStatisticState;
}

public String getStatistic() throws RemoteException {
	return Statistic;
}

public int getStatisticState() throws RemoteException {
	return StatisticState;
}

public int getStatisticMaxLength() throws RemoteException {
	return StatisticMaxLength;
}

public String getUniqueName() throws RemoteException {
	return UniqueName;
}

public int getUniqueNameState() throws RemoteException {
	return UniqueNameState;
}

public int getUniqueNameMaxLength() throws RemoteException {
	return UniqueNameMaxLength;
}

public String getUnits() throws RemoteException {
	return Units;
}

public int getUnitsState() throws RemoteException {
	return UnitsState;
}

public int getUnitsMaxLength() throws RemoteException {
	return UnitsMaxLength;
}

/**
 * Loads the list on the first call. Later calls go back to the server only when the list reports
 * isGoToServerForAssoc, and then they merge the server result into the local list instead of
 * replacing it, so local additions survive.
 */
public AssociationList getCubes() throws RemoteException, MdException {
	if (Cubes == null) {
		Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this);
	} else if (Cubes.isGoToServerForAssoc()) {
		// The local list is kept as the merge target. Cubes points to the fresh server copy only
		// long enough for the loop to read it, and is set back to the merged local list
		// afterwards.
		AssociationList tempList = Cubes;
		Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this);
		// Walking the server list backwards while inserting at index 0 rebuilds the server order
		// at the front. Example with server [A,B,C] and local [B,X]: C is inserted, giving
		// [C,B,X]; B is moved, giving [B,C,X]; A is inserted, giving [A,B,C,X]. X, known only
		// locally, stays at the end.
		for (int i = Cubes.size()-1; i >= 0; i--) {
			CMetadata lObject = (CMetadata) Cubes.get(i);
			// An object already present is moved rather than duplicated. A server object whose
			// FQID appears in the local deleted items is skipped, so a pending local delete is not
			// undone.
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
		}
		Cubes = tempList;
		// The reset with 32 is applied to the merged local list, after the loop has finished.
		Cubes.resetState(32);
	}
	// Gives a list without an association type the same type, flag, parent and property string
	// that the fetch was called with.
	if (Cubes != null && Cubes.getAssociationType() == null) {
		Cubes.setAssociationType("Cubes-Measures");
		Cubes.setIsPredAssoc(true);
		Cubes.setParent(this);
		Cubes.setProperties("0*0*00");
	}
		return Cubes;
}

/**
 * Same lazy load and merge as getCubes, applied to the owning dimension association with its own
 * property string.
 */
public AssociationList getOwningDimensions() throws RemoteException, MdException {
	if (OwningDimensions == null) {
		OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
	} else if (OwningDimensions.isGoToServerForAssoc()) {
		AssociationList tempList = OwningDimensions;
		OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
		for (int i = OwningDimensions.size()-1; i >= 0; i--) {					
			CMetadata lObject = (CMetadata) OwningDimensions.get(i);
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
		}
		OwningDimensions = tempList;
		OwningDimensions.resetState(32);
	}
	if (OwningDimensions.getAssociationType() == null) {
		OwningDimensions.setAssociationType("OwningDimension-Measures");
		OwningDimensions.setIsPredAssoc(true);
		OwningDimensions.setParent(this);
		OwningDimensions.setProperties("110*10");
	}
		return OwningDimensions;
}

/**
 * Repeats the loading and merge of getOwningDimensions and then unwraps the result. An empty list
 * yields null; otherwise index 0 is cast to Dimension and any further entries are ignored.
 */
public com.ralnoro.metadata.remote.Dimension getOwningDimension() throws RemoteException, MdException {
	if (OwningDimensions == null) {
		OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
	} else if (OwningDimensions.isGoToServerForAssoc()) {
			AssociationList tempList = OwningDimensions;
			OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
			for (int i = OwningDimensions.size()-1; i >= 0; i--) {					
				CMetadata lObject = (CMetadata) OwningDimensions.get(i);
				if (tempList.contains(lObject)) {
					tempList.removeElement(lObject, false);
					tempList.insertElementAt(lObject, 0, false);
				} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
			}
			OwningDimensions = tempList;
			OwningDimensions.resetState(32);
	}
	if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
		OwningDimensions.setAssociationType("OwningDimension-Measures");
		OwningDimensions.setIsPredAssoc(true);
		OwningDimensions.setParent(this);
		OwningDimensions.setProperties("110*10");
	}
	if (OwningDimensions.size() == 0)
		return null;
	else {
		return (com.ralnoro.metadata.remote.Dimension) OwningDimensions.get(0);
	}
}

/**
 * Same pattern as getCubes, except that this association is not a predecessor: false is passed
 * both to the fetch and to setIsPredAssoc.
 */
public AssociationList getDefaultForDimensions() throws RemoteException, MdException {
	if (DefaultForDimensions == null) {
		DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultForDimension", false, "010100", this);
	} else if (DefaultForDimensions.isGoToServerForAssoc()) {
		AssociationList tempList = DefaultForDimensions;
		DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultForDimension", false, "010100", this);
		for (int i = DefaultForDimensions.size()-1; i >= 0; i--) {				
			CMetadata lObject = (CMetadata) DefaultForDimensions.get(i);
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
		}
		DefaultForDimensions = tempList;
		DefaultForDimensions.resetState(32);
	}
	if (DefaultForDimensions != null && DefaultForDimensions.getAssociationType() == null) {
		DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
		DefaultForDimensions.setIsPredAssoc(false);
		DefaultForDimensions.setParent(this);
		DefaultForDimensions.setProperties("010100");
	}
		return DefaultForDimensions;
}

/**
 * Single-object view of the default-dimension list. It returns null when the list is empty and the
 * first entry cast to Dimension otherwise.
 */
public com.ralnoro.metadata.remote.Dimension getDefaultForDimension() throws RemoteException, MdException {
	if (DefaultForDimensions == null) {
		DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultForDimension", false, "010100", this);
	} else if (DefaultForDimensions.isGoToServerForAssoc()) {
		AssociationList tempList = DefaultForDimensions;
		DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultForDimension", false, "010100", this);
		for (int i = DefaultForDimensions.size()-1; i >= 0; i--) {		
			CMetadata lObject = (CMetadata) DefaultForDimensions.get(i);
			if (tempList.contains(lObject)) {
				tempList.removeElement(lObject, false);
				tempList.insertElementAt(lObject, 0, false);
			} else if (tempList.getDeletedItems() == null || !tempList.getDeletedItems().contains(lObject.getFQID())) tempList.insertElementAt(lObject, 0, false);
		}
		DefaultForDimensions = tempList;
		DefaultForDimensions.resetState(32);
	}
	if (DefaultForDimensions != null && DefaultForDimensions.getAssociationType() == null) {
		DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
		DefaultForDimensions.setIsPredAssoc(false);
		DefaultForDimensions.setParent(this);
		DefaultForDimensions.setProperties("010100");
	}
	if (DefaultForDimensions.size() == 0)
		return null;
	else
		return (com.ralnoro.metadata.remote.Dimension) DefaultForDimensions.get(0);
}
/**
 * With fGoToServer true, the field is overwritten by a fresh fetch with no merge, so entries held
 * only in the old list are no longer referenced. With false there is no server call and a null
 * field becomes a new empty list; getMdObjectAssociation always takes this second path.
 */
public AssociationList getCubes(boolean fGoToServer) throws RemoteException, MdException {
	if (fGoToServer) {
		Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this);
	} else {
		if (Cubes == null) Cubes = new AssociationList("Cubes-Measures", "Cubes", true, "0*0*00", this);
	}
	if (Cubes != null && Cubes.getAssociationType() == null) {
		Cubes.setAssociationType("Cubes-Measures");
		Cubes.setIsPredAssoc(true);
		Cubes.setParent(this);
		Cubes.setProperties("0*0*00");
	}
	return Cubes;
}
/**
 * Boolean variant for the owning dimension; it follows the same two paths as getCubes(boolean).
 */
public AssociationList getOwningDimensions(boolean fGoToServer) throws RemoteException, MdException {
	if (fGoToServer) {
		OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
	} else {
		if (OwningDimensions == null) OwningDimensions = new AssociationList("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
	}
	if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
		OwningDimensions.setAssociationType("OwningDimension-Measures");
		OwningDimensions.setIsPredAssoc(true);
		OwningDimensions.setParent(this);
		OwningDimensions.setProperties("110*10");
	}
		return OwningDimensions;
}
/**
 * Boolean variant for the default-dimension list; it differs from getCubes(boolean) only in type,
 * property string and the false predecessor flag.
 */
public AssociationList getDefaultForDimensions(boolean fGoToServer) throws RemoteException, MdException {
	if (fGoToServer) {
		DefaultForDimensions = getAssociatedObjects("DefaultMeasure-DefaultForDimension", "DefaultForDimension", false, "010100", this);
	} else {
		if (DefaultForDimensions == null) DefaultForDimensions = new AssociationList("DefaultMeasure-DefaultForDimension", "DefaultForDimension", false, "010100", this);
	}
	if (DefaultForDimensions != null && DefaultForDimensions.getAssociationType() == null) {
		DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
		DefaultForDimensions.setIsPredAssoc(false);
		DefaultForDimensions.setParent(this);
		DefaultForDimensions.setProperties("010100");
	}
		return DefaultForDimensions;
}


/**
 * Always records state 1 for the attribute, raises the object state and adds this object to the
 * change list.
 */
public void setIsStoredStatistic(int inIsStoredStatistic) throws RemoteException {
	IsStoredStatistic = inIsStoredStatistic;
	setIsStoredStatisticState(1);
	setState(1);
	addElementToChangeList(this);
}
/**
 * The value is stored whatever the state. Only a state with the low bit set marks the object
 * changed: a state of 2 is stored silently, while 1 or 3 also queue the object.
 */
public void setIsStoredStatistic(int inIsStoredStatistic, int state) throws RemoteException {
	IsStoredStatistic = inIsStoredStatistic;
	setIsStoredStatisticState(state);
	if ((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}

/**
 * Null or empty input stores 0. Any other text must parse as a decimal int; otherwise
 * NumberFormatException is thrown before the value or any state changes.
 */
public void setIsStoredStatistic(String inIsStoredStatistic) throws RemoteException {
	if (inIsStoredStatistic != null && inIsStoredStatistic.length() > 0) {
		IsStoredStatistic = Integer.parseInt(inIsStoredStatistic);
	} else {
		IsStoredStatistic = 0;
	}
	setIsStoredStatisticState(1);
	setState(1);
	addElementToChangeList(this);
}
/**
 * Combines the parsing rules of the one-argument String setter with the low-bit check of the state
 * variant. setAttrs uses this overload.
 */
public void setIsStoredStatistic(String inIsStoredStatistic, int state) throws RemoteException {
	if (inIsStoredStatistic != null && inIsStoredStatistic.length() > 0) {
		IsStoredStatistic = Integer.parseInt(inIsStoredStatistic);
	} else {
		IsStoredStatistic = 0;
	}
	setIsStoredStatisticState(state);
	if ((state & 1) > 0) {
		setState(1);
		addElementToChangeList(this);
	}
}

/**
 * Writes only the state, with no change tracking; resetStates calls it with 2.
 */
public void setIsStoredStatisticState(int state) throws RemoteException {
	IsStoredStatisticState = state;
}

/**
 * Stores the string as given, null included, then always queues the object.
 */
public void setStatistic(String inStatistic) throws RemoteException {
	Statistic = inStatistic;
	setStatisticState(1);
	setState(1);
		addElementToChangeList(this);
}
/**
 * Uses the same low-bit rule as setIsStoredStatistic(int, int): a state of 2 stores quietly, while
 * 1 or 3 also queue the object.
 */
public void setStatistic(String inStatistic, int state) throws RemoteException {
	Statistic = inStatistic;
	setStatisticState(state);
	if ((state & 1) > 0) {
		setState(1);
			addElementToChangeList(this);
	}
}

public void setStatisticState(int state) throws RemoteException {
	StatisticState = state;
}

/**
 * UniqueName is tracked the same way as Statistic. The one-argument form always queues the object;
 * the state form queues it only for odd states.
 */
public void setUniqueName(String inUniqueName) throws RemoteException {
	UniqueName = inUniqueName;
	setUniqueNameState(1);
	setState(1);
		addElementToChangeList(this);
}
public void setUniqueName(String inUniqueName, int state) throws RemoteException {
	UniqueName = inUniqueName;
	setUniqueNameState(state);
	if ((state & 1) > 0) {
		setState(1);
			addElementToChangeList(this);
	}
}

public void setUniqueNameState(int state) throws RemoteException {
	UniqueNameState = state;
}

/**
 * Units follows the same two-setter tracking as Statistic and UniqueName.
 */
public void setUnits(String inUnits) throws RemoteException {
	Units = inUnits;
	setUnitsState(1);
	setState(1);
		addElementToChangeList(this);
}
public void setUnits(String inUnits, int state) throws RemoteException {
	Units = inUnits;
	setUnitsState(state);
	if ((state & 1) > 0) {
		setState(1);
			addElementToChangeList(this);
	}
}

public void setUnitsState(int state) throws RemoteException {
	UnitsState = state;
}

/**
 * Stores the list, tags an untyped list and links it with updateOppositeSideAssn. The object is
 * marked changed only when the list's state is nonzero with bit 1 clear: a state of 2 or 32 queues
 * it, while 0, 1 or 3 do not.
 */
public void setCubes(AssociationList list) throws RemoteException{
	Cubes = list;
	if (Cubes != null ) {
		if (Cubes.getAssociationType() == null) {
			Cubes.setAssociationType("Cubes-Measures");
			Cubes.setIsPredAssoc(true);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
			// Runs only for a list being tagged for the first time; a list that already carries a
			// type is not linked again here.
			Cubes.updateOppositeSideAssn();

		}
		if ((Cubes.getState() & 1) <= 0 && Cubes.getState() != 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
}

/**
 * The object is marked changed for every state except exactly 1, so 0, 2 or 3 all queue it. The
 * given state is written to the list after tagging.
 */
public void setCubes(AssociationList list, int state) throws RemoteException {
	Cubes = list;
	if (Cubes != null && Cubes.getAssociationType() == null) {
		Cubes.setAssociationType("Cubes-Measures");
		Cubes.setIsPredAssoc(true);
		Cubes.setParent(this);
		Cubes.setProperties("0*0*00");
		Cubes.updateOppositeSideAssn();
	}
	if (state != 1) {
		setState(1);
		addElementToChangeList(this);
	}
	// A null list still clears the field and may queue the object, but it receives no state.
	if (Cubes != null)
		Cubes.setState(state);
}

/**
 * Applies the same rules as setCubes(AssociationList) to the owning dimension list, keeping its
 * true predecessor flag.
 */
public void setOwningDimensions(AssociationList list) throws RemoteException{
	OwningDimensions = list;
	if (OwningDimensions != null ) {
		if (OwningDimensions.getAssociationType() == null) {
			OwningDimensions.setAssociationType("OwningDimension-Measures");
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
			OwningDimensions.updateOppositeSideAssn();
		}
		if ((OwningDimensions.getState() & 1) <= 0 && OwningDimensions.getState() != 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
}

/**
 * Applies the state-driven rules of setCubes(AssociationList, int) to the owning dimension list.
 */
public void setOwningDimensions(AssociationList list, int state) throws RemoteException {
	OwningDimensions = list;
	if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
		OwningDimensions.setAssociationType("OwningDimension-Measures");
		OwningDimensions.setIsPredAssoc(true);
		OwningDimensions.setParent(this);
		OwningDimensions.setProperties("110*10");
		OwningDimensions.updateOppositeSideAssn();
	}
	if (state != 1) {
		setState(1);
		addElementToChangeList(this);
	}
	if (OwningDimensions != null)
		OwningDimensions.setState(state);
}

/**
 * Replaces the owning dimension with a single object, creating the list on first use. When the
 * list holds exactly one entry, that entry is removed before set(0, ...) receives the new object.
 * The list is then linked with updateOppositeSideAssn, and the object is always queued as changed.
 */
public void setOwningDimension(Dimension inObject) throws RemoteException {
	if (OwningDimensions == null) OwningDimensions = new AssociationList("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
	if (OwningDimensions.size() == 1) OwningDimensions.removeElementAt(0);
	OwningDimensions.set(0, inObject);
	OwningDimensions.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

/**
 * Same as setCubes(AssociationList), except that an untyped list is tagged as a non-predecessor
 * association.
 */
public void setDefaultForDimensions(AssociationList list) throws RemoteException{
	DefaultForDimensions = list;
	if (DefaultForDimensions != null ) {
		if (DefaultForDimensions.getAssociationType() == null)	{
			DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
			DefaultForDimensions.setIsPredAssoc(false);
			DefaultForDimensions.setParent(this);
			DefaultForDimensions.setProperties("010100");
			DefaultForDimensions.updateOppositeSideAssn();
		}
		if ((DefaultForDimensions.getState() & 1) <= 0 && DefaultForDimensions.getState() != 0) {
			setState(1);
			addElementToChangeList(this);
		}
	}
}

/**
 * Applies the state-driven rules of setCubes(AssociationList, int) to the default-dimension list.
 */
public void setDefaultForDimensions(AssociationList list, int state) throws RemoteException {
	DefaultForDimensions = list;
	if (DefaultForDimensions != null && DefaultForDimensions.getAssociationType() == null)	{
		DefaultForDimensions.setAssociationType("DefaultMeasure-DefaultForDimension");
		DefaultForDimensions.setIsPredAssoc(false);
		DefaultForDimensions.setParent(this);
		DefaultForDimensions.setProperties("010100");
		DefaultForDimensions.updateOppositeSideAssn();
	}
	if (state != 1) {
		setState(1);	
		addElementToChangeList(this);
	}
	if (DefaultForDimensions != null)
		DefaultForDimensions.setState(state);
}

/**
 * Single-object setter for the default dimension. It follows the same create, remove-one,
 * set-at-0, link and queue steps as setOwningDimension.
 */
public void setDefaultForDimension(com.ralnoro.metadata.remote.Dimension inObject) throws RemoteException {
	if (DefaultForDimensions == null) DefaultForDimensions = new AssociationList("DefaultMeasure-DefaultForDimension", "DefaultForDimension", false, "010100", this);
	if (DefaultForDimensions.size() == 1) DefaultForDimensions.removeElementAt(0);
	DefaultForDimensions.set(0, inObject);
	DefaultForDimensions.updateOppositeSideAssn();
	setState(1);
	addElementToChangeList(this);
}

}
