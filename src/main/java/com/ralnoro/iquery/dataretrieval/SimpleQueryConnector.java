package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessQuery;

/**
 * Runs business queries. Only queries whose execution strategy is available can be run; this
 * installation has none for queries of information maps.
 */
public class SimpleQueryConnector
{
    /**
     * "Tabular" or "Multidimensional": the shape of the result that a query gives, from the
     * structure of its business model.
     */
    public String getResultSetStructure(BusinessQuery query) throws IntelligentQueryException
    {
        BusinessModel model = query.getBusinessModel();
        if (model == null || model.getStructure() == null)
            throw new IntelligentQueryException("The query has no business model: " + query.getID());
        return model.getStructure().isOLAP() ? "Multidimensional" : "Tabular";
    }

    /** Runs the query; fails, since no execution strategy is available. */
    protected ResultSetInterface processIQI(BusinessQuery query, RetrievalPolicy retrievalPolicy)
        throws DataRetrievalException, ExecutionException
    {
        throw new ExecutionException("No execution strategy for query " + query.getID());
    }
}
