/*
 * Fills the given ValueHolder with a label's value, or throws EvaluationException.
 */
package com.ralnoro.workflow.policy.client.decision;

public abstract interface OperandRetriever {
	public abstract void retrieveOperand(String label,
			ValueHolder holder) throws EvaluationException;
}
