package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * DataObjectQueryRestriction allows a restriction to a task query to evaluate
 * properties on the data objects that a task has, such as field id, field value, and 
 * field comparator, together with a data value and a data comparator.
 */
public class DataObjectQueryRestriction extends QueryComponentRestriction
		implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * These are separate from the field value and comparator inherited from
	 * QueryComponentRestriction, and both stay null unless a constructor or setter supplies them.
	 */
	private Object dataValue;
	private LogicComparator dataComparator;

	/**
	 * The fieldValue, dataValue, and dataComparator will be null.
	 */
	public DataObjectQueryRestriction() {
		// The parent's no-arg constructor sets nothing, so the field id, field value and field
		// comparator are all null too.
		super();
	}

	/**
	 * Creates a DataObjectQueryRestriction using the specified fieldId and
	 * fieldValue. The dataValue and dataComparator will be null.
	 * 
	 * @param fieldId
	 * @param fieldValue
	 */
	public DataObjectQueryRestriction(FieldId fieldId, String fieldValue) {
		// The two-argument parent constructor sets the field comparator to EQUALS.
		super(fieldId, fieldValue);
		this.dataValue = null;
		this.dataComparator = null;
	}

	/**
	 * Creates a DataObjectQueryRestriction using the specified fieldId,
	 * fieldValue, and lc. The dataValue and dataComparator will be null.
	 * 
	 * @param fieldId
	 * @param fieldValue
	 * @param lc
	 */
	public DataObjectQueryRestriction(FieldId fieldId, String fieldValue,
			LogicComparator lc) {
		// lc applies only to the field; the data comparator is still null here.
		super(fieldId, fieldValue, lc);
		this.dataValue = null;
		this.dataComparator = null;
	}

	/**
	 * Creates a DataObjectQueryRestriction using the specified fieldId,
	 * fieldValue, dataValue, and dataComaparator. The field comparator will be
	 * LogicComparator.EQUALS
	 * 
	 * @param fieldId
	 * @param fieldValue
	 * @param dataValue
	 * @param dataComparator
	 */
	public DataObjectQueryRestriction(FieldId fieldId, String fieldValue,
			Object dataValue, LogicComparator dataComparator) {
		// The field comparator becomes EQUALS, while dataComparator is stored as given and may be
		// null.
		super(fieldId, fieldValue);
		this.dataValue = dataValue;
		this.dataComparator = dataComparator;
	}

	/**
	 * Creates a DataObjectQueryRestriction using the specified fieldId,
	 * fieldValue, lc, dataValue, and dataComparator
	 * 
	 * @param fieldId
	 * @param fieldValue
	 * @param lc
	 * @param dataValue
	 * @param dataComparator
	 */
	public DataObjectQueryRestriction(FieldId fieldId, String fieldValue,
			LogicComparator lc, Object dataValue, LogicComparator dataComparator) {
		super(fieldId, fieldValue, lc);
		this.dataValue = dataValue;
		this.dataComparator = dataComparator;
	}

	/**
	 * Sets the dataValue value
	 * 
	 * @param value
	 */
	public void setDataValue(Object value) {
		// Any Object is accepted with no type check against the data comparator.
		dataValue = value;
	}

	/**
	 * Returns the current dataValue value
	 */
	public Object getDataValue() {
		return this.dataValue;
	}

	/**
	 * Sets the dataComparator value
	 * 
	 * @param dataComparator
	 */
	public void setDataComparator(LogicComparator dataComparator) {
		this.dataComparator = dataComparator;
	}

	/**
	 * Returns the current dataComaparator value
	 */
	public LogicComparator getDataComparator() {
		return this.dataComparator;
	}

	/**
	 * Returns the RESTRICTION_TYPE
	 */
	public RestrictionType getRestrictionType() {
		return RestrictionType.DataObjectQueryRestriction;
	}
}
