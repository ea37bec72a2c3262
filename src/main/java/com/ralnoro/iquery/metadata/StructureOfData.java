package com.ralnoro.iquery.metadata;

/**
 * Whether a model's data is multidimensional (OLAP) or relational.
 */
public interface StructureOfData
{
    boolean isOLAP();

    boolean isRelational();
}
