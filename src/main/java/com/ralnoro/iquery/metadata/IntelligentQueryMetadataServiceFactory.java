/*
 * newService returns a fresh instance of an anonymous, memberless implementation of the service
 * interface on every call.
 */
package com.ralnoro.iquery.metadata;

/**
 * Makes metadata services for business queries.
 */
public class IntelligentQueryMetadataServiceFactory
{
    public static IntelligentQueryMetadataServiceInterface newService() throws MetadataException
    {
        return new IntelligentQueryMetadataServiceInterface()
        {
        };
    }
}
