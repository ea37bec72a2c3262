package com.ralnoro.workflow.policy.client.decision.parse;

/**
 * Visiting this node calls visit(ASTPrimaryExpression, Object) on the visitor.
 */
public class ASTPrimaryExpression extends SimpleNode {
    public ASTPrimaryExpression(int id) {
        super(id);
    }

    public ASTPrimaryExpression(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

}
