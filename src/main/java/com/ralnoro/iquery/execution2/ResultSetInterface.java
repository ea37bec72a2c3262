package com.ralnoro.iquery.execution2;

/**
 * The result of running a business query.
 */
public interface ResultSetInterface
{
}
