package com.ralnoro.web.services.common.operations;

import com.ralnoro.web.services.common.WebServiceInfo;
import com.ralnoro.web.services.common.WebServiceMaker;

import java.net.URL;

/**
 * Builds the web service that the web service information describes, through its maker and as
 * its user; a service of the same name is deleted first when it is to be replaced. It runs on a
 * worker thread; the URL of the new service, or what it threw, is kept in its result state.
 */
public class CreateWebServiceOperation implements Runnable
{
    private final WebServiceInfo _info;
    private final ResultState _state = new ResultState();

    public CreateWebServiceOperation(WebServiceInfo info)
    {
        _info = info;
    }

    public void run()
    {
        try
        {
            WebServiceMaker maker = new WebServiceMaker(new URL(_info.getWebServiceMakerUrl()));
            String name = _info.getDeployedWebServiceName();
            if (_info.isOverwriteExisting() && maker.listWebServices(_info.getUserContext()).contains(name))
                maker.deleteService(name, _info.getUserContext());
            URL url = maker.makeWebService(name, _info.getStoredProcesses(), _info.getDeployedWebServiceNamespace(),
                _info.getKeywords(), _info.getUserContext(), _info.isPublishMetadata());
            _state.succeeded(url);
        }
        catch (Exception e)
        {
            _state.failed(e);
        }
    }

    public ResultState getResultState()
    {
        return _state;
    }
}
