/*
 * Parse-tree node that builds an operand label by joining the tokens passed to addToken.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTOperandName extends SimpleNode {
    public ASTOperandName(int id) {
        super(id);
    }

    public ASTOperandName(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	protected StringBuffer buf = new StringBuffer();

	/**
	 * A space goes between tokens unless the text so far ends in '/' or the new token ends in '/'.
	 * So "x","y" gives "x y", and "./","x" gives "./x".
	 */
	public void addToken(String t) {
		if (buf.length() > 0 && buf.charAt(buf.length() - 1) != '/' && t.endsWith("/") == false) {
			buf.append(' ');
		}
		buf.append(t);

	}

	public String getLabel() {
		return buf.toString();
	}
}
