package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * An item of a business query's result: a column of the result set.
 */
public interface DataItem
{
    /** The id of the item's column in the result set. */
    String getResultSetID();

    String getLabel();

    String getFormat();

    void setFormat(String format);

    /** DataItemActionType.USAGE_DETAIL or USAGE_AGGREGATE. */
    int getUsage();

    /** Whether the item's values come formatted by the query, so that no other format applies. */
    boolean isFormattingForced();

    /** What the item computes, or null when it is a column of stored data. */
    ExpressionInterface getExpression();

    /** The model the item belongs to. */
    BusinessModel getBusinessModel();
}
