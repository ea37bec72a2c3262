/*
 * Visitor contract for the condition parse tree. Each AST class's jjtAccept calls visit(this,
 * data), which selects the overload for that exact class. The node passes data in and returns the
 * visitor's Object result without touching either.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public interface ConditionVisitor
{

    /**
     * Selected when the argument's compile-time type is SimpleNode, or a subtype with no overload
     * of its own.
     */
    Object visit(SimpleNode node, Object data);


  public Object visit(ASTTop node, Object data);

  public Object visit(ASTConditionalExpression node, Object data);

  public Object visit(ASTConditionalAndExpression node, Object data);

  public Object visit(ASTRelationalExpression node, Object data);

  public Object visit(ASTAdditiveExpression node, Object data);

  public Object visit(ASTMultiplicativeExpression node, Object data);

  public Object visit(ASTPrimaryExpression node, Object data);

  public Object visit(ASTExprInParentheses node, Object data);

  public Object visit(ASTLiteral node, Object data);

  public Object visit(ASTSignedNumericLiteral node, Object data);

  public Object visit(ASTNumericLiteral node, Object data);

  public Object visit(ASTFunctionName node, Object data);

  public Object visit(ASTOperandName node, Object data);

}
