/*
 * Parse-tree node for a multiplicative expression; it also records operator strings in the order
 * they are added.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

import java.util.ArrayList;
import java.util.List;

public class ASTMultiplicativeExpression extends SimpleNode {
    public ASTMultiplicativeExpression(int id) {
        super(id);
    }

    public ASTMultiplicativeExpression(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	/**
	 * Created lazily by addOperation. getOperations returns this live list rather than a copy, and
	 * returns null when no operation has been recorded.
	 */
	protected List<String> operations;

	public void addOperation(String operation) {
		if (operations == null) {
			operations = new ArrayList<String>();
		}
		operations.add(operation);
	}

	public List<String> getOperations() {
		return operations;
	}

}
