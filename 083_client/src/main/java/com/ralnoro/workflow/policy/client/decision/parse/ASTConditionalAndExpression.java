/*
 * Parse-tree node for a conditional-and expression; it has no fields of its own and dispatches to
 * its own visitor overload.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTConditionalAndExpression extends SimpleNode {
    public ASTConditionalAndExpression(int id) {
        super(id);
    }

    public ASTConditionalAndExpression(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
