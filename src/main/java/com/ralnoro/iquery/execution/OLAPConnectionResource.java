package com.ralnoro.iquery.execution;

import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;

import org.omg.CORBA.StringHolder;

/**
 * A connection to an OLAP server with the session opened on it; closing it closes both.
 */
public class OLAPConnectionResource implements ConnectionInterface
{
    private final ConnectionInterface _connection;
    private final ISession _session;

    /** Opens a session in the locale on the OLAP server of the connection. */
    public OLAPConnectionResource(ConnectionInterface connection, String localeName) throws Exception
    {
        _connection = connection;
        _session = IMDXServerHelper.narrow(connection.getObject()).CreateSession(localeName);
    }

    public ISession getSession()
    {
        return _session;
    }

    public org.omg.CORBA.Object getObject()
    {
        return _connection.getObject();
    }

    public void generatePassword(String userName, StringHolder passwordChange, StringHolder noteFile)
        throws ConnectionFactoryException
    {
        _connection.generatePassword(userName, passwordChange, noteFile);
    }

    public void close()
    {
        try
        {
            _session.Close();
        }
        catch (Exception e)
        {
            // the connection is closed all the same
        }
        finally
        {
            _connection.close();
        }
    }
}
