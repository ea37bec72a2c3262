package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * The results a query connector has handed out and not closed yet.
 */
class ResultSetManager
{
    synchronized void remember(BusinessQuery query, ResultSetInterface result, RetrievalPolicy policy)
    {
        if (result != null)
            _results.add(result);
    }

    synchronized void closeResult(ResultSetInterface result) throws DataRetrievalException
    {
        _results.remove(result);
    }

    /** Forgets the results of the kinds given by the close options. */
    synchronized void closeAll(int closeOptions)
    {
        if (closeOptions != 0)
            _results.clear();
    }

    private final List _results = new ArrayList();
}
