package com.ralnoro.services.storedprocess;

import com.ralnoro.iom.SASIOMCommon.IServerStatus;
import com.ralnoro.iom.SASIOMCommon.IServerStatusHelper;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASStoredProcess.IStoredProcessServer;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Keeps track of open sessions, their connections, and their timeout values,
 * so that a session can be closed when it has been stale long enough to get
 * rid of.
 *
 * We also keep a different map of GUIDs combined with SessionContextObjectKeys
 * and ConnectionValue objects.
 */
class SessionMap
{
    /**
     * Maps a session ID to its SessionValue. Every method that touches it holds this object's
     * lock.
     */
    private HashMap _sessionIDMap = new HashMap();
    /**
     * Maps a server GUID plus session context entity key to the master ConnectionValue that merged
     * sessions share. An entry leaves only when that connection's session count drops to zero.
     */
    private HashMap _guidAndSessionContextMap = new HashMap();
    private LoggerInterface _logger;
    private Timer _timer;
    private ArrayList _staleSessions;
    private ArrayList _staleConnections = new ArrayList();

    /**
     * Stale sessions are found at most this often, so a session can outlive its timeout by up to
     * 15 minutes.
     */
    private static long TIMER_INTERVAL = 15 * 60 * 1000; // 15 minutes in ms

    // Constructor
    SessionMap(StoredProcessService service)
    {
        _staleSessions = new ArrayList();
        // A daemon timer does not keep the JVM running. The first check comes one interval after
        // construction.
        _timer = new Timer(true);
        _timer.schedule(new CheckSessionsTask(this), TIMER_INTERVAL, TIMER_INTERVAL);

        LoggingServiceInterface ls = service.getLoggingService();
        if (ls != null)
        {
            try
            {
                // With no logging service, or after a RemoteException, _logger stays null, and
                // every log call below checks for that.
                _logger = ls.getLogger((sessionMapClass==null? sessionMapClass=classForName("com.ralnoro.services.storedprocess.SessionMap") : sessionMapClass).getName());
            }
            catch (RemoteException r)
            {
                // continue with logging disabled
            }
        }
    }

    /**
     * Add a new entry to the session map
     */
    synchronized void add(String sessionID, SessionContextInterface sessionContext,
            IStoredProcessServer server, ConnectionInterface connection,
            boolean isConnectionSuppliedByUser)
            throws InternalUseException
    {
        // Adding the same ID again with the same context and server does nothing. A mismatch
        // throws InternalUseException(0).
        SessionValue value = (SessionValue)_sessionIDMap.get(sessionID);
        if (value != null)
        {
            if (value._connectionValue._sessionContext != sessionContext
                    || value._connectionValue._server != server)
            {
                // should never happen - indicates programming error
                throw(new InternalUseException(0));
            }

            // it already exists -- do nothing
            return;
        }

        value = new SessionValue(sessionContext, server, connection, sessionID, isConnectionSuppliedByUser);
        _sessionIDMap.put(sessionID, value);
    }

    /**
     * Clears out previous list of stale connections and creates a new list.
     * Creates the list of connections to be closed.
     */
    synchronized void harvestStaleConnections()
    {
        _staleConnections.clear();
        _staleSessions.clear();

        Iterator it = _sessionIDMap.entrySet().iterator();

        while (it.hasNext())
        {
            Map.Entry me = (Map.Entry)it.next();
            SessionValue sessionValue = (SessionValue)me.getValue();

            // Only sessions that updateWithTimes has made permanent carry a timeout, so only they
            // can expire here.
            if (!sessionValue._isPermanent)
            {
                // these are never removed, so we only consider permanent
                // sessions for cleanup
            }
            else
            {
                long now = System.currentTimeMillis();
                // Example: a last access at 1,000,000 ms with a 300 s timeout (300,000 ms) is
                // stale once now passes 1,300,000.
                long staleAt = sessionValue._lastAccessTime + sessionValue._timeOut;
                if (staleAt < now)
                {
                    // An open session has been timed out -- add the connection
                    // to a list of connections to be closed if needed

                    // The ConnectionValue counts the open sessions
                    // sharing this connection
                    ConnectionValue cv = sessionValue._connectionValue;
                    // Merged sessions share one ConnectionValue. Only the last one to expire drops
                    // the GUID key and queues the connection for closing.
                    cv._sessionCount--;
                    if (cv._sessionCount <= 0)
                    {
                        // remove from special map that merges servers and sessions
                        // by GUIDS
                        if (cv._serverGUIDAndSessionContextKey != null)
                            _guidAndSessionContextMap.remove(cv._serverGUIDAndSessionContextKey);

                        // a connection supplied by the user is not closed
                        if (!sessionValue._isConnectionSuppliedByUser)
                            _staleConnections.add(cv);
                    }

                    _staleSessions.add(sessionValue);
                    // Removing through the iterator keeps the loop valid. Connections are closed
                    // later by the task, outside this lock.
                    it.remove();
                }
            }
        }
    }

    /**
     * Removes an entry from the session map
     */
    synchronized void remove(String sessionID)
    {
        SessionValue value = (SessionValue)_sessionIDMap.get(sessionID);
        if (value == null)
            return;

        // Only drops the entry. The connection's session count and the connection itself are left
        // unchanged.
        _sessionIDMap.remove(sessionID);
    }

    /**
     * Removes an "expired" session from the session map and closes its
     * connection when no other session uses it.
     */
    synchronized void removeExpiredSession(String sessionID)
    {
        SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
        if (sessionValue == null)
            return;

        // remove the session
        _sessionIDMap.remove(sessionID);

        ConnectionValue cv = sessionValue._connectionValue;
        cv._sessionCount--;
        if (cv._sessionCount <= 0)
        {
            // remove from the special map that merges servers and sessions
            // by GUIDS
            if (cv._serverGUIDAndSessionContextKey != null)
                _guidAndSessionContextMap.remove(cv._serverGUIDAndSessionContextKey);

            // no one is left using the connection, close it
            if (!sessionValue._isConnectionSuppliedByUser)
                cv._connection.close();
        }
    }

    /**
     * Gets the IStoredProcessServer reference associated with
     * a given metadata session context. It assumes that the sessionID
     * was previously registered using SessionMap.add().
     */
    synchronized IStoredProcessServer getServerIncrementingSPUseCount(String sessionID,
                                    SessionContextInterface sessionContext)
            throws InternalUseException
    {
        SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
        if (sessionValue == null)
        {
            // should never happen - indicates programming error
            throw(new InternalUseException(2));
        }

        // This is an identity comparison, so the caller must pass the same context object that was
        // given to add.
        if (sessionValue._connectionValue._sessionContext != sessionContext)
        {
            // The session ID belongs to a different session context.
            // ==> This should never happen - indicates programming error
            throw(new InternalUseException(1));
        }

        // Refreshing the access time restarts the timeout. Each increment here is matched by
        // decrementSPUseCount.
        sessionValue._lastAccessTime = System.currentTimeMillis();
        sessionValue._storedProcessCount++;
        return sessionValue._connectionValue._server;
    }

    synchronized void decrementSPUseCount(String sessionID)
    {
        SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
        if (sessionValue == null)
        {
            return;
        }

        // The count starts at 1 when the session is added. Merging is considered only when it
        // reaches zero.
        if (--sessionValue._storedProcessCount <= 0)
        {
            ConnectionValue cv = sessionValue._connectionValue;
            // Without a session context no key can be built, so the connection is never merged.
            if (cv._sessionContext == null)
            {
                return;
            }

            if (cv._serverGUIDAndSessionContextKey == null)
            {
                String serverGUID = getGUIDFromConnection(cv._connection);
                try
                {
                    cv._serverGUIDAndSessionContextKey = serverGUID + cv._sessionContext.getEntityKey();
                }
                catch (java.rmi.RemoteException e)
                {
                    // The key stays null, so a later decrement tries the merge again.
                    return;
                }

                ConnectionValue masterValue =
                    (ConnectionValue)_guidAndSessionContextMap.get(cv._serverGUIDAndSessionContextKey);
                // The first connection seen for a server and context becomes the master. Later
                // sessions switch to it, raise its count and close their own connection.
                if (masterValue == null)
                {
                    // no master -- this session will serve as master
                    _guidAndSessionContextMap.put(cv._serverGUIDAndSessionContextKey, cv);
                }
                else
                {
                    // merge connections
                    sessionValue._connectionValue = masterValue;
                    masterValue._sessionCount++;
                    if (!sessionValue._isConnectionSuppliedByUser)
                        cv._connection.close();
                }
            }
        }
    }

    synchronized void updateWithTimes(String sessionID, String timeOut, String spName)
    {
        SessionValue sessionValue = (SessionValue)_sessionIDMap.get(sessionID);
        if (sessionValue == null)
        {
            return;
        }

        // calculate timeouts
        int intTimeOut;
        try
        {
            // The timeout arrives as seconds in a string. A value that does not parse leaves the
            // session unchanged and not permanent.
            intTimeOut = Integer.parseInt(timeOut);
        }
        catch (Exception e)
        {
            return;
        }

        if (_logger != null && _logger.isDebugEnabled())
        {
            String msg = Message.format(RB.getResources(), "SPSM.addSessn.fmt.txt", spName, sessionID);
            _logger.debug(msg);
        }

        // update the session
        sessionValue._isPermanent = true;
        sessionValue._lastAccessTime = System.currentTimeMillis();
        // 1800 s becomes 1,800,000 ms. The int product overflows above 2,147,483 seconds.
        sessionValue._timeOut = intTimeOut * 1000;  // seconds -> ms
    }

    /**
     * Stops the timer that checks for stale sessions
     */
    void destroy()
    {
        // Only stops future checks. Sessions and connections still in the map stay open.
        _timer.cancel();
    }

    private String getGUIDFromConnection(ConnectionInterface ci)
    {
        // Builds the 8-4-4-4-12 hex form of the server's unique ID for use in the merge key.
        IServerStatus stpStatus = IServerStatusHelper.narrow(ci.getObject());
        UUID uuid = stpStatus.ServerStatusUniqueID();
        StringBuffer uuidBuffer = new StringBuffer();

        dataToString(uuid.Data1, 8, uuidBuffer);
        uuidBuffer.append("-");
        // Masking drops sign extension, so a short of -1 prints as ffff, not ffffffff.
        dataToString((int)uuid.Data2 & 0x0000ffff, 4, uuidBuffer);
        uuidBuffer.append("-");
        dataToString((int)uuid.Data3 & 0x0000ffff, 4, uuidBuffer);
        uuidBuffer.append("-");

        for (int i=0; i<2; i++)
        {
            dataToString((int)uuid.Data4[i] & 0x000000ff, 2, uuidBuffer);
        }
        uuidBuffer.append("-");

        for (int i=2; i<8; i++)
        {
            dataToString((int)uuid.Data4[i] & 0x000000ff, 2, uuidBuffer);
        }

        String uuidString = uuidBuffer.toString();

        return uuidString;
    }

    private static void dataToString(int data, int length, StringBuffer hexBuffer)
    {
        String hex = Integer.toHexString(data);

        // Left-pads with zeros to the given length: 0xab at length 4 gives 00ab. Longer values are
        // never cut.
        for (int i=length-hex.length(); i>0; i--)
        {
            hexBuffer.append("0");
        }

        hexBuffer.append(hex);
    }

    private static class ConnectionValue
    {
        SessionContextInterface _sessionContext;
        IStoredProcessServer _server;
        ConnectionInterface _connection;
        int _sessionCount = 1;
        String _serverGUIDAndSessionContextKey;

        ConnectionValue(SessionContextInterface sessionContext, IStoredProcessServer server, ConnectionInterface connection)
        {
            _sessionContext = sessionContext;
            _server = server;
            _connection = connection;
        }
    }

    private static class SessionValue
    {
        ConnectionValue _connectionValue;
        int _storedProcessCount = 1;
        boolean _isPermanent;
        boolean _isConnectionSuppliedByUser;
        long _lastAccessTime;
        int _timeOut;
        String _sessionID;

        SessionValue(SessionContextInterface sessionContext, IStoredProcessServer server,
                ConnectionInterface connection, String sessionID,
                boolean isConnectionSuppliedByUser)
        {
            _connectionValue = new ConnectionValue(sessionContext, server, connection);
            _sessionID = sessionID;
            _isConnectionSuppliedByUser = isConnectionSuppliedByUser;
        }
    }

    /**
     * Runs on the timer thread every TIMER_INTERVAL. It harvests under the map's lock, then closes
     * and logs without holding it.
     */
    static class CheckSessionsTask extends TimerTask
    {
        private final SessionMap sessionMap;

        CheckSessionsTask(SessionMap sessionMap)
        {
            this.sessionMap = sessionMap;
        }

        public void run()
        {
            sessionMap.harvestStaleConnections();

            // close connections
            //
            // Connections supplied by the user are not closed; the
            // sessionMap.harvestStaleConnections method excludes them
            // from the _staleConnections list.
            int len = sessionMap._staleConnections.size();
            for (int i=0; i<len; i++)
            {
                ConnectionValue value = (ConnectionValue)sessionMap._staleConnections.get(i);
                ConnectionInterface connection = value._connection;
                connection.close();
            }

            len = sessionMap._staleSessions.size();
            for (int i=0; i<len; i++)
            {
                SessionValue value = (SessionValue)sessionMap._staleSessions.get(i);
                if (sessionMap._logger != null && sessionMap._logger.isDebugEnabled())
                {
                    String msg = Message.format(RB.getResources(), "SPSM.remSessn.fmt.txt", value._sessionID);
                    sessionMap._logger.debug(msg);
                }

                if (StoredProcessService._applicationMonitorLogger != null &&
                        StoredProcessService._applicationMonitorLogger.isLoggingEnabled())
                    StoredProcessService._applicationMonitorLogger.log(AppMonitorResources.HDR_EVENT,
                                  AppMonitorResources.EVENT_SESSION_REMOVED,
                                  AppMonitorResources.HDR_OBJECT, value._sessionID);
            }
        }
    }
    static Class sessionMapClass;
    
    /**
     * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
