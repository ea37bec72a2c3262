package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.MetadataException;

/**
 * A business model defined in the metadata server over tables or cubes.
 */
public interface InformationMap extends BusinessModel
{
    /** The map's XML definition (indented by indent spaces a level when above 0). */
    String toXML(int indent) throws MetadataException;
}
