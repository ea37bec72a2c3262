package com.ralnoro.web.services.common.operations;

import com.ralnoro.web.services.common.WebServiceInfo;
import com.ralnoro.web.services.common.WebServiceMaker;

import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Lists the services of the maker that the web service information names, as its user. It runs
 * on a worker thread; what it threw is kept in its result state.
 */
public class ListWebServicesOperation implements Runnable
{
    private final WebServiceInfo _info;
    private final ResultState _state = new ResultState();
    private List _services = Collections.EMPTY_LIST;

    public ListWebServicesOperation(WebServiceInfo info)
    {
        _info = info;
    }

    public void run()
    {
        try
        {
            WebServiceMaker maker = new WebServiceMaker(new URL(_info.getWebServiceMakerUrl()));
            _services = maker.listWebServices(_info.getUserContext());
            _state.succeeded(null);
        }
        catch (Exception e)
        {
            _state.failed(e);
        }
    }

    /** The names of the maker's services (empty until the operation succeeded). */
    public List getServices()
    {
        return _services;
    }

    public ResultState getResultState()
    {
        return _state;
    }
}
