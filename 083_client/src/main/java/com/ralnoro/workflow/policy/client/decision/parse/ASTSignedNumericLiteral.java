/*
 * Parse-tree node whose only data is a negative flag, which is false unless setNegative(true) is
 * called.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTSignedNumericLiteral extends SimpleNode {
    public ASTSignedNumericLiteral(int id) {
        super(id);
    }

    public ASTSignedNumericLiteral(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	protected boolean negative = false;

	public void setNegative(boolean flag) {
		negative = flag;
	}

	public boolean isNegative() {
		return negative;
	}

}
