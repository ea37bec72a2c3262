/*
 * Parse-tree node holding a literal's text with its surrounding quote characters removed.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTLiteral extends SimpleNode {
    public ASTLiteral(int id) {
        super(id);
    }

    public ASTLiteral(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	protected String value;

	/**
	 * Drops the first and last characters, so "'abc'" becomes "abc". Input of two characters or
	 * fewer, such as "''", yields "". value stays null until this is called.
	 */
	public void setQuotedString(String s) {
		if (s.length() <= 2) {
			value = "";
		} else {
			value = s.substring(1, s.length() -1);
		}
	}

	public String getValue() {
		return value;
	}

}
