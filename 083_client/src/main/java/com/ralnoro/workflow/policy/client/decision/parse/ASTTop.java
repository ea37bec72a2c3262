/*
 * Parse-tree node of the Top kind, with no fields of its own; jjtAccept dispatches to the
 * visitor's ASTTop overload.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTTop extends SimpleNode {
    public ASTTop(int id) {
        super(id);
    }

    public ASTTop(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
