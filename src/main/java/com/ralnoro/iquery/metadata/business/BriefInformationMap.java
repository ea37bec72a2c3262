package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.StructureOfData;

/**
 * The summary of an information map that a repository hands out: enough to know its structure
 * without reading the whole map.
 */
public interface BriefInformationMap
{
    StructureOfData getStructure();
}
