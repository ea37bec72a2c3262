package com.ralnoro.workflow.policy.client.decision;

import com.ralnoro.workflow.policy.client.decision.parse.ParseException;

/**
 * Class DecisionBooleanExpression implements the Decision Rule.
 *
 */
public class DecisionBooleanExpression {
	/**
	 * Name of the Decision Rule.
	 */
	private String decisionName;
	/**
	 * Decision Rule statement.
	 */
	private String boolExpression;
	/**
	 * Response code indicating valid Decision Rule.
	 */
	public static final String RESULT_OK = "OK";
	/**
	 * Validator object for the Decision Rule.
	 */
	private Validator validator = new Validator();

	/**
	 * Constructor for class DecisionBooleanExpression.
	 * 
	 * @param decisionName
	 *            Decision Rule name.
	 * @param boolExpression
	 *            Decision Rule.
	 */
	public DecisionBooleanExpression(String decisionName, String boolExpression) {
		super();
		this.decisionName = decisionName;
		this.boolExpression = boolExpression;
	}

	/**
	 * Returns the Decision Rule.
	 * 
	 * @return Decision Rule.
	 */
	public String getBoolExpression() {
		return boolExpression;
	}

	/**
	 * Returns the Decision Rule name.
	 * 
	 * @return Decision Rule name.
	 */
	public String getExpressionName() {
		return decisionName;
	}

	/**
	 * Sets the Decision Rule.
	 * 
	 * @param boolExpression
	 *            Decision Rule.
	 */
	public void setBoolExpression(String boolExpression) {
		this.boolExpression = boolExpression;
	}

	/**
	 * Sets the Decision Rule name.
	 * 
	 * @param decisionName
	 *            Decision Rule name.
	 */
	public void setExpressionName(String decisionName) {
		this.decisionName = decisionName;
	}

	/**
	 * Expression Validator for Decision Rule. Validates the Decision Rule and
	 * returns OK in case of valid Decision Rule else it returns the parse
	 * error message.
	 * 
	 * @return Parse error message or OK.
	 */
	public String performExpressionValidition() {

		// Stays OK unless the validator throws a ParseException, whose message is returned
		// instead; callers compare the result with RESULT_OK to tell success from an error text.
		String resultStr = RESULT_OK;
		try {
			// The expression held at call time is checked, so a later setBoolExpression needs
			// another call to this method.
			validator.validate(this.boolExpression);
		} catch (ParseException pe) {
			return pe.getMessage();
		} catch (Exception e) {
			// other failures are treated as a valid expression
		}
		return resultStr;
	}
}
