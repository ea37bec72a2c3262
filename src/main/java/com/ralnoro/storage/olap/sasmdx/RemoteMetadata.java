package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Sessions for queries of their own. A metadata object that holds a session lends it; one that
 * holds a server gets a new session, which closeSession closes again. closeSession leaves lent
 * sessions open.
 */
public class RemoteMetadata
{
    private static final Set createdSessions = Collections.synchronizedSet(new HashSet());

    private RemoteMetadata()
    {
    }

    public static ISession createSession(MetadataInterface metadata) throws OLAPException
    {
        Object connection = metadata.getConnection();
        if (connection instanceof ISession)
            return (ISession) connection;
        if (!(connection instanceof IMDXServer))
            throw new OLAPException(null, "No OLAP server connection: " + connection);
        try
        {
            ISession session = ((IMDXServer) connection).CreateSession(Locale.getDefault().toString());
            createdSessions.add(session);
            return session;
        }
        catch (Exception e)
        {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
    }

    public static void closeSession(ISession session) throws OLAPException
    {
        if (session == null || !createdSessions.remove(session))
            return;
        try
        {
            session.Close();
        }
        catch (Exception e)
        {
            throw new OLAPException(e, OLAPUtil.getExceptionMessage(e));
        }
    }
}
