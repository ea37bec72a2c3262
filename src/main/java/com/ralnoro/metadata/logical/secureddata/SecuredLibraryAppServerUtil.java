package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerCodeException;
import com.ralnoro.workspace.WsAppServerFailException;

/**
 * Runs the code that creates, modifies, reports on or removes a secured library on the workspace
 * server of an application server, and keeps the log and listing of the run for the dialogs.
 */
public class SecuredLibraryAppServerUtil
{
    private final ServerContext _server;
    private LogListHolder _log;
    private LogListHolder _output;

    /**
     * @param server the application server whose workspace server runs the code
     */
    public SecuredLibraryAppServerUtil(ServerContext server)
    {
        _server = server;
    }

    /**
     * Submits the code and takes its log and listing.
     * @param code the code to run
     * @return true when the code ran without an error; false when it had an error, was cancelled or
     *         the server could not be reached (the reason is then the last line of the log)
     */
    public boolean submitAppServerRequest(String code)
    {
        _log = null;
        _output = null;
        WsAppServer appServer = WsAppServer.createAppServer(_server);
        String failure = null;
        try
        {
            appServer.open();
            appServer.submitSASCode(code);
        }
        catch (WsAppServerCodeException e)
        {
            failure = e.getLocalizedMessage();
        }
        catch (WsAppServerFailException e)
        {
            failure = e.getLocalizedMessage();
        }
        try
        {
            if (appServer.isOpen())
            {
                _log = appServer.getLog();
                _output = appServer.getOutput();
            }
        }
        catch (WsAppServerFailException e)
        {
            if (failure == null)
                failure = e.getLocalizedMessage();
        }
        finally
        {
            appServer.dispose();
        }
        if (failure != null)
            _log = append(_log, failure);
        return failure == null;
    }

    /** The log of the last request, or null before one ran. */
    public LogListHolder getAppServerLog()
    {
        return _log;
    }

    /** The listing of the last request, or null when the server gave none. */
    public LogListHolder getAppServerOutputHolder()
    {
        return _output;
    }

    /** The lines of a log (or none) with an error line after them. */
    private static LogListHolder append(LogListHolder log, String error)
    {
        String[] lines = log == null ? new String[0] : log.getLineArray();
        LineType[] types = log == null ? new LineType[0] : log.getLineTypes();
        String[] all = new String[lines.length + 1];
        Integer[] allTypes = new Integer[lines.length + 1];
        for (int i = 0; i < lines.length; i++)
        {
            all[i] = lines[i];
            allTypes[i] = Integer.valueOf(types[i].value());
        }
        all[lines.length] = error;
        allTypes[lines.length] = Integer.valueOf(LineType._LineTypeError);
        return new LogListHolder(all, allTypes);
    }
}
