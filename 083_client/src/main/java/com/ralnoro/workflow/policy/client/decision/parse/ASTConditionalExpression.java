/*
 * Parse-tree node for a conditional expression; jjtAccept hands it to the visitor overload typed
 * for this class.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTConditionalExpression extends SimpleNode {
    public ASTConditionalExpression(int id) {
        super(id);
    }

    public ASTConditionalExpression(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
