package com.ralnoro.storage.olap;

/**
 * A multidimensional data set that views, charts and tuning settings are bound to.
 */
public interface OLAPDataSetInterface
{
}
