package com.ralnoro.iquery.metadata.resourceutil.physical;

/**
 * Helpers on the relations of the physical resources of information maps.
 */
public class PhysicalResourceObjectRelationshipUtility
{
    private PhysicalResourceObjectRelationshipUtility()
    {
    }

    /** The resolution order of physical resources, under the name its callers give it here. */
    public static class PhysicalResourceResolutionTypeComparator
        extends com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceResolutionTypeComparator
    {
    }
}
