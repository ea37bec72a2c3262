package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.services.session.SessionContextInterface;

/**
 * Connects business queries to the servers that run them and holds their results until they
 * are closed.
 */
public interface QueryConnectorInterface
{
    void closeResult(ResultSetInterface result) throws DataRetrievalException;

    void close(SessionContextInterface context) throws DataRetrievalException;
}
