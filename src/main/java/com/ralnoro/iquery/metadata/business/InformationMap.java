package com.ralnoro.iquery.metadata.business;

/**
 * A business model defined in the metadata server over tables or cubes.
 */
public interface InformationMap extends BusinessModel
{
}
