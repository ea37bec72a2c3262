/*
 * Marks one chart region as a DataZone, given a shape and an optional tuple element, and records
 * the value lists for its column, row, category, subgroup and two response roles. All fields are
 * final, so a zone's values are fixed once it is built. Each of the three shorter constructors
 * chains to the eight-argument one, filling any omitted tuple element or response values with
 * null.
 */
package com.ralnoro.graphics.components;

import com.ralnoro.storage.olap.TupleElementInterface;

import java.awt.Shape;

public class
ChartValueZone
	extends DataZone
{
	private final ValueList columnValue;
	private final ValueList rowValue;
	private final ValueList categoryValue;
	private final ValueList subgroupValue;
	private final ValueList responseValue;
	private final ValueList response2Value;


	public ChartValueZone( 
		Shape shape,
		ValueList columnValue,
		ValueList rowValue,
		ValueList categoryValue,
		ValueList subgroupValue
	){
		// Chains through the seven-argument constructor, which then supplies the null tuple
		// element.
		this( 
			shape, 
			columnValue, 
			rowValue, 
			categoryValue, 
			subgroupValue, 
			null, 
			null 
		);
	}

	public ChartValueZone( 
		Shape shape,
		TupleElementInterface tupleElement,
		ValueList columnValue,
		ValueList rowValue,
		ValueList categoryValue,
		ValueList subgroupValue
	){
		this( 
			shape,
			tupleElement,
			columnValue, 
			rowValue, 
			categoryValue, 
			subgroupValue, 
			null, 
			null 
		);
	}

	public ChartValueZone(
		Shape shape,
		ValueList columnValue,
		ValueList rowValue,
		ValueList categoryValue,
		ValueList subgroupValue,
		ValueList responseValue,
		ValueList response2Value
	){
		this(
			shape,
			null,
			columnValue,
			rowValue,
			categoryValue,
			subgroupValue,
			responseValue,
			response2Value
		);
	}

	public ChartValueZone(
		Shape shape,
		TupleElementInterface tupleElement,
		ValueList columnValue,
		ValueList rowValue,
		ValueList categoryValue,
		ValueList subgroupValue,
		ValueList responseValue,
		ValueList response2Value
	){
		// The shape and the tuple element go to DataZone; a null tuple element is passed through
		// unchanged.
		super( shape, tupleElement );

		this.columnValue = columnValue;
		this.rowValue = rowValue;
		this.categoryValue = categoryValue;
		this.subgroupValue = subgroupValue;
		this.responseValue = responseValue;
		this.response2Value = response2Value;
	}


	public ValueList
		getColumnValue()
	{
		return this.columnValue;
	}


	public ValueList
		getRowValue()
	{
		return this.rowValue;
	}


	public ValueList
		getCategoryValue()
	{
		return this.categoryValue;
	}


	public ValueList
		getSubgroupValue()
	{
		return this.subgroupValue;
	}


	public ValueList
		getResponseValue()
	{
		return this.responseValue;
	}


	public ValueList
		getResponse2Value()
	{
		return this.response2Value;
	}
}
