/*
 * Parse-tree node holding a parsed number as either a long or a double; getType tells which one
 * was set.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public class ASTNumericLiteral extends SimpleNode {

	public static final int NONE = 0;
	public static final int LONG = 1;
	public static final int DOUBLE = 2;

    public ASTNumericLiteral(int id) {
        super(id);
    }

    public ASTNumericLiteral(Condition p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConditionVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

	/**
	 * Stays NONE until a setter succeeds. The parse runs before the type assignment, so a
	 * NumberFormatException leaves type unchanged. A later setter switches type but leaves the
	 * other value field as it was, so read only the field that getType names.
	 */
	protected int type = NONE;
	protected long longValue = 0;
	protected double doubleValue = 0;

	public void setLong(String s) {
		longValue = Long.parseLong(s);
		type = LONG;
	}

	public long longValue() {
		return longValue;
	}

	public void setDouble(String s) {
		doubleValue = Double.parseDouble(s);
		type = DOUBLE;
	}

	public double doubleValue() {
		return doubleValue;
	}

	public int getType() {
		return type;
	}
}
