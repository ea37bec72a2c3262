/*
 * Parse-tree node for a relational expression; it stores a relation string and an inverted flag
 * through its setters.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTRelationalExpression extends SimpleNode {
    public ASTRelationalExpression(int id) {
        super(id);
    }

    public ASTRelationalExpression(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	/**
	 * Null until setRelation is called, and inverted defaults to false. Neither value is checked
	 * here against any allowed set.
	 */
	protected String relation;

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public String getRelation() {
		return relation;
	}

	protected boolean inverted = false;

	public void setInverted(boolean inverted) {
		this.inverted = inverted;
	}

	public boolean isInverted() {
		return inverted;
	}

}
