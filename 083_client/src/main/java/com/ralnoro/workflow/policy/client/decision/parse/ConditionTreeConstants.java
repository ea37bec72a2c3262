/*
 * Numeric ids for the thirteen parse-tree node kinds; jjtNodeName gives each kind's name by id.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public interface ConditionTreeConstants
{
  int JJTTOP = 0;
  int JJTCONDITIONALEXPRESSION = 1;
  int JJTCONDITIONALANDEXPRESSION = 2;
  int JJTRELATIONALEXPRESSION = 3;
  int JJTADDITIVEEXPRESSION = 4;
  int JJTMULTIPLICATIVEEXPRESSION = 5;
  int JJTPRIMARYEXPRESSION = 6;
  int JJTEXPRINPARENTHESES = 7;
  int JJTLITERAL = 8;
  int JJTSIGNEDNUMERICLITERAL = 9;
  int JJTNUMERICLITERAL = 10;
  int JJTFUNCTIONNAME = 11;
  int JJTOPERANDNAME = 12;

  /**
   * The order must match the ids above: jjtNodeName[JJTLITERAL] is jjtNodeName[8], "Literal",
   * which is the name of ASTLiteral without its prefix.
   */
  String[] jjtNodeName = {
    "Top",
    "ConditionalExpression",
    "ConditionalAndExpression",
    "RelationalExpression",
    "AdditiveExpression",
    "MultiplicativeExpression",
    "PrimaryExpression",
    "ExprInParentheses",
    "Literal",
    "SignedNumericLiteral",
    "NumericLiteral",
    "FunctionName",
    "OperandName",
  };
}
