/*
 * Holds a measure's own attributes and its two associations, cubes and owning dimension, on top of
 * LogicalColumnImpl, and moves them to and from string-keyed maps. Each attribute pairs a value
 * field with an int state. The setters without a state argument set that state to 1 and put the
 * object on the change list. getUpdatedAttrs sends only attributes whose state is 1, and
 * resetStates turns this class's nonzero states into 2. setAttrs reads MdObjectAttribute entries
 * while getAttrs writes plain values, so the two maps carry different value types. Associations
 * load lazily through getAssociatedObjects, a flagged refetch is merged into the local list, and
 * name-based dispatch routes association lists by their association name.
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
 * Implementation Class - MeasureImpl
 */
public class MeasureImpl extends LogicalColumnImpl implements Measure {

	/**
	 * Int-valued attribute; the string setters store 0 when given null or an empty string.
	 */
	protected int IsStoredStatistic = 0;
	/**
	 * State for IsStoredStatistic: the plain setters write 1, resetStates turns any nonzero value
	 * into 2, and getUpdatedAttrs includes the attribute only while this is exactly 1.
	 */
	protected int IsStoredStatisticState = 0;

	/**
	 * Empty string rather than null, so getAttrs puts a non-null value until a setter stores one.
	 */
	protected String Statistic = "";
	protected int StatisticState = 0;
	/**
	 * Exposed only through getStatisticMaxLength; no setter in this class reads it.
	 */
	protected final int StatisticMaxLength = 200;

	protected String UniqueName = "";
	protected int UniqueNameState = 0;
	protected final int UniqueNameMaxLength = 256;

	protected String Units = "";
	protected int UnitsState = 0;
	protected final int UnitsMaxLength = 32;

	/**
	 * Stays null until a getter, setter or setMdObjectAssociation assigns it; several methods
	 * branch on that null.
	 */
	protected AssociationList Cubes;

	/**
	 * Holds at most one Dimension in practice: getOwningDimension reads index 0 and
	 * setOwningDimension replaces index 0.
	 */
	protected AssociationList OwningDimensions;


	/*
	Default Constructor
	*/
	public MeasureImpl() throws RemoteException {
		super();
	}


	/* Initialize Required Objects for this Object
	*/
	public void initializeRequiredObjects() throws RemoteException {
		// The parent's entries are added first, then this class's association field name is
		// appended.
		super.initializeRequiredObjects();
		requiredObjects.add("OwningDimensions");
	}

	/* Initialize Predecessor Objects for this Object 
	*/
	public void initializePredObjects() throws RemoteException {
		// Both associations of this class are registered as predecessor objects, matching the true
		// predecessor flag each getter sets on these lists.
		super.initializePredObjects();
		predObjects.add("Cubes");
		predObjects.add("OwningDimensions");
	}

	public void resetStates() throws RemoteException {
		// The parent resets its own attributes first; this class then handles only its four
		// attributes and two associations.
		super.resetStates();
		// A state of 0 is left alone, so untouched attributes stay 0 while changed or loaded ones
		// become 2 and drop out of getUpdatedAttrs.
		if (IsStoredStatisticState != 0)
			setIsStoredStatisticState(2);
		if (StatisticState != 0)
			setStatisticState(2);
		if (UniqueNameState != 0)
			setUniqueNameState(2);
		if (UnitsState != 0)
			setUnitsState(2);
		// Cascade reset state to associations
		if (Cubes != null)
			Cubes.resetState(AL_SETFROMSERVER, true);
		// Associations that were never loaded are skipped; the null check avoids forcing a server
		// fetch during a reset.
		if (OwningDimensions != null)
			OwningDimensions.resetState(AL_SETFROMSERVER, true);
		// Reset State on current object
		setState(0);
	}

	public Map getAttrs() throws RemoteException {
		// The value returned by instance() is discarded; the map itself comes from the static
		// getMap().
		MapPool.instance();
		Map fields = MapPool.getMap();

		fields.put("Name", m_strName);
		fields.put("Desc", m_strDesc);
		fields.put("Id", m_strFQID);
		fields.put("MetadataCreated", m_strMetadataCreated);
		fields.put("MetadataUpdated", m_strMetadataUpdated);
		fields.put("LockedBy", LockedBy);
		fields.put("ChangeState", ChangeState);
		// Numeric attributes are sent as strings; for example a UsageVersion of 1.0 becomes "1.0"
		// through Double.toString.
		fields.put("UsageVersion", Double.toString(UsageVersion));
		fields.put("PublicType", PublicType);
		fields.put("SASFormat", SASFormat);
		fields.put("SASInformat", SASInformat);
		// Int column attributes go through Converter.toString, so every value in this map is a
		// String.
		fields.put("ColumnLength", Converter.toString(ColumnLength));
		fields.put("ColumnType", Converter.toString(ColumnType));
		fields.put("ColumnName", ColumnName);
		/* MeasureImpl */
		fields.put("IsStoredStatistic", Converter.toString(IsStoredStatistic));
		fields.put("Statistic", Statistic);
		fields.put("UniqueName", UniqueName);
		fields.put("Units", Units);

		return fields;
	}

	/**
	 * Each key is optional; a missing key leaves the attribute untouched, and an entry that is not
	 * an MdObjectAttribute raises ClassCastException at its cast.
	 */
	public void setAttrs(Map fields) throws RemoteException {
		Object object = null;
		MdObjectAttribute attribute = null;

		attribute = (MdObjectAttribute)fields.get("Name");
		if (attribute != null)	{
			// The two-argument setter stores the incoming state as well, so server-loaded values
			// can be applied without being marked as local changes.
			setName(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("Desc");
		if ( attribute != null)	{
			setDesc(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("Id");
		if (attribute != null)	{
			setId(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("MetadataCreated");
		if (attribute != null) {
			setMetadataCreated(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("MetadataUpdated");
		if (attribute != null) {
			setMetadataUpdated(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("LockedBy");
		if (attribute != null) {
			setLockedBy(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("ChangeState");
		if (attribute != null) {
			setChangeState(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("UsageVersion");
		if (attribute != null) {
			setUsageVersion(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("PublicType");
		if (attribute != null) {
			setPublicType(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("SASFormat");
		if (attribute != null) {
			setSASFormat(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("SASInformat");
		if (attribute != null) {
			setSASInformat(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("ColumnLength");
		if (attribute != null) {
			setColumnLength(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("ColumnType");
		if (attribute != null) {
			setColumnType(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("ColumnName");
		if (attribute != null) {
			setColumnName(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		/* MeasureImpl */
		attribute = (MdObjectAttribute)fields.get("IsStoredStatistic");
		if (attribute != null) {
			// Routed through the String overload, so an empty value stores 0 and a non-numeric one
			// throws NumberFormatException.
			setIsStoredStatistic(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("Statistic");
		if (attribute != null) {
			setStatistic(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("UniqueName");
		if (attribute != null) {
			setUniqueName(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}
		attribute = (MdObjectAttribute)fields.get("Units");
		if (attribute != null) {
			setUnits(attribute.getAttributeValue(), attribute.getAttributeState());
			attribute = null;
		}

	} // end of setAttrs

	/**
	 * The test is equality with 1, not the bit test the setters use; a state of 3 therefore marks
	 * the object changed but is left out of this map.
	 */
	public Map getUpdatedAttrs() throws RemoteException {
		MapPool.instance();
		Map fields = MapPool.getMap();

		if ( m_strNameState == 1 ) {
			fields.put("Name", m_strName);
		}
		if ( m_strDescState == 1 ) {
			fields.put("Desc", m_strDesc);
		}
		// Id, MetadataCreated and MetadataUpdated are not sent as updates
		// LockedBy
		if ( LockedByState == 1 ) {
			fields.put("LockedBy", LockedBy);
		}
		// ChangeState
		if ( ChangeStateState == 1 ) {
			fields.put("ChangeState", ChangeState);
		}
		// UsageVersion
		if ( UsageVersionState == 1 ) {
			fields.put("UsageVersion", Double.toString(UsageVersion));
		}
		// PublicType
		if ( PublicTypeState == 1 ) {
			fields.put("PublicType", PublicType);
		}
		// SASFormat
		if ( SASFormatState == 1 ) {
			fields.put("SASFormat", SASFormat);
		}
		// SASInformat
		if ( SASInformatState == 1 ) {
			fields.put("SASInformat", SASInformat);
		}
		// ColumnLength
		if ( ColumnLengthState == 1 ) {
			fields.put("ColumnLength", Converter.toString(ColumnLength));
		}
		// ColumnType
		if ( ColumnTypeState == 1 ) {
			fields.put("ColumnType", Converter.toString(ColumnType));
		}
		// ColumnName
		if ( ColumnNameState == 1 ) {
			fields.put("ColumnName", ColumnName);
		}
		/* MeasureImpl */
		// IsStoredStatistic
		if ( IsStoredStatisticState == 1 ) {
			// Sent as a string; for example IsStoredStatistic 1 becomes "1".
			fields.put("IsStoredStatistic", Converter.toString(IsStoredStatistic));
		}
		// Statistic
		if ( StatisticState == 1 ) {
			fields.put("Statistic", Statistic);
		}
		// UniqueName
		if ( UniqueNameState == 1 ) {
			fields.put("UniqueName", UniqueName);
		}
		// Units
		if ( UnitsState == 1 ) {
			fields.put("Units", Units);
		}
		return fields;

	} // end of getUpdatedAttrs

	/**
	 * Reports every attribute's state boxed through Converter.toInteger, including attributes
	 * whose state is 0.
	 */
	public Map getAttrsStates() throws RemoteException {
		MapPool.instance();
		Map fields = MapPool.getMap();
		fields.put("Name", Converter.toInteger(m_strNameState));
		fields.put("Desc", Converter.toInteger(m_strDescState));
		// Id always reports 2 regardless of any stored state.
		fields.put("Id", Converter.toInteger(2));
		fields.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		fields.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		fields.put("LockedBy", Converter.toInteger(LockedByState));
		fields.put("ChangeState", Converter.toInteger(ChangeStateState));
		fields.put("UsageVersion", Converter.toInteger(UsageVersionState));
		fields.put("PublicType", Converter.toInteger(PublicTypeState));
		fields.put("SASFormat", Converter.toInteger(SASFormatState));
		fields.put("SASInformat", Converter.toInteger(SASInformatState));
		fields.put("ColumnLength", Converter.toInteger(ColumnLengthState));
		fields.put("ColumnType", Converter.toInteger(ColumnTypeState));
		fields.put("ColumnName", Converter.toInteger(ColumnNameState));
		/* MeasureImpl */
		fields.put("IsStoredStatistic", Converter.toInteger(IsStoredStatisticState));
		fields.put("Statistic", Converter.toInteger(StatisticState));
		fields.put("UniqueName", Converter.toInteger(UniqueNameState));
		fields.put("Units", Converter.toInteger(UnitsState));

		return fields;

	} // end of getAttrsStates

	/**
	 * Null association fields are still put as null values; getPopulatedAssocs is the variant that
	 * skips them.
	 */
	public Map getAssocs() throws RemoteException {
		MapPool.instance();
		Map fields = MapPool.getMap();

		fields.put("Changes", Changes);
		fields.put("Cubes", Cubes);
		fields.put("CustomAssociations", CustomAssociations);
		fields.put("Keywords", Keywords);
		fields.put("Notes", Notes);
		// The key is the singular "OwningDimension", the same name setMdObjectAssociation and
		// getMdObjectAssociation match on, not the field name.
		fields.put("OwningDimension", OwningDimensions);
		fields.put("Prompts", Prompts);
		fields.put("ReferencedObjects", ReferencedObjects);
		fields.put("TargetFeatureMaps", TargetFeatureMaps);
		fields.put("TargetTransformations", TargetTransformations);
		fields.put("TSObjectNamespace", TSObjectNamespaces);
		fields.put("UsingPrototype", UsingPrototypes);
		fields.put("AccessControls", AccessControls);
		fields.put("Documents", Documents);
		fields.put("Extensions", Extensions);
		fields.put("ExternalIdentities", ExternalIdentities);
		fields.put("Groups", Groups);
		fields.put("Implementors", Implementors);
		fields.put("LocalizedAttributes", LocalizedAttributes);
		fields.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		fields.put("Properties", Properties);
		fields.put("PropertySets", PropertySets);
		fields.put("ResponsibleParties", ResponsibleParties);
		fields.put("SourceFeatureMaps", SourceFeatureMaps);
		fields.put("SourceTransformations", SourceTransformations);
		fields.put("SpecSourceTransformations", SpecSourceTransformations);
		fields.put("SpecTargetTransformations", SpecTargetTransformations);
		fields.put("Timestamps", Timestamps);
		fields.put("Trees", Trees);
		fields.put("UsedByPrototypes", UsedByPrototypes);
		fields.put("Variables", Variables);

		return fields;

	} // end of getAssocs

	/**
	 * Same keys as getAssocs, but an association never loaded or set stays out of the map
	 * entirely.
	 */
	public Map getPopulatedAssocs() throws RemoteException {
		MapPool.instance();
		Map fields = MapPool.getMap();

		if ( Changes != null)
			fields.put("Changes", Changes);
		if ( Cubes != null)
			fields.put("Cubes", Cubes);
		if ( CustomAssociations != null)
			fields.put("CustomAssociations", CustomAssociations);
		if ( Keywords != null)
			fields.put("Keywords", Keywords);
		if ( Notes != null)
			fields.put("Notes", Notes);
		if ( OwningDimensions != null)
			fields.put("OwningDimension", OwningDimensions);
		if ( Prompts != null)
			fields.put("Prompts", Prompts);
		if ( ReferencedObjects != null)
			fields.put("ReferencedObjects", ReferencedObjects);
		if ( TargetFeatureMaps != null)
			fields.put("TargetFeatureMaps", TargetFeatureMaps);
		if ( TargetTransformations != null)
			fields.put("TargetTransformations", TargetTransformations);
		if ( TSObjectNamespaces != null)
			fields.put("TSObjectNamespace", TSObjectNamespaces);
		if ( UsingPrototypes != null)
			fields.put("UsingPrototype", UsingPrototypes);
		if ( AccessControls != null)
			fields.put("AccessControls", AccessControls);
		if ( Documents != null)
			fields.put("Documents", Documents);
		if ( Extensions != null)
			fields.put("Extensions", Extensions);
		if ( ExternalIdentities != null)
			fields.put("ExternalIdentities", ExternalIdentities);
		if ( Groups != null)
			fields.put("Groups", Groups);
		if ( Implementors != null)
			fields.put("Implementors", Implementors);
		if ( LocalizedAttributes != null)
			fields.put("LocalizedAttributes", LocalizedAttributes);
		if ( PrimaryPropertyGroups != null)
			fields.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
		if ( Properties != null)
			fields.put("Properties", Properties);
		if ( PropertySets != null)
			fields.put("PropertySets", PropertySets);
		if ( ResponsibleParties != null)
			fields.put("ResponsibleParties", ResponsibleParties);
		if ( SourceFeatureMaps != null)
			fields.put("SourceFeatureMaps", SourceFeatureMaps);
		if ( SourceTransformations != null)
			fields.put("SourceTransformations", SourceTransformations);
		if ( SpecSourceTransformations != null)
			fields.put("SpecSourceTransformations", SpecSourceTransformations);
		if ( SpecTargetTransformations != null)
			fields.put("SpecTargetTransformations", SpecTargetTransformations);
		if ( Timestamps != null)
			fields.put("Timestamps", Timestamps);
		if ( Trees != null)
			fields.put("Trees", Trees);
		if ( UsedByPrototypes != null)
			fields.put("UsedByPrototypes", UsedByPrototypes);
		if ( Variables != null)
			fields.put("Variables", Variables);

		return fields;

	} // end of getPopulatedAssocs

	/**
	 * Dispatches on the list's own association name; a null association throws
	 * NullPointerException at the name lookup.
	 */
	public void setMdObjectAssociation( AssociationList association ) throws RemoteException {
		String assocName = association.getAssociationName();
		if ( assocName.equals("Changes") ) {
			setChanges(association);
		} else if ( assocName.equals("Cubes") ) {
			setCubes(association);
		} else if ( assocName.equals("CustomAssociations") ) {
			setCustomAssociations(association);
		} else if ( assocName.equals("Keywords") ) {
			setKeywords(association);
		} else if ( assocName.equals("Notes") ) {
			setNotes(association);
		} else if ( assocName.equals("OwningDimension") ) {
			// The singular name "OwningDimension" is the one accepted here; the plural field name
			// falls through to the error branch.
			setOwningDimensions(association);
		} else if ( assocName.equals("Prompts") ) {
			setPrompts(association);
		} else if ( assocName.equals("ReferencedObjects") ) {
			setReferencedObjects(association);
		} else if ( assocName.equals("TargetFeatureMaps") ) {
			setTargetFeatureMaps(association);
		} else if ( assocName.equals("TargetTransformations") ) {
			setTargetTransformations(association);
		} else if ( assocName.equals("TSObjectNamespace") ) {
			setTSObjectNamespaces(association);
		} else if ( assocName.equals("UsingPrototype") ) {
			setUsingPrototypes(association);
		} else if ( assocName.equals("AccessControls") ) {
			setAccessControls(association);
		} else if ( assocName.equals("Documents") ) {
			setDocuments(association);
		} else if ( assocName.equals("Extensions") ) {
			setExtensions(association);
		} else if ( assocName.equals("ExternalIdentities") ) {
			setExternalIdentities(association);
		} else if ( assocName.equals("Groups") ) {
			setGroups(association);
		} else if ( assocName.equals("Implementors") ) {
			setImplementors(association);
		} else if ( assocName.equals("LocalizedAttributes") ) {
			setLocalizedAttributes(association);
		} else if ( assocName.equals("PrimaryPropertyGroup") ) {
			setPrimaryPropertyGroups(association);
		} else if ( assocName.equals("Properties") ) {
			setProperties(association);
		} else if ( assocName.equals("PropertySets") ) {
			setPropertySets(association);
		} else if ( assocName.equals("ResponsibleParties") ) {
			setResponsibleParties(association);
		} else if ( assocName.equals("SourceFeatureMaps") ) {
			setSourceFeatureMaps(association);
		} else if ( assocName.equals("SourceTransformations") ) {
			setSourceTransformations(association);
		} else if ( assocName.equals("SpecSourceTransformations") ) {
			setSpecSourceTransformations(association);
		} else if ( assocName.equals("SpecTargetTransformations") ) {
			setSpecTargetTransformations(association);
		} else if ( assocName.equals("Timestamps") ) {
			setTimestamps(association);
		} else if ( assocName.equals("Trees") ) {
			setTrees(association);
		} else if ( assocName.equals("UsedByPrototypes") ) {
			setUsedByPrototypes(association);
		} else if ( assocName.equals("Variables") ) {
			setVariables(association);
		} else {
			// An unknown name is only printed; the association is dropped and no exception reaches
			// the caller.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		} // end of else
	} // end of setMdObjectAssociation

	/**
	 * Every branch passes false, so for Cubes and OwningDimensions this creates an empty local
	 * list when none exists instead of fetching from the server.
	 */
	public AssociationList getMdObjectAssociation( String assocName ) throws RemoteException, MdException {
		if ( assocName.equals("Changes") ) {
			return getChanges(false);
		} else if ( assocName.equals("Cubes") ) {
			return getCubes(false);
		} else if ( assocName.equals("CustomAssociations") ) {
			return getCustomAssociations(false);
		} else if ( assocName.equals("Keywords") ) {
			return getKeywords(false);
		} else if ( assocName.equals("Notes") ) {
			return getNotes(false);
		} else if ( assocName.equals("OwningDimension") ) {
			return getOwningDimensions(false);
		} else if ( assocName.equals("Prompts") ) {
			return getPrompts(false);
		} else if ( assocName.equals("ReferencedObjects") ) {
			return getReferencedObjects(false);
		} else if ( assocName.equals("TargetFeatureMaps") ) {
			return getTargetFeatureMaps(false);
		} else if ( assocName.equals("TargetTransformations") ) {
			return getTargetTransformations(false);
		} else if ( assocName.equals("TSObjectNamespace") ) {
			return getTSObjectNamespaces(false);
		} else if ( assocName.equals("UsingPrototype") ) {
			return getUsingPrototypes(false);
		} else if ( assocName.equals("AccessControls") ) {
			return getAccessControls(false);
		} else if ( assocName.equals("Documents") ) {
			return getDocuments(false);
		} else if ( assocName.equals("Extensions") ) {
			return getExtensions(false);
		} else if ( assocName.equals("ExternalIdentities") ) {
			return getExternalIdentities(false);
		} else if ( assocName.equals("Groups") ) {
			return getGroups(false);
		} else if ( assocName.equals("Implementors") ) {
			return getImplementors(false);
		} else if ( assocName.equals("LocalizedAttributes") ) {
			return getLocalizedAttributes(false);
		} else if ( assocName.equals("PrimaryPropertyGroup") ) {
			return getPrimaryPropertyGroups(false);
		} else if ( assocName.equals("Properties") ) {
			return getProperties(false);
		} else if ( assocName.equals("PropertySets") ) {
			return getPropertySets(false);
		} else if ( assocName.equals("ResponsibleParties") ) {
			return getResponsibleParties(false);
		} else if ( assocName.equals("SourceFeatureMaps") ) {
			return getSourceFeatureMaps(false);
		} else if ( assocName.equals("SourceTransformations") ) {
			return getSourceTransformations(false);
		} else if ( assocName.equals("SpecSourceTransformations") ) {
			return getSpecSourceTransformations(false);
		} else if ( assocName.equals("SpecTargetTransformations") ) {
			return getSpecTargetTransformations(false);
		} else if ( assocName.equals("Timestamps") ) {
			return getTimestamps(false);
		} else if ( assocName.equals("Trees") ) {
			return getTrees(false);
		} else if ( assocName.equals("UsedByPrototypes") ) {
			return getUsedByPrototypes(false);
		} else if ( assocName.equals("Variables") ) {
			return getVariables(false);
		} else {
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
			// Callers must handle null for names not listed above.
			return null;
		} // end of else

	} // end of getMdObjectAssociation

	/**
	 * Unlike getAssocs, the keys here are the plural field names such as "OwningDimensions" and
	 * "TSObjectNamespaces", and null fields are included.
	 */
	public Map getAssocsWA() throws RemoteException {
		MapPool.instance();
		Map fields = MapPool.getMap();

		fields.put("Changes",Changes);
		fields.put("Cubes",Cubes);
		fields.put("CustomAssociations",CustomAssociations);
		fields.put("Keywords",Keywords);
		fields.put("Notes",Notes);
		fields.put("OwningDimensions",OwningDimensions);
		fields.put("Prompts",Prompts);
		fields.put("ReferencedObjects",ReferencedObjects);
		fields.put("TargetFeatureMaps",TargetFeatureMaps);
		fields.put("TargetTransformations",TargetTransformations);
		fields.put("TSObjectNamespaces",TSObjectNamespaces);
		fields.put("UsingPrototypes",UsingPrototypes);
		fields.put("AccessControls",AccessControls);
		fields.put("Documents",Documents);
		fields.put("Extensions",Extensions);
		fields.put("ExternalIdentities",ExternalIdentities);
		fields.put("Groups",Groups);
		fields.put("Implementors",Implementors);
		fields.put("LocalizedAttributes",LocalizedAttributes);
		fields.put("PrimaryPropertyGroups",PrimaryPropertyGroups);
		fields.put("Properties",Properties);
		fields.put("PropertySets",PropertySets);
		fields.put("ResponsibleParties",ResponsibleParties);
		fields.put("SourceFeatureMaps",SourceFeatureMaps);
		fields.put("SourceTransformations",SourceTransformations);
		fields.put("SpecSourceTransformations",SpecSourceTransformations);
		fields.put("SpecTargetTransformations",SpecTargetTransformations);
		fields.put("Timestamps",Timestamps);
		fields.put("Trees",Trees);
		fields.put("UsedByPrototypes",UsedByPrototypes);
		fields.put("Variables",Variables);
		
		return fields;
		
	} // end of getAssocsWA





////////////////////////////////////////////////////////////////
///                                                          ///
///   MeasureImpl (Interface) Methods                        ///
///                                                          ///
////////////////////////////////////////////////////////////////

	public int getIsStoredStatistic() throws RemoteException {
		// The attribute's state is handed to populateAttributes before the field is read, so the
		// returned value depends on what that call does.
		populateAttributes(IsStoredStatisticState);
		return IsStoredStatistic;
	}
	public int getIsStoredStatisticState() throws RemoteException {
		// Returns the state field directly, without the populateAttributes call that the value
		// getter makes.
		return IsStoredStatisticState;
	}
	public String getStatistic() throws RemoteException {
		populateAttributes(StatisticState);
		return Statistic;
	}
	public int getStatisticState() throws RemoteException {
		return StatisticState;
	}
	public int getStatisticMaxLength() throws RemoteException {
		return StatisticMaxLength;
	}
	public String getUniqueName() throws RemoteException {
		populateAttributes(UniqueNameState);
		return UniqueName;
	}
	public int getUniqueNameState() throws RemoteException {
		return UniqueNameState;
	}
	public int getUniqueNameMaxLength() throws RemoteException {
		return UniqueNameMaxLength;
	}
	public String getUnits() throws RemoteException {
		populateAttributes(UnitsState);
		return Units;
	}
	public int getUnitsState() throws RemoteException {
		return UnitsState;
	}
	public int getUnitsMaxLength() throws RemoteException {
		return UnitsMaxLength;
	}

	/**
	 * Plain setter: always counts as a local change, so the state becomes 1 and the object joins
	 * the change list.
	 */
	public void setIsStoredStatistic( int value ) throws RemoteException {
		IsStoredStatistic = value;
		setIsStoredStatisticState(1);
		// Mark the object as changed
		setState(1);
		addElementToChangeList(this);
	}
	public void setIsStoredStatistic( int value, int state ) throws RemoteException {
		IsStoredStatistic = value;
		// The caller's state is stored as given, even a value the plain setters never write.
		setIsStoredStatisticState(state); // Set State
		// Update the Object State
		if ((state & 1) > 0) {
			// Only states with the low bit set mark the object changed; for example state 2 just
			// stores the value, while 1 or 3 add the object to the change list.
			setState(1);
			addElementToChangeList(this);}
	}
	public void setIsStoredStatistic( String value ) throws RemoteException {
		if (value != null && value.length() > 0)
			IsStoredStatistic = Integer.parseInt(value);
		else
			IsStoredStatistic = 0;
		// For example "1" stores 1; null or "" stores 0; a non-numeric string throws before the
		// state is touched.
		setIsStoredStatisticState(1);
		// Mark the object as changed
		setState(1);
		addElementToChangeList(this);
	}
	public void setIsStoredStatistic( String value, int state ) throws RemoteException {
		if (value != null && value.length() > 0)
			IsStoredStatistic = Integer.parseInt(value);
		else
			IsStoredStatistic = 0;
		// Parsing happens before the state is stored, so a NumberFormatException leaves the
		// previous state in place.
		setIsStoredStatisticState(state); // Set State
		// Update the Object State
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);}
	}
	/**
	 * Writes the state only; neither the object state nor the change list is touched, which
	 * resetStates relies on.
	 */
	public void setIsStoredStatisticState( int state ) throws RemoteException {
		IsStoredStatisticState = state;
	}

	public void setStatistic( String value ) throws RemoteException {
		// The value is stored without checking it against StatisticMaxLength.
		Statistic = value;
		setStatisticState(1);
		// Mark the object as changed
		setState(1);
		addElementToChangeList(this);
	}
	/**
	 * Used by setAttrs; the bit test decides whether the load counts as a change.
	 */
	public void setStatistic( String value, int state ) throws RemoteException {
		Statistic = value;
		setStatisticState(state); // Set State
		// Update the Object State
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);}
	}
	public void setStatisticState( int state ) throws RemoteException {
		StatisticState = state;
	}

	public void setUniqueName( String value ) throws RemoteException {
		// Stored as given, including null, which getAttrs would then put into its map.
		UniqueName = value;
		setUniqueNameState(1);
		// Mark the object as changed
		setState(1);
		addElementToChangeList(this);
	}
	public void setUniqueName( String value, int state ) throws RemoteException {
		UniqueName = value;
		setUniqueNameState(state); // Set State
		// Update the Object State
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);}
	}
	public void setUniqueNameState( int state ) throws RemoteException {
		UniqueNameState = state;
	}

	public void setUnits( String value ) throws RemoteException {
		// Same change tracking as the other plain setters: state 1, object state 1, change list.
		Units = value;
		setUnitsState(1);
		// Mark the object as changed
		setState(1);
		addElementToChangeList(this);
	}
	public void setUnits( String value, int state ) throws RemoteException {
		Units = value;
		setUnitsState(state); // Set State
		// Update the Object State
		if ((state & 1) > 0) {
			setState(1);
			addElementToChangeList(this);}
	}
	public void setUnitsState( int state ) throws RemoteException {
		UnitsState = state;
	}

////////////////////////////////////////////////////////////////
///                                                          ///
///   MeasureImpl (Supporting Interface) Methods             ///
///                                                          ///
////////////////////////////////////////////////////////////////

	public AssociationList getCubes() throws RemoteException, MdException {
		// Fetch the association from the server when not yet loaded or when flagged
		if (Cubes == null) {
			// First access loads the list from the server.
			Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this); 
		} else {
			// A loaded list is only refetched when it is flagged for it; otherwise the cached list
			// is returned unchanged.
			if (Cubes.isGoToServerForAssoc()) {
				// The old list is kept so local additions survive the refetch; the fresh server
				// list only feeds the merge below.
				AssociationList previousAL = Cubes;
				Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this); 
				/* This algorithm is for preserving the old Association List and updating it with the values from the new 
				 * assn list from the server
				 */
				CMetadata smd = null;
				int count = Cubes.size();
				// Walking the server list backwards and inserting each item at index 0 leaves the
				// server items at the front in server order. Example: previous [A, X] and server
				// [B, A] give [A, X] after A, then [B, A, X] after B, so locally held X stays at
				// the end.
				for (int i = count - 1; i >= 0; i--) {
					smd = (CMetadata)(Cubes.get(i));
					// An item already held is moved to the front rather than added twice.
					if (previousAL.contains(smd)) {
						previousAL.removeElement(smd, false);
						previousAL.insertElementAt(smd, 0, false);
					} else {
						// A server item that is not held locally is skipped when its FQID is among
						// the list's deleted items, so a pending local delete is not undone by the
						// refetch.
						if (previousAL.getDeletedItems() == null || (! previousAL.getDeletedItems().contains(smd.getFQID())))
							previousAL.insertElementAt(smd, 0, false);
					}
				}
				// The merged old list becomes the field again; the freshly fetched list object is
				// discarded.
				Cubes = previousAL;
				// Marks the merged list as partially set after the refetch.
				Cubes.resetState(AL_PARTIALSET);
			}
		}
		// Configures the list once: only a list without an association type gets the type,
		// predecessor flag, parent and properties string.
		if (Cubes != null && Cubes.getAssociationType() == null) {
			Cubes.setAssociationType("Cubes-Measures"); 
			Cubes.setIsPredAssoc(true);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
		}
		return Cubes;
	}

	public AssociationList getOwningDimensions() throws RemoteException, MdException {
		// Fetch the association from the server when not yet loaded or when flagged
		if (OwningDimensions == null) {
			// Same load and merge sequence as getCubes, with the owning-dimension association type
			// and properties string.
			OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this); 
		} else {
			if (OwningDimensions.isGoToServerForAssoc()) {
				AssociationList previousAL = OwningDimensions;
				OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this); 
				/* This algorithm is for preserving the old Association List and updating it with the values from the new 
				 * assn list from the server
				 */
				CMetadata smd = null;
				int count = OwningDimensions.size();
				for (int i = count - 1; i >= 0; i--) {
					smd = (CMetadata)(OwningDimensions.get(i));
					if (previousAL.contains(smd)) {
						previousAL.removeElement(smd, false);
						previousAL.insertElementAt(smd, 0, false);
					} else {
						if (previousAL.getDeletedItems() == null || (! previousAL.getDeletedItems().contains(smd.getFQID())))
							previousAL.insertElementAt(smd, 0, false);
					}
				}
				OwningDimensions = previousAL;
				OwningDimensions.resetState(AL_PARTIALSET);
			}
		}
		// Unlike getCubes, this check does not test for null first, so it relies on
		// getAssociatedObjects returning a list.
		if (OwningDimensions.getAssociationType() == null) {
			OwningDimensions.setAssociationType("OwningDimension-Measures"); 
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}
		return OwningDimensions;
	}

	/**
	 * Uses the same load and merge as getOwningDimensions, then reduces the list to its first
	 * element.
	 */
	public Dimension getOwningDimension() throws RemoteException, MdException {
		// Fetch the association from the server when not yet loaded or when flagged
		if (OwningDimensions == null) {
			OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this); 
		} else {
			if (OwningDimensions.isGoToServerForAssoc()) {
				AssociationList previousAL = OwningDimensions;
				OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this); 
				/* This algorithm is for preserving the old Association List and updating it with the values from the new 
				 * assn list from the server
				 */
				CMetadata smd = null;
				int count = OwningDimensions.size();
				for (int i = count - 1; i >= 0; i--) {
					smd = (CMetadata)(OwningDimensions.get(i));
					if (previousAL.contains(smd)) {
						previousAL.removeElement(smd, false);
						previousAL.insertElementAt(smd, 0, false);
					} else {
						if (previousAL.getDeletedItems() == null || (! previousAL.getDeletedItems().contains(smd.getFQID())))
							previousAL.insertElementAt(smd, 0, false);
					}
				}
				OwningDimensions = previousAL;
				OwningDimensions.resetState(AL_PARTIALSET);
			}
		}
		if (OwningDimensions != null && OwningDimensions.getAssociationType() == null) {
			OwningDimensions.setAssociationType("OwningDimension-Measures"); 
			OwningDimensions.setIsPredAssoc(true);
			OwningDimensions.setParent(this);
			OwningDimensions.setProperties("110*10");
		}
		// An empty association yields null; otherwise index 0 is cast to Dimension, so any other
		// element type throws ClassCastException.
		if (OwningDimensions.size() == 0)
			return null;
		else
			return (Dimension)(OwningDimensions.get(0));
	}

	/**
	 * With true the list is always replaced from the server without the merge the no-argument
	 * getter does, so unsaved local entries are dropped; with false no server call is made.
	 */
	public AssociationList getCubes(boolean targetAssociation) throws RemoteException, MdException {
		// Fetch from the server on request, otherwise create an empty list if none exists
		if (targetAssociation) {
			Cubes = getAssociatedObjects("Cubes-Measures", "Cubes", true, "0*0*00", this); 
		} else {
			if (Cubes == null)
				Cubes = new AssociationList("Cubes-Measures", "Cubes", true, "0*0*00", this);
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
	 * Same true/false behaviour as getCubes(boolean), for the owning-dimension association.
	 */
	public AssociationList getOwningDimensions(boolean targetAssociation) throws RemoteException, MdException {
		// Fetch from the server on request, otherwise create an empty list if none exists
		if (targetAssociation) {
			OwningDimensions = getAssociatedObjects("OwningDimension-Measures", "OwningDimension", true, "110*10", this); 
		} else {
			if (OwningDimensions == null)
				OwningDimensions = new AssociationList("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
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
	 * A null argument simply clears the field; nothing else happens.
	 */
	public void setCubes( AssociationList a ) throws RemoteException {
		Cubes = a;
		if (Cubes != null) {
			if ( Cubes.getAssociationType() == null) {
				Cubes.setAssociationType("Cubes-Measures"); 
				Cubes.setIsPredAssoc(true);
				Cubes.setParent(this);
				Cubes.setProperties("0*0*00");
				// The opposite side is updated only for a list that arrives without an association
				// type, that is, one configured here for the first time.
				Cubes.updateOppositeSideAssn();
			}
			// A list whose state has the low bit set leaves the object untouched; any other
			// nonzero state, such as 2, marks the object changed; 0 does nothing.
			if ((Cubes.getState() & 1) > 0) {
				// No Action Required
			} else if (Cubes.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Used when the caller supplies the list's state, which is written onto the list after
	 * configuration.
	 */
	public void setCubes( AssociationList a, int state ) throws RemoteException {
		Cubes = a;
		//  Set the Predecessor and Successor Properties and State
		if (Cubes != null && Cubes.getAssociationType() == null) {
			Cubes.setAssociationType("Cubes-Measures"); 
			Cubes.setIsPredAssoc(true);
			Cubes.setParent(this);
			Cubes.setProperties("0*0*00");
			Cubes.updateOppositeSideAssn();
		}
		// Any state other than exactly 1 marks the object changed, including 0 and 2, and this
		// runs even when the list is null.
		if (state != 1) {
			setState(1);
			addElementToChangeList(this);
		}
		// The given state overwrites the list's own state last, after the list has been
		// configured.
		if (Cubes != null)
			Cubes.setState(state);
	}

	/**
	 * Same adoption rules as setCubes, with the owning-dimension type and properties string.
	 */
	public void setOwningDimensions( AssociationList a ) throws RemoteException {
		OwningDimensions = a;
		if (OwningDimensions != null) {
			if ( OwningDimensions.getAssociationType() == null) {
				OwningDimensions.setAssociationType("OwningDimension-Measures"); 
				OwningDimensions.setIsPredAssoc(true);
				OwningDimensions.setParent(this);
				OwningDimensions.setProperties("110*10");
				OwningDimensions.updateOppositeSideAssn();
			}
			if ((OwningDimensions.getState() & 1) > 0) {
				// No Action Required
			} else if (OwningDimensions.getState() != 0) {
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	/**
	 * Same ordering as setCubes(AssociationList, int): configure, possibly mark the object
	 * changed, then store the state on the list.
	 */
	public void setOwningDimensions( AssociationList a, int state ) throws RemoteException {
		OwningDimensions = a;
		//  Set the Predecessor and Successor Properties and State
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
	 * Keeps the association to a single Dimension and always records the object as changed.
	 */
	public void setOwningDimension( Dimension a ) throws RemoteException {
		// Creates the list locally without a server fetch, so any existing server-side owner is
		// not loaded first.
		if (OwningDimensions == null)
			OwningDimensions = new AssociationList("OwningDimension-Measures", "OwningDimension", true, "110*10", this);
		// Exactly one existing element is removed before the write at index 0; larger lists keep
		// their other elements.
		if (OwningDimensions.size() == 1)
			OwningDimensions.removeElementAt(0);
		// Writes the new dimension at index 0; the size check above decides whether this follows a
		// removal.
		OwningDimensions.set(0, a);
		// The opposite side is updated after the list change, so it sees the new dimension.
		OwningDimensions.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
}
