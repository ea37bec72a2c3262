/*
 * Turns a parsed condition back into text and collects the names it uses. A walk must start at the
 * top node, which replaces both buffers. exprBuf then gets the expression with explicit
 * parentheses around each node that has several children and around each relation. operandBuf gets
 * one tab-indented line per operand and an entry per function name. ValueHolder objects are passed
 * along, but no value is computed in them.
 */
package com.ralnoro.workflow.policy.client.decision;

import com.ralnoro.workflow.policy.client.decision.parse.ASTAdditiveExpression;
import com.ralnoro.workflow.policy.client.decision.parse.ASTConditionalAndExpression;
import com.ralnoro.workflow.policy.client.decision.parse.ASTConditionalExpression;
import com.ralnoro.workflow.policy.client.decision.parse.ASTExprInParentheses;
import com.ralnoro.workflow.policy.client.decision.parse.ASTFunctionName;
import com.ralnoro.workflow.policy.client.decision.parse.ASTLiteral;
import com.ralnoro.workflow.policy.client.decision.parse.ASTMultiplicativeExpression;
import com.ralnoro.workflow.policy.client.decision.parse.ASTNumericLiteral;
import com.ralnoro.workflow.policy.client.decision.parse.ASTOperandName;
import com.ralnoro.workflow.policy.client.decision.parse.ASTPrimaryExpression;
import com.ralnoro.workflow.policy.client.decision.parse.ASTRelationalExpression;
import com.ralnoro.workflow.policy.client.decision.parse.ASTSignedNumericLiteral;
import com.ralnoro.workflow.policy.client.decision.parse.ASTTop;
import com.ralnoro.workflow.policy.client.decision.parse.ConditionVisitor;
import com.ralnoro.workflow.policy.client.decision.parse.SimpleNode;

import java.util.List;

public class DumpVisitor implements ConditionVisitor {
	/**
	 * Created again on each visit of the top node, so a walk that starts at any other node finds
	 * both buffers null.
	 */
	protected StringBuffer operandBuf;

	protected StringBuffer exprBuf;

	public DumpVisitor() {
	}

	public Object visit(SimpleNode node, Object data) {
		return node.childrenAccept(this, data);
	}

	public Object visit(ASTTop node, Object data) {
		operandBuf = new StringBuffer(100);
		exprBuf = new StringBuffer(100);
		node.childrenAccept(this, data);
		return null;
	}

	/**
	 * A single child is written bare, while several are joined and wrapped: "a || b || c" becomes
	 * "(a || b || c)".
	 */
	public Object visit(ASTConditionalExpression node, Object data) {
		int n = node.jjtGetNumChildren();
		if (n > 1)
			exprBuf.append('(');
		for (int i = 0; i < n; ++i) {
			if (i > 0)
				exprBuf.append(" || ");
			data = node.jjtGetChild(i).jjtAccept(this, data);
		}
		if (n > 1)
			exprBuf.append(')');
		return data;
	}

	/**
	 * Same scheme as the OR node with " && " as the separator, so one child is written with no
	 * parentheses.
	 */
	public Object visit(ASTConditionalAndExpression node, Object data) {
		if (node.jjtGetNumChildren() > 1)
			exprBuf.append('(');
		int n = node.jjtGetNumChildren();
		for (int i = 0; i < n; ++i) {
			if (i > 0)
				exprBuf.append(" && ");
			data = node.jjtGetChild(i).jjtAccept(this, data);
		}
		if (node.jjtGetNumChildren() > 1)
			exprBuf.append(')');
		return data;
	}

	/**
	 * The '!' goes before the relation's own parentheses, so an inverted a < b is written "!(a <
	 * b)". A node with no relation writes only child 0.
	 */
	public Object visit(ASTRelationalExpression node, Object data) {
		if (node.isInverted())
			exprBuf.append('!');
		String relation = node.getRelation();
		if (null == relation) {
			return node.jjtGetChild(0).jjtAccept(this, data);
		}
		exprBuf.append('(');
		data = node.jjtGetChild(0).jjtAccept(this, data);
		exprBuf.append(' ');
		exprBuf.append(relation);
		exprBuf.append(' ');
		data = node.jjtGetChild(1).jjtAccept(this, data);
		exprBuf.append(')');
		return data;
	}

	/**
	 * Adds no text of its own; grouping shows only through the parentheses of the inner nodes. The
	 * child gets a fresh holder.
	 */
	public Object visit(ASTExprInParentheses node, Object data) {
		return node.jjtGetChild(0).jjtAccept(this, new ValueHolder());
	}

	/**
	 * Operator i-1 is written between children i-1 and i with no spaces, so a, b, c with operators
	 * + and - become "(a+b-c)".
	 */
	public Object visit(ASTAdditiveExpression node, Object data) {
		List operations = node.getOperations();
		if (node.jjtGetNumChildren() > 1)
			exprBuf.append('(');
		int n = node.jjtGetNumChildren();
		for (int i = 0; i < n; ++i) {
			if (i > 0)
				exprBuf.append((String) operations.get(i - 1));
			data = node.jjtGetChild(i).jjtAccept(this, data);
		}
		if (node.jjtGetNumChildren() > 1)
			exprBuf.append(')');
		return data;
	}

	public Object visit(ASTMultiplicativeExpression node, Object data) {
		List operations = node.getOperations();
		if (node.jjtGetNumChildren() > 1)
			exprBuf.append('(');
		int n = node.jjtGetNumChildren();
		for (int i = 0; i < n; ++i) {
			if (i > 0)
				exprBuf.append((String) operations.get(i - 1));
			data = node.jjtGetChild(i).jjtAccept(this, data);
		}
		if (node.jjtGetNumChildren() > 1)
			exprBuf.append(')');
		return data;
	}

	/**
	 * Operand visits return null, and the loops above pass that on as data, so a fresh holder
	 * replaces null before the children are visited.
	 */
	public Object visit(ASTPrimaryExpression node, Object data) {
		if (null == data) {
			data = new ValueHolder();
		}
		return visit((SimpleNode) node, data);
	}

	/**
	 * A non-null value is written in double quotes; with a null value the literal's text comes
	 * from its children.
	 */
	public Object visit(ASTLiteral node, Object data) {
		String value = node.getValue();
		if (null != value) {
			exprBuf.append("\"" + value + "\"");
		}
		return visit((SimpleNode) node, data);
	}

	public Object visit(ASTSignedNumericLiteral node, Object data) {
		if (node.isNegative())
			exprBuf.append('-');
		return visit((SimpleNode) node, data);
	}

	/**
	 * The value is written through long or double, so a floating literal 2.50 appears as 2.5.
	 * Other types write nothing.
	 */
	public Object visit(ASTNumericLiteral node, Object data) {
		if (node.getType() == ASTNumericLiteral.LONG)
			exprBuf.append(node.longValue());
		else if (node.getType() == ASTNumericLiteral.DOUBLE)
			exprBuf.append(node.doubleValue());
		return visit((SimpleNode) node, data);
	}

	/**
	 * Returns null without visiting children; the label goes both to operandBuf as its own line
	 * and into the expression text.
	 */
	public Object visit(ASTOperandName node, Object data) {
		operandBuf.append('\t');
		operandBuf.append(node.getLabel());
		operandBuf.append('\n');
		exprBuf.append(node.getLabel());

		return null;
	}

	/**
	 * Writes only to operandBuf, followed by "()" and no newline. Argument nodes are not visited,
	 * so neither the function nor its argument shows in exprBuf.
	 */
	public Object visit(ASTFunctionName node, Object data) {
		operandBuf.append('\t');
		operandBuf.append(node.getLabel());
		operandBuf.append("()");
		return null;
	}
}
