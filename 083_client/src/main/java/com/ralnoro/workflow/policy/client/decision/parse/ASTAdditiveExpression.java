/*
 * Parse-tree node for an additive expression; it also records operator strings in the order they
 * are added.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

import java.util.ArrayList;
import java.util.List;

public class ASTAdditiveExpression extends SimpleNode {
    public ASTAdditiveExpression(int id) {
        super(id);
    }

    public ASTAdditiveExpression(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	/**
	 * Null until the first addOperation; getOperations returns this live list, not a copy, or null
	 * if nothing was added.
	 */
	protected List<String> operations;

	public void addOperation(String operation) {
		if (null == operations) {
			operations = new ArrayList<String>();
		}
		operations.add(operation);
	}

	public List<String> getOperations() {
		return operations;
	}

}
