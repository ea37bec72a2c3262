package com.ralnoro.iquery.metadata.expr;

/**
 * An expression of a business model: what a data item or filter computes.
 */
public interface ExpressionInterface
{
}
