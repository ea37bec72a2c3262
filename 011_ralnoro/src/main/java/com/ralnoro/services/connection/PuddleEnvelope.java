/*
 * Pools connections to workspace servers spread over a puddle's clusters and hands them to
 * requests, creating, reusing and destroying them to respect per-cluster limits, minimum pool
 * sizes, wait timeouts and idle timeouts. The outer class keeps the request-facing counters
 * (clients checked out, threads waiting, shutdown flag) and passes pool bookkeeping to an inner
 * delegate. Shared state is guarded by the monitor of the kernel given to setLock, which must run
 * before init or getConnection. Waiters sleep on that monitor, and each addition to the idle queue
 * wakes them. New connections open on a thread pool and count as pending until their worker files
 * them, while a lazily started timer thread reaps idle ones.
 */
package com.ralnoro.services.connection;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.orb.ThreadPool;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;
import com.ralnoro.security.BaseSecuritySupport;
import com.ralnoro.text.Message;

import java.lang.ref.WeakReference;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.portable.ObjectImpl;

public class PuddleEnvelope
{

  //========================================
  // private class
  //========================================

  private abstract class Delegate
  {
    protected abstract void init();
    protected abstract int capacity();
    protected abstract int available();
    protected abstract int pending();
    protected abstract int chooseCluster();
    protected abstract void createConnection(String attribution);
    protected abstract ConnectionEnvelope getAvailableConnection(ConnectionRequest requestContext);
    protected abstract void reactivateConnection(ConnectionEnvelope cx, int reactivationReason);
    protected abstract void checkMinimums();
    protected abstract Throwable getCause();
    protected abstract void shutdown();
    protected abstract void destroy();
    protected abstract void cutServerStatusRecord(ConnectionEnvelope cx, String attribution);
  }

  /**
   * Tracks pool connections in three views: root objects of live connections, weak references to
   * their envelopes, and a FIFO queue of idle envelopes.
   */
  private class PoolingDelegate
    extends Delegate
  {
    /**
     * Its size plus _pend is what checkMinimums compares with minSize; destroyConnection removes
     * entries by CORBA equivalence.
     */
    private Set _cxSet = new HashSet();
    /**
     * Entries whose referent has been cleared are skipped by destroy and cutServerStatusRecord.
     */
    private Set _trackingSet = new HashSet();
    /**
     * addAvail appends and getAvailableConnection takes from the head; it may also hold bogus
     * envelopes from failed creations until they are taken and discarded.
     */
    private List _avail = new ArrayList();
    /**
     * Raised synchronously in createConnection, so loops comparing it with a target make progress
     * before the worker runs.
     */
    private int _pend;
    /**
     * The initializer reads _puddle, so the delegate must be built after _puddle is assigned, as
     * the constructor does.
     */
    private int[] _clusterUsage = new int[_puddle.getClusterArray().length];

    private Thread _shutdownTimer;
    /**
     * Set by shutdown and destroy to end the timer loop.
     */
    private boolean _shutdownTimerDone;

    /**
     * Cause from the last bogus connection or no-permission return; getConnection attaches it to
     * its fatal exception.
     */
    private Throwable _cause;

    private ThreadPool _threadPool;
    /**
     * True only when init created the pool, so destroy terminates just a pool it owns.
     */
    private boolean _myThreadPool;

    /**
     * Holds _lock for its whole loop except inside wait, which releases the monitor while
     * sleeping.
     */
    private class ShutdownTimer
      implements Runnable
    {
      public void run()
      {
        ConnectionEnvelope cx;

        synchronized(_lock) {
          while (! _shutdownTimerDone) {
            long timeNow = System.currentTimeMillis();

            long timeExpiry;
            long shutTime;
            Iterator it;

            //
            // remove those connections that have timed out
            //

            timeExpiry = Long.MAX_VALUE;

            // Long.MAX_VALUE survives when no idle connection has a future deadline, making the
            // wait below effectively unbounded until a notifyAll.
            it = _avail.iterator();
            while (it.hasNext()) {
              cx = (ConnectionEnvelope) it.next();
              shutTime = cx.getShutdownTime();
              if (shutTime <= timeNow) {
                // Removing through the iterator keeps the iteration valid and takes the connection
                // out of circulation before it is destroyed.
                it.remove();
                if (isLoggableFINE()) {
                  String id = cx.getConnectionID();
                  String msg = "shutdown timer expired " + id;
                  logFINE(msg);
                }
                destroyConnection(cx, "timeout");
              } else if (shutTime < timeExpiry) {
                // Only deadlines strictly after timeNow reach here, so the wait below is always
                // positive and never the wait(0) that means forever. Example: deadlines now+500
                // and now+60000 give a 500 ms sleep.
                timeExpiry = shutTime;
              }
            }

            //
            // sleep until next expiry time
            //
            try {
              // Woken early by addAvail when a new idle connection may bring an earlier deadline,
              // or by shutdown and destroy.
              _lock.wait(timeExpiry - timeNow);
            }
            catch (InterruptedException e) {
              // An interrupt ends the timer thread for good.
              break;
            }
          }
        }
      }
    }

    /**
     * Called by the outer init without holding _lock, and before checkMinimums so that
     * createConnection has a pool to submit to.
     */
    protected void init()
    {
      ConnectionFactoryManager mgr = _lock.getManager();
      ConnectionResources res = mgr.getConnectionResources();
      if (res != null) {
        _threadPool = res.getThreadPool();
      }

      if (_threadPool == null) {
        _threadPool = new ThreadPool(_threadNameBase);
        _myThreadPool = true;
      }
    }

    /**
     * Sums maxClients over enabled clusters, saturating at Integer.MAX_VALUE. Example: enabled
     * maxima 5 and 3 give 8; disabling the first gives 3; none enabled gives 0, which
     * getConnection treats as fatal.
     */
    protected int capacity()
    {
      int result = 0;

      Puddle puddle = PuddleEnvelope.this._puddle;
      Cluster[] clusterArray = puddle.getClusterArray();
      for (int i=0; i<clusterArray.length; i++) {
        if (_clusterStatus[i]) {
          int maxClients = clusterArray[i].getMaxClients();
          // Written as a subtraction so the test itself cannot overflow.
          if (Integer.MAX_VALUE - maxClients < result) {
            result = Integer.MAX_VALUE;
            break;
          } else {
            result += maxClients;
          }
        }
      }
      return result;
    }

    protected int available()
    {
      return _avail.size();
    }

    protected int pending()
    {
      return _pend;
    }

    /**
     * Reserves the slot synchronously and opens the connection asynchronously; callers hold _lock
     * because the counters changed here are guarded by it.
     */
    protected void createConnection(String attribution)
    {
      int clx = chooseCluster();

      final Credential owner = _puddle.getServerCredential();

      // Counting the reservation before the work runs lets chooseCluster spread consecutive calls
      // and lets the minimum loops end.
      _clusterUsage[clx]++;
      _pend++;

      WorkInterface func;
      final int clusterIndex = clx;

      func = new WorkInterface()
        {
          public void release() {}

          // Contacts the server without holding _lock, then files the outcome under the lock.
          public void run()
          {
            ConnectionEnvelope cx;

            // The internal request acts with the puddle's server credential, not a user's.
            ConnectionRequest request = ConnectionRequest
              .wrap(_lock, owner);

            ConnectionFactoryRequest factoryRequest = _lock.getRequest();

            //
            // pass the factory request's loggers on to the
            // internal request
            //

            LoggerFactory loggerFactory = factoryRequest.getLoggerFactory();
            Logger logger = factoryRequest.getLogger();
            request.setLoggerFactoryDefault(loggerFactory);
            request.setLoggerDefault(logger);

            if (request.isLoggableFINE()) {
              String msg = _msgPrefix + "internal connection request";
              request.logFINE(msg);
            }

            // Runs outside the synchronized block so other threads can use the pool while this
            // thread talks to the server.
            cx = _clEnvs[clusterIndex].getConnection(request);
            if (cx.isBogus()) {
              if (request.isLoggableFINE()) {
                String msg = _msgPrefix + "internal connection request failed";
                request.logFINE(msg);
              }

            } else {
              if (request.isLoggableFINE()) {
                String msg = _msgPrefix + "internal connection request OK";
                request.logFINE(msg);
              }

              // Stamps routing indexes and owner so reactivation, destroyConnection and status
              // records can find the cluster and puddle.
              cx.setClusterIndex(clusterIndex);
              cx.setPuddleEnvelope(PuddleEnvelope.this);
              cx.setOwnerCredential(owner);
              cx.setPuddleIndex(_puddleIndex);
            }

            synchronized (_lock) {
              if (! cx.isBogus()) {
                _cxSet.add(cx.getRootObject());
                _trackingSet.add(new WeakReference(cx));
              } else {
                // A failed creation disables the whole cluster, removing it from capacity and
                // chooseCluster.
                _clusterStatus[clusterIndex] = false;
              }
              // Bogus envelopes are queued too: addAvail records their cause and wakes waiting
              // requests, and getAvailableConnection discards them.
              addAvail(cx);
              // Lowered in the same synchronized block as addAvail's notifyAll, so a destroy
              // waiting for _pend sees the new value once it reacquires the monitor.
              _pend--;
              cutServerStatusRecord(cx, attribution);
            }
          }
        };

      try {
        // If the pool rejects the work it runs inline; monitors are reentrant, so its synchronized
        // block succeeds although the caller holds _lock, but the caller then blocks for the
        // server round trip.
        _threadPool.executeDaemon(func);
      } catch (WorkException e) {
        func.run();
      }
    }

    /**
     * Returns null when the queue holds only bogus entries, and getConnection then restarts its
     * loop. A taken connection counts as a checkout, and checkMinimums may open a replacement to
     * keep minAvail.
     */
    protected ConnectionEnvelope getAvailableConnection(ConnectionRequest requestContext)
    {
      ConnectionEnvelope cx = null;

      while (_avail.size() > 0) {
        cx = (ConnectionEnvelope) _avail.remove(0);

        String id = cx.getConnectionID();
        if (isLoggableFINE()) {
          String msg = "removing connection from available queue " + id;
          logFINE(msg);
        }

        if (! cx.isBogus()) {
          cx.incrClientCount();
          cx.incrReactivationCount();

          checkMinimums();

          return cx;
        } else {
          destroyConnection(cx, null);
        }
      }

      return null;
    }

    /**
     * Codes: 0 user return, 2 refresh failure, 3 no permission, 4 bad option; any other value is
     * reported as a garbage-collector return, and the warning below fires only for 1. Each path
     * lowers _clients once, undoing getConnection's increment.
     */
    protected void reactivateConnection(ConnectionEnvelope cx, int reactivationReason)
    {
      String reactivationReasonText = null;
      String attribution = null;
      String id = null;

      if (reactivationReason == 0) {
        reactivationReasonText = "(user)";
        attribution = "return";
      } else if (reactivationReason == 2) {
        reactivationReasonText = "(internal - refresh failed)";
        attribution = "refresh";
      } else if (reactivationReason == 3) {
        reactivationReasonText = "(internal - no permission)";
        attribution = "no_permission";
      } else if (reactivationReason == 4) {
        reactivationReasonText = "(internal - bad option)";
        attribution = "bad_option";
      } else {
        reactivationReasonText = "(garbage collector)";
        attribution = "garbage_collection";
      }

      id = cx.getConnectionID();
      if (isLoggableFINE()) {
        String msg = "connection returned " +
          id + reactivationReasonText;
        logFINE(msg);
      }
      ConnectionFactoryRequest request = _lock.getRequest();
      Logger requestLogger = request.getTraceLogger();

      if (LoggerFactory.isLoggable(requestLogger, Level.FINEST)) {
        String msg = "traceback for connection returned " + id;
        request.log(requestLogger, Level.FINEST,
                    msg, new Throwable());
      }

      if (reactivationReason == 1
          && isLoggableWARNING()) {
        String msg = "A connection was returned to the factory by the "
            + "garbage collector " + id;
        logWARNING(msg);
      }

      // A user object distinct from the root is detached and closed so the next user starts from
      // the root; close errors are ignored so the return still completes.
      org.omg.CORBA.Object o = cx.getUserObject();
      if (o != null && o != cx.getRootObject()) {
        cx.setUserObject(null);
        IWorkspace iws = IWorkspaceHelper.narrow(o);
        try {
          iws.Close();
        }
        catch (Exception ex) {
          // ignore errors from close
        }
      }

      // if the reactivation reason was refresh-failed or no-permission,
      // then throw out the connection regardless
      if (reactivationReason == 2
          || reactivationReason == 3) {
        destroyConnection(cx, attribution);
        _clients--;
        // No permission also disables the cluster and keeps the cause for the fatal exception
        // getConnection raises once capacity reaches zero.
        if (reactivationReason == 3) {
          int clusterIndex = cx.getClusterIndex();
          _clusterStatus[clusterIndex] = false;
          _cause = cx.getCause();
        }

      } else if (_shutdown) {
        // Outer shutdown destroys only idle connections, so checked-out ones are destroyed here
        // when returned.
        if (isLoggableFINE()) {
          String msg =
            "connection will be destroyed due to factory shutdown " + id;
          logFINE(msg);
        }
        destroyConnection(cx, attribution);
        _clients--;

      } else {

        Server server = cx.getServer();
        int reactivationLimit = server.getReactivationLimit();
        // A limit of zero or less means unlimited. getAvailableConnection raises the count at each
        // checkout, so with limit 3 a connection is destroyed when returned after its third
        // checkout.
        if (reactivationLimit > 0
            && cx.getReactivationCount() >= reactivationLimit) {
          if (isLoggableFINE()) {
            String msg = "connection will be destroyed due to "
                + "reactivation limit " + id;
            logFINE(msg);
          }

          destroyConnection(cx, attribution);
          _clients--;

          checkMinimums();

        } else {
          _clients--;
          cx.decrClientCount();
          // A null user credential is what cutServerStatusRecord counts as idle.
          cx.setUserCredential(null);
          addAvail(cx);
          cutServerStatusRecord(cx, attribution);
        }
      }
    }

    /**
     * First pass fills until live plus pending reach minSize, second until idle plus pending reach
     * minAvail, both capped by capacity. Example: empty pool, minSize 2, minAvail 1, capacity 10:
     * the first pass creates two, leaving _pend 2, so the second creates none.
     */
    protected void checkMinimums()
    {
      int spaInt;
      Puddle puddle = PuddleEnvelope.this._puddle;

      spaInt = puddle.getMinSize();
      while ((_cxSet.size() + _pend) < spaInt &&
             (_cxSet.size() + _pend) < capacity())
      {
        if (isLoggableFINE()) {
          String msg = "creating a connection to satisfy minSize";
          logFINE(msg);
        }
        createConnection("min_size");
      }

      spaInt = puddle.getMinAvail();
      while ((_avail.size() + _pend) < spaInt &&
             (_cxSet.size() + _pend) < capacity())
      {
        if (isLoggableFINE()) {
          String msg = "creating a connection to satisfy minAvail";
          logFINE(msg);
        }
        createConnection("min_avail");
      }
    }

    protected Throwable getCause()
    {
      return _cause;
    }

    /**
     * Destroys idle connections and stops the timer; caller must hold _lock's monitor or notifyAll
     * throws IllegalMonitorStateException.
     */
    protected void shutdown()
    {
      ConnectionEnvelope cx;

      _shutdownTimerDone = true;
      _lock.notifyAll();

      Iterator it = _avail.iterator();
      while (it.hasNext()) {
        cx = (ConnectionEnvelope) it.next();
        it.remove();
        destroyConnection(cx, "shutdown");
      }
    }

    /**
     * Destroys every tracked connection, busy or idle, waits for in-flight creations, then
     * terminates an owned pool; caller must hold _lock's monitor for notifyAll and wait.
     */
    protected void destroy()
    {
      ConnectionEnvelope cx;

      _shutdownTimerDone = true;
      _lock.notifyAll();

      Set trackingSet;
      int size;
      WeakReference weak;

      // Iterates a copy because destroyConnection removes entries from _trackingSet during the
      // loop.
      size = _trackingSet.size();
      trackingSet = new HashSet(size);
      trackingSet.addAll(_trackingSet);
      Iterator it = trackingSet.iterator();
      while (it.hasNext()) {
        weak = (WeakReference) it.next();
        cx = (ConnectionEnvelope) weak.get();
        if (cx != null) {
          destroyConnection(cx, "destroy");
        }
      }
      _clients = 0;

      try {
        while (_pend > 0) {
          // wait releases the monitor so workers can file their results, which addAvail destroys
          // because _shutdown is set; an interrupt abandons the wait.
          _lock.wait();
        }
      }
      catch (InterruptedException e) {
        // ignored
      }

      //
      // terminate the thread pool if this delegate created it
      //
      if (_myThreadPool) {
        _threadPool.term();
      }
    }

    /**
     * Does nothing without a monitor logger. Otherwise counts reachable tracked envelopes on cx's
     * server as connections, those without a user credential as idle, and the rest as active.
     * Example: four tracked on that server, one idle: connections 4, idle 1, active 3.
     */
    protected void cutServerStatusRecord(ConnectionEnvelope cx, String attribution)
    {
      Logger monitor = _lock.getMonitor();
      if (monitor == null) {
        return;
      }
      ConnectionFactoryManager mgr = _lock.getManager();

      MonitorRecord r = new MonitorRecord();
      r.setPuddleIndex(cx.getPuddleIndex());
      r.setClusterIndex(cx.getClusterIndex());
      r.setServerIndex(cx.getServerIndex());

      String factoryName = mgr.getFactoryLoggerName(_lock.getConfig());
      // Strips the package and its dot. Example: "com.ralnoro.services.connection.X" becomes "X".
      int pkgLen = getClass().getPackage().getName().length() + 1;
      r.setFactoryName(factoryName.substring(pkgLen));

      Server server = cx.getServer();

      // Only TCP/IP servers contribute a host name.
      if (server instanceof TCPIPServer) {
        TCPIPServer tcpServer = (TCPIPServer) server;
        r.setServerName(tcpServer.getNormalizedHost());
      }

      int connections = 0;
      int idle = 0;
      WeakReference weak;
      ConnectionEnvelope candidate;
      Iterator it = _trackingSet.iterator();
      while (it.hasNext()) {
        weak = (WeakReference) it.next();
        candidate = (ConnectionEnvelope) weak.get();
        Server candidateServer;
        if (candidate != null) {
          candidateServer = candidate.getServer();
        } else {
          candidateServer = null;
        }
        // A cleared reference gives a null candidate server, and equals with a null argument
        // returns false, so the candidate is never dereferenced.
        if (server.equals(candidateServer)) {
          connections++;
          if (candidate.getUserCredential() == null) {
            idle++;
          }
        }
      }
      r.setConnections(connections);
      r.setIdle(idle);
      r.setActive(connections - idle);

      monitor.log(r);
    }

    /**
     * Picks the enabled cluster with the lowest projected load (2*usage+1)/maxClients; the 2.0 cap
     * passes only while usage is below maxClients. Example: max 4 usage 1 gives 0.75, max 2 usage
     * 0 gives 0.5, so the second wins; max 3 usage 3 gives 2.33 and is rejected. maxClients 0
     * yields infinity. Ties keep the lower index; -1 means no cluster qualified.
     */
    protected int chooseCluster()
    {
      int result = -1;
      double theLoad = Double.POSITIVE_INFINITY;

      Puddle puddle = PuddleEnvelope.this._puddle;
      Cluster[] clusterArray = puddle.getClusterArray();
      for (int i=0; i<clusterArray.length; i++) {
        if (_clusterStatus[i]) {
          int clientCount = _clusterUsage[i];

          int maxClients = clusterArray[i].getMaxClients();
          double candidateLoad = (2.0 * clientCount + 1.0) / maxClients;
          if (candidateLoad < theLoad && candidateLoad <= 2.0) {
            theLoad = candidateLoad;
            result = i;
          }
        }
      }

      return result;
    }

    private void addAvail(ConnectionEnvelope cx)
    {
      // During shutdown the connection is destroyed; notifyAll wakes destroy's wait on _pend and
      // blocked requests so they see the flag.
      if (_shutdown) {
        destroyConnection(cx, "shutdown");
        _lock.notifyAll();
        return;
      }

      if (! cx.isBogus()) {
        Server server = cx.getServer();
        int timeoutMins = server.getShutdownAfterMinutes();
        // Timeout 0 gives a 500 ms deadline, N gives N minutes, and a negative value leaves the
        // connection without a deadline.
        if (timeoutMins >= 0) {
          final BaseSecuritySupport security = BaseSecuritySupport.securitySupport;

          cx.setShutdownTime(System.currentTimeMillis()
              + ((timeoutMins == 0) ?
                 500L : 1000L * 60 * timeoutMins));

          // Started once, on the first connection with a deadline; the name and daemon flag are
          // set inside a privileged action, and as a daemon it does not keep the JVM running.
          if (_shutdownTimer == null) {
            _shutdownTimer = security.createThread(new ShutdownTimer());
  
            PrivilegedAction func = new PrivilegedAction() {
              public Object run() {
                _shutdownTimer
                  .setName("com.ralnoro.services.connection.PuddleEnvelope.shutdown_timer");
                _shutdownTimer.setDaemon(true);
                return null;
              }};
            security.doThreadPrivileged(func);
            _shutdownTimer.start();
          }
        }
      } else {
        // Bogus entries only record their cause here.
        _cause = cx.getCause();
      }

      _avail.add(cx);
      // Wakes blocked requests and the timer, which recalculates its sleep against the new
      // deadline.
      _lock.notifyAll();

      if (isLoggableFINE()) {
        String id = cx.getConnectionID();
        String msg = "adding connection to available queue " + id;
        logFINE(msg);
      }
    }

    /**
     * Does not touch _avail, so callers remove the connection from the idle queue first.
     */
    private void destroyConnection(ConnectionEnvelope cx, String attribution)
    {

      if (! cx.isBogus()) {
        int clusterIndex = cx.getClusterIndex();
        _clusterUsage[clusterIndex]--;

        ObjectImpl o =
          (ObjectImpl) cx.getRootObject();

        Iterator it2 = _cxSet.iterator();
        while (it2.hasNext()) {
          org.omg.CORBA.Object other =
            (org.omg.CORBA.Object) it2.next();
          // Compares CORBA references, so entries match even when they are distinct Java proxies.
          if (o._is_equivalent(other)) {
            it2.remove();
            break;
          }
        }

        Iterator it3 = _trackingSet.iterator();
        while (it3.hasNext()) {
          WeakReference weak = (WeakReference) it3.next();
          if (cx.equals(weak.get())) {
            it3.remove();
            break;
          }
        }

        // true makes the ORB shutdown wait for pending work to complete.
        o._orb().shutdown(true);
      }

      if (isLoggableFINE()) {
        String id = cx.getConnectionID();
        String msg = "connection destroyed " + id;
        logFINE(msg);
      }
      cutServerStatusRecord(cx, attribution);
    }

  }

  //========================================
  // private data
  //========================================

  private static final String _threadNameBase =
    PuddleEnvelope.class.getName() + ".cxCreation ";

  private int _puddleIndex;
  private String _msgPrefix;

  /**
   * All true after construction; set false by a failed creation or a no-permission return, and
   * nothing here sets it back to true.
   */
  private boolean[] _clusterStatus;

  private Delegate _delegate;

  /**
   * Its monitor guards all pool state; it also supplies the current request for logging, the
   * manager and config.
   */
  private ConnectionFactoryKernel _lock;
  private ClusterEnvelope[] _clEnvs;

  private Puddle _puddle;
  /**
   * Connections checked out: raised by getConnection, lowered on each return, zeroed by destroy.
   */
  private int _clients;
  /**
   * Threads blocked in getConnection waiting for an idle connection.
   */
  private int _waiting;
  private boolean _shutdown;

  /**
   * Null when the puddle has neither credentials nor users; changes synchronize on the set itself,
   * not on _lock.
   */
  private Set _userCache;

  //========================================
  // public constructor
  //========================================

  public PuddleEnvelope(Puddle puddle)
  {
    int puddleType;

    Set cache;
    cache = puddle.getUserCredentials();
    if (cache != null) {
      _userCache = new HashSet(cache.size());
      _userCache.addAll(cache);
    } else if (puddle.getUsers() != null) {
      // an empty cache is still needed so that users can be added later
      _userCache = new HashSet();
    }
    // Assigned before the delegate is built, whose field initializer reads it.
    _puddle = puddle;

    puddleType = Server.clsidToServerType(puddle.getClassID());
    // Only workspace servers (SERVERTYPE_SAS) are accepted, and all clusters start enabled.
    switch (puddleType) {
      default:
        throw new IllegalArgumentException("All servers in a puddle must be SAS Workspace servers.");

      case Server.SERVERTYPE_SAS:
        _delegate = new PoolingDelegate();
        _clusterStatus = new boolean[puddle.getClusterArray().length];
        for (int j=0; j<_clusterStatus.length; j++) {
          _clusterStatus[j] = true;
        }
        break;
    }
  }

  //========================================
  // public
  //========================================

  public void addUserToCache(Credential cred)
  {
    if (_userCache != null) {
      synchronized (_userCache) {
        _userCache.add(cred);
      }
    }
  }

  public Puddle getPuddle()
  {
    return _puddle;
  }

  public Set getUserCache()
  {
    return _userCache;
  }

  //========================================
  // protected
  //========================================

  protected void setLock(ConnectionFactoryKernel lock)
  {
    // Builds one ClusterEnvelope per cluster in getClusterArray order, so the delegate's cluster
    // indexes also index _clEnvs.
    _lock = lock;

    Cluster[] clusterArray = _puddle.getClusterArray();
    _clEnvs = new ClusterEnvelope[clusterArray.length];

    for (int i=0; i<clusterArray.length; i++) {
      _clEnvs[i] = new ClusterEnvelope(lock, clusterArray[i]);
    }
  }

  protected void setPuddleIndex(int puddleIndex)
  {
    _puddleIndex = puddleIndex;
    String hex = Integer.toHexString(puddleIndex);
    // Example: index 26 gives the prefix "(p1a) ".
    _msgPrefix = "(p" + hex + ") ";
  }

  protected void init()
  {
    _delegate.init();

    synchronized (_lock) {
      _delegate.checkMinimums();
    }
  }

  /**
   * 0.0 when idle connections outnumber waiters; Double.MIN_VALUE, the smallest positive double,
   * when idle plus pending cover them; otherwise (2*clients+1)/capacity, so 3 clients on capacity
   * 8 give 0.875 and capacity 0 gives positive infinity.
   */
  protected double getLoad()
  {
    int avail = _delegate.available();

    if (avail > _waiting) {
      return 0.0;
    } else if (_delegate.pending() + avail > _waiting) {
      return Double.MIN_VALUE;
    } else {
      int capacity = _delegate.capacity();
      return (2.0 * _clients + 1.0) / capacity;
    }
  }

  protected int getClients()
  {
    return _clients;
  }

  protected ConnectionEnvelope getConnection(ConnectionRequest requestContext)
    throws ConnectionFactoryException
  {
    ConnectionEnvelope cx = null;

    synchronized (_lock) {
      long waitTime = requestContext.getWaitMilliseconds();
      long maxWaitTime = waitTime;

      waiting:
      while (true) {

        //
        // fail if there is no capacity, or if the puddle is under
        // the minSize and its capacity is used up
        //
        int capacity = _delegate.capacity();
        Puddle puddle = _puddle;
        int minSize = puddle.getMinSize();
        // Example: minSize 4, capacity down to 2 after a cluster was disabled, and 2 clients out:
        // the request fails at once instead of waiting.
        if (capacity == 0 ||
            (capacity < minSize &&
             (_clients + _waiting) >= capacity)) {
          Throwable sourceException = _delegate.getCause();
          String cxf300exMsg =
            Message.format(RB.getStringResource("cxf.300.ex.fmt"),
                           "cxf.300.ex.fmt");
          throw new FatalConnectionFactoryException(cxf300exMsg,
                                                    sourceException);
        }

        //
        // wait until a connection is available
        //
        try {
          // waitTime 0 waits without limit; otherwise each wake subtracts elapsed time, so a 1000
          // ms budget woken after 300 ms waits at most 700 more.
          if (waitTime == 0) {
            while ((_clients + _waiting) >= _delegate.capacity() &&
                   ! _shutdown) {
              _lock.wait();
            }
          } else {
            while (maxWaitTime > 0L &&
                   (_clients + _waiting) >= _delegate.capacity() &&
                   ! _shutdown) {
              long start = System.currentTimeMillis();
              _lock.wait(maxWaitTime);
              long end = System.currentTimeMillis();
              maxWaitTime -= (end - start);
            }
            //
            // test for a timeout
            //
            if ((_clients + _waiting) >= _delegate.capacity()) {
              String cxf301exMsg =
                Message.format(RB.getStringResource("cxf.301.ex.fmt"),
                               "cxf.301.ex.fmt");
              throw new ConnectionFactoryException(cxf301exMsg);
            }
          }
          if (_shutdown) {
            String message =
              Message.format(RB.getStringResource("cxf.302.ex.fmt"),
                             "cxf.302.ex.fmt");
            throw new ConnectionFactoryException(message);
          }
        }
        catch (InterruptedException e) {
          String message =
            Message.format(RB.getStringResource("cxf.303.ex.fmt"),
                           "cxf.303.ex.fmt");
          throw new ConnectionFactoryException(message);
        }

        //
        // create new available connections if necessary
        //
        while ((_waiting) >=
               (_delegate.available() + _delegate.pending())) {
          _delegate.createConnection("request");
        }

        //
        // wait until some available connection exists
        //
        while (_delegate.available() == 0 && ! _shutdown) {
          try {
            // Counts this thread as waiting only while blocked; the finally block undoes it even
            // on interrupt.
            _waiting++;
            _lock.wait();
          }
          catch (InterruptedException e) {
            String message =
              Message.format(RB.getStringResource("cxf.304.ex.fmt"),
                             "cxf.304.ex.fmt");
            throw new ConnectionFactoryException(message);
          }
          finally {
            _waiting--;
          }
        }

        if (_shutdown) {
          String message =
            Message.format(RB.getStringResource("cxf.305.ex.fmt"),
                           "cxf.305.ex.fmt");
          throw new ConnectionFactoryException(message);
        }

        // Null means only bogus entries were queued; the loop repeats from the capacity check,
        // which may now fail because their clusters were disabled.
        cx = _delegate.getAvailableConnection(requestContext);

        if (cx != null) {
          break waiting;
        }
      }

      // Counted only after a connection was obtained.
      _clients++;

      return cx;
    }

  }

  /**
   * The return-to-pool path calls notifyAll on _lock, so callers must hold its monitor.
   */
  protected void reactivateConnection(ConnectionEnvelope cx, int reactivationReason)
  {
    _delegate.reactivateConnection(cx, reactivationReason);
  }

  protected void shutdown()
  {
    // Set before the delegate runs so workers filing later destroy their connections; callers must
    // hold _lock's monitor.
    _shutdown = true;
    _delegate.shutdown();
  }

  protected void destroy()
  {
    // Set before the delegate waits for pending creations, so each finishing worker destroys its
    // connection instead of queueing it.
    _shutdown = true;
    _delegate.destroy();
  }

  protected void cutServerStatusRecord(ConnectionEnvelope cx, String attribution)
  {
    _delegate.cutServerStatusRecord(cx, attribution);
  }

  protected void removeUserFromCache(Credential cred)
  {
    if (_userCache != null) {
      synchronized (_userCache) {
        _userCache.remove(cred);
      }
    }
  }

  //========================================
  // private methods
  //========================================

  private boolean isLoggableFINE()
  {
    // Logging follows the kernel's current request; the log helpers prefix each message with the
    // puddle tag.
    return _lock.getRequest().isLoggableFINE();
  }

  private boolean isLoggableWARNING()
  {
    return _lock.getRequest().isLoggableWARNING();
  }

  private void logFINE(String msg)
  {
    _lock.getRequest().logFINE(_msgPrefix + msg);
  }

  private void logWARNING(String msg)
  {
    _lock.getRequest().logWARNING(_msgPrefix + msg);
  }
}
