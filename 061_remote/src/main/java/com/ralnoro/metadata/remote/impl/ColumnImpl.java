/*
 * Keeps one column's metadata on the client side. Each scalar attribute is a value field paired
 * with an int state field, and each related-object list is an AssociationList loaded on demand.
 * Setters store the value, record a state, and mark the object changed through setState(1) and
 * addElementToChangeList(this); the two-argument setters do this only when state bit 0 is set.
 * getAttrs, getUpdatedAttrs and getAttrsStates turn the fields into pooled maps keyed by attribute
 * name, and setAttrs reads MdObjectAttribute entries back through the two-argument setters. The
 * association getters merge a fresh server list into the session list, and resetStates moves every
 * touched state to 2 and clears the object state.
 */
package com.ralnoro.metadata.remote.impl;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Converter;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectAttribute;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Extends LogicalColumnImpl, whose fields (names, formats, column length and type, and most
 * association lists) the map builders below read directly. This class adds its own attributes and
 * nine association lists. Every value field is paired with a State field. The setters write that
 * field, and resetStates, getUpdatedAttrs and getAttrsStates read it.
 */
public class ColumnImpl
		extends LogicalColumnImpl
		implements Column
{
	/**
	 * SortOrder and each later value field start at a default with a state of 0. A getter returns
	 * the default until a setter or setAttrs writes the field. The String defaults are empty, so
	 * getAttrs puts a null here only if a setter stored one.
	 */
	protected String SortOrder = "";
	/**
	 * This class uses three state codes. 0 means the attribute was never set. 1 is written by the
	 * one-argument setters and is the code getUpdatedAttrs picks up. 2 is written by resetStates
	 * for any state that is not 0. The two-argument setters store whatever code they are given.
	 */
	protected int SortOrderState = 0;
	/**
	 * The MaxLength getters return these constants.
	 */
	protected final int SortOrderMaxLength = 24;
	/**
	 * IsNullable is the only flag that defaults to 1. Its String setters store 0, not 1, when
	 * given null or an empty string, so clearing it through setAttrs does not restore the starting
	 * value.
	 */
	protected int IsNullable = 1;
	protected int IsNullableState = 0;
	protected int IsDiscrete = 0;
	protected int IsDiscreteState = 0;
	/**
	 * SASColumnLength is separate from the inherited ColumnLength; getAttrs and getUpdatedAttrs
	 * write each under its own key.
	 */
	protected int SASColumnLength = 0;
	protected int SASColumnLengthState = 0;
	protected String SummaryRole = "";
	protected int SummaryRoleState = 0;
	protected final int SummaryRoleMaxLength = 12;
	protected String SASColumnType = "";
	protected int SASColumnTypeState = 0;
	protected final int SASColumnTypeMaxLength = 1;
	protected String SASColumnName = "";
	protected int SASColumnNameState = 0;
	protected final int SASColumnNameMaxLength = 32;
	protected String SASExtendedColumnType = "";
	protected int SASExtendedColumnTypeState = 0;
	protected final int SASExtendedColumnTypeMaxLength = 16;
	protected String SASAttribute = "";
	protected int SASAttributeState = 0;
	protected final int SASAttributeMaxLength = 16;
	/**
	 * The three double attributes are sent as Double.toString text, so a value of 8 appears in the
	 * maps as "8.0". Their String setters parse it back with Double.parseDouble.
	 */
	protected double SASPrecision = 0.0D;
	protected int SASPrecisionState = 0;
	protected double SASScale = 0.0D;
	protected int SASScaleState = 0;
	protected double SASExtendedLength = 0.0D;
	protected int SASExtendedLengthState = 0;
	/**
	 * BeginPosition and EndPosition are plain ints, and the setters store any value given for
	 * either one without relating it to the other.
	 */
	protected int BeginPosition = 0;
	protected int BeginPositionState = 0;
	protected int EndPosition = 0;
	protected int EndPositionState = 0;
	/**
	 * Association lists stay null until fetched or set. resetStates and getPopulatedAssocs skip a
	 * null list. getAssocs and getAssocsWA put the null into the map under its key.
	 */
	protected AssociationList Keys;
	protected AssociationList XPaths;
	protected AssociationList AnalyticColumns;
	protected AssociationList DisplayForKeys;
	protected AssociationList ForeignKeyAssociations;
	protected AssociationList Indexes;
	protected AssociationList QueryClauses;
	/**
	 * Tables holds the table this column belongs to. getAssocs, getPopulatedAssocs and the
	 * name-based lookups publish it under the association name "Table", but getAssocsWA uses
	 * "Tables". getTable and setTable work on its entry at index 0.
	 */
	protected AssociationList Tables;
	protected AssociationList UniqueKeyAssociations;
	
	/**
	 * The constructor only runs the superclass constructor and the field initialisers above, so
	 * every association list of this class starts null.
	 */
	public ColumnImpl()
			throws RemoteException
	{}
	
	/**
	 * Calls super first so the inherited names come before "Tables". An override that skipped the
	 * super call would leave them out. The string added is "Tables", which matches the getAssocsWA
	 * key, not the "Table" key used by getAssocs.
	 */
	public void initializeRequiredObjects()
			throws RemoteException
	{
		super.initializeRequiredObjects();
		this.requiredObjects.add("Tables");
	}
	
	/**
	 * Registers Keys and XPaths on top of the inherited entries. These are the only two of this
	 * class's nine lists whose getters and setters pass true to setIsPredAssoc; the other seven
	 * pass false.
	 */
	public void initializePredObjects()
			throws RemoteException
	{
		super.initializePredObjects();
		this.predObjects.add("Keys");
		this.predObjects.add("XPaths");
	}
	
	/**
	 * Each attribute state that is not 0 becomes 2, and states still at 0 stay 0. Loaded lists get
	 * resetState(AL_SETFROMSERVER, true). Last, the object's own state is set to 0. Afterwards
	 * none of this class's attributes is at 1, so getUpdatedAttrs returns no entry for them until
	 * a setter runs again.
	 */
	public void resetStates()
			throws RemoteException
	{
		super.resetStates();
		// Example: SortOrderState is 1 after setSortOrder and becomes 2 here. A never-set state of
		// 0 stays 0, so getAttrsStates still reports that attribute as never set. The state
		// setters are called instead of writing the fields, so a subclass override of one also
		// runs here.
		if (this.SortOrderState != 0) {
			setSortOrderState(2);
		}
		if (this.IsNullableState != 0) {
			setIsNullableState(2);
		}
		if (this.IsDiscreteState != 0) {
			setIsDiscreteState(2);
		}
		if (this.SASColumnLengthState != 0) {
			setSASColumnLengthState(2);
		}
		if (this.SummaryRoleState != 0) {
			setSummaryRoleState(2);
		}
		if (this.SASColumnTypeState != 0) {
			setSASColumnTypeState(2);
		}
		if (this.SASColumnNameState != 0) {
			setSASColumnNameState(2);
		}
		if (this.SASExtendedColumnTypeState != 0) {
			setSASExtendedColumnTypeState(2);
		}
		if (this.SASAttributeState != 0) {
			setSASAttributeState(2);
		}
		if (this.SASPrecisionState != 0) {
			setSASPrecisionState(2);
		}
		if (this.SASScaleState != 0) {
			setSASScaleState(2);
		}
		if (this.SASExtendedLengthState != 0) {
			setSASExtendedLengthState(2);
		}
		if (this.BeginPositionState != 0) {
			setBeginPositionState(2);
		}
		if (this.EndPositionState != 0) {
			setEndPositionState(2);
		}
		// Only lists already loaded are reset, with resetState(AL_SETFROMSERVER, true). A null list is skipped
		// and not fetched.
		if (this.Keys != null) {
			this.Keys.resetState(AL_SETFROMSERVER, true);
		}
		if (this.XPaths != null) {
			this.XPaths.resetState(AL_SETFROMSERVER, true);
		}
		if (this.AnalyticColumns != null) {
			this.AnalyticColumns.resetState(AL_SETFROMSERVER, true);
		}
		if (this.DisplayForKeys != null) {
			this.DisplayForKeys.resetState(AL_SETFROMSERVER, true);
		}
		if (this.ForeignKeyAssociations != null) {
			this.ForeignKeyAssociations.resetState(AL_SETFROMSERVER, true);
		}
		if (this.Indexes != null) {
			this.Indexes.resetState(AL_SETFROMSERVER, true);
		}
		if (this.QueryClauses != null) {
			this.QueryClauses.resetState(AL_SETFROMSERVER, true);
		}
		if (this.Tables != null) {
			this.Tables.resetState(AL_SETFROMSERVER, true);
		}
		if (this.UniqueKeyAssociations != null) {
			this.UniqueKeyAssociations.resetState(AL_SETFROMSERVER, true);
		}
		// setState(0) comes after every attribute and list reset. The state setters this class
		// defines write only their own field, so none of them changes the object state before this
		// point.
		setState(0);
	}
	
	/**
	 * Builds a full snapshot of attribute values, inherited ones included, as String entries in a
	 * map taken from MapPool. Ints go through Converter.toString and doubles through
	 * Double.toString. Id is read from m_strFQID. Every key is written whatever its state, so a
	 * never-set SortOrder still appears as the empty string.
	 */
	public Map getAttrs()
			throws RemoteException
	{
		// The value returned by MapPool.instance() is discarded; the map itself comes from the
		// static MapPool.getMap(). The caller receives that pooled map.
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", this.m_strName);
		map.put("Desc", this.m_strDesc);
		map.put("Id", this.m_strFQID);
		map.put("MetadataCreated", this.m_strMetadataCreated);
		map.put("MetadataUpdated", this.m_strMetadataUpdated);
		map.put("LockedBy", this.LockedBy);
		map.put("ChangeState", this.ChangeState);
		// UsageVersion is a double, so a value of 1 is written as "1.0". setAttrs later hands this
		// text to setUsageVersion.
		map.put("UsageVersion", Double.toString(this.UsageVersion));
		map.put("PublicType", this.PublicType);
		map.put("SASFormat", this.SASFormat);
		map.put("SASInformat", this.SASInformat);
		map.put("ColumnLength", Converter.toString(this.ColumnLength));
		map.put("ColumnType", Converter.toString(this.ColumnType));
		map.put("ColumnName", this.ColumnName);
		// SortOrder and the other String attributes are put in as stored, so text set through a
		// setter reaches the map unchanged.
		map.put("SortOrder", this.SortOrder);
		map.put("IsNullable", Converter.toString(this.IsNullable));
		map.put("IsDiscrete", Converter.toString(this.IsDiscrete));
		map.put("SASColumnLength", Converter.toString(this.SASColumnLength));
		map.put("SummaryRole", this.SummaryRole);
		map.put("SASColumnType", this.SASColumnType);
		map.put("SASColumnName", this.SASColumnName);
		map.put("SASExtendedColumnType", this.SASExtendedColumnType);
		map.put("SASAttribute", this.SASAttribute);
		map.put("SASPrecision", Double.toString(this.SASPrecision));
		map.put("SASScale", Double.toString(this.SASScale));
		map.put("SASExtendedLength", Double.toString(this.SASExtendedLength));
		map.put("BeginPosition", Converter.toString(this.BeginPosition));
		map.put("EndPosition", Converter.toString(this.EndPosition));
		
		return map;
	}
	
	/**
	 * Applies a map of MdObjectAttribute entries keyed by attribute name, each carrying a String
	 * value and a state. Keys missing from the map are skipped, so a partial map updates only the
	 * attributes it names. Each entry goes through the two-argument String setter, so the object
	 * is marked changed only when the entry's state has bit 0 set. An entry of another type under
	 * a key throws ClassCastException at its cast.
	 */
	public void setAttrs(Map inAttrs)
			throws RemoteException
	{
		// Keys are applied in getAttrs order, inherited attributes first. If a numeric setter
		// fails to parse, for instance IsNullable given "yes", it throws NumberFormatException and
		// no key after it in this sequence is applied.
		MdObjectAttribute attr = (MdObjectAttribute)inAttrs.get("Name");
		MdObjectAttribute clearedAttr = null;
		if (attr != null) {
			setName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("Desc");
		clearedAttr = null;
		if (attr != null) {
			setDesc(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("Id");
		clearedAttr = null;
		if (attr != null) {
			// Id is passed to setId with its given state, but getAttrsStates reports Id as 2
			// whatever state arrives here.
			setId(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("MetadataCreated");
		clearedAttr = null;
		if (attr != null) {
			setMetadataCreated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("MetadataUpdated");
		clearedAttr = null;
		if (attr != null) {
			setMetadataUpdated(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("LockedBy");
		clearedAttr = null;
		if (attr != null) {
			setLockedBy(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("ChangeState");
		clearedAttr = null;
		if (attr != null) {
			setChangeState(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("UsageVersion");
		clearedAttr = null;
		if (attr != null) {
			setUsageVersion(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("PublicType");
		clearedAttr = null;
		if (attr != null) {
			setPublicType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASFormat");
		clearedAttr = null;
		if (attr != null) {
			setSASFormat(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASInformat");
		clearedAttr = null;
		if (attr != null) {
			setSASInformat(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("ColumnLength");
		clearedAttr = null;
		if (attr != null) {
			setColumnLength(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("ColumnType");
		clearedAttr = null;
		if (attr != null) {
			setColumnType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("ColumnName");
		clearedAttr = null;
		if (attr != null) {
			setColumnName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SortOrder");
		clearedAttr = null;
		if (attr != null) {
			setSortOrder(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("IsNullable");
		clearedAttr = null;
		if (attr != null) {
			// IsNullable arrives as text. The String overload turns "1" into 1, and null or ""
			// into 0.
			setIsNullable(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("IsDiscrete");
		clearedAttr = null;
		if (attr != null) {
			setIsDiscrete(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASColumnLength");
		clearedAttr = null;
		if (attr != null) {
			setSASColumnLength(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SummaryRole");
		clearedAttr = null;
		if (attr != null) {
			setSummaryRole(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASColumnType");
		clearedAttr = null;
		if (attr != null) {
			setSASColumnType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASColumnName");
		clearedAttr = null;
		if (attr != null) {
			setSASColumnName(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASExtendedColumnType");
		clearedAttr = null;
		if (attr != null) {
			setSASExtendedColumnType(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASAttribute");
		clearedAttr = null;
		if (attr != null) {
			setSASAttribute(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASPrecision");
		clearedAttr = null;
		if (attr != null) {
			// SASPrecision uses the String overload with Double.parseDouble, so "8" and "8.0" both
			// store 8.0.
			setSASPrecision(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASScale");
		clearedAttr = null;
		if (attr != null) {
			setSASScale(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("SASExtendedLength");
		clearedAttr = null;
		if (attr != null) {
			setSASExtendedLength(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("BeginPosition");
		clearedAttr = null;
		if (attr != null) {
			setBeginPosition(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = (MdObjectAttribute)inAttrs.get("EndPosition");
		clearedAttr = null;
		if (attr != null) {
			setEndPosition(attr.getAttributeValue(), attr.getAttributeState());
		}
		attr = null;
	}
	
	/**
	 * Returns only the attributes whose state is exactly 1, as String entries in a pooled map.
	 * That is the code the one-argument setters write. Id, MetadataCreated and MetadataUpdated are
	 * left out of this map whatever their state. Right after resetStates this map holds none of
	 * this class's attributes.
	 */
	public Map getUpdatedAttrs()
			throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		// The test is equality with 1, not the bit test the two-argument setters use. An attribute
		// given state 3 through one of those setters marks the object changed but is not listed in
		// this map.
		if (this.m_strNameState == 1) {
			map.put("Name", this.m_strName);
		}
		if (this.m_strDescState == 1) {
			map.put("Desc", this.m_strDesc);
		}
		if (this.LockedByState == 1) {
			map.put("LockedBy", this.LockedBy);
		}
		if (this.ChangeStateState == 1) {
			map.put("ChangeState", this.ChangeState);
		}
		if (this.UsageVersionState == 1) {
			map.put("UsageVersion", Double.toString(this.UsageVersion));
		}
		if (this.PublicTypeState == 1) {
			map.put("PublicType", this.PublicType);
		}
		if (this.SASFormatState == 1) {
			map.put("SASFormat", this.SASFormat);
		}
		if (this.SASInformatState == 1) {
			map.put("SASInformat", this.SASInformat);
		}
		if (this.ColumnLengthState == 1) {
			// Ints go through Converter.toString here as in getAttrs, so both maps give the same
			// text for the same value.
			map.put("ColumnLength", Converter.toString(this.ColumnLength));
		}
		if (this.ColumnTypeState == 1) {
			map.put("ColumnType", Converter.toString(this.ColumnType));
		}
		if (this.ColumnNameState == 1) {
			map.put("ColumnName", this.ColumnName);
		}
		if (this.SortOrderState == 1) {
			map.put("SortOrder", this.SortOrder);
		}
		if (this.IsNullableState == 1) {
			map.put("IsNullable", Converter.toString(this.IsNullable));
		}
		if (this.IsDiscreteState == 1) {
			map.put("IsDiscrete", Converter.toString(this.IsDiscrete));
		}
		if (this.SASColumnLengthState == 1) {
			map.put("SASColumnLength", Converter.toString(this.SASColumnLength));
		}
		if (this.SummaryRoleState == 1) {
			map.put("SummaryRole", this.SummaryRole);
		}
		if (this.SASColumnTypeState == 1) {
			map.put("SASColumnType", this.SASColumnType);
		}
		if (this.SASColumnNameState == 1) {
			map.put("SASColumnName", this.SASColumnName);
		}
		if (this.SASExtendedColumnTypeState == 1) {
			map.put("SASExtendedColumnType", this.SASExtendedColumnType);
		}
		if (this.SASAttributeState == 1) {
			map.put("SASAttribute", this.SASAttribute);
		}
		if (this.SASPrecisionState == 1) {
			map.put("SASPrecision", Double.toString(this.SASPrecision));
		}
		if (this.SASScaleState == 1) {
			map.put("SASScale", Double.toString(this.SASScale));
		}
		if (this.SASExtendedLengthState == 1) {
			map.put("SASExtendedLength", Double.toString(this.SASExtendedLength));
		}
		if (this.BeginPositionState == 1) {
			map.put("BeginPosition", Converter.toString(this.BeginPosition));
		}
		if (this.EndPositionState == 1) {
			map.put("EndPosition", Converter.toString(this.EndPosition));
		}
		return map;
	}
	
	/**
	 * Reports every attribute's state code as an Integer under the same keys as getAttrs, so a
	 * caller can pair each value with its state. Unlike getUpdatedAttrs, it lists every key,
	 * including those still at 0.
	 */
	public Map getAttrsStates()
			throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Name", Converter.toInteger(this.m_strNameState));
		map.put("Desc", Converter.toInteger(this.m_strDescState));
		// Id always reports 2, the code resetStates writes, rather than any stored state.
		map.put("Id", Converter.toInteger(2));
		map.put("MetadataCreated", Converter.toInteger(this.m_strMetadataCreatedState));
		map.put("MetadataUpdated", Converter.toInteger(this.m_strMetadataUpdatedState));
		
		map.put("LockedBy", Converter.toInteger(this.LockedByState));
		map.put("ChangeState", Converter.toInteger(this.ChangeStateState));
		map.put("UsageVersion", Converter.toInteger(this.UsageVersionState));
		map.put("PublicType", Converter.toInteger(this.PublicTypeState));
		map.put("SASFormat", Converter.toInteger(this.SASFormatState));
		map.put("SASInformat", Converter.toInteger(this.SASInformatState));
		map.put("ColumnLength", Converter.toInteger(this.ColumnLengthState));
		map.put("ColumnType", Converter.toInteger(this.ColumnTypeState));
		map.put("ColumnName", Converter.toInteger(this.ColumnNameState));
		map.put("SortOrder", Converter.toInteger(this.SortOrderState));
		map.put("IsNullable", Converter.toInteger(this.IsNullableState));
		map.put("IsDiscrete", Converter.toInteger(this.IsDiscreteState));
		map.put("SASColumnLength", Converter.toInteger(this.SASColumnLengthState));
		map.put("SummaryRole", Converter.toInteger(this.SummaryRoleState));
		map.put("SASColumnType", Converter.toInteger(this.SASColumnTypeState));
		map.put("SASColumnName", Converter.toInteger(this.SASColumnNameState));
		map.put("SASExtendedColumnType", Converter.toInteger(this.SASExtendedColumnTypeState));
		map.put("SASAttribute", Converter.toInteger(this.SASAttributeState));
		map.put("SASPrecision", Converter.toInteger(this.SASPrecisionState));
		map.put("SASScale", Converter.toInteger(this.SASScaleState));
		map.put("SASExtendedLength", Converter.toInteger(this.SASExtendedLengthState));
		map.put("BeginPosition", Converter.toInteger(this.BeginPositionState));
		map.put("EndPosition", Converter.toInteger(this.EndPositionState));
		return map;
	}
	
	/**
	 * Maps association names to this object's lists, inherited ones included, with a null value
	 * for any list not loaded. Four keys use singular names rather than field names:
	 * TSObjectNamespace, UsingPrototype, PrimaryPropertyGroup and Table. setMdObjectAssociation
	 * and getMdObjectAssociation match these same names, so any key from this map can be passed to
	 * either.
	 */
	public Map getAssocs()
			throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", this.Changes);
		map.put("CustomAssociations", this.CustomAssociations);
		map.put("Keys", this.Keys);
		map.put("Keywords", this.Keywords);
		map.put("Notes", this.Notes);
		map.put("Prompts", this.Prompts);
		map.put("ReferencedObjects", this.ReferencedObjects);
		map.put("TargetFeatureMaps", this.TargetFeatureMaps);
		map.put("TargetTransformations", this.TargetTransformations);
		map.put("TSObjectNamespace", this.TSObjectNamespaces);
		map.put("UsingPrototype", this.UsingPrototypes);
		map.put("XPaths", this.XPaths);
		map.put("AccessControls", this.AccessControls);
		map.put("AnalyticColumns", this.AnalyticColumns);
		map.put("DisplayForKeys", this.DisplayForKeys);
		map.put("Documents", this.Documents);
		map.put("Extensions", this.Extensions);
		map.put("ExternalIdentities", this.ExternalIdentities);
		map.put("ForeignKeyAssociations", this.ForeignKeyAssociations);
		map.put("Groups", this.Groups);
		map.put("Implementors", this.Implementors);
		map.put("Indexes", this.Indexes);
		map.put("LocalizedAttributes", this.LocalizedAttributes);
		map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		map.put("Properties", this.Properties);
		map.put("PropertySets", this.PropertySets);
		map.put("QueryClauses", this.QueryClauses);
		map.put("ResponsibleParties", this.ResponsibleParties);
		map.put("SourceFeatureMaps", this.SourceFeatureMaps);
		map.put("SourceTransformations", this.SourceTransformations);
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		map.put("Table", this.Tables);
		map.put("Timestamps", this.Timestamps);
		map.put("Trees", this.Trees);
		map.put("UniqueKeyAssociations", this.UniqueKeyAssociations);
		map.put("UsedByPrototypes", this.UsedByPrototypes);
		map.put("Variables", this.Variables);
		return map;
	}
	
	/**
	 * Uses the same keys as getAssocs but adds a list only when it is non-null, so the map holds
	 * just the lists loaded or set on this object. An empty but non-null list is still included.
	 */
	public Map getPopulatedAssocs()
			throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		if (this.Changes != null) {
			map.put("Changes", this.Changes);
		}
		if (this.CustomAssociations != null) {
			map.put("CustomAssociations", this.CustomAssociations);
		}
		if (this.Keys != null) {
			map.put("Keys", this.Keys);
		}
		if (this.Keywords != null) {
			map.put("Keywords", this.Keywords);
		}
		if (this.Notes != null) {
			map.put("Notes", this.Notes);
		}
		if (this.Prompts != null) {
			map.put("Prompts", this.Prompts);
		}
		if (this.ReferencedObjects != null) {
			map.put("ReferencedObjects", this.ReferencedObjects);
		}
		if (this.TargetFeatureMaps != null) {
			map.put("TargetFeatureMaps", this.TargetFeatureMaps);
		}
		if (this.TargetTransformations != null) {
			map.put("TargetTransformations", this.TargetTransformations);
		}
		if (this.TSObjectNamespaces != null) {
			map.put("TSObjectNamespace", this.TSObjectNamespaces);
		}
		if (this.UsingPrototypes != null) {
			map.put("UsingPrototype", this.UsingPrototypes);
		}
		if (this.XPaths != null) {
			map.put("XPaths", this.XPaths);
		}
		if (this.AccessControls != null) {
			map.put("AccessControls", this.AccessControls);
		}
		if (this.AnalyticColumns != null) {
			map.put("AnalyticColumns", this.AnalyticColumns);
		}
		if (this.DisplayForKeys != null) {
			map.put("DisplayForKeys", this.DisplayForKeys);
		}
		if (this.Documents != null) {
			map.put("Documents", this.Documents);
		}
		if (this.Extensions != null) {
			map.put("Extensions", this.Extensions);
		}
		if (this.ExternalIdentities != null) {
			map.put("ExternalIdentities", this.ExternalIdentities);
		}
		if (this.ForeignKeyAssociations != null) {
			map.put("ForeignKeyAssociations", this.ForeignKeyAssociations);
		}
		if (this.Groups != null) {
			map.put("Groups", this.Groups);
		}
		if (this.Implementors != null) {
			map.put("Implementors", this.Implementors);
		}
		if (this.Indexes != null) {
			map.put("Indexes", this.Indexes);
		}
		if (this.LocalizedAttributes != null) {
			map.put("LocalizedAttributes", this.LocalizedAttributes);
		}
		if (this.PrimaryPropertyGroups != null) {
			map.put("PrimaryPropertyGroup", this.PrimaryPropertyGroups);
		}
		if (this.Properties != null) {
			map.put("Properties", this.Properties);
		}
		if (this.PropertySets != null) {
			map.put("PropertySets", this.PropertySets);
		}
		if (this.QueryClauses != null) {
			map.put("QueryClauses", this.QueryClauses);
		}
		if (this.ResponsibleParties != null) {
			map.put("ResponsibleParties", this.ResponsibleParties);
		}
		if (this.SourceFeatureMaps != null) {
			map.put("SourceFeatureMaps", this.SourceFeatureMaps);
		}
		if (this.SourceTransformations != null) {
			map.put("SourceTransformations", this.SourceTransformations);
		}
		if (this.SpecSourceTransformations != null) {
			map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		}
		if (this.SpecTargetTransformations != null) {
			map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		}
		if (this.Tables != null) {
			map.put("Table", this.Tables);
		}
		if (this.Timestamps != null) {
			map.put("Timestamps", this.Timestamps);
		}
		if (this.Trees != null) {
			map.put("Trees", this.Trees);
		}
		if (this.UniqueKeyAssociations != null) {
			map.put("UniqueKeyAssociations", this.UniqueKeyAssociations);
		}
		if (this.UsedByPrototypes != null) {
			map.put("UsedByPrototypes", this.UsedByPrototypes);
		}
		if (this.Variables != null) {
			map.put("Variables", this.Variables);
		}
		return map;
	}
	
	/**
	 * Routes a list to its setter by the list's own association name, using the one-argument
	 * setters. The object is therefore marked changed only when the list's state is non-zero with
	 * bit 0 clear. Names are matched exactly and case-sensitively against the getAssocs keys. An
	 * unknown name prints an error through the factory utility, and the list is dropped without an
	 * exception.
	 */
	public void setMdObjectAssociation(AssociationList assoc)
			throws RemoteException
	{
		// A null assoc throws NullPointerException here, and a list whose association name is null
		// throws it at the first equals call.
		String assocName = assoc.getAssociationName();
		if (assocName.equals("Changes"))
		{
			setChanges(assoc);
		}
		else if (assocName.equals("CustomAssociations"))
		{
			setCustomAssociations(assoc);
		}
		else if (assocName.equals("Keys"))
		{
			setKeys(assoc);
		}
		else if (assocName.equals("Keywords"))
		{
			setKeywords(assoc);
		}
		else if (assocName.equals("Notes"))
		{
			setNotes(assoc);
		}
		else if (assocName.equals("Prompts"))
		{
			setPrompts(assoc);
		}
		else if (assocName.equals("ReferencedObjects"))
		{
			setReferencedObjects(assoc);
		}
		else if (assocName.equals("TargetFeatureMaps"))
		{
			setTargetFeatureMaps(assoc);
		}
		else if (assocName.equals("TargetTransformations"))
		{
			setTargetTransformations(assoc);
		}
		else if (assocName.equals("TSObjectNamespace"))
		{
			setTSObjectNamespaces(assoc);
		}
		else if (assocName.equals("UsingPrototype"))
		{
			setUsingPrototypes(assoc);
		}
		else if (assocName.equals("XPaths"))
		{
			setXPaths(assoc);
		}
		else if (assocName.equals("AccessControls"))
		{
			setAccessControls(assoc);
		}
		else if (assocName.equals("AnalyticColumns"))
		{
			setAnalyticColumns(assoc);
		}
		else if (assocName.equals("DisplayForKeys"))
		{
			setDisplayForKeys(assoc);
		}
		else if (assocName.equals("Documents"))
		{
			setDocuments(assoc);
		}
		else if (assocName.equals("Extensions"))
		{
			setExtensions(assoc);
		}
		else if (assocName.equals("ExternalIdentities"))
		{
			setExternalIdentities(assoc);
		}
		else if (assocName.equals("ForeignKeyAssociations"))
		{
			setForeignKeyAssociations(assoc);
		}
		else if (assocName.equals("Groups"))
		{
			setGroups(assoc);
		}
		else if (assocName.equals("Implementors"))
		{
			setImplementors(assoc);
		}
		else if (assocName.equals("Indexes"))
		{
			setIndexes(assoc);
		}
		else if (assocName.equals("LocalizedAttributes"))
		{
			setLocalizedAttributes(assoc);
		}
		else if (assocName.equals("PrimaryPropertyGroup"))
		{
			setPrimaryPropertyGroups(assoc);
		}
		else if (assocName.equals("Properties"))
		{
			setProperties(assoc);
		}
		else if (assocName.equals("PropertySets"))
		{
			setPropertySets(assoc);
		}
		else if (assocName.equals("QueryClauses"))
		{
			setQueryClauses(assoc);
		}
		else if (assocName.equals("ResponsibleParties"))
		{
			setResponsibleParties(assoc);
		}
		else if (assocName.equals("SourceFeatureMaps"))
		{
			setSourceFeatureMaps(assoc);
		}
		else if (assocName.equals("SourceTransformations"))
		{
			setSourceTransformations(assoc);
		}
		else if (assocName.equals("SpecSourceTransformations"))
		{
			setSpecSourceTransformations(assoc);
		}
		else if (assocName.equals("SpecTargetTransformations"))
		{
			setSpecTargetTransformations(assoc);
		}
		else if (assocName.equals("Table"))
		{
			// The owning-table list must be named "Table". A list named "Tables" reaches the error
			// branch below.
			setTables(assoc);
		}
		else if (assocName.equals("Timestamps"))
		{
			setTimestamps(assoc);
		}
		else if (assocName.equals("Trees"))
		{
			setTrees(assoc);
		}
		else if (assocName.equals("UniqueKeyAssociations"))
		{
			setUniqueKeyAssociations(assoc);
		}
		else if (assocName.equals("UsedByPrototypes"))
		{
			setUsedByPrototypes(assoc);
		}
		else if (assocName.equals("Variables"))
		{
			setVariables(assoc);
		}
		else
		{
			// Nothing is thrown or returned, so the caller cannot tell that the list was ignored;
			// only the printed line records it.
			getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		}
	}
	
	/**
	 * Looks up a list by the same names as getAssocs and calls each getter with false. For this
	 * class's nine lists that means no server call: a null field is replaced by a new empty
	 * AssociationList, which is returned. An unknown name prints an error and returns null.
	 */
	public AssociationList getMdObjectAssociation(String assocName)
			throws RemoteException, MdException
	{
		// Changes and the other inherited lists go through superclass getters with the same false
		// argument.
		if (assocName.equals("Changes")) {
			return getChanges(false);
		}
		if (assocName.equals("CustomAssociations")) {
			return getCustomAssociations(false);
		}
		if (assocName.equals("Keys")) {
			return getKeys(false);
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
		if (assocName.equals("TargetFeatureMaps")) {
			return getTargetFeatureMaps(false);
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
		if (assocName.equals("XPaths")) {
			return getXPaths(false);
		}
		if (assocName.equals("AccessControls")) {
			return getAccessControls(false);
		}
		if (assocName.equals("AnalyticColumns")) {
			return getAnalyticColumns(false);
		}
		if (assocName.equals("DisplayForKeys")) {
			return getDisplayForKeys(false);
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
		if (assocName.equals("ForeignKeyAssociations")) {
			return getForeignKeyAssociations(false);
		}
		if (assocName.equals("Groups")) {
			return getGroups(false);
		}
		if (assocName.equals("Implementors")) {
			return getImplementors(false);
		}
		if (assocName.equals("Indexes")) {
			return getIndexes(false);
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
		if (assocName.equals("QueryClauses")) {
			return getQueryClauses(false);
		}
		if (assocName.equals("ResponsibleParties")) {
			return getResponsibleParties(false);
		}
		if (assocName.equals("SourceFeatureMaps")) {
			return getSourceFeatureMaps(false);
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
		if (assocName.equals("Table")) {
			return getTables(false);
		}
		if (assocName.equals("Timestamps")) {
			return getTimestamps(false);
		}
		if (assocName.equals("Trees")) {
			return getTrees(false);
		}
		if (assocName.equals("UniqueKeyAssociations")) {
			return getUniqueKeyAssociations(false);
		}
		if (assocName.equals("UsedByPrototypes")) {
			return getUsedByPrototypes(false);
		}
		if (assocName.equals("Variables")) {
			return getVariables(false);
		}
		// A null return is the only sign of an unknown name, so callers must check for it before
		// using the list.
		getObjectStore().getFactory().getUtil().printOutputln("ERROR:  No association Found for Name: " + assocName);
		return null;
	}
	
	/**
	 * Holds the same lists as getAssocs under field-style names: TSObjectNamespaces,
	 * UsingPrototypes, PrimaryPropertyGroups and Tables replace the four singular names.
	 * setMdObjectAssociation and getMdObjectAssociation do not accept those four keys, because
	 * they match only the singular forms.
	 */
	public Map getAssocsWA()
			throws RemoteException
	{
		MapPool.instance();
		Map map = MapPool.getMap();
		map.put("Changes", this.Changes);
		map.put("CustomAssociations", this.CustomAssociations);
		map.put("Keys", this.Keys);
		map.put("Keywords", this.Keywords);
		map.put("Notes", this.Notes);
		map.put("Prompts", this.Prompts);
		map.put("ReferencedObjects", this.ReferencedObjects);
		map.put("TargetFeatureMaps", this.TargetFeatureMaps);
		map.put("TargetTransformations", this.TargetTransformations);
		map.put("TSObjectNamespaces", this.TSObjectNamespaces);
		map.put("UsingPrototypes", this.UsingPrototypes);
		map.put("XPaths", this.XPaths);
		map.put("AccessControls", this.AccessControls);
		map.put("AnalyticColumns", this.AnalyticColumns);
		map.put("DisplayForKeys", this.DisplayForKeys);
		map.put("Documents", this.Documents);
		map.put("Extensions", this.Extensions);
		map.put("ExternalIdentities", this.ExternalIdentities);
		map.put("ForeignKeyAssociations", this.ForeignKeyAssociations);
		map.put("Groups", this.Groups);
		map.put("Implementors", this.Implementors);
		map.put("Indexes", this.Indexes);
		map.put("LocalizedAttributes", this.LocalizedAttributes);
		map.put("PrimaryPropertyGroups", this.PrimaryPropertyGroups);
		map.put("Properties", this.Properties);
		map.put("PropertySets", this.PropertySets);
		map.put("QueryClauses", this.QueryClauses);
		map.put("ResponsibleParties", this.ResponsibleParties);
		map.put("SourceFeatureMaps", this.SourceFeatureMaps);
		map.put("SourceTransformations", this.SourceTransformations);
		map.put("SpecSourceTransformations", this.SpecSourceTransformations);
		map.put("SpecTargetTransformations", this.SpecTargetTransformations);
		map.put("Tables", this.Tables);
		map.put("Timestamps", this.Timestamps);
		map.put("Trees", this.Trees);
		map.put("UniqueKeyAssociations", this.UniqueKeyAssociations);
		map.put("UsedByPrototypes", this.UsedByPrototypes);
		map.put("Variables", this.Variables);
		return map;
	}
	
	/**
	 * populateAttributes receives this attribute's state before the field is read, so whatever it
	 * does for that state happens first. The getter then returns the field as it stands. Every
	 * value getter in this class follows this pattern.
	 */
	public String getSortOrder()
			throws RemoteException
	{
		populateAttributes(this.SortOrderState);
		return this.SortOrder;
	}
	
	/**
	 * Returns the raw code without calling populateAttributes, so reading a state never triggers
	 * populateAttributes.
	 */
	public int getSortOrderState()
			throws RemoteException
	{
		return this.SortOrderState;
	}
	
	/**
	 * Returns the fixed limit of 24. setSortOrder does not compare its argument against it, so
	 * callers that need the limit must apply it themselves.
	 */
	public int getSortOrderMaxLength()
			throws RemoteException
	{
		return SortOrderMaxLength;
	}
	
	/**
	 * Returns the int as stored. An unset column reports the default 1, and one cleared through a
	 * String setter with empty text reports 0.
	 */
	public int getIsNullable()
			throws RemoteException
	{
		populateAttributes(this.IsNullableState);
		return this.IsNullable;
	}
	
	public int getIsNullableState()
			throws RemoteException
	{
		return this.IsNullableState;
	}
	
	public int getIsDiscrete()
			throws RemoteException
	{
		populateAttributes(this.IsDiscreteState);
		return this.IsDiscrete;
	}
	
	public int getIsDiscreteState()
			throws RemoteException
	{
		return this.IsDiscreteState;
	}
	
	public int getSASColumnLength()
			throws RemoteException
	{
		populateAttributes(this.SASColumnLengthState);
		return this.SASColumnLength;
	}
	
	public int getSASColumnLengthState()
			throws RemoteException
	{
		return this.SASColumnLengthState;
	}
	
	public String getSummaryRole()
			throws RemoteException
	{
		populateAttributes(this.SummaryRoleState);
		return this.SummaryRole;
	}
	
	public int getSummaryRoleState()
			throws RemoteException
	{
		return this.SummaryRoleState;
	}
	
	/**
	 * Returns 12. setSummaryRole stores longer strings as given.
	 */
	public int getSummaryRoleMaxLength()
			throws RemoteException
	{
		return SummaryRoleMaxLength;
	}
	
	public String getSASColumnType()
			throws RemoteException
	{
		populateAttributes(this.SASColumnTypeState);
		return this.SASColumnType;
	}
	
	public int getSASColumnTypeState()
			throws RemoteException
	{
		return this.SASColumnTypeState;
	}
	
	/**
	 * Returns 1, the length limit reported for SASColumnType.
	 */
	public int getSASColumnTypeMaxLength()
			throws RemoteException
	{
		return SASColumnTypeMaxLength;
	}
	
	/**
	 * setSASColumnName writes only this field, not the inherited ColumnName.
	 */
	public String getSASColumnName()
			throws RemoteException
	{
		populateAttributes(this.SASColumnNameState);
		return this.SASColumnName;
	}
	
	public int getSASColumnNameState()
			throws RemoteException
	{
		return this.SASColumnNameState;
	}
	
	public int getSASColumnNameMaxLength()
			throws RemoteException
	{
		return SASColumnNameMaxLength;
	}
	
	public String getSASExtendedColumnType()
			throws RemoteException
	{
		populateAttributes(this.SASExtendedColumnTypeState);
		return this.SASExtendedColumnType;
	}
	
	public int getSASExtendedColumnTypeState()
			throws RemoteException
	{
		return this.SASExtendedColumnTypeState;
	}
	
	public int getSASExtendedColumnTypeMaxLength()
			throws RemoteException
	{
		return SASExtendedColumnTypeMaxLength;
	}
	
	public String getSASAttribute()
			throws RemoteException
	{
		populateAttributes(this.SASAttributeState);
		return this.SASAttribute;
	}
	
	public int getSASAttributeState()
			throws RemoteException
	{
		return this.SASAttributeState;
	}
	
	public int getSASAttributeMaxLength()
			throws RemoteException
	{
		return SASAttributeMaxLength;
	}
	
	/**
	 * After setSASPrecision("") this returns 0.0, the same as the default, so only
	 * SASPrecisionState tells a cleared value from a never-set one.
	 */
	public double getSASPrecision()
			throws RemoteException
	{
		populateAttributes(this.SASPrecisionState);
		return this.SASPrecision;
	}
	
	public int getSASPrecisionState()
			throws RemoteException
	{
		return this.SASPrecisionState;
	}
	
	public double getSASScale()
			throws RemoteException
	{
		populateAttributes(this.SASScaleState);
		return this.SASScale;
	}
	
	public int getSASScaleState()
			throws RemoteException
	{
		return this.SASScaleState;
	}
	
	public double getSASExtendedLength()
			throws RemoteException
	{
		populateAttributes(this.SASExtendedLengthState);
		return this.SASExtendedLength;
	}
	
	public int getSASExtendedLengthState()
			throws RemoteException
	{
		return this.SASExtendedLengthState;
	}
	
	/**
	 * The position getters read each field on its own; nothing here checks BeginPosition against
	 * EndPosition.
	 */
	public int getBeginPosition()
			throws RemoteException
	{
		populateAttributes(this.BeginPositionState);
		return this.BeginPosition;
	}
	
	public int getBeginPositionState()
			throws RemoteException
	{
		return this.BeginPositionState;
	}
	
	public int getEndPosition()
			throws RemoteException
	{
		populateAttributes(this.EndPositionState);
		return this.EndPosition;
	}
	
	public int getEndPositionState()
			throws RemoteException
	{
		return this.EndPositionState;
	}
	
	/**
	 * The one-argument setters always record state 1 and mark the object changed, so a value set
	 * this way appears in getUpdatedAttrs. The field and its state are both written before the
	 * object is marked and queued with addElementToChangeList(this).
	 */
	public void setSortOrder(String inVal)
			throws RemoteException
	{
		this.SortOrder = inVal;
		setSortOrderState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * The two-argument form, used by setAttrs, stores the value and the given state as they are.
	 * It marks the object changed only when bit 0 of state is set.
	 */
	public void setSortOrder(String inVal, int state)
			throws RemoteException
	{
		this.SortOrder = inVal;
		setSortOrderState(state);
		// Example: state 1 or 3 has bit 0 set, so the object is set to 1 and queued. State 0 or 2
		// stores the value and state only, and leaves the object state and change list as they
		// were.
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Writes the code with no range check. resetStates calls this with 2, and the setters call it
	 * with 1 or with the caller's state.
	 */
	public void setSortOrderState(int state)
			throws RemoteException
	{
		this.SortOrderState = state;
	}
	
	public void setIsNullable(int inVal)
			throws RemoteException
	{
		this.IsNullable = inVal;
		setIsNullableState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setIsNullable(int inVal, int state)
			throws RemoteException
	{
		this.IsNullable = inVal;
		setIsNullableState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * The String overload lets setAttrs pass text. Null or empty text stores 0, not the field's
	 * default of 1, and the state is then set to 1 as in the int setter.
	 */
	public void setIsNullable(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			// Integer.parseInt accepts an optional sign and digits only. "1" gives 1, while " 1"
			// or "true" throws NumberFormatException before the state or change list is touched.
			this.IsNullable = Integer.parseInt(inVal);
		} else {
			this.IsNullable = 0;
		}
		setIsNullableState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setIsNullable(String inVal, int state)
			throws RemoteException
	{
		// Same parsing as the one-argument String overload. A parse failure throws before the
		// state is stored, so the previous value and state remain.
		if ((inVal != null) && (inVal.length() > 0)) {
			this.IsNullable = Integer.parseInt(inVal);
		} else {
			this.IsNullable = 0;
		}
		setIsNullableState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIsNullableState(int state)
			throws RemoteException
	{
		this.IsNullableState = state;
	}
	
	public void setIsDiscrete(int inVal)
			throws RemoteException
	{
		this.IsDiscrete = inVal;
		setIsDiscreteState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setIsDiscrete(int inVal, int state)
			throws RemoteException
	{
		this.IsDiscrete = inVal;
		setIsDiscreteState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * IsDiscrete defaults to 0, so empty text here stores the same value a new object has; only
	 * IsDiscreteState shows the difference.
	 */
	public void setIsDiscrete(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.IsDiscrete = Integer.parseInt(inVal);
		} else {
			this.IsDiscrete = 0;
		}
		setIsDiscreteState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setIsDiscrete(String inVal, int state)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.IsDiscrete = Integer.parseInt(inVal);
		} else {
			this.IsDiscrete = 0;
		}
		setIsDiscreteState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setIsDiscreteState(int state)
			throws RemoteException
	{
		this.IsDiscreteState = state;
	}
	
	public void setSASColumnLength(int inVal)
			throws RemoteException
	{
		this.SASColumnLength = inVal;
		setSASColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASColumnLength(int inVal, int state)
			throws RemoteException
	{
		this.SASColumnLength = inVal;
		setSASColumnLengthState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * SASColumnLength text is parsed as an int. "8" stores 8, and "8.0" throws
	 * NumberFormatException because Integer.parseInt accepts no decimal point.
	 */
	public void setSASColumnLength(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASColumnLength = Integer.parseInt(inVal);
		} else {
			this.SASColumnLength = 0;
		}
		setSASColumnLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASColumnLength(String inVal, int state)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASColumnLength = Integer.parseInt(inVal);
		} else {
			this.SASColumnLength = 0;
		}
		setSASColumnLengthState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASColumnLengthState(int state)
			throws RemoteException
	{
		this.SASColumnLengthState = state;
	}
	
	/**
	 * String attributes have no text-parsing overload. The value, null included, is stored as
	 * given, with no comparison against SummaryRoleMaxLength.
	 */
	public void setSummaryRole(String inVal)
			throws RemoteException
	{
		this.SummaryRole = inVal;
		setSummaryRoleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSummaryRole(String inVal, int state)
			throws RemoteException
	{
		this.SummaryRole = inVal;
		setSummaryRoleState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSummaryRoleState(int state)
			throws RemoteException
	{
		this.SummaryRoleState = state;
	}
	
	/**
	 * SASColumnType is stored as given; its one-character limit is only reported by
	 * getSASColumnTypeMaxLength.
	 */
	public void setSASColumnType(String inVal)
			throws RemoteException
	{
		this.SASColumnType = inVal;
		setSASColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASColumnType(String inVal, int state)
			throws RemoteException
	{
		this.SASColumnType = inVal;
		setSASColumnTypeState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASColumnTypeState(int state)
			throws RemoteException
	{
		this.SASColumnTypeState = state;
	}
	
	public void setSASColumnName(String inVal)
			throws RemoteException
	{
		this.SASColumnName = inVal;
		setSASColumnNameState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASColumnName(String inVal, int state)
			throws RemoteException
	{
		this.SASColumnName = inVal;
		setSASColumnNameState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASColumnNameState(int state)
			throws RemoteException
	{
		this.SASColumnNameState = state;
	}
	
	/**
	 * The value is stored as given; the limit of 16 is only reported by
	 * getSASExtendedColumnTypeMaxLength.
	 */
	public void setSASExtendedColumnType(String inVal)
			throws RemoteException
	{
		this.SASExtendedColumnType = inVal;
		setSASExtendedColumnTypeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASExtendedColumnType(String inVal, int state)
			throws RemoteException
	{
		this.SASExtendedColumnType = inVal;
		setSASExtendedColumnTypeState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASExtendedColumnTypeState(int state)
			throws RemoteException
	{
		this.SASExtendedColumnTypeState = state;
	}
	
	/**
	 * The value is stored as given; the limit of 16 is only reported by getSASAttributeMaxLength.
	 */
	public void setSASAttribute(String inVal)
			throws RemoteException
	{
		this.SASAttribute = inVal;
		setSASAttributeState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASAttribute(String inVal, int state)
			throws RemoteException
	{
		this.SASAttribute = inVal;
		setSASAttributeState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASAttributeState(int state)
			throws RemoteException
	{
		this.SASAttributeState = state;
	}
	
	public void setSASPrecision(double inVal)
			throws RemoteException
	{
		this.SASPrecision = inVal;
		setSASPrecisionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASPrecision(double inVal, int state)
			throws RemoteException
	{
		this.SASPrecision = inVal;
		setSASPrecisionState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * Double.parseDouble accepts forms such as "8", "8.5" and "1e3", the last stored as 1000.0.
	 * Null or empty text stores 0.0. Any other text throws NumberFormatException before the state
	 * changes.
	 */
	public void setSASPrecision(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASPrecision = Double.parseDouble(inVal);
		} else {
			this.SASPrecision = 0.0D;
		}
		setSASPrecisionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASPrecision(String inVal, int state)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASPrecision = Double.parseDouble(inVal);
		} else {
			this.SASPrecision = 0.0D;
		}
		setSASPrecisionState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASPrecisionState(int state)
			throws RemoteException
	{
		this.SASPrecisionState = state;
	}
	
	public void setSASScale(double inVal)
			throws RemoteException
	{
		this.SASScale = inVal;
		setSASScaleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASScale(double inVal, int state)
			throws RemoteException
	{
		this.SASScale = inVal;
		setSASScaleState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	/**
	 * setSASScale follows the same parse and state rules as setSASPrecision.
	 */
	public void setSASScale(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASScale = Double.parseDouble(inVal);
		} else {
			this.SASScale = 0.0D;
		}
		setSASScaleState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASScale(String inVal, int state)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASScale = Double.parseDouble(inVal);
		} else {
			this.SASScale = 0.0D;
		}
		setSASScaleState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASScaleState(int state)
			throws RemoteException
	{
		this.SASScaleState = state;
	}
	
	/**
	 * setSASExtendedLength follows the same double rules: stored as given here, parsed with
	 * Double.parseDouble in the String overloads.
	 */
	public void setSASExtendedLength(double inVal)
			throws RemoteException
	{
		this.SASExtendedLength = inVal;
		setSASExtendedLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASExtendedLength(double inVal, int state)
			throws RemoteException
	{
		this.SASExtendedLength = inVal;
		setSASExtendedLengthState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASExtendedLength(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASExtendedLength = Double.parseDouble(inVal);
		} else {
			this.SASExtendedLength = 0.0D;
		}
		setSASExtendedLengthState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setSASExtendedLength(String inVal, int state)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.SASExtendedLength = Double.parseDouble(inVal);
		} else {
			this.SASExtendedLength = 0.0D;
		}
		setSASExtendedLengthState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setSASExtendedLengthState(int state)
			throws RemoteException
	{
		this.SASExtendedLengthState = state;
	}
	
	/**
	 * The position setters follow the int pattern. The int overload stores the value as given, and
	 * the String overload parses with Integer.parseInt and maps null or empty text to 0.
	 */
	public void setBeginPosition(int inVal)
			throws RemoteException
	{
		this.BeginPosition = inVal;
		setBeginPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setBeginPosition(int inVal, int state)
			throws RemoteException
	{
		this.BeginPosition = inVal;
		setBeginPositionState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setBeginPosition(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.BeginPosition = Integer.parseInt(inVal);
		} else {
			this.BeginPosition = 0;
		}
		setBeginPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setBeginPosition(String inVal, int state)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.BeginPosition = Integer.parseInt(inVal);
		} else {
			this.BeginPosition = 0;
		}
		setBeginPositionState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setBeginPositionState(int state)
			throws RemoteException
	{
		this.BeginPositionState = state;
	}
	
	public void setEndPosition(int inVal)
			throws RemoteException
	{
		this.EndPosition = inVal;
		setEndPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setEndPosition(int inVal, int state)
			throws RemoteException
	{
		this.EndPosition = inVal;
		setEndPositionState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setEndPosition(String inVal)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.EndPosition = Integer.parseInt(inVal);
		} else {
			this.EndPosition = 0;
		}
		setEndPositionState(1);
		setState(1);
		addElementToChangeList(this);
	}
	
	public void setEndPosition(String inVal, int state)
			throws RemoteException
	{
		if ((inVal != null) && (inVal.length() > 0)) {
			this.EndPosition = Integer.parseInt(inVal);
		} else {
			this.EndPosition = 0;
		}
		setEndPositionState(state);
		if ((state & 0x1) > 0)
		{
			setState(1);
			addElementToChangeList(this);
		}
	}
	
	public void setEndPositionState(int state)
			throws RemoteException
	{
		this.EndPositionState = state;
	}
	
	/**
	 * Returns the Keys list, filling it on demand. A null field triggers a fetch through
	 * getAssociatedObjects. A list that reports isGoToServerForAssoc is refreshed by merging a new
	 * server fetch into it. Any other list is returned as held. Every path then fills in
	 * association type, pred flag, parent and property string if the type is still null.
	 */
	public AssociationList getKeys()
			throws RemoteException, MdException
	{
		if (this.Keys == null)
		{
			// The arguments are the association type, the association name, the pred flag and the
			// property string. The same four values appear in the boolean getter and the setters,
			// so a change to one must be made in all of them.
			this.Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
		}
		else if (this.Keys.isGoToServerForAssoc())
		{
			// The session list is held aside because it may carry local additions and deletions.
			// The field points at the fresh server list only for the loop below.
			AssociationList sessionList = this.Keys;
			this.Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.Keys.size() - 1; i >= 0; i--)
			{
				// The loop walks the server list backwards and inserts each item at index 0, which
				// leaves the server items at the front in server order. Example with server
				// [A,B,C] and session [B,X]: C gives [C,B,X], B is moved to give [B,C,X], and A
				// gives [A,B,C,X]. The local-only X stays after them.
				inObject = (CMetadata)this.Keys.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					// A server item new to the session list is added only if its FQID is not among
					// the list's deleted items; a null deleted-items collection counts as nothing
					// deleted. A local delete therefore survives the refresh.
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			// The merged session list becomes the field again and the fresh server list is
			// dropped. resetState(AL_PARTIALSET) is applied to the merged list, not to the server copy.
			this.Keys = sessionList;
			this.Keys.resetState(AL_PARTIALSET);
		}
		// Runs on every path. A list that has no association type gets the type, pred flag true,
		// this object as parent and the property string. A list that already has a type is left
		// unchanged.
		if ((this.Keys != null) && (this.Keys.getAssociationType() == null))
		{
			this.Keys.setAssociationType("Keys-KeyedColumns");
			this.Keys.setIsPredAssoc(true);
			this.Keys.setParent(this);
			this.Keys.setProperties("0*0*00");
		}
		return this.Keys;
	}
	
	/**
	 * Same fetch-or-merge pattern as getKeys, with pred flag true and its own property string.
	 * XPaths and Keys are the two lists registered by initializePredObjects.
	 */
	public AssociationList getXPaths()
			throws RemoteException, MdException
	{
		if (this.XPaths == null)
		{
			this.XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
		}
		else if (this.XPaths.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.XPaths;
			this.XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.XPaths.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.XPaths.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.XPaths = sessionList;
			this.XPaths.resetState(AL_PARTIALSET);
		}
		if ((this.XPaths != null) && (this.XPaths.getAssociationType() == null))
		{
			this.XPaths.setAssociationType("XPaths-AssociatedMapColumn");
			this.XPaths.setIsPredAssoc(true);
			this.XPaths.setParent(this);
			this.XPaths.setProperties("0*0100");
		}
		return this.XPaths;
	}
	
	/**
	 * Same fetch-or-merge pattern with pred flag false. If the first fetch returns null, the null
	 * check at the end skips the type fill and null is returned.
	 */
	public AssociationList getAnalyticColumns()
			throws RemoteException, MdException
	{
		if (this.AnalyticColumns == null)
		{
			this.AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
		}
		else if (this.AnalyticColumns.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.AnalyticColumns;
			this.AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.AnalyticColumns.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.AnalyticColumns.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.AnalyticColumns = sessionList;
			this.AnalyticColumns.resetState(AL_PARTIALSET);
		}
		if ((this.AnalyticColumns != null) && (this.AnalyticColumns.getAssociationType() == null))
		{
			this.AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
			this.AnalyticColumns.setIsPredAssoc(false);
			this.AnalyticColumns.setParent(this);
			this.AnalyticColumns.setProperties("110*10");
		}
		return this.AnalyticColumns;
	}
	
	/**
	 * Same fetch-or-merge pattern for DisplayForKeys, pred flag false.
	 */
	public AssociationList getDisplayForKeys()
			throws RemoteException, MdException
	{
		if (this.DisplayForKeys == null)
		{
			this.DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
		}
		else if (this.DisplayForKeys.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.DisplayForKeys;
			this.DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.DisplayForKeys.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.DisplayForKeys.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.DisplayForKeys = sessionList;
			this.DisplayForKeys.resetState(AL_PARTIALSET);
		}
		if ((this.DisplayForKeys != null) && (this.DisplayForKeys.getAssociationType() == null))
		{
			this.DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
			this.DisplayForKeys.setIsPredAssoc(false);
			this.DisplayForKeys.setParent(this);
			this.DisplayForKeys.setProperties("0*0*00");
		}
		return this.DisplayForKeys;
	}
	
	/**
	 * Same fetch-or-merge pattern for ForeignKeyAssociations, pred flag false.
	 */
	public AssociationList getForeignKeyAssociations()
			throws RemoteException, MdException
	{
		if (this.ForeignKeyAssociations == null)
		{
			this.ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
		}
		else if (this.ForeignKeyAssociations.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.ForeignKeyAssociations;
			this.ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.ForeignKeyAssociations.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.ForeignKeyAssociations.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.ForeignKeyAssociations = sessionList;
			this.ForeignKeyAssociations.resetState(AL_PARTIALSET);
		}
		if ((this.ForeignKeyAssociations != null) && (this.ForeignKeyAssociations.getAssociationType() == null))
		{
			this.ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
			this.ForeignKeyAssociations.setIsPredAssoc(false);
			this.ForeignKeyAssociations.setParent(this);
			this.ForeignKeyAssociations.setProperties("010*00");
		}
		return this.ForeignKeyAssociations;
	}
	
	/**
	 * Same fetch-or-merge pattern for Indexes, pred flag false.
	 */
	public AssociationList getIndexes()
			throws RemoteException, MdException
	{
		if (this.Indexes == null)
		{
			this.Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
		}
		else if (this.Indexes.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.Indexes;
			this.Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.Indexes.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.Indexes.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.Indexes = sessionList;
			this.Indexes.resetState(AL_PARTIALSET);
		}
		if ((this.Indexes != null) && (this.Indexes.getAssociationType() == null))
		{
			this.Indexes.setAssociationType("Columns-Indexes");
			this.Indexes.setIsPredAssoc(false);
			this.Indexes.setParent(this);
			this.Indexes.setProperties("0*0*00");
		}
		return this.Indexes;
	}
	
	/**
	 * Same fetch-or-merge pattern for QueryClauses, pred flag false.
	 */
	public AssociationList getQueryClauses()
			throws RemoteException, MdException
	{
		if (this.QueryClauses == null)
		{
			this.QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
		}
		else if (this.QueryClauses.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.QueryClauses;
			this.QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.QueryClauses.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.QueryClauses.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.QueryClauses = sessionList;
			this.QueryClauses.resetState(AL_PARTIALSET);
		}
		if ((this.QueryClauses != null) && (this.QueryClauses.getAssociationType() == null))
		{
			this.QueryClauses.setAssociationType("Columns-QueryClauses");
			this.QueryClauses.setIsPredAssoc(false);
			this.QueryClauses.setParent(this);
			this.QueryClauses.setProperties("0*0*00");
		}
		return this.QueryClauses;
	}
	
	/**
	 * Same fetch-or-merge pattern for the owning-table list. The fetch uses the association name
	 * "Table" while the field is Tables. getTable below repeats this body and then picks the first
	 * entry.
	 */
	public AssociationList getTables()
			throws RemoteException, MdException
	{
		if (this.Tables == null)
		{
			this.Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
		}
		else if (this.Tables.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.Tables;
			this.Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.Tables.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.Tables.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.Tables = sessionList;
			this.Tables.resetState(AL_PARTIALSET);
		}
		if ((this.Tables != null) && (this.Tables.getAssociationType() == null))
		{
			this.Tables.setAssociationType("Columns-Table");
			this.Tables.setIsPredAssoc(false);
			this.Tables.setParent(this);
			this.Tables.setProperties("0*1101");
		}
		return this.Tables;
	}
	
	/**
	 * Repeats the getTables fetch-or-merge steps, then returns the entry at index 0 cast to
	 * DataTable, or null when the list is empty.
	 */
	public DataTable getTable()
			throws RemoteException, MdException
	{
		if (this.Tables == null)
		{
			this.Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
		}
		else if (this.Tables.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.Tables;
			this.Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.Tables.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.Tables.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.Tables = sessionList;
			this.Tables.resetState(AL_PARTIALSET);
		}
		if ((this.Tables != null) && (this.Tables.getAssociationType() == null))
		{
			this.Tables.setAssociationType("Columns-Table");
			this.Tables.setIsPredAssoc(false);
			this.Tables.setParent(this);
			this.Tables.setProperties("0*1101");
		}
		// An empty list means no owning table is recorded, so null is returned.
		if (this.Tables.size() == 0) {
			return null;
		}
		// Only index 0 is read, and any further entries are ignored. An entry that is not a
		// DataTable throws ClassCastException.
		return (DataTable)this.Tables.get(0);
	}
	
	/**
	 * Same fetch-or-merge pattern for UniqueKeyAssociations, pred flag false.
	 */
	public AssociationList getUniqueKeyAssociations()
			throws RemoteException, MdException
	{
		if (this.UniqueKeyAssociations == null)
		{
			this.UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
		}
		else if (this.UniqueKeyAssociations.isGoToServerForAssoc())
		{
			AssociationList sessionList = this.UniqueKeyAssociations;
			this.UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
			CMetadata inObject = null;
			// merge the server objects into the session list, skipping ones deleted locally
			for (int i = this.UniqueKeyAssociations.size() - 1; i >= 0; i--)
			{
				inObject = (CMetadata)this.UniqueKeyAssociations.get(i);
				if (sessionList.contains(inObject)) {
					sessionList.removeElement(inObject, false);
					sessionList.insertElementAt(inObject, 0, false);
				}
				else if ((sessionList.getDeletedItems() == null) || (!sessionList.getDeletedItems().contains(inObject.getFQID())))
				{
					sessionList.insertElementAt(inObject, 0, false);
				}
			}
			this.UniqueKeyAssociations = sessionList;
			this.UniqueKeyAssociations.resetState(AL_PARTIALSET);
		}
		if ((this.UniqueKeyAssociations != null) && (this.UniqueKeyAssociations.getAssociationType() == null))
		{
			this.UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
			this.UniqueKeyAssociations.setIsPredAssoc(false);
			this.UniqueKeyAssociations.setParent(this);
			this.UniqueKeyAssociations.setProperties("010*00");
		}
		return this.UniqueKeyAssociations;
	}
	
	/**
	 * With fromServer true, the field is replaced by a new fetch with no merge step, so any local
	 * additions or deletions in the old list are dropped. With false, no server call is made. A
	 * null field becomes a new empty list built with the same four arguments, and an existing list
	 * is returned as it is.
	 */
	public AssociationList getKeys(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.Keys = getAssociatedObjects("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
		} else if (this.Keys == null) {
			this.Keys = new AssociationList("Keys-KeyedColumns", "Keys", true, "0*0*00", this);
		}
		// The type fill runs after either branch, so a fetched list without a type gets the same
		// settings the no-argument getter gives it.
		if ((this.Keys != null) && (this.Keys.getAssociationType() == null))
		{
			this.Keys.setAssociationType("Keys-KeyedColumns");
			this.Keys.setIsPredAssoc(true);
			this.Keys.setParent(this);
			this.Keys.setProperties("0*0*00");
		}
		return this.Keys;
	}
	
	public AssociationList getXPaths(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.XPaths = getAssociatedObjects("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
		} else if (this.XPaths == null) {
			this.XPaths = new AssociationList("XPaths-AssociatedMapColumn", "XPaths", true, "0*0100", this);
		}
		if ((this.XPaths != null) && (this.XPaths.getAssociationType() == null))
		{
			this.XPaths.setAssociationType("XPaths-AssociatedMapColumn");
			this.XPaths.setIsPredAssoc(true);
			this.XPaths.setParent(this);
			this.XPaths.setProperties("0*0100");
		}
		return this.XPaths;
	}
	
	public AssociationList getAnalyticColumns(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.AnalyticColumns = getAssociatedObjects("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
		} else if (this.AnalyticColumns == null) {
			this.AnalyticColumns = new AssociationList("OwningColumn-AnalyticColumns", "AnalyticColumns", false, "110*10", this);
		}
		if ((this.AnalyticColumns != null) && (this.AnalyticColumns.getAssociationType() == null))
		{
			this.AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
			this.AnalyticColumns.setIsPredAssoc(false);
			this.AnalyticColumns.setParent(this);
			this.AnalyticColumns.setProperties("110*10");
		}
		return this.AnalyticColumns;
	}
	
	public AssociationList getDisplayForKeys(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.DisplayForKeys = getAssociatedObjects("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
		} else if (this.DisplayForKeys == null) {
			this.DisplayForKeys = new AssociationList("DisplayColumns-DisplayForKeys", "DisplayForKeys", false, "0*0*00", this);
		}
		if ((this.DisplayForKeys != null) && (this.DisplayForKeys.getAssociationType() == null))
		{
			this.DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
			this.DisplayForKeys.setIsPredAssoc(false);
			this.DisplayForKeys.setParent(this);
			this.DisplayForKeys.setProperties("0*0*00");
		}
		return this.DisplayForKeys;
	}
	
	public AssociationList getForeignKeyAssociations(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.ForeignKeyAssociations = getAssociatedObjects("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
		} else if (this.ForeignKeyAssociations == null) {
			this.ForeignKeyAssociations = new AssociationList("ForeignKeyColumn-ForeignKeyAssociations", "ForeignKeyAssociations", false, "010*00", this);
		}
		if ((this.ForeignKeyAssociations != null) && (this.ForeignKeyAssociations.getAssociationType() == null))
		{
			this.ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
			this.ForeignKeyAssociations.setIsPredAssoc(false);
			this.ForeignKeyAssociations.setParent(this);
			this.ForeignKeyAssociations.setProperties("010*00");
		}
		return this.ForeignKeyAssociations;
	}
	
	public AssociationList getIndexes(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.Indexes = getAssociatedObjects("Columns-Indexes", "Indexes", false, "0*0*00", this);
		} else if (this.Indexes == null) {
			this.Indexes = new AssociationList("Columns-Indexes", "Indexes", false, "0*0*00", this);
		}
		if ((this.Indexes != null) && (this.Indexes.getAssociationType() == null))
		{
			this.Indexes.setAssociationType("Columns-Indexes");
			this.Indexes.setIsPredAssoc(false);
			this.Indexes.setParent(this);
			this.Indexes.setProperties("0*0*00");
		}
		return this.Indexes;
	}
	
	public AssociationList getQueryClauses(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.QueryClauses = getAssociatedObjects("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
		} else if (this.QueryClauses == null) {
			this.QueryClauses = new AssociationList("Columns-QueryClauses", "QueryClauses", false, "0*0*00", this);
		}
		if ((this.QueryClauses != null) && (this.QueryClauses.getAssociationType() == null))
		{
			this.QueryClauses.setAssociationType("Columns-QueryClauses");
			this.QueryClauses.setIsPredAssoc(false);
			this.QueryClauses.setParent(this);
			this.QueryClauses.setProperties("0*0*00");
		}
		return this.QueryClauses;
	}
	
	/**
	 * Same as getKeys(boolean) for the owning-table list; getMdObjectAssociation reaches it under
	 * the name "Table".
	 */
	public AssociationList getTables(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.Tables = getAssociatedObjects("Columns-Table", "Table", false, "0*1101", this);
		} else if (this.Tables == null) {
			this.Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
		}
		if ((this.Tables != null) && (this.Tables.getAssociationType() == null))
		{
			this.Tables.setAssociationType("Columns-Table");
			this.Tables.setIsPredAssoc(false);
			this.Tables.setParent(this);
			this.Tables.setProperties("0*1101");
		}
		return this.Tables;
	}
	
	public AssociationList getUniqueKeyAssociations(boolean fromServer)
			throws RemoteException, MdException
	{
		if (fromServer) {
			this.UniqueKeyAssociations = getAssociatedObjects("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
		} else if (this.UniqueKeyAssociations == null) {
			this.UniqueKeyAssociations = new AssociationList("UniqueKeyColumn-UniqueKeyAssociations", "UniqueKeyAssociations", false, "010*00", this);
		}
		if ((this.UniqueKeyAssociations != null) && (this.UniqueKeyAssociations.getAssociationType() == null))
		{
			this.UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
			this.UniqueKeyAssociations.setIsPredAssoc(false);
			this.UniqueKeyAssociations.setParent(this);
			this.UniqueKeyAssociations.setProperties("010*00");
		}
		return this.UniqueKeyAssociations;
	}
	
	/**
	 * Installs a list supplied by the caller. A list with no type gets type, pred flag, parent and
	 * property string, followed by updateOppositeSideAssn, which runs only during this first-time
	 * setup. The object is marked changed when the list's state is non-zero with bit 0 clear. A
	 * null list is stored, and nothing else happens.
	 */
	public void setKeys(AssociationList inList)
			throws RemoteException
	{
		this.Keys = inList;
		if (this.Keys != null)
		{
			if (this.Keys.getAssociationType() == null)
			{
				this.Keys.setAssociationType("Keys-KeyedColumns");
				this.Keys.setIsPredAssoc(true);
				this.Keys.setParent(this);
				this.Keys.setProperties("0*0*00");
				this.Keys.updateOppositeSideAssn();
			}
			// Example: list state 2 gives 2 & 1 = 0 and is non-zero, so the object is set to 1 and
			// queued. States 1 and 3 have bit 0 set, and state 0 fails the second test, so none of
			// them marks the object.
			if (((this.Keys.getState() & 0x1) <= 0) && (this.Keys.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * The two-argument form marks the object changed whenever state is not 1, even when the list
	 * is null, and then writes state onto the list. Example: state 2 or 0 marks the object, and
	 * state 1 leaves it unmarked. The list's state is written after the mark, so the list ends
	 * with exactly the given code.
	 */
	public void setKeys(AssociationList inList, int state)
			throws RemoteException
	{
		this.Keys = inList;
		if ((this.Keys != null) && (this.Keys.getAssociationType() == null))
		{
			this.Keys.setAssociationType("Keys-KeyedColumns");
			this.Keys.setIsPredAssoc(true);
			this.Keys.setParent(this);
			this.Keys.setProperties("0*0*00");
			this.Keys.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Keys != null) {
			this.Keys.setState(state);
		}
	}
	
	/**
	 * Same rules as setKeys, with pred flag true and the XPaths property string.
	 */
	public void setXPaths(AssociationList inList)
			throws RemoteException
	{
		this.XPaths = inList;
		if (this.XPaths != null)
		{
			if (this.XPaths.getAssociationType() == null)
			{
				this.XPaths.setAssociationType("XPaths-AssociatedMapColumn");
				this.XPaths.setIsPredAssoc(true);
				this.XPaths.setParent(this);
				this.XPaths.setProperties("0*0100");
				this.XPaths.updateOppositeSideAssn();
			}
			if (((this.XPaths.getState() & 0x1) <= 0) && (this.XPaths.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setXPaths(AssociationList inList, int state)
			throws RemoteException
	{
		this.XPaths = inList;
		if ((this.XPaths != null) && (this.XPaths.getAssociationType() == null))
		{
			this.XPaths.setAssociationType("XPaths-AssociatedMapColumn");
			this.XPaths.setIsPredAssoc(true);
			this.XPaths.setParent(this);
			this.XPaths.setProperties("0*0100");
			this.XPaths.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.XPaths != null) {
			this.XPaths.setState(state);
		}
	}
	
	/**
	 * Same rules as setKeys, with pred flag false and its own property string.
	 */
	public void setAnalyticColumns(AssociationList inList)
			throws RemoteException
	{
		this.AnalyticColumns = inList;
		if (this.AnalyticColumns != null)
		{
			if (this.AnalyticColumns.getAssociationType() == null)
			{
				this.AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
				this.AnalyticColumns.setIsPredAssoc(false);
				this.AnalyticColumns.setParent(this);
				this.AnalyticColumns.setProperties("110*10");
				this.AnalyticColumns.updateOppositeSideAssn();
			}
			if (((this.AnalyticColumns.getState() & 0x1) <= 0) && (this.AnalyticColumns.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setAnalyticColumns(AssociationList inList, int state)
			throws RemoteException
	{
		this.AnalyticColumns = inList;
		if ((this.AnalyticColumns != null) && (this.AnalyticColumns.getAssociationType() == null))
		{
			this.AnalyticColumns.setAssociationType("OwningColumn-AnalyticColumns");
			this.AnalyticColumns.setIsPredAssoc(false);
			this.AnalyticColumns.setParent(this);
			this.AnalyticColumns.setProperties("110*10");
			this.AnalyticColumns.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.AnalyticColumns != null) {
			this.AnalyticColumns.setState(state);
		}
	}
	
	/**
	 * Same rules as setKeys for DisplayForKeys, pred flag false.
	 */
	public void setDisplayForKeys(AssociationList inList)
			throws RemoteException
	{
		this.DisplayForKeys = inList;
		if (this.DisplayForKeys != null)
		{
			if (this.DisplayForKeys.getAssociationType() == null)
			{
				this.DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
				this.DisplayForKeys.setIsPredAssoc(false);
				this.DisplayForKeys.setParent(this);
				this.DisplayForKeys.setProperties("0*0*00");
				this.DisplayForKeys.updateOppositeSideAssn();
			}
			if (((this.DisplayForKeys.getState() & 0x1) <= 0) && (this.DisplayForKeys.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setDisplayForKeys(AssociationList inList, int state)
			throws RemoteException
	{
		this.DisplayForKeys = inList;
		if ((this.DisplayForKeys != null) && (this.DisplayForKeys.getAssociationType() == null))
		{
			this.DisplayForKeys.setAssociationType("DisplayColumns-DisplayForKeys");
			this.DisplayForKeys.setIsPredAssoc(false);
			this.DisplayForKeys.setParent(this);
			this.DisplayForKeys.setProperties("0*0*00");
			this.DisplayForKeys.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.DisplayForKeys != null) {
			this.DisplayForKeys.setState(state);
		}
	}
	
	/**
	 * Same rules as setKeys for ForeignKeyAssociations, pred flag false.
	 */
	public void setForeignKeyAssociations(AssociationList inList)
			throws RemoteException
	{
		this.ForeignKeyAssociations = inList;
		if (this.ForeignKeyAssociations != null)
		{
			if (this.ForeignKeyAssociations.getAssociationType() == null)
			{
				this.ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
				this.ForeignKeyAssociations.setIsPredAssoc(false);
				this.ForeignKeyAssociations.setParent(this);
				this.ForeignKeyAssociations.setProperties("010*00");
				this.ForeignKeyAssociations.updateOppositeSideAssn();
			}
			if (((this.ForeignKeyAssociations.getState() & 0x1) <= 0) && (this.ForeignKeyAssociations.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setForeignKeyAssociations(AssociationList inList, int state)
			throws RemoteException
	{
		this.ForeignKeyAssociations = inList;
		if ((this.ForeignKeyAssociations != null) && (this.ForeignKeyAssociations.getAssociationType() == null))
		{
			this.ForeignKeyAssociations.setAssociationType("ForeignKeyColumn-ForeignKeyAssociations");
			this.ForeignKeyAssociations.setIsPredAssoc(false);
			this.ForeignKeyAssociations.setParent(this);
			this.ForeignKeyAssociations.setProperties("010*00");
			this.ForeignKeyAssociations.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.ForeignKeyAssociations != null) {
			this.ForeignKeyAssociations.setState(state);
		}
	}
	
	/**
	 * Same rules as setKeys for Indexes, pred flag false.
	 */
	public void setIndexes(AssociationList inList)
			throws RemoteException
	{
		this.Indexes = inList;
		if (this.Indexes != null)
		{
			if (this.Indexes.getAssociationType() == null)
			{
				this.Indexes.setAssociationType("Columns-Indexes");
				this.Indexes.setIsPredAssoc(false);
				this.Indexes.setParent(this);
				this.Indexes.setProperties("0*0*00");
				this.Indexes.updateOppositeSideAssn();
			}
			if (((this.Indexes.getState() & 0x1) <= 0) && (this.Indexes.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setIndexes(AssociationList inList, int state)
			throws RemoteException
	{
		this.Indexes = inList;
		if ((this.Indexes != null) && (this.Indexes.getAssociationType() == null))
		{
			this.Indexes.setAssociationType("Columns-Indexes");
			this.Indexes.setIsPredAssoc(false);
			this.Indexes.setParent(this);
			this.Indexes.setProperties("0*0*00");
			this.Indexes.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Indexes != null) {
			this.Indexes.setState(state);
		}
	}
	
	/**
	 * Same rules as setKeys for QueryClauses, pred flag false.
	 */
	public void setQueryClauses(AssociationList inList)
			throws RemoteException
	{
		this.QueryClauses = inList;
		if (this.QueryClauses != null)
		{
			if (this.QueryClauses.getAssociationType() == null)
			{
				this.QueryClauses.setAssociationType("Columns-QueryClauses");
				this.QueryClauses.setIsPredAssoc(false);
				this.QueryClauses.setParent(this);
				this.QueryClauses.setProperties("0*0*00");
				this.QueryClauses.updateOppositeSideAssn();
			}
			if (((this.QueryClauses.getState() & 0x1) <= 0) && (this.QueryClauses.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setQueryClauses(AssociationList inList, int state)
			throws RemoteException
	{
		this.QueryClauses = inList;
		if ((this.QueryClauses != null) && (this.QueryClauses.getAssociationType() == null))
		{
			this.QueryClauses.setAssociationType("Columns-QueryClauses");
			this.QueryClauses.setIsPredAssoc(false);
			this.QueryClauses.setParent(this);
			this.QueryClauses.setProperties("0*0*00");
			this.QueryClauses.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.QueryClauses != null) {
			this.QueryClauses.setState(state);
		}
	}
	
	/**
	 * Same rules as setKeys for the owning-table list; setTable below is the single-object
	 * alternative.
	 */
	public void setTables(AssociationList inList)
			throws RemoteException
	{
		this.Tables = inList;
		if (this.Tables != null)
		{
			if (this.Tables.getAssociationType() == null)
			{
				this.Tables.setAssociationType("Columns-Table");
				this.Tables.setIsPredAssoc(false);
				this.Tables.setParent(this);
				this.Tables.setProperties("0*1101");
				this.Tables.updateOppositeSideAssn();
			}
			if (((this.Tables.getState() & 0x1) <= 0) && (this.Tables.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	public void setTables(AssociationList inList, int state)
			throws RemoteException
	{
		this.Tables = inList;
		if ((this.Tables != null) && (this.Tables.getAssociationType() == null))
		{
			this.Tables.setAssociationType("Columns-Table");
			this.Tables.setIsPredAssoc(false);
			this.Tables.setParent(this);
			this.Tables.setProperties("0*1101");
			this.Tables.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.Tables != null) {
			this.Tables.setState(state);
		}
	}
	
	/**
	 * Replaces the owning table with one object. A null list is first created with the same four
	 * arguments the getters use, without a server fetch. Unlike setTables, this method always
	 * marks the object changed and queues it.
	 */
	public void setTable(DataTable inObject)
			throws RemoteException
	{
		if (this.Tables == null) {
			this.Tables = new AssociationList("Columns-Table", "Table", false, "0*1101", this);
		}
		// When exactly one table is held, it is removed so the new one goes in at index 0. A list
		// with two or more entries is not shortened here.
		if (this.Tables.size() == 1) {
			this.Tables.removeElementAt(0);
		}
		this.Tables.set(0, inObject);
		// updateOppositeSideAssn runs on every call here, whereas setTables calls it only when the
		// list had no type.
		this.Tables.updateOppositeSideAssn();
		setState(1);
		addElementToChangeList(this);
	}
	
	/**
	 * Same rules as setKeys for UniqueKeyAssociations, pred flag false.
	 */
	public void setUniqueKeyAssociations(AssociationList inList)
			throws RemoteException
	{
		this.UniqueKeyAssociations = inList;
		if (this.UniqueKeyAssociations != null)
		{
			if (this.UniqueKeyAssociations.getAssociationType() == null)
			{
				this.UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
				this.UniqueKeyAssociations.setIsPredAssoc(false);
				this.UniqueKeyAssociations.setParent(this);
				this.UniqueKeyAssociations.setProperties("010*00");
				this.UniqueKeyAssociations.updateOppositeSideAssn();
			}
			if (((this.UniqueKeyAssociations.getState() & 0x1) <= 0) && (this.UniqueKeyAssociations.getState() != 0))
			{
				setState(1);
				addElementToChangeList(this);
			}
		}
	}
	
	/**
	 * Same rules as setKeys(list, state): the object is marked unless state is 1, and the list
	 * then takes the given state.
	 */
	public void setUniqueKeyAssociations(AssociationList inList, int state)
			throws RemoteException
	{
		this.UniqueKeyAssociations = inList;
		if ((this.UniqueKeyAssociations != null) && (this.UniqueKeyAssociations.getAssociationType() == null))
		{
			this.UniqueKeyAssociations.setAssociationType("UniqueKeyColumn-UniqueKeyAssociations");
			this.UniqueKeyAssociations.setIsPredAssoc(false);
			this.UniqueKeyAssociations.setParent(this);
			this.UniqueKeyAssociations.setProperties("010*00");
			this.UniqueKeyAssociations.updateOppositeSideAssn();
		}
		if (state != 1)
		{
			setState(1);
			addElementToChangeList(this);
		}
		if (this.UniqueKeyAssociations != null) {
			this.UniqueKeyAssociations.setState(state);
		}
	}
}
