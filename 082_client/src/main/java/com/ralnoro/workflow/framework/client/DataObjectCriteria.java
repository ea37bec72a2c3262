package com.ralnoro.workflow.framework.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * DataObjectCriteria holds query expressions that specify which data object
 * values need to be set.
 */
public class DataObjectCriteria implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty and is never reassigned; expressions are appended without null or duplicate
	 * checks, and getExpressions returns this live list.
	 */
	private List<DataObjectExpression> expressions = new ArrayList<DataObjectExpression>();

	public void addExpression(DataObjectExpression expression) {
		expressions.add(expression);
	}

	public List<DataObjectExpression> getExpressions() {
		return expressions;
	}

}
