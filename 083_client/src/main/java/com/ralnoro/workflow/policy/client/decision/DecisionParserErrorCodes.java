/*
 * Numeric codes for failures during decision-rule evaluation, numbered consecutively from 601 to
 * 615. EvaluationException keeps one as its response code, and its message-only constructor uses
 * EXPRESSION_EVAL_FAILURE. Interface fields are implicitly public static final, so implementing
 * classes can use these names unqualified.
 */
package com.ralnoro.workflow.policy.client.decision;

/**
 * Interface DecisionParserErrorCodes contains various error code used during
 * Decision Rule parsing.
 * 
 *
 */
public interface DecisionParserErrorCodes {
	int EXPRESSION_EVAL_FAILURE = 601;
	int EXPRESSION_EVAL_UNKNOWN_TYPE = 602;
	int EXPRESSION_EVAL_NOT_A_NUMBER = 603;
	int EXPRESSION_EVAL_OPERAND_NOT_FOUND = 604;
	int EXPRESSION_EVAL_WRONG_LABELPATH_FORMAT = 605;
	int EXPRESSION_EVAL_LEXICVAL_ERROR1 = 606;
	int EXPRESSION_EVAL_LEXICVAL_ERROR2 = 607;
	int EXPRESSION_EVAL_PARSER_ERROR1 = 608;
	int EXPRESSION_EVAL_PARSER_ERROR2 = 609;
	int EXPRESSION_EVAL_NOT_A_DATE = 610;
	int EXPRESSION_EVAL_DATE_OPERATION_NOT_SUPPORTED = 611;
	int EXPRESSION_EVAL_NULL_NUMBER_DATA_OBJECT = 612;
	int EXPRESSION_EVAL_NULL_DATE_DATA_OBJECT = 613;
	int EXPRESSION_EVAL_INVALID_DATE_STRING = 614;
	int EXPRESSION_EVAL_INVALID_NUMBER_STRING = 615;

}
