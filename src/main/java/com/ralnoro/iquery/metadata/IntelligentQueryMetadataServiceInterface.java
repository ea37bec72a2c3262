package com.ralnoro.iquery.metadata;

/**
 * The service that business queries read their business models (information maps) through.
 */
public interface IntelligentQueryMetadataServiceInterface
{
}
