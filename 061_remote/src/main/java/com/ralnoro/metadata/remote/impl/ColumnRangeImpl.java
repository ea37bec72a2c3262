/*
 * Extends the inherited column object with three more attributes, an int Start, an int End and a
 * String Prefix, each paired with an int state field, and exposes the object's attributes and
 * association lists as string-keyed maps. getAttrs and setAttrs move every attribute between its
 * field and a map keyed by attribute name. getUpdatedAttrs keeps only attributes whose state is 1,
 * and getAttrsStates reports each state as an Integer. Setters store a value with its state and,
 * when bit 1 of that state is set, call setState(1) and addElementToChangeList(this); resetStates
 * turns every nonzero state into 2. Association lists are read and replaced by name through
 * if-chains that print an error for an unknown name.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.ColumnRange;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Each of the three added attributes follows the pattern of the inherited ones: a value field and
 * a state field, getters that call populateAttributes with the state before returning the value,
 * and setter overloads taking an int or a String, with or without an explicit state.
 */
public class ColumnRangeImpl extends ColumnImpl implements ColumnRange 
{
	/**
	 * Start is 0 both before any set and after a setter is given a null or empty string, so the
	 * value 0 alone does not show whether it was ever set; StartState does.
	 */
	protected int Start = 0;
	/**
	 * Stays 0 until a setter or resetStates changes it; a value of exactly 1 makes getUpdatedAttrs
	 * include Start, and resetStates turns any nonzero value into 2.
	 */
	protected int StartState = 0;
	/**
	 * End follows the same rules as Start, including the fallback to 0 for null or empty text.
	 */
	protected int End = 0;
	/**
	 * Same meaning for End as StartState has for Start.
	 */
	protected int EndState = 0;
	/**
	 * Starts as an empty string rather than null, but setPrefix stores whatever it is given, null
	 * included.
	 */
	protected String Prefix = "";
	protected int PrefixState = 0;
	/**
	 * Being final and initialized inline, it is 32 for every instance, and it is read only by
	 * getPrefixMaxLength.
	 */
	protected final int PrefixMaxLength = 32;

	/**
	 * Only delegates to the inherited constructor, and declares RemoteException because that
	 * constructor can throw it.
	 */
	public ColumnRangeImpl() throws java.rmi.RemoteException 
	{
		super();
	}

	/**
	 * Only delegates to the superclass version; this class adds no required objects of its own
	 * here.
	 */
	public void initializeRequiredObjects() throws java.rmi.RemoteException 
	{
		super.initializeRequiredObjects();
	}

	/**
	 * Only delegates to the superclass version.
	 */
	public void initializePredObjects() throws java.rmi.RemoteException 
	{
		super.initializePredObjects();
	}

	/**
	 * Calls the superclass first so inherited states are reset, then maps each of this class's
	 * states: 0 stays 0 and any other value becomes 2. For example, StartState 1 becomes 2 while
	 * an untouched PrefixState of 0 is left alone. The object-level state is set to 0 at the end.
	 */
	public void resetStates() throws java.rmi.RemoteException
	{
		super.resetStates();
		// Goes through setStartState, which only assigns the field, so the reset never calls
		// setState(1) or adds the object to the change list.
		if (StartState != 0) 
		  	setStartState(2);
		if (EndState != 0) 
		  	setEndState(2);
		if (PrefixState != 0) 
		  	setPrefixState(2);
		// Runs after super.resetStates and the attribute resets, so this is the last write of the
		// object-level state in the reset.
		setState(0);
	}

	/**
	 * Builds a map from attribute name to value as text for every attribute, inherited ones
	 * included, whatever their states. Strings go in unchanged, doubles through Double.toString
	 * (UsageVersion 1.0 gives "1.0"), and ints and other typed fields through Converter.toString.
	 * The map comes from MapPool.instance().getMap(), so how it is created or reused is decided
	 * there.
	 */
	public java.util.Map getAttrs() throws RemoteException 
	{
		Map map = MapPool.instance().getMap();

		// Inherited fields are read directly; only the last three entries belong to this class.
		map.put("Name", m_strName);
		map.put("Desc", m_strDesc);
		map.put("Id", m_strFQID);
		map.put("MetadataCreated", m_strMetadataCreated);
		map.put("MetadataUpdated", m_strMetadataUpdated);
		map.put("LockedBy", LockedBy);
		map.put("ChangeState", ChangeState);
		map.put("UsageVersion", Double.toString(UsageVersion));
		map.put("PublicType", PublicType);
		map.put("SASFormat", SASFormat);
		map.put("SASInformat", SASInformat);
		map.put("ColumnLength", Converter.toString(ColumnLength));
		map.put("ColumnType", Converter.toString(ColumnType));
		map.put("ColumnName", ColumnName);
		map.put("SortOrder", SortOrder);
		map.put("IsNullable", Converter.toString(IsNullable));
		map.put("IsDiscrete", Converter.toString(IsDiscrete));
		map.put("SASColumnLength", Converter.toString(SASColumnLength));
		map.put("SummaryRole", SummaryRole);
		map.put("SASColumnType", SASColumnType);
		map.put("SASColumnName", SASColumnName);
		map.put("SASExtendedColumnType", SASExtendedColumnType);
		map.put("SASAttribute", SASAttribute);
		map.put("SASPrecision", Double.toString(SASPrecision));
		map.put("SASScale", Double.toString(SASScale));
		map.put("SASExtendedLength", Double.toString(SASExtendedLength));
		map.put("BeginPosition", Converter.toString(BeginPosition));
		map.put("EndPosition", Converter.toString(EndPosition));
		// Start and End are ints, so they go through Converter.toString; Prefix is already a
		// String and goes in as it is, possibly empty or null.
		map.put("Start", Converter.toString(Start));
		map.put("End", Converter.toString(End));
		map.put("Prefix", Prefix);
		return map;
	}

	/**
	 * Applies a map from attribute name to MdObjectAttribute. Each listed name that is present
	 * goes to its setter with the attribute's value and state, so the state in the map decides
	 * whether the object is marked changed. Names absent from the map leave their fields
	 * untouched, and keys not listed here are ignored. A value that is not an MdObjectAttribute
	 * throws ClassCastException at its cast, after the earlier names have already been applied.
	 */
	public void setAttrs(Map attrPairs) throws RemoteException 
	{
		MdObjectAttribute attrAttr;
		attrAttr = (MdObjectAttribute)attrPairs.get("Name");
		if (attrAttr != null)
			setName( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("Desc");
		if (attrAttr != null)
			setDesc( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		// Id is applied from the map like the other attributes, although getAttrsStates always
		// reports its state as 2.
		attrAttr = (MdObjectAttribute)attrPairs.get("Id");
		if (attrAttr != null)
			setId( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("MetadataCreated");
		if (attrAttr != null)
			setMetadataCreated( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("MetadataUpdated");
		if (attrAttr != null)
			setMetadataUpdated( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("LockedBy");
		if (attrAttr != null)
			setLockedBy( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("ChangeState");
		if (attrAttr != null)
			setChangeState( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("UsageVersion");
		if (attrAttr != null)
			setUsageVersion( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("PublicType");
		if (attrAttr != null)
			setPublicType( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASFormat");
		if (attrAttr != null)
			setSASFormat( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASInformat");
		if (attrAttr != null)
			setSASInformat( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("ColumnLength");
		if (attrAttr != null)
			setColumnLength( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("ColumnType");
		if (attrAttr != null)
			setColumnType( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("ColumnName");
		if (attrAttr != null)
			setColumnName( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SortOrder");
		if (attrAttr != null)
			setSortOrder( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("IsNullable");
		if (attrAttr != null)
			setIsNullable( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("IsDiscrete");
		if (attrAttr != null)
			setIsDiscrete( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASColumnLength");
		if (attrAttr != null)
			setSASColumnLength( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SummaryRole");
		if (attrAttr != null)
			setSummaryRole( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASColumnType");
		if (attrAttr != null)
			setSASColumnType( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASColumnName");
		if (attrAttr != null)
			setSASColumnName( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASExtendedColumnType");
		if (attrAttr != null)
			setSASExtendedColumnType( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASAttribute");
		if (attrAttr != null)
			setSASAttribute( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASPrecision");
		if (attrAttr != null)
			setSASPrecision( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASScale");
		if (attrAttr != null)
			setSASScale( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("SASExtendedLength");
		if (attrAttr != null)
			setSASExtendedLength( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("BeginPosition");
		if (attrAttr != null)
			setBeginPosition( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("EndPosition");
		if (attrAttr != null)
			setEndPosition( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		// Start, End and Prefix are applied last, after all inherited attributes, through their
		// setters that take a state argument.
		attrAttr = (MdObjectAttribute)attrPairs.get("Start");
		if (attrAttr != null)
			setStart( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("End");
		if (attrAttr != null)
			setEnd( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
		attrAttr = (MdObjectAttribute)attrPairs.get("Prefix");
		if (attrAttr != null)
			setPrefix( attrAttr.getAttributeValue(), attrAttr.getAttributeState() );
		attrAttr = null;
	}

    /**
     * Returns only attributes whose state is exactly 1, each as text in the same form as getAttrs.
     * A state of 3 is left out even though its bit 1 makes the setters mark the object changed.
     * Id, MetadataCreated and MetadataUpdated are never added here, whatever their states. Right
     * after resetStates no state is 1, so this method adds no entries.
     */
    public java.util.Map getUpdatedAttrs() throws java.rmi.RemoteException {

        Map map = MapPool.instance().getMap();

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
	    	if (PublicTypeState == 1)
	    		map.put("PublicType", PublicType);
	    	if (SASFormatState == 1)
	    		map.put("SASFormat", SASFormat);
	    	if (SASInformatState == 1)
	    		map.put("SASInformat", SASInformat);
	    	if (ColumnLengthState == 1)
	    		map.put("ColumnLength", Converter.toString(ColumnLength));
	    	if (ColumnTypeState == 1)
	    		map.put("ColumnType", Converter.toString(ColumnType));
	    	if (ColumnNameState == 1)
	    		map.put("ColumnName", ColumnName);
	    	if (SortOrderState == 1)
	    		map.put("SortOrder", SortOrder);
	    	if (IsNullableState == 1)
	    		map.put("IsNullable", Converter.toString(IsNullable));
	    	if (IsDiscreteState == 1)
	    		map.put("IsDiscrete", Converter.toString(IsDiscrete));
	    	if (SASColumnLengthState == 1)
	    		map.put("SASColumnLength", Converter.toString(SASColumnLength));
	    	if (SummaryRoleState == 1)
	    		map.put("SummaryRole", SummaryRole);
	    	if (SASColumnTypeState == 1)
	    		map.put("SASColumnType", SASColumnType);
	    	if (SASColumnNameState == 1)
	    		map.put("SASColumnName", SASColumnName);
	    	if (SASExtendedColumnTypeState == 1)
	    		map.put("SASExtendedColumnType", SASExtendedColumnType);
	    	if (SASAttributeState == 1)
	    		map.put("SASAttribute", SASAttribute);
	    	if (SASPrecisionState == 1)
	    		map.put("SASPrecision", Double.toString(SASPrecision));
	    	if (SASScaleState == 1)
	    		map.put("SASScale", Double.toString(SASScale));
	    	if (SASExtendedLengthState == 1)
	    		map.put("SASExtendedLength", Double.toString(SASExtendedLength));
	    	if (BeginPositionState == 1)
	    		map.put("BeginPosition", Converter.toString(BeginPosition));
	    	if (EndPositionState == 1)
	    		map.put("EndPosition", Converter.toString(EndPosition));
	    	// Example: after setStart(5), StartState is 1 and Start appears here; after
	    	// resetStates it is 2 and Start is left out again.
	    	if (StartState == 1)
	    		map.put("Start", Converter.toString(Start));
	    	if (EndState == 1)
	    		map.put("End", Converter.toString(End));
	    	if (PrefixState == 1)
	    		map.put("Prefix", Prefix);
		return map;
	}

	/**
	 * Reports only states, never values, as Integers for every attribute. Id is the one entry not
	 * read from a field.
	 */
	public java.util.Map getAttrsStates() throws java.rmi.RemoteException
	{
            
		Map map = MapPool.instance().getMap();

		map.put("Name", Converter.toInteger(m_strNameState));
		map.put("Desc", Converter.toInteger(m_strDescState));
		map.put("Id", Converter.toInteger(2)); //state of id is defined internally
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
		map.put("SortOrder", Converter.toInteger(SortOrderState));
		map.put("IsNullable", Converter.toInteger(IsNullableState));
		map.put("IsDiscrete", Converter.toInteger(IsDiscreteState));
		map.put("SASColumnLength", Converter.toInteger(SASColumnLengthState));
		map.put("SummaryRole", Converter.toInteger(SummaryRoleState));
		map.put("SASColumnType", Converter.toInteger(SASColumnTypeState));
		map.put("SASColumnName", Converter.toInteger(SASColumnNameState));
		map.put("SASExtendedColumnType", Converter.toInteger(SASExtendedColumnTypeState));
		map.put("SASAttribute", Converter.toInteger(SASAttributeState));
		map.put("SASPrecision", Converter.toInteger(SASPrecisionState));
		map.put("SASScale", Converter.toInteger(SASScaleState));
		map.put("SASExtendedLength", Converter.toInteger(SASExtendedLengthState));
		map.put("BeginPosition", Converter.toInteger(BeginPositionState));
		map.put("EndPosition", Converter.toInteger(EndPositionState));
		map.put("Start", Converter.toInteger(StartState));
		map.put("End", Converter.toInteger(EndState));
		map.put("Prefix", Converter.toInteger(PrefixState));
		return map;
	}
    // ASSOCIATION METHODS
    public java.util.Map getAssocs() throws java.rmi.RemoteException {
        
        // Puts every association list into the map under its association name, including lists
        // that are still null. Four keys differ from their field names: TSObjectNamespaces goes
        // under TSObjectNamespace, UsingPrototypes under UsingPrototype, PrimaryPropertyGroups
        // under PrimaryPropertyGroup and Tables under Table. These singular keys are the ones
        // setMdObjectAssociation and getMdObjectAssociation accept.
        Map map = MapPool.instance().getMap();

        map.put("Changes", Changes);
        map.put("CustomAssociations", CustomAssociations);
        map.put("Keys", Keys);
        map.put("Keywords", Keywords);
        map.put("Notes", Notes);
        map.put("Prompts", Prompts);
        map.put("ReferencedObjects", ReferencedObjects);
        map.put("TargetFeatureMaps", TargetFeatureMaps);
        map.put("TargetTransformations", TargetTransformations);
        map.put("TSObjectNamespace", TSObjectNamespaces);
        map.put("UsingPrototype", UsingPrototypes);
        map.put("XPaths", XPaths);
        map.put("AccessControls", AccessControls);
        map.put("AnalyticColumns", AnalyticColumns);
        map.put("DisplayForKeys", DisplayForKeys);
        map.put("Documents", Documents);
        map.put("Extensions", Extensions);
        map.put("ExternalIdentities", ExternalIdentities);
        map.put("ForeignKeyAssociations", ForeignKeyAssociations);
        map.put("Groups", Groups);
        map.put("Implementors", Implementors);
        map.put("Indexes", Indexes);
        map.put("LocalizedAttributes", LocalizedAttributes);
        map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        map.put("Properties", Properties);
        map.put("PropertySets", PropertySets);
        map.put("QueryClauses", QueryClauses);
        map.put("ResponsibleParties", ResponsibleParties);
        map.put("SourceFeatureMaps", SourceFeatureMaps);
        map.put("SourceTransformations", SourceTransformations);
        map.put("SpecSourceTransformations", SpecSourceTransformations);
        map.put("SpecTargetTransformations", SpecTargetTransformations);
        map.put("Table", Tables);
        map.put("Timestamps", Timestamps);
        map.put("Trees", Trees);
        map.put("UniqueKeyAssociations", UniqueKeyAssociations);
        map.put("UsedByPrototypes", UsedByPrototypes);
        map.put("Variables", Variables);

        return map;
    }

    public java.util.Map getPopulatedAssocs() throws java.rmi.RemoteException {

        // Uses the same keys as getAssocs, but adds a list only when its field is non-null; a
        // non-null list with no entries is still added.
        Map map = MapPool.instance().getMap();
        if (Changes != null)
          map.put("Changes", Changes);
        if (CustomAssociations != null)
          map.put("CustomAssociations", CustomAssociations);
        if (Keys != null)
          map.put("Keys", Keys);
        if (Keywords != null)
          map.put("Keywords", Keywords);
        if (Notes != null)
          map.put("Notes", Notes);
        if (Prompts != null)
          map.put("Prompts", Prompts);
        if (ReferencedObjects != null)
          map.put("ReferencedObjects", ReferencedObjects);
        if (TargetFeatureMaps != null)
          map.put("TargetFeatureMaps", TargetFeatureMaps);
        if (TargetTransformations != null)
          map.put("TargetTransformations", TargetTransformations);
        if (TSObjectNamespaces != null)
          map.put("TSObjectNamespace", TSObjectNamespaces);
        if (UsingPrototypes != null)
          map.put("UsingPrototype", UsingPrototypes);
        if (XPaths != null)
          map.put("XPaths", XPaths);
        if (AccessControls != null)
          map.put("AccessControls", AccessControls);
        if (AnalyticColumns != null)
          map.put("AnalyticColumns", AnalyticColumns);
        if (DisplayForKeys != null)
          map.put("DisplayForKeys", DisplayForKeys);
        if (Documents != null)
          map.put("Documents", Documents);
        if (Extensions != null)
          map.put("Extensions", Extensions);
        if (ExternalIdentities != null)
          map.put("ExternalIdentities", ExternalIdentities);
        if (ForeignKeyAssociations != null)
          map.put("ForeignKeyAssociations", ForeignKeyAssociations);
        if (Groups != null)
          map.put("Groups", Groups);
        if (Implementors != null)
          map.put("Implementors", Implementors);
        if (Indexes != null)
          map.put("Indexes", Indexes);
        if (LocalizedAttributes != null)
          map.put("LocalizedAttributes", LocalizedAttributes);
        if (PrimaryPropertyGroups != null)
          map.put("PrimaryPropertyGroup", PrimaryPropertyGroups);
        if (Properties != null)
          map.put("Properties", Properties);
        if (PropertySets != null)
          map.put("PropertySets", PropertySets);
        if (QueryClauses != null)
          map.put("QueryClauses", QueryClauses);
        if (ResponsibleParties != null)
          map.put("ResponsibleParties", ResponsibleParties);
        if (SourceFeatureMaps != null)
          map.put("SourceFeatureMaps", SourceFeatureMaps);
        if (SourceTransformations != null)
          map.put("SourceTransformations", SourceTransformations);
        if (SpecSourceTransformations != null)
          map.put("SpecSourceTransformations", SpecSourceTransformations);
        if (SpecTargetTransformations != null)
          map.put("SpecTargetTransformations", SpecTargetTransformations);
        if (Tables != null)
          map.put("Table", Tables);
        if (Timestamps != null)
          map.put("Timestamps", Timestamps);
        if (Trees != null)
          map.put("Trees", Trees);
        if (UniqueKeyAssociations != null)
          map.put("UniqueKeyAssociations", UniqueKeyAssociations);
        if (UsedByPrototypes != null)
          map.put("UsedByPrototypes", UsedByPrototypes);
        if (Variables != null)
          map.put("Variables", Variables);
          
        return map;
    }

    /**
     * Dispatches on the list's own association name to the matching setter, using the singular
     * keys such as Table and TSObjectNamespace. Names are compared with equals, so matching is
     * case-sensitive, and a null name throws NullPointerException at the first comparison. An
     * unknown name changes nothing; it is only reported through printOutputln, and no exception is
     * thrown.
     */
    public void setMdObjectAssociation(AssociationList assocList) throws RemoteException {

        String assocName = assocList.getAssociationName();
  
        if (assocName.equals("Changes"))
            setChanges(assocList);
       else if (assocName.equals("CustomAssociations"))
            setCustomAssociations(assocList);
       else if (assocName.equals("Keys"))
            setKeys(assocList);
       else if (assocName.equals("Keywords"))
            setKeywords(assocList);
       else if (assocName.equals("Notes"))
            setNotes(assocList);
       else if (assocName.equals("Prompts"))
            setPrompts(assocList);
       else if (assocName.equals("ReferencedObjects"))
            setReferencedObjects(assocList);
       else if (assocName.equals("TargetFeatureMaps"))
            setTargetFeatureMaps(assocList);
       else if (assocName.equals("TargetTransformations"))
            setTargetTransformations(assocList);
       else if (assocName.equals("TSObjectNamespace"))
            setTSObjectNamespaces(assocList);
       else if (assocName.equals("UsingPrototype"))
            setUsingPrototypes(assocList);
       else if (assocName.equals("XPaths"))
            setXPaths(assocList);
       else if (assocName.equals("AccessControls"))
            setAccessControls(assocList);
       else if (assocName.equals("AnalyticColumns"))
            setAnalyticColumns(assocList);
       else if (assocName.equals("DisplayForKeys"))
            setDisplayForKeys(assocList);
       else if (assocName.equals("Documents"))
            setDocuments(assocList);
       else if (assocName.equals("Extensions"))
            setExtensions(assocList);
       else if (assocName.equals("ExternalIdentities"))
            setExternalIdentities(assocList);
       else if (assocName.equals("ForeignKeyAssociations"))
            setForeignKeyAssociations(assocList);
       else if (assocName.equals("Groups"))
            setGroups(assocList);
       else if (assocName.equals("Implementors"))
            setImplementors(assocList);
       else if (assocName.equals("Indexes"))
            setIndexes(assocList);
       else if (assocName.equals("LocalizedAttributes"))
            setLocalizedAttributes(assocList);
       else if (assocName.equals("PrimaryPropertyGroup"))
            setPrimaryPropertyGroups(assocList);
       else if (assocName.equals("Properties"))
            setProperties(assocList);
       else if (assocName.equals("PropertySets"))
            setPropertySets(assocList);
       else if (assocName.equals("QueryClauses"))
            setQueryClauses(assocList);
       else if (assocName.equals("ResponsibleParties"))
            setResponsibleParties(assocList);
       else if (assocName.equals("SourceFeatureMaps"))
            setSourceFeatureMaps(assocList);
       else if (assocName.equals("SourceTransformations"))
            setSourceTransformations(assocList);
       else if (assocName.equals("SpecSourceTransformations"))
            setSpecSourceTransformations(assocList);
       else if (assocName.equals("SpecTargetTransformations"))
            setSpecTargetTransformations(assocList);
       else if (assocName.equals("Table"))
            setTables(assocList);
       else if (assocName.equals("Timestamps"))
            setTimestamps(assocList);
       else if (assocName.equals("Trees"))
            setTrees(assocList);
       else if (assocName.equals("UniqueKeyAssociations"))
            setUniqueKeyAssociations(assocList);
       else if (assocName.equals("UsedByPrototypes"))
            setUsedByPrototypes(assocList);
       else if (assocName.equals("Variables"))
            setVariables(assocList);
		else {
            // This branch reaches the printer through getObjectStore().getFactory().getUtil(), so
            // it depends on that chain of objects being available.
            getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
    }

    /**
     * Looks up an association list by the names setMdObjectAssociation accepts and returns the
     * matching getter's result, always passing false to it. Each match returns at once, and since
     * the names are distinct the order of the checks does not change the result. A null name
     * throws NullPointerException at the first comparison.
     */
    public AssociationList getMdObjectAssociation(String assocName) throws RemoteException, MdException {

        if (assocName.equals("Changes"))
            return getChanges(false);
        if (assocName.equals("CustomAssociations"))
            return getCustomAssociations(false);
        if (assocName.equals("Keys"))
            return getKeys(false);
        if (assocName.equals("Keywords"))
            return getKeywords(false);
        if (assocName.equals("Notes"))
            return getNotes(false);
        if (assocName.equals("Prompts"))
            return getPrompts(false);
        if (assocName.equals("ReferencedObjects"))
            return getReferencedObjects(false);
        if (assocName.equals("TargetFeatureMaps"))
            return getTargetFeatureMaps(false);
        if (assocName.equals("TargetTransformations"))
            return getTargetTransformations(false);
        if (assocName.equals("TSObjectNamespace"))
            return getTSObjectNamespaces(false);
        if (assocName.equals("UsingPrototype"))
            return getUsingPrototypes(false);
        if (assocName.equals("XPaths"))
            return getXPaths(false);
        if (assocName.equals("AccessControls"))
            return getAccessControls(false);
        if (assocName.equals("AnalyticColumns"))
            return getAnalyticColumns(false);
        if (assocName.equals("DisplayForKeys"))
            return getDisplayForKeys(false);
        if (assocName.equals("Documents"))
            return getDocuments(false);
        if (assocName.equals("Extensions"))
            return getExtensions(false);
        if (assocName.equals("ExternalIdentities"))
            return getExternalIdentities(false);
        if (assocName.equals("ForeignKeyAssociations"))
            return getForeignKeyAssociations(false);
        if (assocName.equals("Groups"))
            return getGroups(false);
        if (assocName.equals("Implementors"))
            return getImplementors(false);
        if (assocName.equals("Indexes"))
            return getIndexes(false);
        if (assocName.equals("LocalizedAttributes"))
            return getLocalizedAttributes(false);
        if (assocName.equals("PrimaryPropertyGroup"))
            return getPrimaryPropertyGroups(false);
        if (assocName.equals("Properties"))
            return getProperties(false);
        if (assocName.equals("PropertySets"))
            return getPropertySets(false);
        if (assocName.equals("QueryClauses"))
            return getQueryClauses(false);
        if (assocName.equals("ResponsibleParties"))
            return getResponsibleParties(false);
        if (assocName.equals("SourceFeatureMaps"))
            return getSourceFeatureMaps(false);
        if (assocName.equals("SourceTransformations"))
            return getSourceTransformations(false);
        if (assocName.equals("SpecSourceTransformations"))
            return getSpecSourceTransformations(false);
        if (assocName.equals("SpecTargetTransformations"))
            return getSpecTargetTransformations(false);
        if (assocName.equals("Table"))
            return getTables(false);
        if (assocName.equals("Timestamps"))
            return getTimestamps(false);
        if (assocName.equals("Trees"))
            return getTrees(false);
        if (assocName.equals("UniqueKeyAssociations"))
            return getUniqueKeyAssociations(false);
        if (assocName.equals("UsedByPrototypes"))
            return getUsedByPrototypes(false);
        if (assocName.equals("Variables"))
            return getVariables(false);

        // if we reach this point something isn't right 
        getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
        // Reached only when no name matched. The caller gets null here, not an empty list, so
        // results must be checked for null.
        return null;
    }

    /**
     * Like getAssocs, it adds every association list, null ones included. Here, though,
     * TSObjectNamespaces, UsingPrototypes, PrimaryPropertyGroups and Tables are keyed by their
     * plural field names. For those four, a key taken from this map does not match anything in
     * getMdObjectAssociation or setMdObjectAssociation.
     */
    public Map getAssocsWA() throws RemoteException {

        Map assocPairs = MapPool.instance().getMap();
        assocPairs.put("Changes", Changes);
        assocPairs.put("CustomAssociations", CustomAssociations);
        assocPairs.put("Keys", Keys);
        assocPairs.put("Keywords", Keywords);
        assocPairs.put("Notes", Notes);
        assocPairs.put("Prompts", Prompts);
        assocPairs.put("ReferencedObjects", ReferencedObjects);
        assocPairs.put("TargetFeatureMaps", TargetFeatureMaps);
        assocPairs.put("TargetTransformations", TargetTransformations);
        assocPairs.put("TSObjectNamespaces", TSObjectNamespaces);
        assocPairs.put("UsingPrototypes", UsingPrototypes);
        assocPairs.put("XPaths", XPaths);
        assocPairs.put("AccessControls", AccessControls);
        assocPairs.put("AnalyticColumns", AnalyticColumns);
        assocPairs.put("DisplayForKeys", DisplayForKeys);
        assocPairs.put("Documents", Documents);
        assocPairs.put("Extensions", Extensions);
        assocPairs.put("ExternalIdentities", ExternalIdentities);
        assocPairs.put("ForeignKeyAssociations", ForeignKeyAssociations);
        assocPairs.put("Groups", Groups);
        assocPairs.put("Implementors", Implementors);
        assocPairs.put("Indexes", Indexes);
        assocPairs.put("LocalizedAttributes", LocalizedAttributes);
        assocPairs.put("PrimaryPropertyGroups", PrimaryPropertyGroups);
        assocPairs.put("Properties", Properties);
        assocPairs.put("PropertySets", PropertySets);
        assocPairs.put("QueryClauses", QueryClauses);
        assocPairs.put("ResponsibleParties", ResponsibleParties);
        assocPairs.put("SourceFeatureMaps", SourceFeatureMaps);
        assocPairs.put("SourceTransformations", SourceTransformations);
        assocPairs.put("SpecSourceTransformations", SpecSourceTransformations);
        assocPairs.put("SpecTargetTransformations", SpecTargetTransformations);
        assocPairs.put("Tables", Tables);
        assocPairs.put("Timestamps", Timestamps);
        assocPairs.put("Trees", Trees);
        assocPairs.put("UniqueKeyAssociations", UniqueKeyAssociations);
        assocPairs.put("UsedByPrototypes", UsedByPrototypes);
        assocPairs.put("Variables", Variables);
        return assocPairs;
    }

  /**
   * Hands StartState to populateAttributes before reading Start; the value returned is the field
   * as it stands after that call, and the state is not changed here.
   */
  public int getStart () throws RemoteException
	{
		populateAttributes( StartState );
		return ( Start );
	}
  /**
   * Returns the state without calling populateAttributes, unlike getStart.
   */
  public int getStartState () throws RemoteException
	{
		return StartState;
	}
  /**
   * Same pattern as getStart: populateAttributes gets EndState first, then End is read.
   */
  public int getEnd () throws RemoteException
	{
		populateAttributes( EndState );
		return ( End );
	}
  public int getEndState () throws RemoteException
	{
		return EndState;
	}
  /**
   * Same pattern as getStart; the result can be null if a setter stored null, although the field
   * starts as an empty string.
   */
  public String getPrefix () throws RemoteException
	{
		populateAttributes( PrefixState );
		return ( Prefix );
	}
  public int getPrefixState () throws RemoteException
	{
		return PrefixState;
	}
  /**
   * Returns the constant 32 on every call.
   */
  public int getPrefixMaxLength() throws RemoteException
  	{
  		return ( PrefixMaxLength);
	}
  /**
   * Always marks the change, even if the new value equals the old one: StartState becomes 1,
   * setState(1) is called and the object is added to the change list.
   */
  public void setStart ( int startValue ) throws RemoteException
	{
		Start=startValue;
		setStartState( 1 );
		setState( 1 );
		addElementToChangeList(this);
	}
  /**
   * Stores both the value and the given state as they are, but marks the object and adds it to the
   * change list only when bit 1 of the state is set. State 1 or 3 does this and 0 or 2 does not,
   * so setStart(7, 2) updates the value without a change-list entry.
   */
  public void setStart ( int startValue, int startValueState) throws RemoteException
	{
		Start=startValue;
		setStartState( startValueState );
		// The bit test also passes for negative states, since for example -1 & 1 is 1.
		if ( (startValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
  /**
   * A null or empty string sets Start to 0; any other text goes to Integer.parseInt. So "12" gives
   * 12, while "12.5" or " 12" throws NumberFormatException before StartState or the change list
   * are touched.
   */
  public void setStart ( String startValue ) throws RemoteException
	{
		if (startValue != null && startValue.length() >0)
  			Start = Integer.parseInt(startValue);
  		else
  			Start=0;
		setStartState( 1 );
		setState( 1 );
		addElementToChangeList(this);
	}
  /**
   * Combines the string handling of setStart(String) with the state rule of setStart(int, int); a
   * parse failure throws before the state is written.
   */
  public void setStart ( String startValue, int startValueState) throws RemoteException
	{
		if (startValue != null && startValue.length() >0)
  			Start = Integer.parseInt(startValue);
  		else
  			Start=0;
		setStartState( startValueState );
		if ( (startValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
  /**
   * Writes only the state field; it neither calls setState nor adds to the change list, and
   * resetStates depends on that.
   */
  public void setStartState ( int startValueState) throws RemoteException
	{
		StartState=startValueState;
	}
  /**
   * Same rules as setStart(int): EndState always becomes 1, setState(1) is called and a
   * change-list entry is added.
   */
  public void setEnd ( int endValue ) throws RemoteException
	{
		End=endValue;
		setEndState( 1 );
		setState( 1 );
		addElementToChangeList(this);
	}
  /**
   * Same bit-1 rule as setStart(int, int): for example, setEnd(9, 3) marks the change and
   * setEnd(9, 2) does not.
   */
  public void setEnd ( int endValue, int endValueState) throws RemoteException
	{
		End=endValue;
		setEndState( endValueState );
		if ( (endValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
  /**
   * A null or empty string gives 0, and "40" gives End 40 with EndState 1. Non-numeric text throws
   * NumberFormatException before any state is written.
   */
  public void setEnd ( String endValue ) throws RemoteException
	{
		if (endValue != null && endValue.length() >0)
  			End = Integer.parseInt(endValue);
  		else
  			End=0;
		setEndState( 1 );
		setState( 1 );
		addElementToChangeList(this);
	}
  /**
   * Parses like setEnd(String), then applies the bit-1 state rule; a parse failure leaves EndState
   * unchanged.
   */
  public void setEnd ( String endValue, int endValueState) throws RemoteException
	{
		if (endValue != null && endValue.length() >0)
  			End = Integer.parseInt(endValue);
  		else
  			End=0;
		setEndState( endValueState );
		if ( (endValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
  /**
   * Writes EndState only, with no change-list side effect, so resetStates can use it.
   */
  public void setEndState ( int endValueState) throws RemoteException
	{
		EndState=endValueState;
	}
  /**
   * Stores the string as given, null included, with no parsing, and always marks it changed with
   * state 1.
   */
  public void setPrefix ( String prefixValue ) throws RemoteException
	{
		Prefix=prefixValue;
		setPrefixState( 1 );
		setState( 1 );
		addElementToChangeList(this);
	}
  /**
   * Same bit-1 rule as the other setters with a state: for example, prefix "X" with state 2
   * updates the field but leaves the object off the change list.
   */
  public void setPrefix ( String prefixValue, int prefixValueState) throws RemoteException
	{
		Prefix=prefixValue;
		setPrefixState( prefixValueState );
		if ( (prefixValueState & 1) > 0 ) {
			setState( 1 );
			addElementToChangeList(this);
		}
	}
  /**
   * Writes PrefixState only; resetStates relies on this having no other effect.
   */
  public void setPrefixState ( int prefixValueState) throws RemoteException
	{
		PrefixState=prefixValueState;
	}


}
