/*
 * Evaluates a decision condition to a boolean by walking its parse tree with a visitor that passes
 * ValueHolder objects down and back up. evaluate parses the text, starts the walk at the top node
 * with one holder, and reads the boolean left in the holder the walk returns. Operand values come
 * from the OperandRetriever, and the locale and date formats come from the Process when one is
 * set. Failures inside the walk are not thrown; they are stored in error, later visits return at
 * once, and evaluate turns the stored message into an EvaluationException.
 */
package com.ralnoro.workflow.policy.client.decision;

import com.ibm.icu.util.Calendar;
import com.ralnoro.workflow.engine.mediation.Process;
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
import com.ralnoro.workflow.policy.client.decision.parse.Condition;
import com.ralnoro.workflow.policy.client.decision.parse.ConditionVisitor;
import com.ralnoro.workflow.policy.client.decision.parse.ParseException;
import com.ralnoro.workflow.policy.client.decision.parse.SimpleNode;
import com.ralnoro.workflow.util.DateNumberUtil;

import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.log4j.Logger;

public class Evaluator implements ConditionVisitor {
	/**
	 * A function label matches only if it carries the trailing parenthesis; the comparison ignores
	 * case. Error messages cut that last character off, so "FOO(" is reported as "FOO".
	 */
	private static final String DATEPART_FUNCTION = "DATEPART(";
	private static final String TIMEPART_FUNCTION = "TIMEPART(";
	private static final String UPCASE_FUNCTION = "UPCASE(";
	private static final String TODAY_FUNCTION = "TODAY(";

	private static final Logger logger = Logger.getLogger(Evaluator.class);

	/**
	 * Must be set before evaluating any condition that names an operand, because setOperandValue
	 * calls it without a check.
	 */
	protected OperandRetriever operandRetriever;

	/**
	 * Message of the failure in the current evaluation. While it is non-null, each visit method
	 * that checks it returns its input untouched.
	 */
	protected String error;

	/**
	 * Filled from the process at each evaluate call when one is set. Otherwise locale and
	 * dateFormats keep their last values: null and empty at first, or those of an earlier process.
	 */
	private Locale locale;

	private Set<String> dateFormats = new LinkedHashSet<String>();
	
	private Process process;

	public Evaluator() {
	}

	public void setOperandRetriever(OperandRetriever operandRetriever) {
		this.operandRetriever = operandRetriever;
	}

	public void setProcess(Process process) {
		this.process = process;
	}

	public Process getProcess() {
		return this.process;
	}

	public boolean evaluate(String expression) throws ParseException,
			EvaluationException {
		// Only builds the parser over the text; parsing happens in evaluate(Condition), where a
		// syntax error surfaces as ParseException.
		Condition condition = new Condition(new StringReader(expression));
		return evaluate(condition);
	}

	public boolean evaluate(Condition condition) throws ParseException,
			EvaluationException {
		if (null != this.process) {
			this.locale = DateNumberUtil.getLocale(this.process);
			this.dateFormats = DateNumberUtil.getDateFormats(this.process);
		}

		// Cleared before the walk; otherwise a message left by an earlier failed evaluation would
		// stop every visit and be thrown again.
		this.error = null;
		boolean result = false;
		condition.parse();
		// Receives the final boolean. Like the holders made for relation sides and operators, it
		// is built with the current locale and date formats.
		ValueHolder valueHolder = new ValueHolder(this.locale, this.dateFormats);
		ValueHolder v = (ValueHolder) visit(condition.getTopNode(), valueHolder);
		// Checked before v is read, because after a failure the walk can return null.
		if (null != this.error)
			throw new EvaluationException(this.error);
		result = v.booleanValue();
		return result;
	}

	public Object visit(SimpleNode node, Object data) {
		return node.childrenAccept(this, data);
	}

	public Object visit(ASTTop node, Object data) {
		return node.childrenAccept(this, data);
	}

	/**
	 * OR: children are visited left to right, each getting the holder returned by the previous
	 * one, and the loop stops at the first true. For "a || b" with a true, b and its operand
	 * lookups are never visited.
	 */
	public Object visit(ASTConditionalExpression node, Object data) {
		if (null != this.error)
			return data;
		ValueHolder v = (ValueHolder) data;
		int n = node.jjtGetNumChildren();
		for (int i = 0; i < n; ++i) {
			v = (ValueHolder) node.jjtGetChild(i).jjtAccept(this, v);
			try {
				if (v.booleanValue())
					break;
			} catch (EvaluationException exception) {
				this.error = exception.getMessage();
				return v;
			}catch(NullPointerException exception){
				this.error = "NullPointerException occured while evaluating the expression.";
				return v;
			}
		}
		return v;
	}

	/**
	 * AND: same chain as the OR node, but the loop stops at the first false, so later children are
	 * skipped.
	 */
	public Object visit(ASTConditionalAndExpression node, Object data) {
		if (null != this.error)
			return data;
		ValueHolder v = (ValueHolder) data;
		int n = node.jjtGetNumChildren();
		for (int i = 0; i < n; ++i) {
			v = (ValueHolder) node.jjtGetChild(i).jjtAccept(this, v);
			try {
				if (!v.booleanValue())
					break;
			} catch (EvaluationException exception) {
				this.error = exception.getMessage();
				return v;
			} catch (NullPointerException exception) {
				this.error = "NullPointerException occured while evaluating the expression.";
				return v;
			}
		}
		return v;
	}

	public Object visit(ASTRelationalExpression node, Object data) {
		if (null != this.error)
			return data;
		ValueHolder v = (ValueHolder) data;
		String relation = node.getRelation();
		// With no relation, child 0 writes a boolean into v in place and its return value is
		// ignored. With a relation, both sides are always evaluated into fresh holders before the
		// comparison result is stored in v.
		if (null == relation) {
			node.jjtGetChild(0).jjtAccept(this, v);
		} else {
			v = (ValueHolder) data;
			ValueHolder leftValue = new ValueHolder(this.locale, this.dateFormats);
			ValueHolder rightValue = new ValueHolder(this.locale, this.dateFormats);
			node.jjtGetChild(0).jjtAccept(this, leftValue);
			node.jjtGetChild(1).jjtAccept(this, rightValue);
			try {
				v.setBoolean(evaluateRelation(leftValue, rightValue, relation));
			} catch (EvaluationException exception) {
				this.error = exception.getMessage();
				logger.error(this.error);
				return null;
			}
		}

		// Applied after either branch, so an inverted a < b with a less than b leaves false in v.
		if (node.isInverted()) {
			try {
				v.setBoolean(!v.booleanValue());
			} catch (EvaluationException exception) {
				this.error = exception.getMessage();
				return null;
			}
		}

		return v;
	}

	public Object visit(ASTExprInParentheses node, Object data) {
		if (null != this.error)
			return data;
		return ((node.jjtGetChild(0).jjtAccept(this, data)));
	}

	/**
	 * The first child writes into data itself. Each further child goes into a fresh holder and is
	 * combined into data left to right, so 10 - 3 + 2 groups as (10 - 3) + 2.
	 */
	public Object visit(ASTAdditiveExpression node, Object data) {
		if (null != this.error)
			return data;
		Object result = node.jjtGetChild(0).jjtAccept(this, data);
		// With one child the value already sits in data, so the holder passes straight through.
		if (1 == node.jjtGetNumChildren())
			return data;
		result = data;
		List operations = node.getOperations();
		Iterator i = operations.iterator();
		int nextChild = 1;
		try {
			while (i.hasNext()) {
				ValueHolder v = new ValueHolder(this.locale, this.dateFormats);
				// The child is evaluated before its operator is read: operator k of the list pairs
				// with child k+1. An operator other than + or - is skipped.
				node.jjtGetChild(nextChild++).jjtAccept(this, v);
				String op = (String) i.next();
				if (op.equals("+")) {
					((ValueHolder) result).add(v);
				} else if (op.equals("-")) {
					((ValueHolder) result).subtract(v);
				}
			}
		} catch (EvaluationException exception) {
			this.error = exception.getMessage();
			return null;
		}
		return result;
	}

	/**
	 * Same pattern as the additive node, for *, / and %, so 12 / 4 * 2 groups as (12 / 4) * 2.
	 */
	public Object visit(ASTMultiplicativeExpression node, Object data) {
		if (null != this.error)
			return data;
		Object result = node.jjtGetChild(0).jjtAccept(this, data);
		if (1 == node.jjtGetNumChildren())
			return data;
		result = data;
		List operations = node.getOperations();
		Iterator i = operations.iterator();
		int nextChild = 1;
		try {
			while (i.hasNext()) {
				ValueHolder v = new ValueHolder(this.locale, this.dateFormats);
				node.jjtGetChild(nextChild++).jjtAccept(this, v);
				String op = (String) i.next();
				if (op.equals("*")) {
					((ValueHolder) result).multiply(v);
				} else if (op.equals("/")) {
					((ValueHolder) result).divide(v);
				} else if (op.equals("%")) {
					((ValueHolder) result).modulo(v);
				}
			}
		} catch (EvaluationException exception) {
			this.error = exception.getMessage();
			return null;
		}
		return result;
	}

	public Object visit(ASTPrimaryExpression node, Object data) {
		if (null != this.error)
			return data;
		return node.jjtGetChild(0).jjtAccept(this, data);
	}

	public Object visit(ASTLiteral node, Object data) {
		if (null != this.error)
			return data;
		String value = node.getValue();
		// A literal with no string value of its own holds its value in child 0, which is evaluated
		// into the same holder.
		if (null == value) {
			return node.jjtGetChild(0).jjtAccept(this, data);
		} else {
			ValueHolder v = (ValueHolder) data;
			v.setString(value);
			return v;
		}
	}

	public Object visit(ASTSignedNumericLiteral node, Object data) {
		if (null != this.error)
			return data;

		// The child writes the unsigned number into data first. The sign is applied afterwards,
		// and a holder of any other type is left as it is.
		node.jjtGetChild(0).jjtAccept(this, data);
		if (node.isNegative()) {
			try {
				ValueHolder v = (ValueHolder) data;
				// type 2 holds a long value, type 3 a double value
				switch (v.getType()) {
				case 2:
					v.setLong(-v.longValue());
					break;
				case 3:
					v.setDouble(-v.doubleValue());
					break;
				default:
					break;
				}
			} catch (EvaluationException exception) {
				this.error = exception.getMessage();
				return null;
			}
		}
		return data;
	}

	public Object visit(ASTNumericLiteral node, Object data) {
		if (null != this.error)
			return data;
		ValueHolder v = (ValueHolder) data;
		setNumericValue(node, v);
		return v;
	}

	public Object visit(ASTOperandName node, Object data) {
		if (null != this.error)
			return data;
		ValueHolder v = (ValueHolder) data;
		try {
			setOperandValue(node.getLabel(), v);
		} catch (EvaluationException exception) {
			this.error = exception.getMessage();
			return null;
		}
		return v;
	}

	/**
	 * "=" and "==" run the same test, and "!=" is the negation of equalTo. Any other relation
	 * string yields false instead of an error.
	 */
	protected boolean evaluateRelation(ValueHolder leftValue,
			ValueHolder rightValue, String relation) throws EvaluationException {
		if (relation.equals("=") || relation.equals("==")) {
			return leftValue.equalTo(rightValue);
		} else if (relation.equals("<")) {
			return leftValue.isLessThan(rightValue);
		} else if (relation.equals("<=")) {
			return leftValue.isLessOrEqual(rightValue);
		} else if (relation.equals(">")) {
			return leftValue.isGreaterThan(rightValue);
		} else if (relation.equals(">=")) {
			return leftValue.isGreaterOrEqual(rightValue);
		} else if (relation.equals("!=")) {
			return !leftValue.equalTo(rightValue);
		}

		return false;
	}

	/**
	 * The retriever fills the holder with the operand's value. Overriding this changes how every
	 * operand label is resolved.
	 */
	protected void setOperandValue(String label, ValueHolder holder)
			throws EvaluationException {
		this.operandRetriever.retrieveOperand(label, holder);
	}

	/**
	 * Literal types other than 1 and 2 leave the holder unchanged.
	 */
	protected void setNumericValue(ASTNumericLiteral node, ValueHolder holder) {
		// type 1 is an integer literal, type 2 a floating point literal
		switch (node.getType()) {
		case 1:
			holder.setLong(node.longValue());
			break;
		case 2:
			holder.setDouble(node.doubleValue());
			break;
		default:
			break;
		}
	}

	public Object visit(ASTFunctionName node, Object data) {
		if (null != this.error)
			return data;
		ValueHolder v = (ValueHolder) data;
		String functionName;
		// With no argument only TODAY is valid; it stores the current date from the ICU Calendar.
		// DATEPART and TIMEPART without an argument, and any unknown name, record an error.
		if (0 == node.jjtGetNumChildren()) {
			functionName = node.getLabel();
			if (functionName.equalsIgnoreCase(TODAY_FUNCTION)) {
				v.setDate(Calendar.getInstance().getTime());
				return v;
			} else if ((functionName.equalsIgnoreCase(TIMEPART_FUNCTION))
					|| (functionName.equalsIgnoreCase(DATEPART_FUNCTION))) {
				functionName = node.getLabel().substring(0,
						node.getLabel().length() - 1);
				this.error = "Invalid '"
						+ functionName
						+ "' function specified. Expecting a data object argument on the function specification.";
				return null;
			} else {
				functionName = node.getLabel().substring(0,
						node.getLabel().length() - 1);
				this.error = "Invalid function name specified, '"
						+ functionName + "'.";
				return null;
			}
		}

		// The argument is evaluated into data before the name is checked, so an unknown function's
		// argument is still evaluated, including its operand lookups. A failed argument yields
		// null, which each branch below returns.
		Object result = node.jjtGetChild(0).jjtAccept(this, data);
		// String.toUpperCase() without an argument uses the JVM default locale, not the
		// evaluator's locale.
		if (node.getLabel().equalsIgnoreCase(UPCASE_FUNCTION)) {
			if (null == result)
				return null;
			try {
				((ValueHolder) result).setString(((ValueHolder) result)
						.stringValue().toUpperCase());
			} catch (EvaluationException exception) {
				this.error = exception.getMessage();
				return v;
			}
		} else if (node.getLabel().equalsIgnoreCase(DATEPART_FUNCTION)) {
			// DATEPART and TIMEPART keep the argument's value and only mark the holder with a
			// function type.
			if (null == result)
				return null;
			((ValueHolder) result).setFunctionType(ValueHolder.DATEPART_FUNCTION);
		} else if (node.getLabel().equalsIgnoreCase(TIMEPART_FUNCTION)) {
			if (null == result)
				return null;
			((ValueHolder) result).setFunctionType(ValueHolder.TIMEPART_FUNCTION);
		} else if (node.getLabel().equalsIgnoreCase(TODAY_FUNCTION)) {
			this.error = "The 'TODAY' function does not support any arguments.";
			return null;
		} else if (null == this.error) {
			this.error = "Invalid function name specified, '"
					+ node.getLabel()
							.substring(0, node.getLabel().length() - 1) + "'.";
			return null;
		}

		return result;
	}
}
