package com.ralnoro.iquery.dataretrieval;

import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.util.impl.MessageFormatter;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The query connectors in use in each session, so that the results of a whole session can be
 * closed together.
 */
class SessionQueryConnectorsManager
{
    private static final Map CONNECTORS = new IdentityHashMap();

    static synchronized void registerQueryConnector(QueryConnector connector, SessionContextInterface session)
    {
        List list = (List) CONNECTORS.get(session);
        if (list == null)
            CONNECTORS.put(session, list = new ArrayList());
        if (!list.contains(connector))
            list.add(connector);
    }

    static synchronized void unRegisterQueryConnector(QueryConnector connector, SessionContextInterface session)
    {
        List list = (List) CONNECTORS.get(session);
        if (list != null && list.remove(connector) && list.isEmpty())
            CONNECTORS.remove(session);
    }

    /** Closes the results of the given kinds (result set options only) of every connector of the session. */
    static void closeAll(SessionContextInterface session, int closeOptions) throws DataRetrievalException
    {
        List list;
        synchronized (SessionQueryConnectorsManager.class)
        {
            list = CONNECTORS.get(session) == null ? new ArrayList() : new ArrayList((List) CONNECTORS.get(session));
        }
        for (int i = 0; i < list.size(); i++)
            try
            {
                ((QueryConnector) list.get(i)).closeResources(session, closeOptions);
            }
            catch (ExecutionException e)
            {
                throw new DataRetrievalException(new MessageFormatter(e.getMessage(), null), e);
            }
    }
}
