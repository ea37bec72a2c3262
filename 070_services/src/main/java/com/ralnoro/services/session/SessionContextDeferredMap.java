package com.ralnoro.services.session;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds session contexts whose destruction is deferred.
 *
 * It provides the ability to 
 *
 *  1. Retain sessionContexts until their delay has elapsed. 
 *  2. Call destroy() on those sessions after the delay has elapsed.
 *  3. Look up each sessionContext by its entity key.
 */
class SessionContextDeferredMap {


    /**
     * Keyed by entity key; adding the same key again replaces the entry and restarts its delay.
     */
    private Map _sessions = new HashMap();
    private LoggerInterface _logger = null;


    /** Timer and task for the periodic cleanup. */
    private Timer _timer = null;
    /**
     * Both belong to this instance, so each map has its own timer; destroy() or an emptying
     * cleanup() stops only this instance's timer.
     */
    private TimerTask _timerTask = null;

    /**
     * Prefix joined to each resource key, e.g. "SessionContextDeferredMap.add.fmt.txt".
     */
    public static final String RB_KEY = "SessionContextDeferredMap.";


/*=========================================
 * Begin Constructor(s)
 *=======================================*/

    /**
     * Creates a new SessionContextDeferredMap.
     *
     */
    public SessionContextDeferredMap(LoggerInterface logger) {
        _logger = logger;
    }


/*=========================================
 * Begin Public Methods
 *=======================================*/

    /**
     * Adds a new session context to the Map.Each SessionContext has a supplied id that is used
     * internally for map lookups.
     *
     */
    public synchronized void add(SessionContextInterface sessionContext, long delay) throws ServiceException, IllegalArgumentException {
        // Checked first because the entry and the map key both call getEntityKey().
        if (sessionContext==null) {
            throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "nullSession.ex.txt"));
        }
        try {
            // The delay counts from this moment, not from when the session was created.
            SessionContextListEntry entry = new SessionContextListEntry(sessionContext, delay);
            _sessions.put(sessionContext.getEntityKey(), entry);
            // The Class lookup runs once and is cached in sessionContextDeferredMapClass for later
            // calls.
            if (_logger!=null && _logger.isDebugEnabled((sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName())) {
                _logger.debug(Message.format(RB.getResources(), RB_KEY+"add.fmt.txt", sessionContext.getEntityKey(), Long.toString(delay)),(sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName());
            }
        }
        catch (RemoteException e) {
            // If getEntityKey() fails while the entry is built, nothing has been added to the map.
            throw new ServiceException(e, RB.getStringResource(RB_KEY, "add.ex.txt"));
        }
        // The timer starts lazily on the first add and again after cleanup() has stopped it on an
        // empty map.
        if (_timer==null) {
            createTimer();
        }
    }

 
    /*
     * Cancels the cleanup timer and its task. The map itself is left intact.
     */
    public void destroy() {

        // Fields are reset to null so a later add() creates a fresh timer instead of using a
        // cancelled one.
        if (_timerTask!=null) {
            _timerTask.cancel();
            _timerTask = null;
        }
        if (_timer!=null) {
            _timer.cancel();
            _timer = null;
        }
    }


    /**
     * Creates and starts the timer for the periodic cleanup.
     *
     */
    private void createTimer() {

        if (_logger!=null && _logger.isDebugEnabled((sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName())) {
            _logger.debug(RB.getStringResource(RB_KEY, "timerStart.txt"),(sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName());
        }
        // Daemon thread, so a pending check does not keep the JVM alive.
        _timer = new java.util.Timer(true);  //This will create daemon threads
        // First run after 120000 ms and then every 120000 ms, so a session can outlive its delay
        // by up to about two minutes.
        _timerTask = new CheckDeferredDestroys(this);

        //Check every couple of minutes.Don't need to fret over deleting every 10 ms.
        _timer.schedule(_timerTask, 120000, 120000);
    }


    /**
     * Removes a session from the Map using its unique key.
     *
     */
    public synchronized void remove(String uniqueId) {
        // An unknown or already removed id is a no-op.
        SessionContextListEntry entry = (SessionContextListEntry) _sessions.get(uniqueId);
        if (entry==null) {
            return; //It has been removed, we're done;
        }

        _sessions.remove(uniqueId);
        if (_logger!=null && _logger.isDebugEnabled((sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName())) {
            _logger.debug(Message.format(RB.getResources(), RB_KEY+"remove.fmt.txt", uniqueId),(sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName());
        }
    }


    /**
     * 1.Check deferred times, if time expired call destroy().
     *
     *
     */
    public void cleanup() {

        //No synch.
        Iterator it = null;

        if (_logger!=null && _logger.isDebugEnabled((sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName())) {
            _logger.debug(RB.getStringResource(RB_KEY, "checkDelays.txt"),(sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName());
        }

        // Entries are copied under the lock so destroy() calls run without holding the monitor;
        // add() and remove() can proceed meanwhile.
        synchronized (this) {
            ArrayList sessions = new ArrayList(_sessions.values());
            it = sessions.iterator();
        }

        while (it.hasNext()) {
            SessionContextListEntry entry = (SessionContextListEntry) it.next();
            if (entry!=null && entry.isTimeToDestroy()) {
                SessionContextInterface sc = entry.getSessionContext();
                if (_logger!=null && _logger.isDebugEnabled((sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName())) {
                    _logger.debug(RB.getStringResource(RB_KEY, "deferred.txt"),(sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName());
                }
                // A failing destroy() is only logged; the entry is still removed below, so it is
                // never retried.
                try {
                    sc.destroy();
                }
                catch (Exception e) {
                    if (_logger!=null) {
                        _logger.warn(Message.format(RB.getResources(), RB_KEY+"deferredDestroy.fmt.txt",entry.getEntityKey()), (sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName(), e);
                    }
                }
                remove(entry.getEntityKey());
            }
        }

        // Once the map is empty the timer is stopped; the next add() starts a new one.
        synchronized (this) {
            if (_sessions.size()==0) {
                if (_logger!=null) {
                    _logger.debug(RB.getStringResource(RB_KEY, "timerStop.txt"), (sessionContextDeferredMapClass== null?(sessionContextDeferredMapClass=classForName("com.ralnoro.services.session.SessionContextDeferredMap")):sessionContextDeferredMapClass).getName());
                }
                if (_timerTask!=null) {
                    _timerTask.cancel();
                    _timerTask = null;
                }
                if (_timer!=null) {
                    _timer.cancel();
                    _timer = null;
                }
            }
        }
    }


    /**
     * This class represents entries in the Map.
     */
    private class SessionContextListEntry {

        private SessionContextInterface _sessionContext;

        /**The last time the session was cached, in milliseconds. */
        private long _cachedTime;
        private long _delay;
        private String _uniqueId;

        public SessionContextListEntry(SessionContextInterface sessionContext, long delay) throws RemoteException, IllegalArgumentException {
            _sessionContext = sessionContext;
            // Start of the delay measured by isTimeToDestroy().
            _cachedTime = System.currentTimeMillis();
            _delay = delay;
            // The key is read once here, so getEntityKey() below needs no remote call.
            _uniqueId = sessionContext.getEntityKey();
        }


        /**
         * Gets if the current session should be destroy()'d.
         *
         */
        boolean isTimeToDestroy() {
            long currentTime = System.currentTimeMillis();
            // E.g. cached at 1000 with delay 5000: due from 6000 on. A delay of zero or less is
            // due at the first check.
            if ((currentTime-_cachedTime)>=_delay) {
                return true;
            }
            return false;
        }

        /**
         * Gets the unique id for this session.
         *
         */
        String getEntityKey() {
            return _uniqueId;
        }

        /**
         * Gets the session.
         *
         */
        SessionContextInterface getSessionContext() {
            return _sessionContext;
        }

    }


   /**
     * Timer task that periodically destroys the sessions whose delay has elapsed.
     *
     */
    static class CheckDeferredDestroys extends TimerTask {

        private SessionContextDeferredMap deferredMap;
        


        /**
         * Constructor.
         *
         */
        public CheckDeferredDestroys(SessionContextDeferredMap sessionMap) {
            super();
            deferredMap = null;
            deferredMap = sessionMap;
        }


        /**
         * Call the cleanup().
         *
         */
        public void run() {
            // Runs on the timer's thread, not the thread that called add().
            deferredMap.cleanup();
        }

    }
	
	static Class sessionContextDeferredMapClass;
	
    static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		// Turns the checked exception into an error so the inline lookups need no try block.
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

}
