/*
 * Binds a variable to a role in a graph. It carries the variable id and role type, formatting and
 * sort options, settings for missing and "other" grouping, and a statistic. Categorization and
 * value-fitting-order children are owned through detach-then-attach setters. Some options start
 * with non-null defaults, so an unconfigured role already groups "other" values by percentage.
 */
package com.ralnoro.report.models.graph;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.ViewElement;

public class Role extends ViewElement
{
	public Role()
	{

	}

	/**
	 * The values go through the setters rather than straight into the fields, so any later logic
	 * added to setVariableID or setRoleType also applies here.
	 */
	public Role(String VariableID, String Type)
	{
		setVariableID(VariableID);
		setRoleType(Type);
	}

	/**
	 * Returns null both when the role has no parent and when its parent is some other kind of
	 * element, such as a RoleList, so callers must check for null.
	 */
	public Section getParentSection()
	{
		ReportElement parent = getParent();
		return (parent instanceof Section ? (Section)parent : null);	
	}
	
	public void setVariableID(String variableID)
	{
		_variableID = variableID;
	}
	
	public String getVariableID()
	{
		return _variableID;
	}
	
	public void setRoleType(String roleType)
	{
		_roleType = roleType;
	}
	
	public String getRoleType()
	{
		return _roleType;
	}
	
	public void setSasFormat(String sasFormat)
	{
		_sasFormat = sasFormat;
	}
	
	public String getSasFormat()
	{
		return _sasFormat;
	}
	
	public void setMissingEnabled(boolean missingEnabled)
	{
		_missingEnabled = missingEnabled;
	}
	
	public boolean getMissingEnabled()
	{
		return _missingEnabled;
	}
	
	public void setOtherEnabled(boolean otherEnabled)
	{
		_otherEnabled = otherEnabled;
	}
	
	public boolean getOtherEnabled()
	{
		return _otherEnabled;
	}
	
	public void setOtherLabel(String otherLabel)
	{
		_otherLabel = otherLabel;
	}
	
	public String getOtherLabel()
	{
		return _otherLabel;
	}
	
	public void setOtherType(String otherType)
	{
		_otherType = otherType;
	}
	
	public String getOtherType()
	{
		return _otherType;
	}
	
	/**
	 * The value is stored as a plain double with no checks; it defaults to 4, which pairs with the
	 * "Percentage" default type.
	 */
	public void setOtherValue(double otherValue)
	{
		_otherValue = otherValue;
	}
	
	public double getOtherValue()
	{
		return _otherValue;
	}

	public void setSortOrder(String sortOrder)
	{
		_sortOrder = sortOrder;
	}
	
	public String getSortOrder()
	{
		return _sortOrder;
	}
	
	public void setStatistic(String statistic)
	{
		_statistic = statistic;
	}
	
	public String getStatistic()
	{
		return _statistic;
	}
	
	/**
	 * Replacing the categorization clears the old one's parent first, so an element that is moved
	 * elsewhere does not still point back at this role.
	 */
	public void setCategorization(Categorization categorization)
	{
		if(_categorization != null){ _categorization.setParent(null); }
		_categorization = categorization;
		if(_categorization != null){ _categorization.setParent(this); }
	}
	
	public Categorization getCategorization()
	{
		return _categorization;
	}
	
	public void setValueFittingOrder(ValueFittingOrder valueFittingOrder)
	{
		if(_valueFittingOrder != null){ _valueFittingOrder.setParent(null); }
		_valueFittingOrder = valueFittingOrder;
		if(_valueFittingOrder != null){ _valueFittingOrder.setParent(this); }
	}
	
	public ValueFittingOrder getValueFittingOrder()
	{
		return _valueFittingOrder;
	}
	
	private String _variableID;
	private String _roleType;
	private String _sasFormat;
	private boolean _missingEnabled;
	private boolean _otherEnabled;
	/**
	 * Unlike the variable id, role type, format and sort order, which start null, these "other"
	 * settings and the statistic start with fixed defaults.
	 */
	private String _otherLabel = "Other";
	private String _otherType = "Percentage";
	private double _otherValue = 4;
	private String _sortOrder;
	private String _statistic = "None";
	private Categorization _categorization;
	private ValueFittingOrder _valueFittingOrder;
}
