package com.ralnoro.iquery.intelligentquery;

import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * Something that holds the business query its data comes from, such as a table model of the
 * query's result.
 */
public interface BusinessQueryProviderInterface
{
    BusinessQuery getBusinessQuery();
}
