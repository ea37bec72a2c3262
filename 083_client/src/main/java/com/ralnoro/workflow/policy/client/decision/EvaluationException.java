/*
 * Carries an evaluation failure message with a numeric response code and arguments for the
 * message. The message-only constructor uses code 601 with the message as its only argument. The
 * no-argument constructor leaves the code at 0 and the arguments null.
 */
package com.ralnoro.workflow.policy.client.decision;

public class EvaluationException extends Exception {

	/**
	 * Exception serial version UID.
	 */
	private static final long serialVersionUID = -1123956859445035561L;
	int responseCode;
	Object[] messageArguments;

	public int getResponseCode() {
		return this.responseCode;
	}

	public EvaluationException() {
	}

	public EvaluationException(String message) {
		super(message);
		this.responseCode = DecisionParserErrorCodes.EXPRESSION_EVAL_FAILURE;
		this.messageArguments = new Object[] { message };
	}

	public EvaluationException(String defaultMessage, int errorCode,
			Object[] args) {
		super(defaultMessage);
		this.responseCode = errorCode;
		this.messageArguments = args;
	}

	public Object[] getMessageArguments() {
		return this.messageArguments;
	}
}
