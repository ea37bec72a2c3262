/*
 * Parse-tree node for a parenthesized expression; it has no fields of its own and dispatches to
 * its own visitor overload.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTExprInParentheses extends SimpleNode {
    public ASTExprInParentheses(int id) {
        super(id);
    }

    public ASTExprInParentheses(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
