package com.ralnoro.workflow.framework.client;

import java.util.ArrayList;
import java.util.Collection;

/**
 * QueryArguments is a specialized List that can be used to easily define a set of query arguments
 * that should all be ANDed or ORed in DataObject queries
 *
 * @param <T>
 */
public class QueryArguments<T> extends ArrayList<T> {
	private static final long serialVersionUID = 6869348991444253140L;

	public enum Operator {
		AND, OR;

		/**
		 * Returns lowercase "and" and "or", which differs from name().
		 */
		public String toString() {
			switch (this) {
			case AND:
				return "and";
			case OR:
				return "or";
			// Reached only if a constant is added without a case here; the compiler still needs an
			// exit after the switch.
			default:
				throw new IllegalArgumentException("Unsupported Operator");
			}
		}
	}

	/**
	 * Private, so outside code goes through the factories or the Operator constructor; the
	 * factories set the operator right after creating the list.
	 */
	private QueryArguments() {
	}

	/**
	 * A null operator is stored as given.
	 */
	public QueryArguments(Operator operator) {
		this.operator = operator;
	}

	private Operator operator;

	public Operator getOperator() {
		return operator;
	}

	public static <T> QueryArguments<T> and(Collection<T> arguments) {
		QueryArguments<T> qa = new QueryArguments<T>();
		qa.operator = Operator.AND;
		// A null collection yields an empty list instead of an exception.
		if (null != arguments)
			qa.addAll(arguments);
		return qa;
	}

	public static <T> QueryArguments<T> or(Collection<T> arguments) {
		QueryArguments<T> qa = new QueryArguments<T>();
		qa.operator = Operator.OR;
		if (null != arguments)
			qa.addAll(arguments);
		return qa;
	}
}
