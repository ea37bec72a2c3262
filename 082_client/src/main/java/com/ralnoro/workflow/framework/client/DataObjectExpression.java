/*
 * Builds an immutable tree of conditions on data object labels, with no setters. Leaves come from
 * equal, notEqual and like and hold a label name, a value and the operator. Inner nodes come from
 * and, or and not and hold child expressions. The private constructors make the static factories
 * the only way in, so the operator alone tells a reader which fields are filled.
 */
package com.ralnoro.workflow.framework.client;

import java.io.Serializable;

/**
 * DataObjectExpression is a condition on data object labels, built with the
 * static factory methods and combinable with and/or/not.
 */
public class DataObjectExpression implements Serializable {
	/**
	 * This enum defines logic Operators.
	 */
	public enum Operator {
		/**
		 * EQUAL, NOT_EQUAL and LIKE mark leaves whose labelName and value are set. AND, OR and NOT
		 * mark inner nodes whose children are set.
		 */
		EQUAL_OPERATOR, NOT_EQUAL_OPERATOR, LIKE_OPERATOR, AND_OPERATOR, OR_OPERATOR, NOT_OPERATOR,
	}

	private static final long serialVersionUID = 1L;
	private Operator operator;
	private String labelName;
	/**
	 * Declared as Object, but the factories shown only ever store a String here.
	 */
	private Object value;
	private DataObjectExpression expression1;
	/**
	 * Null for leaves and for NOT nodes, which have one child only.
	 */
	private DataObjectExpression expression2;

	public static DataObjectExpression equal(String labelName, String value) {
		return new DataObjectExpression(labelName, value, Operator.EQUAL_OPERATOR);
	}

	public static DataObjectExpression notEqual(String labelName, String value) {
		return new DataObjectExpression(labelName, value, Operator.NOT_EQUAL_OPERATOR);
	}

	public static DataObjectExpression like(String labelName, String value) {
		return new DataObjectExpression(labelName, value, Operator.LIKE_OPERATOR);
	}

	public static DataObjectExpression and(DataObjectExpression expression1, DataObjectExpression expression2) {
		return new DataObjectExpression(expression1, expression2, Operator.AND_OPERATOR);
	}

	public static DataObjectExpression or(DataObjectExpression expression1, DataObjectExpression expression2) {
		return new DataObjectExpression(expression1, expression2, Operator.OR_OPERATOR);
	}

	public static DataObjectExpression not(DataObjectExpression expression) {
		// The single operand goes into expression1, so consumers read a NOT's child there and find
		// expression2 null.
		return new DataObjectExpression(expression, null, Operator.NOT_OPERATOR);
	}

	public Operator getOperator() {
		return this.operator;
	}

	public String getLabelName() {
		return this.labelName;
	}

	public Object getValue() {
		return this.value;
	}

	public DataObjectExpression getExpression1() {
		return this.expression1;
	}

	public DataObjectExpression getExpression2() {
		return this.expression2;
	}

	// use Factory methods
	private DataObjectExpression(String labelName, Object value, Operator operator) {
		this.labelName = labelName;
		this.value = value;
		this.operator = operator;
	}

	/**
	 * The label and value stay null on inner nodes, so a tree such as and(equal("a","1"),
	 * not(like("b","x"))) carries data only at its leaves.
	 */
	private DataObjectExpression(DataObjectExpression expression1, DataObjectExpression expression2, Operator operator) {
		this.expression1 = expression1;
		this.expression2 = expression2;
		this.operator = operator;
	}

}
