package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * DataObjectSortColumn describes sorting of task query results by the value
 * of a data object.
 */
public class DataObjectSortColumn implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults are TEXT and ASCENDING, so a column with only a label name set sorts as ascending
	 * text.
	 */
	private DataObject.ObjectType dataObjectType = DataObject.ObjectType.TEXT;
	private String labelName;
	private QueryOptions.SortDirection sortDirection = QueryOptions.SortDirection.ASCENDING;

	/**
	 * @return the data object type of this sort column. This should map to
	 *         an actual data object type in the process or definition used
	 *         in the query.
	 */
	public DataObject.ObjectType getDataObjectType() {
		return dataObjectType;
	}

	/**
	 * Sets the data object type of this sort column. This should map to
	 * an actual data object type in the process or definition used
	 * in the query.
	 * @param dataObjectType Workflow ObjectType.
	 */
	public void setDataObjectType(DataObject.ObjectType dataObjectType) {
		// Only TEXT, NUMBER and DATE pass; the other four types throw and leave the current type
		// unchanged. A null value is not rejected and is stored.
		if (dataObjectType == DataObject.ObjectType.ITEM_LIST
				|| dataObjectType == DataObject.ObjectType.URL
				|| dataObjectType == DataObject.ObjectType.EMAIL
				|| dataObjectType == DataObject.ObjectType.XML_OBJECT
				)
			throw new IllegalArgumentException("Unsupported ObjectType for SortColumn. Supported Types are: TEXT, NUMBER, DATE");
		else
			this.dataObjectType = dataObjectType;
	}

	/**
	 * @return labelName
	 */
	public String getLabelName() {
		return labelName;
	}

	/**
	 * Sets the value for the labelName. This is the name of the property
	 * being evaluated in the query.
	 * 
	 * @param labelName
	 */
	public void setLabelName(String labelName) {
		// Not validated, and null until set.
		this.labelName = labelName;
	}

	/**
	 * @return sortDirection
	 */
	public QueryOptions.SortDirection getSortDirection() {
		return sortDirection;
	}

	/**
	 * Sets the sort direction for this column.
	 * 
	 * @param sortDirection
	 */
	public void setSortDirection(QueryOptions.SortDirection sortDirection) {
		// null is accepted and replaces the ASCENDING default.
		this.sortDirection = sortDirection;
	}

}
