package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.physical.PhysicalResource;

/**
 * A physical resource that knows the resource it belongs to (a table its library, a library its
 * server) and the search that finds it on a metadata server.
 */
public interface ResourceRelationshipInterface
{
    /** The resource this one belongs to, or null. */
    PhysicalResource getParentResource();

    /** The XMLSelect search (or, for a resource named by path, the path) that finds it, or null. */
    String getSearchString();
}
