package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.SelectionHandlerInterface;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.TrackedResourceInterface;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.SystemException;

/** IOM daemon that accepts inbound bridge connections. */
public final class Daemon
  implements SelectionHandlerInterface, TrackedResourceInterface
             , WorkInterface
{
  /** hostname option key */
  public static final String hostKey
    = "host";
  /** port option key */
  public static final String portKey
    = "port";
  /** encryption algorithm option key */
  public static final String encrKey
    = "encr";
  /** encryption level option key */
  public static final String encrlvlKey
    = "encrlvl";
  /** pelevel option key */
  public static final String peLevelKey
    = "pelevel";
  /** logfile name option key */
  public static final String logFileKey
    = "logfile";
  /** major activation id option key */
  public static final String majorKey
    = "major";
  /** minor activation id option key */
  public static final String minorKey
    = "minor";
  /** lockserver option key - if present, the daemon is not shut down when
   *  its last conversation ends */
  public static final String lockserverKey
    = "lockserver";
  /** logger name suffix option key */
  public static final String loggerNameSuffixKey
    = "loggernamesuffix";
  /** clsid map filename option key */
  public static final String clsidMapKey
    = "clsidmap";
  /** default class name option key */
  public static final String defaultClassNameKey
    = "defaultclassname";

  /**
   * Shared by every Daemon in the JVM; only read or advanced inside the static synchronized
   * assignDaemonID(), so IDs never repeat across instances.
   */
  private static long _daemonCounter = 0;
  private long _daemonID;
  private long _connectionCounter = 0;
  private ORBImpl _orb;
  private SocketAddress _addr;
  private Map _options;
  private LoggerFactory _loggerFactory;
  private Logger _logger;
  private SelectionHub _hub;
  private ServerSocketChannel _serverChannel;
  private SelectionHubActivation _act;
  private List _sockList;
  private Map _conversationMap;
  private boolean _lockServer;

  /**
   * Constructs the daemon for an ORBImpl instance.
   * @param orb parent ORB
   * @param hub representative for the SelectionHub used to dispatch data
   *   received on the daemon socket; this is the same SelectionHub
   *   that is used for the Conversation instances derived from the
   *   daemon's spawned connections.
   * @param options the additional options for the Daemon and its
   *   Conversation instances
   */
  protected Daemon(ORBImpl orb, SelectionHub hub, Properties options)
  {
    _orb = orb;
    _hub = hub;
    _daemonID = assignDaemonID();

    {
      String host = options.getProperty(hostKey);
      // A missing port defaults to "0", which binds an ephemeral port picked by the system;
      // start() returns the real one. A non-numeric value throws NumberFormatException out of the
      // constructor.
      String portSpec = options.getProperty(portKey, "0");
      int port = Integer.parseInt(portSpec);
      // With no host option the daemon listens on the wildcard address.
      _addr = (host == null) ? new InetSocketAddress(port)
        : new InetSocketAddress(host, port);
    }

    // get logger

    _loggerFactory = new LoggerFactory();
    {
      String loggerName = getClass().getPackage().getName();
      _logger = _loggerFactory.getLogger(loggerName);
    }

    // Only presence is tested, so any value, even an empty one, keeps the daemon alive after its
    // last conversation.
    _lockServer = options.containsKey(lockserverKey);

    /*
     * For each ORBImpl-specific option, copy it into an option set for
     * use by the Daemon and Conversations for options not otherwise
     * obtainable.
     */

    Map map = new HashMap();
    parmToOptionString(encrKey, options, encrKey, map);
    parmToOptionString(encrlvlKey, options, encrlvlKey, map);
    parmToOptionString(defaultClassNameKey, options, defaultClassNameKey, map);
    // Byte.valueOf rejects text outside -128..127 with NumberFormatException, which aborts
    // construction.
    parmToOptionByte(majorKey, options, majorKey, map);
    parmToOptionByte(minorKey, options, minorKey, map);
    loadClsidMap(options, map);

    // Conversations share this map via getOptions(), so it is frozen once fully built.
    _options = Collections.unmodifiableMap(map);

    // final initializations

    _sockList = new ArrayList(4);
    // Used as a set (values are always null); weak keys mean a Conversation that is dropped
    // without abortConversation() leaves the map without triggering shutdown.
    _conversationMap = new WeakHashMap(8);
  }

  /**
   * Implements SelectionHandlerInterface.handleException().
   * If we can't accept() new connections, we can't run.
   */
  public void handleException(SelectionHubKey key, IOException ex)
  {
    _logger.log(Level.SEVERE, "listen failed", ex);
    // A failure on the listening socket means no more accepts, so the whole daemon is closed.
    shutdown(true);
  }

  /**
   * Implements SelectionHandlerInterface.handleSelection().
   */
  public void handleSelection(SelectionHubKey key)
  {
    ServerSocketChannel serverChannel = (ServerSocketChannel) key.channel();
    SocketChannel channel;

    /*
     * accept() a pending inbound connection; a null resulting from
     * accept() indicates that no connection is available
     */

    channel = null;
    try {
      // The channel is non-blocking, so accept() returns null when nothing is pending; an
      // IOException also leaves channel null and both cases just return.
      channel = serverChannel.accept();
    }
    catch (IOException ex) {
      _logger.log(Level.SEVERE, "accept failed", ex);
    }

    if (channel == null)
      return;

    /*
     * Queue the channel and have the Daemon itself create the Conversation
     * as a work item; if the work can't be scheduled, run it inline.
     */

    synchronized (_sockList) { // *** BEGIN CRITICAL SECTION
      _sockList.add(channel);
    } // *** END CRITICAL SECTION

    try {
      // Each accepted channel schedules exactly one run(). If scheduling fails, run() executes
      // inline on the selection thread. Because the queue is FIFO, that call may take an earlier
      // channel, but queue entries and run() calls always match.
      key.executeDaemon(this);
    }
    catch (WorkException ex) {
      run();
    }
  }

  /**
   * Implements com.ralnoro.iom.orb.WorkInterface.run().
   */
  public void run()
  {
    SocketChannel channel = null;

    synchronized (_sockList) { // *** BEGIN CRITICAL SECTION
      // Returns with no work if another run() already drained the queue.
      if (_sockList.isEmpty()) {
        return;
      }
      channel = (SocketChannel) _sockList.remove(0);
    } // *** END CRITICAL SECTION

    if (LoggerFactory.isLoggable(_logger, Level.FINE)) {
      // The peer address string is built only when FINE logging is enabled.
      InetAddress ia = channel.socket().getInetAddress();
      String msg = new StringBuffer()
        .append("accepting inbound connection from ")
        .append(ia.toString())
        .toString();
      _logger.fine(msg);
    }

    try {
      Conversation conv = new Conversation(_orb, _loggerFactory, _hub, this
                                           , channel);
      // The conversation joins the map only after initServer() succeeds; a SystemException leaves
      // it untracked.
      Engine.initServer(conv);

      // add the conversation to the conversation map

      synchronized (_conversationMap) { // *** BEGIN CRITICAL SECTION
        _conversationMap.put(conv, null);
      } // *** END CRITICAL SECTION
    }
    catch (SystemException ex) {
      _logger.log(Level.SEVERE, "conversation initialization failed", ex);
    }
  }

  /**
   * Implements WorkInterface.release().
   */
  public void release()
  {
    // nothing to do
  }

  /**
   * Starts up the daemon.
   * @return the local port the daemon listens on
   */
  public synchronized int start()
  {
    _orb.trackResource(this);
    try {
      // open/initialize server socket

      _serverChannel = ServerSocketChannel.open();

      ServerSocket serverSocket = _serverChannel.socket();
      // Must be set before bind() so a restart can rebind a port still in TIME_WAIT.
      serverSocket.setReuseAddress(true);
      serverSocket.bind(_addr);

      // Read after bind(); with port "0" this is the port the system assigned.
      int port = serverSocket.getLocalPort();
      // Non-blocking mode is what lets accept() in handleSelection() return null instead of
      // waiting.
      _serverChannel.configureBlocking(false);

      // register with the SelectionHub for accept operations

      _act = _hub.activateServer(_serverChannel, 16, this);
      _act.register();

      return port;
    }
    catch (IOException ex) {
      COMM_FAILURE comm = new COMM_FAILURE();
      comm.initCause(ex);
      // Socket setup errors surface as a CORBA COMM_FAILURE with the IOException chained as cause.
      throw comm;
    }
  }

  /**
   * Implements TrackedResourceInterface.shutdown().
   */
  public synchronized void shutdown(boolean killConversations)
  {
    // Fields are nulled after use, so a second shutdown skips close and deactivate;
    // untrackResource() still runs every time.
    if (_serverChannel != null) {
      try {
        _serverChannel.close();
      }
      catch (IOException ex) {
        _logger.log(Level.FINE, "ignoring exception thrown while closing server"
                    + " socket channel", ex);
      }
      _serverChannel = null;
    }

    _orb.untrackResource(this);

    if (_act != null) {
      _act.deactivate();
      _act = null;
    }
  }

  /**
   * Gets the daemon options.
   * @return the options for the daemon and its associated conversations
   */
  protected Map getOptions()
  {
    return _options;
  }

  /**
   * Aborts the conversation.  The daemon shuts down when no conversations
   * remain unless the lockserver option was given.
   * @param conv conversation being aborted
   */
  protected void abortConversation(Conversation conv)
  {
    // remove the conversation from the conversation map

    boolean isEmpty = false;

    synchronized (_conversationMap) { // *** BEGIN CRITICAL SECTION
      _conversationMap.remove(conv);
      // Removal and the emptiness test share one lock so that no other conversation can be added
      // or removed in between.
      isEmpty = _conversationMap.isEmpty();
    } // *** END CRITICAL SECTION

    if (isEmpty && !_lockServer) {
      // Called after leaving the map lock; shutdown() takes the daemon's own lock, so the two are
      // never held together here.
      shutdown(true);
    }
  }

  /**
   * Gets the daemon ID.
   * @return the daemon ID, which is a sequentially assigned daemon number.
   */
  protected long getDaemonID()
  {
    return _daemonID;
  }

  /**
   * Assigns a non-negative 64-bit connection id.
   * @return the next Conversation ID assignment.
   */
  protected synchronized long assignConnectionID()
  {
    // Post-increment: the first ID is 0, then 1. The lock is per daemon, so IDs are unique only
    // within one daemon.
    long id = _connectionCounter;
    _connectionCounter += 1;

    return id;
  }

  /**
   * If a byte option exists for a parameter mapping, hands it off to the
   * option set.
   * @param parm parameter name
   * @param parmSet parameter set
   * @param optionKey option name (can be same as parm)
   * @param optionSet option set
   */
  private static void parmToOptionByte(String parm, Properties parmSet
                                       , String optionKey, Map optionSet)
  {
    String option = parmSet.getProperty(parm);
    if (option != null) {
      optionSet.put(optionKey, Byte.valueOf(option));
    }
  }

  /**
   * If a string option exists for a parameter mapping, hands it off to the
   * option set.
   * @param parm parameter name
   * @param parmSet parameter set
   * @param optionKey option name (can be same as parm)
   * @param optionSet option set
   */
  private static void parmToOptionString(String parm, Properties parmSet
                                         , String optionKey, Map optionSet)
  {
    String option = parmSet.getProperty(parm);
    if (option != null) {
      optionSet.put(optionKey, option);
    }
  }

  /**
   * Loads the clsid map from the file referenced by the CLSIDMAP option.
   * The resulting map is a case-insensitive form of the Properties map:
   * the keys are converted to lower case strings while the values are kept.
   * The resulting map is put into the option set under the clsidmap key.
   * @param options map of ORBImpl-specific options
   * @param optionSet option set
   */
  private static void loadClsidMap(Properties options, Map optionSet)
  {
    // no map

    String mapName = options.getProperty(clsidMapKey);
    if (mapName == null) {
      return;
    }

    // load the properties list from the file

    Properties props = new Properties();
    // try-with-resources closes the file even when load() throws.
    try (FileInputStream in = new FileInputStream(mapName)) {
      props.load(in);
    }
    catch (IOException ex) {
      // An unreadable map file becomes BAD_PARAM, which propagates out of the Daemon constructor.
      BAD_PARAM bp = new BAD_PARAM();
      bp.initCause(ex);

      throw bp;
    }

    // copy the properties converting keys to lower case to uniquify matches

    int size = props.size();
    Map map = new HashMap(size);
    for (Iterator iter = props.entrySet().iterator(); iter.hasNext(); ) {
      Map.Entry me = (Map.Entry) iter.next();
      String key = me.getKey().toString();
      // Keys are lowercased in the default locale. Keys that differ only in case collide, and
      // whichever is iterated last wins.
      map.put(key.toLowerCase(), me.getValue());
    }

    // set the map into the option set

    optionSet.put(clsidMapKey, Collections.unmodifiableMap(map));
  }

  /**
   * Allocates a sequential daemon ID.
   * @return an increasing sequential daemon ID
   */
  private static synchronized long assignDaemonID()
  {
    long id = _daemonCounter;
    _daemonCounter += 1;

    return id;
  }
}
