package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * QueryComponentRestriction allows a restriction to a task query to evaluate
 * properties on the tasks, such as field id, field value, and field comparator.
 * 
 * This is an abstract class, which cannot be directly instantiated. Use the 
 * DataObjectQueryRestriction or TransitionQueryRestriction instead.
 */
public abstract class QueryComponentRestriction extends QueryRestriction
		implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum FieldId {
		/**
		 * Each number must stay unique and unchanged, because fromValue finds constants by it.
		 */
		ID(0), LABEL(1), TASK_START_DATE(2), TASK_END_DATE(3), TASK_DUE_DATE(4), TASK_SCHEDULED_DATE(
				5), TASK_STATE(6);

		private int fieldId;

		FieldId(int fieldId) {
			this.fieldId = fieldId;
		}

		public int value() {
			return fieldId;
		}

		/**
		 * Unknown numbers throw instead of returning null; for example, fromValue(6) is TASK_STATE
		 * and fromValue(7) throws.
		 */
		public static FieldId fromValue(int v) {
			for (FieldId c : FieldId.values()) {
				if (c.value() == v)
					return c;
			}
			throw new IllegalArgumentException("Invalid field identifier " + v);
		}
	}

	public enum LogicComparator {
		/**
		 * fromValue matches these strings exactly, so "like" returns CONTAINS while "LIKE" throws.
		 */
		EQUALS("="), NE("<>"), LT("<"), LTE("<="), GT(">"), GTE(">="), CONTAINS(
				"like");

		private String logicExpression;

		LogicComparator(String logicExpression) {
			this.logicExpression = logicExpression;
		}

		public String value() {
			return logicExpression;
		}

		public static LogicComparator fromValue(String v) {
			for (LogicComparator c : LogicComparator.values()) {
				if (c.value().equals(v))
					return c;
			}
			throw new IllegalArgumentException("Invalid logic comparator " + v);
		}
	}

	/**
	 * Package-private fields, so classes in this package can read and write them without the
	 * setters.
	 */
	FieldId fieldId;
	/**
	 * Typed Object, although subclass constructors pass a String; the setter accepts any Object.
	 */
	Object fieldValue;
	LogicComparator fieldComparator;

	/**
	 * Leaves all three fields null; unlike the two-argument constructor, this one does not default
	 * the comparator to EQUALS.
	 */
	public QueryComponentRestriction() {
		super();
	}

	/**
	 * Creates a QueryComponentRestriction using the specified fieldId,
	 * fieldValue, and lc.
	 * 
	 * @param fieldId
	 * @param fieldValue
	 * @param lc
	 */
	public QueryComponentRestriction(FieldId fieldId, Object fieldValue,
			LogicComparator lc) {
		// lc is stored as given; a null is not replaced with EQUALS.
		this.fieldId = fieldId;
		this.fieldValue = fieldValue;
		this.fieldComparator = lc;
	}

	/**
	 * Creates a QueryComponentRestriction using the specified fieldId and
	 * fieldValue. The comparator is LogicComparator.EQUALS.
	 * 
	 * @param fieldId
	 * @param fieldValue
	 */
	public QueryComponentRestriction(FieldId fieldId, Object fieldValue) {
		this.fieldId = fieldId;
		this.fieldValue = fieldValue;
		this.fieldComparator = LogicComparator.EQUALS;
	}

	/**
	 * Sets the field id
	 * 
	 * @param fieldId
	 */
	public void setFieldId(FieldId fieldId) {
		this.fieldId = fieldId;
	}

	/**
	 * Returns the current field id.
	 */
	public FieldId getFieldId() {
		return this.fieldId;
	}

	/**
	 * Sets the field value
	 * 
	 * @param value
	 */
	public void setFieldValue(Object value) {
		fieldValue = value;
	}

	/**
	 * Returns the current field value
	 */
	public Object getFieldValue() {
		return this.fieldValue;
	}

	/**
	 * Sets the field comparator
	 * 
	 * @param lc
	 */
	public void setFieldComparator(LogicComparator lc) {
		this.fieldComparator = lc;
	}

	/**
	 * Returns the current field comparator
	 */
	public LogicComparator getFieldComparator() {
		return this.fieldComparator;
	}

}
