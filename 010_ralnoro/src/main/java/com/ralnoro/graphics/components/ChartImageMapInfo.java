/*
 * Holds, for one chart, the variable lists, value-zone arrays and label-zone lists of its column,
 * row, category, subgroup, response and second response roles, plus a source component. Instances
 * are filled by a constructor and read through getters; after construction only the public source
 * field and the protected fields can be reassigned. Value zones exist for column, row, category,
 * subgroup and data elements, but not for the two response roles.
 */
package com.ralnoro.graphics.components;

import java.awt.Component;

public class ChartImageMapInfo{

	/**
	 * Public and set by neither constructor, so it stays null until assigned directly; the copy
	 * constructor does not carry it over from the other object.
	 */
	public Component source;

	/**
	 * Each role gets one variable list; either constructor may leave any of them null.
	 */
	protected VariableList columnVariableList, rowVariableList, categoryVariableList,  subgroupVariableList, responseVariableList, response2VariableList;
	/**
	 * Arrays are stored by reference, not copied, so edits to an array that was passed in or
	 * returned by a getter are seen by every holder of it.
	 */
	protected ChartValueZone[] columnValueZones, rowValueZones, categoryValueZones, subgroupValueZones, dataElementValueZones;
	protected LabelZoneList columnLabelZoneList, rowLabelZoneList, categoryLabelZoneList, subgroupLabelZoneList, responseLabelZoneList, response2LabelZoneList;

	public 
		ChartImageMapInfo( ChartImageMapInfo from )
	{
		// A null argument leaves every field null, giving an empty map info instead of failing.
		if( from != null ) {
			// Copies references only, so this object and the other one share the same lists and
			// arrays.
			this.columnVariableList = from.columnVariableList;
			this.rowVariableList = from.rowVariableList;
			this.categoryVariableList = from.categoryVariableList;
			this.subgroupVariableList = from.subgroupVariableList;
			this.responseVariableList = from.responseVariableList;
			this.response2VariableList = from.response2VariableList;

			this.columnValueZones = from.columnValueZones;
			this.rowValueZones = from.rowValueZones;
			this.categoryValueZones = from.categoryValueZones;
			this.subgroupValueZones = from.subgroupValueZones;
			this.dataElementValueZones = from.dataElementValueZones;

			this.columnLabelZoneList = from.columnLabelZoneList;
			this.rowLabelZoneList = from.rowLabelZoneList;
			this.categoryLabelZoneList = from.categoryLabelZoneList;
			this.subgroupLabelZoneList = from.subgroupLabelZoneList;
			this.responseLabelZoneList = from.responseLabelZoneList;
			this.response2LabelZoneList = from.response2LabelZoneList;
		}
	}

	/** Create ChartImageMapInfo. */
	public 
		ChartImageMapInfo( 
			VariableList columnVariableList,
			VariableList rowVariableList,
			VariableList categoryVariableList,
			VariableList subgroupVariableList,
			VariableList responseVariableList,
			VariableList response2VariableList,
			ChartValueZone[] columnValueZones, 
			ChartValueZone[] rowValueZones, 
			ChartValueZone[] categoryValueZones, 
			ChartValueZone[] subgroupValueZones, 
			ChartValueZone[] dataElementValueZones, 
			LabelZoneList columnLabelZoneList,
			LabelZoneList rowLabelZoneList,
			LabelZoneList categoryLabelZoneList,
			LabelZoneList subgroupLabelZoneList,
			LabelZoneList responseLabelZoneList,
			LabelZoneList response2LabelZoneList
		)
	{
		// Arguments are stored as given, with no null checks; the parameters come in the same
		// groups as the fields: six variable lists, five zone arrays and six label-zone lists.
		this.columnVariableList = columnVariableList;
		this.rowVariableList = rowVariableList;
		this.categoryVariableList = categoryVariableList;
		this.subgroupVariableList = subgroupVariableList;
		this.responseVariableList = responseVariableList;
		this.response2VariableList = response2VariableList;
		this.columnValueZones = columnValueZones;
		this.rowValueZones = rowValueZones;
		this.categoryValueZones = categoryValueZones;
		this.subgroupValueZones = subgroupValueZones;
		this.dataElementValueZones = dataElementValueZones;
		this.columnLabelZoneList = columnLabelZoneList;
		this.rowLabelZoneList = rowLabelZoneList;
		this.categoryLabelZoneList = categoryLabelZoneList;
		this.subgroupLabelZoneList = subgroupLabelZoneList;
		this.responseLabelZoneList = responseLabelZoneList;
		this.response2LabelZoneList = response2LabelZoneList;
	}

	/**
	 * These getters return the stored references directly, including the arrays, with no defensive
	 * copy.
	 */
	public VariableList 
		getColumnVariableList(){ return this.columnVariableList; }

	public LabelZoneList 
		getColumnLabelZoneList(){ return this.columnLabelZoneList; }

	public ChartValueZone[] 
		getColumnValueZones(){ return this.columnValueZones; }

	public VariableList 
		getRowVariableList(){ return this.rowVariableList; }

	public LabelZoneList 
		getRowLabelZoneList(){ return this.rowLabelZoneList; }

	public ChartValueZone[] 
		getRowValueZones(){ return this.rowValueZones; }

	public VariableList 
		getCategoryVariableList(){ return this.categoryVariableList; }

	public LabelZoneList 
		getCategoryLabelZoneList(){ return this.categoryLabelZoneList; }

	public ChartValueZone[] 
		getCategoryValueZones(){ return this.categoryValueZones; }

	public VariableList 
		getSubgroupVariableList(){ return this.subgroupVariableList; }

	public LabelZoneList 
		getSubgroupLabelZoneList(){ return this.subgroupLabelZoneList; }

	public ChartValueZone[] 
		getSubgroupValueZones(){ return this.subgroupValueZones; }

	public VariableList 
		getResponseVariableList(){ return this.responseVariableList; }

	public LabelZoneList 
		getResponseLabelZoneList(){ return this.responseLabelZoneList; }

	public VariableList 
		getResponse2VariableList(){ return this.response2VariableList; }

	public LabelZoneList 
		getResponse2LabelZoneList(){ return this.response2LabelZoneList; }

	public ChartValueZone[] 
		getDataElementValueZones(){ return this.dataElementValueZones; }
}
