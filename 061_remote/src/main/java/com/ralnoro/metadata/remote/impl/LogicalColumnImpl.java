/*
 * Holds a logical column's own attributes, a state for each one and its association lists, on top
 * of what FeatureImpl holds, and moves them in and out as name-keyed maps. setAttrs loads values
 * and states from a map of MdObjectAttribute entries. getAttrs, getUpdatedAttrs and getAttrsStates
 * build outgoing maps taken from MapPool. Any setter whose state has bit 1 set calls setState(1)
 * and addElementToChangeList(this), and resetStates later turns every set field into state 2 and
 * clears the object state. Associations are routed by name through setMdObjectAssociation and
 * getMdObjectAssociation.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.LogicalColumn;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

public class LogicalColumnImpl extends FeatureImpl implements LogicalColumn
{
 
	// Attributes, State Flags, and Attribute Defaults
	// State values: 0 = not set, 1 = changed, 2 = persistent
	protected String SASFormat = "";
	/**
	 * Each attribute has a paired state int. getUpdatedAttrs sends only fields whose state is
	 * exactly 1, and resetStates moves any nonzero state to 2.
	 */
	protected int SASFormatState = 0;

	/**
	 * Exposed to callers only through getSASFormatMaxLength; getSASInformatMaxLength and
	 * getColumnNameMaxLength do the same for their fields.
	 */
	protected final int SASFormatMaxLength = 32;

	protected String SASInformat = "";
	protected int SASInformatState = 0;

	protected final int SASInformatMaxLength = 32;

	/**
	 * Zero is both the initial value and what the string setters store for null or empty input, so
	 * only ColumnLengthState tells an unset length from one set to "".
	 */
	protected int ColumnLength = 0;
	protected int ColumnLengthState = 0;

	/**
	 * Follows the same rules as ColumnLength: it defaults to 0, and null or empty text passed to
	 * the string setters also gives 0.
	 */
	protected int ColumnType = 0;
	protected int ColumnTypeState = 0;

	protected String ColumnName = "";
	protected int ColumnNameState = 0;

	protected final int ColumnNameMaxLength = 256;

	//  Constructors
	public LogicalColumnImpl() throws RemoteException
	{
		// The field initialisers above run after this call returns, so each own field starts as an
		// empty string or zero with state 0.
		super();
	}

	//  Initialization Methods
	public void initializeRequiredObjects() throws RemoteException
	{
		// Adds nothing to the inherited setup; any required objects come from FeatureImpl.
		super.initializeRequiredObjects();

	}

	public void initializePredObjects() throws RemoteException
	{
		// Likewise adds nothing to the inherited initializePredObjects.
		super.initializePredObjects();

	}

	public void resetStates() throws RemoteException
	{
		// Inherited fields are reset first, then this class's five fields are handled in the same
		// way.
		super.resetStates();

		// Example: after setColumnName("X"), ColumnNameState is 1 and becomes 2 here, while a
		// SASFormat that was never set keeps state 0 and is still reported as 0 by getAttrsStates.
		if ( SASFormatState != 0 )
		{
			setSASFormatState(2);
		}

		if ( SASInformatState != 0 )
		{
			setSASInformatState(2);
		}

		if ( ColumnLengthState != 0 )
		{
			setColumnLengthState(2);
		}

		if ( ColumnTypeState != 0 )
		{
			setColumnTypeState(2);
		}

		if ( ColumnNameState != 0 )
		{
			setColumnNameState(2);
		}

		// The object state is cleared only after every field has been moved. A later setter call
		// whose state has bit 1 set puts it back to 1.
		setState(0);
	}

	//  Return Map of attributes
	public Map getAttrs() throws RemoteException
	{
		// Every map-building method here calls MapPool.instance() before the static getMap(), then
		// fills the returned map and hands it to the caller.
		MapPool.instance();
		Map map = MapPool.getMap();

		// Name through PublicType are inherited fields; SASFormat, SASInformat, ColumnLength,
		// ColumnType and ColumnName are this class's own.
		map.put("Name", m_strName);

		map.put("Desc", m_strDesc);

		map.put("Id", m_strFQID);

		map.put("MetadataCreated", m_strMetadataCreated);

		map.put("MetadataUpdated", m_strMetadataUpdated);

		map.put("LockedBy", LockedBy);

		map.put("ChangeState", ChangeState);

		// UsageVersion is a double, so Double.toString turns 1.0 into "1.0". The two int fields
		// below go through Converter.toString, the outgoing side of the Integer.parseInt used by
		// the string setters.
		map.put("UsageVersion", Double.toString(UsageVersion));

		map.put("PublicType", PublicType);

		map.put("SASFormat", SASFormat);

		map.put("SASInformat", SASInformat);

		map.put("ColumnLength", (Converter.toString(ColumnLength)));

		map.put("ColumnType", (Converter.toString(ColumnType)));

		map.put("ColumnName", ColumnName);

		return map;

	}

	public void setAttrs(Map map) throws RemoteException
	{
		MdObjectAttribute mdOAttr;
		Object o;
		// Every key is optional, and an absent key leaves its field and state untouched. A value
		// that is not an MdObjectAttribute throws ClassCastException and stops the keys after it
		// from being applied.
		mdOAttr = (MdObjectAttribute) map.get("Name");
		if ( mdOAttr != null )
		{
			setName(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("Desc");
		if ( mdOAttr != null )
		{
			setDesc(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("Id");
		if ( mdOAttr != null )
		{
			// The incoming state is stored like any other attribute's, but getAttrsStates always
			// reports the Id state as 2.
			setId(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}
		mdOAttr = (MdObjectAttribute) map.get("MetadataCreated");
		if ( mdOAttr != null )
		{
			setMetadataCreated(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}
		mdOAttr = (MdObjectAttribute) map.get("MetadataUpdated");
		if ( mdOAttr != null )
		{
			setMetadataUpdated(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}
		mdOAttr = (MdObjectAttribute) map.get("LockedBy");
		if ( mdOAttr != null )
		{
			setLockedBy(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}
		mdOAttr = (MdObjectAttribute) map.get("ChangeState");
		if ( mdOAttr != null )
		{
			setChangeState(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}
		mdOAttr = (MdObjectAttribute) map.get("UsageVersion");
		if ( mdOAttr != null )
		{
			setUsageVersion(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("PublicType");
		if ( mdOAttr != null )
		{
			setPublicType(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("SASFormat");
		if ( mdOAttr != null )
		{
			// getAttributeValue feeds setSASFormat(String, int), so it yields a String. That same
			// String selects the parsing overloads for ColumnLength and ColumnType below.
			setSASFormat(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("SASInformat");
		if ( mdOAttr != null )
		{
			setSASInformat(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("ColumnLength");
		if ( mdOAttr != null )
		{
			// In the parsing overload "12" becomes 12, and null or "" becomes 0. Text that is not
			// a number, " 12" included, throws NumberFormatException, so ColumnType and ColumnName
			// are then never set from this map.
			setColumnLength(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("ColumnType");
		if ( mdOAttr != null )
		{
			setColumnType(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

		mdOAttr = (MdObjectAttribute) map.get("ColumnName");
		if ( mdOAttr != null )
		{
			setColumnName(mdOAttr.getAttributeValue(), mdOAttr.getAttributeState());
			o = null;
		}

	}

	public Map getUpdatedAttrs() throws RemoteException
	{
		MapPool.instance();
		// Only attributes whose state is exactly 1 are sent. A field in state 2 after a load or
		// reset, or in state 3, is left out. Id, MetadataCreated and MetadataUpdated are never
		// checked, so they never appear here.
		Map map = MapPool.getMap();
		if ( m_strNameState == 1 )
			map.put("Name", m_strName);
		if ( m_strDescState == 1 )
			map.put("Desc", m_strDesc);
		if ( LockedByState == 1 )
			map.put("LockedBy", LockedBy);
		if ( ChangeStateState == 1 )
			map.put("ChangeState", ChangeState);
		if ( UsageVersionState == 1 )
			map.put("UsageVersion", Double.toString(UsageVersion));
		if ( PublicTypeState == 1 )
			map.put("PublicType", PublicType);
		if ( SASFormatState == 1 )
			map.put("SASFormat", SASFormat);
		if ( SASInformatState == 1 )
			map.put("SASInformat", SASInformat);
		// The ints are written in the same Converter.toString form that getAttrs uses, so both
		// maps carry the same value format for a key.
		if ( ColumnLengthState == 1 )
			map.put("ColumnLength", Converter.toString(ColumnLength));
		if ( ColumnTypeState == 1 )
			map.put("ColumnType", Converter.toString(ColumnType));
		if ( ColumnNameState == 1 )
			map.put("ColumnName", ColumnName);

		return map;
	}

	public Map getAttrsStates() throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();

		// Uses the same keys as getAttrs, so a caller can match each value to its state. Each int
		// state is wrapped by Converter.toInteger.
		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		// Fixed at 2 whatever state setId received, so Id always reads as persistent.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(m_strMetadataUpdatedState));
		map.put("LockedBy", Converter.toInteger(LockedByState));
		map.put("ChangeState", Converter.toInteger(ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(UsageVersionState));
		map.put("PublicType", Converter.toInteger(PublicTypeState));
		map.put("SASFormat", Converter.toInteger(SASFormatState));
		map.put("SASInformat", Converter.toInteger(SASInformatState));
		map.put("ColumnLength", Converter.toInteger(ColumnLengthState));
		map.put("ColumnType", Converter.toInteger(ColumnTypeState));
		map.put("ColumnName", Converter.toInteger(ColumnNameState));

		return map;
	}

	public Map getAssocs() throws RemoteException
	{
		MapPool.instance();
		// Puts every association field, null ones included, so a key being present does not mean
		// its list exists.
		Map map = MapPool.getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetFeatureMaps", TargetFeatureMaps);
		map.put("TargetTransformations", TargetTransformations);
		// This key and UsingPrototype and PrimaryPropertyGroup are singular while their fields are
		// plural. These singular names are the ones setMdObjectAssociation and
		// getMdObjectAssociation match.
		map.put("TSObjectNamespace", TSObjectNamespaces);
		map.put("UsingPrototype", UsingPrototypes);
		map.put("AccessControls", AccessControls);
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
		map.put("SourceFeatureMaps", SourceFeatureMaps);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);

		return map;

	}
	public Map getPopulatedAssocs() throws RemoteException
	{
		MapPool.instance();
		// Same keys as getAssocs, but a field still null is left out, so every value in this map
		// is non-null.
		Map map = MapPool.getMap();

		if (Changes != null)
			map.put("Changes", Changes);
		if(CustomAssociations != null)
		map.put("CustomAssociations", CustomAssociations);
		if(Keywords != null)
		map.put("Keywords", Keywords);
		if(Notes != null)
		map.put("Notes", Notes);
		if(Prompts != null)
		map.put("Prompts", Prompts);
		if(ReferencedObjects != null)
		map.put("ReferencedObjects", ReferencedObjects);
		if(TargetFeatureMaps != null)
		map.put("TargetFeatureMaps", TargetFeatureMaps);
		if(TargetTransformations != null)
		map.put("TargetTransformations", TargetTransformations);
		if(TSObjectNamespaces != null)
		map.put("TSObjectNamespace", TSObjectNamespaces);
		if(UsingPrototypes != null)
		map.put("UsingPrototype", UsingPrototypes);
		if(AccessControls != null)
		map.put("AccessControls", AccessControls);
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
		if(SourceFeatureMaps != null)
		map.put("SourceFeatureMaps", SourceFeatureMaps);
		if(SourceTransformations != null)
		map.put("SourceTransformations", SourceTransformations);
		if(SpecSourceTransformations != null)
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		if(SpecTargetTransformations != null)
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		if(Timestamps != null)
		map.put("Timestamps", Timestamps);
		if(Trees != null)
		map.put("Trees", Trees);
		if(UsedByPrototypes != null)
		map.put("UsedByPrototypes", UsedByPrototypes);
		if(Variables != null)
		map.put("Variables", Variables);

		return map;
	}

	//Set Association - from MdObject-param 1)Association Name 2)assocation object as List
	public void setMdObjectAssociation(AssociationList ao_) throws RemoteException
	{
		// A null list argument or a null association name throws NullPointerException here or at
		// the first equals. Names are matched exactly and are case-sensitive.
		String assocName = ao_.getAssociationName();

		// Each branch hands the whole list to one setter, and only the first matching name is
		// used.
		if ( assocName.equals("Changes") )
			setChanges(ao_);
		else if ( assocName.equals("CustomAssociations") )
			setCustomAssociations(ao_);
		else if ( assocName.equals("Keywords") )
			setKeywords(ao_);
		else if ( assocName.equals("Notes") )
			setNotes(ao_);
		else if ( assocName.equals("Prompts") )
			setPrompts(ao_);
		else if ( assocName.equals("ReferencedObjects") )
			setReferencedObjects(ao_);
		else if ( assocName.equals("TargetFeatureMaps") )
			setTargetFeatureMaps(ao_);
		else if ( assocName.equals("TargetTransformations") )
			setTargetTransformations(ao_);
		else if ( assocName.equals("TSObjectNamespace") )
			setTSObjectNamespaces(ao_);
		else if ( assocName.equals("UsingPrototype") )
			setUsingPrototypes(ao_);
		else if ( assocName.equals("AccessControls") )
			setAccessControls(ao_);
		else if ( assocName.equals("Documents") )
			setDocuments(ao_);
		else if ( assocName.equals("Extensions") )
			setExtensions(ao_);
		else if ( assocName.equals("ExternalIdentities") )
			setExternalIdentities(ao_);
		else if ( assocName.equals("Groups") )
			setGroups(ao_);
		else if ( assocName.equals("Implementors") )
			setImplementors(ao_);
		else if ( assocName.equals("LocalizedAttributes") )
			setLocalizedAttributes(ao_);
		else if ( assocName.equals("PrimaryPropertyGroup") )
			setPrimaryPropertyGroups(ao_);
		else if ( assocName.equals("Properties") )
			setProperties(ao_);
		else if ( assocName.equals("PropertySets") )
			setPropertySets(ao_);
		else if ( assocName.equals("ResponsibleParties") )
			setResponsibleParties(ao_);
		else if ( assocName.equals("SourceFeatureMaps") )
			setSourceFeatureMaps(ao_);
		else if ( assocName.equals("SourceTransformations") )
			setSourceTransformations(ao_);
		else if ( assocName.equals("SpecSourceTransformations") )
			setSpecSourceTransformations(ao_);
		else if ( assocName.equals("SpecTargetTransformations") )
			setSpecTargetTransformations(ao_);
		else if ( assocName.equals("Timestamps") )
			setTimestamps(ao_);
		else if ( assocName.equals("Trees") )
			setTrees(ao_);
		else if ( assocName.equals("UsedByPrototypes") )
			setUsedByPrototypes(ao_);
		else if ( assocName.equals("Variables") )
			setVariables(ao_);
		else
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
	}

	//Get Association - from MdObject-param 1)Association Name. Returns associationList object
	public AssociationList getMdObjectAssociation(String assocName_) throws RemoteException, MdException
	{

		// Every branch passes false to its getter, the same argument for each association. Names
		// match the singular keys used by getAssocs.
		if ( assocName_.equals("Changes") )
		{
			return getChanges(false);
		}
		else if ( assocName_.equals("CustomAssociations") )
		{
			return getCustomAssociations(false);
		}
		else if ( assocName_.equals("Keywords") )
		{
			return getKeywords(false);
		}
		else if ( assocName_.equals("Notes") )
		{
			return getNotes(false);
		}
		else if ( assocName_.equals("Prompts") )
		{
			return getPrompts(false);
		}
		else if ( assocName_.equals("ReferencedObjects") )
		{
			return getReferencedObjects(false);
		}
		else if ( assocName_.equals("TargetFeatureMaps") )
		{
			return getTargetFeatureMaps(false);
		}
		else if ( assocName_.equals("TargetTransformations") )
		{
			return getTargetTransformations(false);
		}
		else if ( assocName_.equals("TSObjectNamespace") )
		{
			return getTSObjectNamespaces(false);
		}
		else if ( assocName_.equals("UsingPrototype") )
		{
			return getUsingPrototypes(false);
		}
		else if ( assocName_.equals("AccessControls") )
		{
			return getAccessControls(false);
		}
		else if ( assocName_.equals("Documents") )
		{
			return getDocuments(false);
		}
		else if ( assocName_.equals("Extensions") )
		{
			return getExtensions(false);
		}
		else if ( assocName_.equals("ExternalIdentities") )
		{
			return getExternalIdentities(false);
		}
		else if ( assocName_.equals("Groups") )
		{
			return getGroups(false);
		}
		else if ( assocName_.equals("Implementors") )
		{
			return getImplementors(false);
		}
		else if ( assocName_.equals("LocalizedAttributes") )
		{
			return getLocalizedAttributes(false);
		}
		else if ( assocName_.equals("PrimaryPropertyGroup") )
		{
			return getPrimaryPropertyGroups(false);
		}
		else if ( assocName_.equals("Properties") )
		{
			return getProperties(false);
		}
		else if ( assocName_.equals("PropertySets") )
		{
			return getPropertySets(false);
		}
		else if ( assocName_.equals("ResponsibleParties") )
		{
			return getResponsibleParties(false);
		}
		else if ( assocName_.equals("SourceFeatureMaps") )
		{
			return getSourceFeatureMaps(false);
		}
		else if ( assocName_.equals("SourceTransformations") )
		{
			return getSourceTransformations(false);
		}
		else if ( assocName_.equals("SpecSourceTransformations") )
		{
			return getSpecSourceTransformations(false);
		}
		else if ( assocName_.equals("SpecTargetTransformations") )
		{
			return getSpecTargetTransformations(false);
		}
		else if ( assocName_.equals("Timestamps") )
		{
			return getTimestamps(false);
		}
		else if ( assocName_.equals("Trees") )
		{
			return getTrees(false);
		}
		else if ( assocName_.equals("UsedByPrototypes") )
		{
			return getUsedByPrototypes(false);
		}
		else if ( assocName_.equals("Variables") )
		{
			return getVariables(false);
		}
		else
		{
			// An unknown name is only printed through the object store's utility. The null
			// returned next means callers must check before use.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName_);
			return null;
		}
	}

	public Map getAssocsWA() throws RemoteException
	{

		MapPool.instance();
		// Lists the same fields as getAssocs, but each key is the field's own name, plural
		// TSObjectNamespaces, UsingPrototypes and PrimaryPropertyGroups included. A lookup here
		// with getAssocs' singular keys therefore returns null.
		Map map = MapPool.getMap();

		map.put("Changes", Changes);
		map.put("CustomAssociations", CustomAssociations);
		map.put("Keywords", Keywords);
		map.put("Notes", Notes);
		map.put("Prompts", Prompts);
		map.put("ReferencedObjects", ReferencedObjects);
		map.put("TargetFeatureMaps", TargetFeatureMaps);
		map.put("TargetTransformations", TargetTransformations);
		map.put("TSObjectNamespaces", TSObjectNamespaces);
		map.put("UsingPrototypes", UsingPrototypes);
		map.put("AccessControls", AccessControls);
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
		map.put("SourceFeatureMaps", SourceFeatureMaps);
		map.put("SourceTransformations", SourceTransformations);
		map.put("SpecSourceTransformations", SpecSourceTransformations);
		map.put("SpecTargetTransformations", SpecTargetTransformations);
		map.put("Timestamps", Timestamps);
		map.put("Trees", Trees);
		map.put("UsedByPrototypes", UsedByPrototypes);
		map.put("Variables", Variables);

		return map;
	}

	public String getSASFormat() throws RemoteException
	{
		// The field's own state is passed to populateAttributes before the field is read, so
		// whatever that call does to the field is seen in the value returned.
		populateAttributes(SASFormatState);
		return SASFormat;
	}
	/**
	 * State getters return the raw int without calling populateAttributes.
	 */
	public int getSASFormatState() throws RemoteException
	{
		return SASFormatState;
	}

	public int getSASFormatMaxLength() throws RemoteException
	{
		return SASFormatMaxLength;
	}

	public String getSASInformat() throws RemoteException
	{
		populateAttributes(SASInformatState);
		return SASInformat;
	}
	public int getSASInformatState() throws RemoteException
	{
		return SASInformatState;
	}

	public int getSASInformatMaxLength() throws RemoteException
	{
		return SASInformatMaxLength;
	}

	public int getColumnLength() throws RemoteException
	{
		populateAttributes(ColumnLengthState);
		return ColumnLength;
	}
	public int getColumnLengthState() throws RemoteException
	{
		return ColumnLengthState;
	}

	public int getColumnType() throws RemoteException
	{
		populateAttributes(ColumnTypeState);
		return ColumnType;
	}
	public int getColumnTypeState() throws RemoteException
	{
		return ColumnTypeState;
	}

	public String getColumnName() throws RemoteException
	{
		populateAttributes(ColumnNameState);
		return ColumnName;
	}
	public int getColumnNameState() throws RemoteException
	{
		return ColumnNameState;
	}

	public int getColumnNameMaxLength() throws RemoteException
	{
		return ColumnNameMaxLength;
	}

	public void setSASFormat(String SASFormat_) throws RemoteException
	{
		// One-argument setters always record state 1 and register the object for change, even when
		// the new value equals the old one.
		SASFormat = SASFormat_;
		setSASFormatState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setSASFormat(String SASFormat_, int state_) throws RemoteException
	{
		SASFormat = SASFormat_;
		setSASFormatState(state_);
		// Only bit 1 is tested. State 1 or 3 marks the object changed, while 0 or 2 just stores
		// the value and state. Example: setSASFormat("x", 2) from a load leaves the object state
		// and change list alone.
		if ( (state_ & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setSASFormatState(int state_) throws RemoteException
	{
		// Stores the state only, with no object state change and no change-list entry. resetStates
		// relies on this to move fields to 2 without marking the object changed again.
		SASFormatState = state_;
	}
	public void setSASInformat(String SASInformat_) throws RemoteException
	{
		SASInformat = SASInformat_;
		setSASInformatState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setSASInformat(String SASInformat_, int state_) throws RemoteException
	{
		SASInformat = SASInformat_;
		setSASInformatState(state_);
		if ( (state_ & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setSASInformatState(int state_) throws RemoteException
	{
		SASInformatState = state_;
	}
	public void setColumnLength(int ColumnLength_) throws RemoteException
	{
		ColumnLength = ColumnLength_;
		setColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setColumnLength(int ColumnLength_, int state_) throws RemoteException
	{
		ColumnLength = ColumnLength_;
		setColumnLengthState(state_);
		if ( (state_ & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setColumnLength(String ColumnLength_) throws RemoteException
	{
		int i;
		// The null and empty checks come before parsing, so "" never reaches Integer.parseInt,
		// which would throw on it.
		if ( ColumnLength_ != null && ColumnLength_.length() > 0 )
		{
			// Integer.parseInt does not trim spaces and accepts a leading sign: "-5" gives -5,
			// while "5 " throws NumberFormatException before the state or change list is touched.
			i = Integer.parseInt(ColumnLength_);
			ColumnLength = i;
		}
		else
		{
			ColumnLength = 0;
		}
		// The state and change tracking run only after parsing succeeds, so a failed parse leaves
		// the old length, its state and the object state as they were.
		setColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setColumnLength(String ColumnLength_, int state_) throws RemoteException
	{
		int i;
		if ( ColumnLength_ != null && ColumnLength_.length() > 0 )
		{
			i = Integer.parseInt(ColumnLength_);
			ColumnLength = i;
		}
		else
		{
			ColumnLength = 0;
		}
		// Unlike the one-argument form, the caller's state is kept as given, so a load with state
		// 2 does not count as a change.
		setColumnLengthState(state_);
		if ( (state_ & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setColumnLengthState(int state_) throws RemoteException
	{
		ColumnLengthState = state_;
	}
	public void setColumnType(int ColumnType_) throws RemoteException
	{
		ColumnType = ColumnType_;
		setColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setColumnType(int ColumnType_, int state_) throws RemoteException
	{
		ColumnType = ColumnType_;
		setColumnTypeState(state_);
		if ( (state_ & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setColumnType(String ColumnType_) throws RemoteException
	{
		int i;
		// Parses with the same rules as setColumnLength(String): null or "" gives 0, and text that
		// is not a number throws before any state changes.
		if ( ColumnType_ != null && ColumnType_.length() > 0 )
		{
			i = Integer.parseInt(ColumnType_);
			ColumnType = i;
		}
		else
		{
			ColumnType = 0;
		}
		setColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setColumnType(String ColumnType_, int state_) throws RemoteException
	{
		int i;
		// Used by setAttrs for ColumnType, so a bad value here throws and ColumnName from the same
		// map is never applied.
		if ( ColumnType_ != null && ColumnType_.length() > 0 )
		{
			i = Integer.parseInt(ColumnType_);
			ColumnType = i;
		}
		else
		{
			ColumnType = 0;
		}
		setColumnTypeState(state_);
		if ( (state_ & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setColumnTypeState(int state_) throws RemoteException
	{
		ColumnTypeState = state_;
	}
	public void setColumnName(String ColumnName_) throws RemoteException
	{
		// A null argument is stored as it is, with no check against the 256 limit.
		ColumnName = ColumnName_;
		setColumnNameState(1);
		setState(1);
		addElementToChangeList(this);
	}

	public void setColumnName(String ColumnName_, int state_) throws RemoteException
	{
		ColumnName = ColumnName_;
		// The value is written before the state, so a caller reading the field right after sees
		// both updated.
		setColumnNameState(state_);
		if ( (state_ & 1) > 0 )
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	public void setColumnNameState(int state_) throws RemoteException
	{
		ColumnNameState = state_;
	}
}
