/*
 * Holds the per-connection state of one client or server conversation, which an Engine reads and
 * fills in as it drives the connection. Both public-facing constructors run a shared private
 * constructor first, which creates the logger, hub, queues and object maps. Client construction
 * then records a URI, and server construction records a daemon and an accepted channel. Selection
 * events, exceptions, run and shutdown are forwarded to the Engine set through setEngine, so that
 * engine must be set before the hub or a work thread calls in. Most other members are plain
 * accessors, and only the two identifier counters are synchronized.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.ConnectionContextInterface;
import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBBase;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHandlerInterface;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.TrackedResourceInterface;
import com.ralnoro.iom.orb.WorkInterface;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;

import java.io.IOException;
import java.nio.channels.SocketChannel;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 * One instance serves as selection handler, tracked resource, work item and connection context at
 * once, so the hub, the resource tracker and any work thread share the same fields without
 * locking, except for the two counters.
 */
public final class Conversation implements SelectionHandlerInterface, TrackedResourceInterface, WorkInterface, ConnectionContextInterface
{
/**
 * Constructs a Client-side conversation.
 */

protected Conversation( ORBImpl orb, LoggerFactory factory, SelectionHub hub, SASURI uri )
    {
    // The shared constructor must run first so the lists, maps and hub exist before initClient
    // records the URI and its attributes.
    this( orb, factory, hub );

    // A non-null URI is what makes isServer report false; a null uri here throws
    // NullPointerException at getAttributes.
    initClient( uri );
    }

/**
 * Constructs a Server-side conversation.
 */

protected Conversation( ORBImpl orb, LoggerFactory factory, SelectionHub hub, Daemon daemon, SocketChannel channel )
    {
    // Same shared initialization as the client path, but _uri is never assigned here.
    this( orb, factory, hub );

    // Because _uri stays null, isServer reports true; a null daemon throws NullPointerException
    // when its options are read.
    initServer( daemon, channel );
    }

/* */

private Conversation( ORBImpl orb, LoggerFactory factory, SelectionHub hub )
    {
    //  State common to both Client and Server Conversations.

    _orb = orb;
    _loggerFactory = factory;

    // The logger is named after this class's package, so every conversation in the package logs
    // through the same named logger unless setLogger replaces it.
    _logger = factory.getLogger( getClass().getPackage().getName() );

    // A caller may pass null to use the process-wide SelectionHub.getInstance(); setHub can still
    // swap it later.
    if( hub != null )
        {
        _hub = hub;
        }
    else
        {
        _hub = SelectionHub.getInstance();
        }

    // These queues are created once and have no setters, so the getters hand out the same live
    // lists and callers change shared state directly.
    _requestList = new LinkedList();
    _replyList = new LinkedList();
    _packetList = new LinkedList();

    // Like the lists, both maps are fixed for the life of the conversation and mutated through
    // their getters.
    _remoteMap = new HashMap();
    _localMap = new HashMap();
    }

/* */

/**
 * Handles a selection event from the selection hub.
 */

public void handleSelection( SelectionHubKey key )
    {
    //  We delegate the event handling to the message engine.

    _engine.handleSelection( this, key );
    }

/**
 * Like handleSelection, this dereferences _engine without a check, so it throws
 * NullPointerException if the hub reports an event before setEngine.
 */
public void handleException( SelectionHubKey key, IOException ex )
    {
    //  Delegate up to the Engine for standard handling.

    _engine.handleException( this, key, ex );
    }

/**
 * Terminates this conversation through its engine, if one is set.
 */

public void shutdown( boolean immediate )
    {
    // The null check lets shutdown be called before an engine was ever assigned; it then does
    // nothing.
    if( _engine != null )
        {
         _engine.term( this, immediate );
        }
    }

/**
 * Lets the engine listen on this conversation.
 */

public void run()
    {
    // Unlike shutdown, run has no guard and needs setEngine to have been called.
    _engine.listen( this );
    }

/**
 * Does nothing.
 */

public void release()
    {
    }

/* */

public Locale getLocale()
    {
    // No default locale is assigned, so this returns null until setLocale is called.
    return( _locale );
    }

public LoggerFactory getLoggerFactory()
    {
    return( _loggerFactory );
    }

public ORBBase getORBBase()
    {
    return( _orb );
    }

/* */

protected void initClient( SASURI uri )
    {
    _uri = uri;
    // Client options come from the URI's attributes, and getOption looks keys up in this map.
    _options = uri.getAttributes();
    }

protected void initServer( Daemon daemon, SocketChannel channel )
    {
    _daemon = daemon;
    _channel = channel;
    // Server options are the daemon's, so every conversation created from one daemon reads the
    // same map object.
    _options = daemon.getOptions();
    }

/* */

protected ORBImpl getORB()
    {
    return( _orb );
    }

protected Map getOptions()
    {
    return( _options );
    }

protected Object getOption( Object key )
    {
    // Returns null both when no options map exists and when the key is absent, so callers cannot
    // tell those cases apart.
    return( _options != null ? _options.get( key ) : null );
    }

protected SASURI getURI()
    {
    return( _uri );
    }

protected Daemon getDaemon()
    {
    return( _daemon );
    }

/* */

protected boolean isServer()
    {
    //  This is only valid once the Conversation has been initialized
    //  as either a Client or Server Conversation.

    return( _uri == null );
    }

/* */

protected ProtocolVersion getProtocolVersion()
    {
    return( _protocolVersion );
    }

protected void setProtocolVersion( ProtocolVersion protocolVersion )
    {
    _protocolVersion = protocolVersion;
    }

protected Engine getEngine()
    {
    return( _engine );
    }

protected void setEngine( Engine engine )
    {
    _engine = engine;
    }

protected String getHost()
    {
    return( _host );
    }

protected void setHost( String host )
    {
    _host = host;
    }

protected int getPort()
    {
    return( _port );
    }

protected void setPort( int port )
    {
    _port = port;
    }

/* */

protected byte getTranscodingPreference()
    {
    return( _transcodingPreference );
    }

protected void setTranscodingPreference( byte preference )
    {
    _transcodingPreference = preference;
    }

/* */

protected boolean isRedirected()
    {
    return( _redirected );
    }

protected void setRedirected( boolean redirected )
    {
    _redirected = redirected;
    }

/* */

protected String getEncryptionPolicy()
    {
    return( _encryptionPolicy );
    }

protected void setEncryptionPolicy( String algorithmName )
    {
    _encryptionPolicy = algorithmName;
    }

/* */

protected byte getEncryptionLevel()
    {
    return( _encryptionLevel );
    }

protected void setEncryptionLevel( byte level )
    {
    _encryptionLevel = level;
    }

/* */

protected String[] getAlgArray()
    {
    return( _algArray );
    }

protected void setAlgArray( String[] algArray )
    {
    _algArray = algArray;
    }

/* */

protected int getAlgArrayIndex()
    {
    return( _algArrayIndex );
    }

protected void setAlgArrayIndex( int algArrayIndex )
    {
    _algArrayIndex = algArrayIndex;
    }

/* */

protected boolean isArtificialAlg()
    {
    return( _artificialAlg );
    }

protected void setArtificialAlg( boolean flag )
    {
    _artificialAlg = flag;
    }

/* */

protected String getServerName()
    {
    return( _serverName );
    }

protected void setServerName( String serverName )
    {
    _serverName = serverName;
    }

/* */

public String getPassword()
    {
    // The credential getters are public while their setters are protected, so only this package or
    // subclasses can change them.
    return( _password );
    }

public String getUserName()
    {
    return( _userName );
    }

/* */

protected void setPassword( String password )
    {
    _password = password;
    }

protected void setUserName( String userName )
    {
    _userName = userName;
    }

/* */

protected int getFlowState()
    {
    return( _flowState );
    }

protected void setFlowState( int flowState )
    {
    _flowState = flowState;
    }

/* */

protected SocketChannel getChannel()
    {
    return( _channel );
    }

protected void setChannel( SocketChannel channel )
    {
    _channel = channel;
    }

/* */

protected void setHub( SelectionHub hub )
    {
    _hub = hub;
    }

protected SelectionHub getHub()
    {
    return( _hub );
    }

/* */

protected void setHubActivation( SelectionHubActivation hubActivation )
    {
    _hubActivation = hubActivation;
    }

protected SelectionHubActivation getHubActivation()
    {
    return( _hubActivation );
    }

/* */

/**
 * Returns the next replyID for use as a message identifier.
 */

protected synchronized int getReplyID()
    {
    // Post-increment hands out the current value; from 0 the calls return 0, 1, 2 and so on. After
    // the counter overflows, the call that reads a negative value resets the counter to 0, so
    // numbering restarts from 0 on the following call.
    int replyID = _replyID++;

    if( replyID < 0 )
        {
        _replyID = 0;
        }

    return( replyID );
    }

/**
 * Returns an object identifier for use as a local object/delegate identifier.
 */

protected synchronized int getObjectID()
    {
    // Pre-increment means the first call returns 1. When the counter reaches Integer.MAX_VALUE it
    // is reset to 0 and the call returns 1, so results stay within 1 to Integer.MAX_VALUE and 0 is
    // never returned.
    if( _objectID == Integer.MAX_VALUE )
        {
        _objectID = 0;
        }

    return( ++_objectID );
    }

/* */

protected Crypto getCrypto()
    {
    return( _crypto );
    }

protected void setCrypto( Crypto crypto )
    {
    _crypto = crypto;
    }

/* */

protected CipherInterface getCipher()
    {
    return( _cipher );
    }

protected void setCipher( CipherInterface cipher )
    {
    _cipher = cipher;
    }

/* */

protected int getConversationID()
    {
    return( _conversationID );
    }

protected void setConversationID( int conversationID )
    {
    _conversationID = conversationID;
    }

/* */

protected String getEncoding()
    {
    return( _encoding );
    }

protected void setEncoding( String encoding )
    {
    _encoding = encoding;
    }

/* */

protected CharsetEncoder getEncoder()
    {
    return( _encoder );
    }

protected void setEncoder( CharsetEncoder encoder )
    {
    _encoder = encoder;
    }

/* */

protected CharsetDecoder getDecoder()
    {
    return( _decoder );
    }

protected void setDecoder( CharsetDecoder decoder )
    {
    _decoder = decoder;
    }

/* */

protected List getPacketList()
    {
    return( _packetList );
    }

protected List getRequestList()
    {
    return( _requestList );
    }

protected List getReplyList()
    {
    return( _replyList );
    }

/* */

/**
 * Returns the fatal IOException that occurred during operation.
 */

protected IOException getFatalException()
    {
    return( _fatalException );
    }

/**
 * No null check, and a later call overwrites an earlier exception, so only the last one set is
 * kept.
 */
protected void setFatalException( IOException ex )
    {
    _fatalException = ex;
    }

/* */

protected String getClassID()
    {
    return( _classID );
    }

protected void setClassID( String classID )
    {
    _classID = classID;
    }

protected String getClassName()
    {
    return( _className );
    }

protected void setClassName( String className )
    {
    _className = className;
    }

/* */

protected Map getLocalMap()
    {
    return( _localMap );
    }

protected Map getRemoteMap()
    {
    return( _remoteMap );
    }

/* */

protected void setLocale( Locale locale )
    {
    _locale = locale;
    }

/* */

protected Logger getLogger()
    {
    return( _logger );
    }

protected void setLogger( Logger logger )
    {
    _logger = logger;
    }

protected Handler getHandler()
    {
    return( _handler );
    }

protected void setHandler( Handler handler )
    {
    _handler = handler;
    }

/* */

protected boolean isForce0100()
    {
    return( _force0100 );
    }

protected void setForce0100( boolean force0100 )
    {
    _force0100 = force0100;
    }

/* */

protected void setPeerClosed( boolean peerClosed )
    {
    _peerClosed = peerClosed;
    }

protected boolean isPeerClosed()
    {
    return( _peerClosed );
    }

/* */

protected void setSASDateTime( boolean sasDateTime )
    {
    _sasDateTime = sasDateTime;
    }

protected boolean isSASDateTime()
    {
    return( _sasDateTime );
    }

/* */

protected void setColumnMajor( boolean columnMajor )
    {
    _columnMajor = columnMajor;
    }

protected boolean isColumnMajor()
    {
    return( _columnMajor );
    }

/* */

protected void setPCMiss( boolean pcMiss )
    {
    _pcMiss = pcMiss;
    }

protected boolean isPCMiss()
    {
    return( _pcMiss );
    }

/* */

protected String getSecurityPackageName()
    {
    return( _securityPackageName );
    }

protected void setSecurityPackageName( String securityPackageName )
    {
    _securityPackageName = securityPackageName;
    }

/* */

protected String getSPN()
    {
    return( _spn );
    }

protected void setSPN( String spn )
    {
    _spn = spn;
    }

/* */

protected SecurityPackageBase getSecurityPackage()
    {
    return( _securityPackage );
    }

protected void setSecurityPackage( SecurityPackageBase securityPackage )
    {
    // Stored as given; both this and the name and list fields stay null until the engine sets
    // them.
    _securityPackage = securityPackage;
    }

/* */

protected String getSecurityPackageList()
    {
    return( _securityPackageList );
    }

protected void setSecurityPackageList( String securityPackageList )
    {
    _securityPackageList = securityPackageList;
    }

/* */

protected String getNormDomain()
    {
    return( _normDomain );
    }

protected void setNormDomain( String normDomain )
    {
    _normDomain = normDomain;
    }

/* */

protected String getNormUserName()
    {
    return( _normUserName );
    }

protected void setNormUserName( String normUserName )
    {
    _normUserName = normUserName;
    }

/* */

protected BufferManager getBufferManager()
    {
    return( _bufferManager );
    }

protected void setBufferManager( BufferManager bufferManager )
    {
    // No buffer manager is created by default, so getBufferManager returns null until this is
    // called.
    _bufferManager = bufferManager;
    }

/* */

protected SocketChannel getRedirectingChannel()
    {
    return( _redirectingChannel );
    }

protected void setRedirectingChannel( SocketChannel redirectingChannel )
    {
    _redirectingChannel = redirectingChannel;
    }

protected boolean isTrustedPeer()
    {
    return( _trustedPeer );
    }

protected void setTrustedPeer( boolean trustedPeer )
    {
    _trustedPeer = trustedPeer;
    }

/* */

protected String getExternalID()
    {
    return( _externalID );
    }

protected void setExternalID( String externalID )
    {
    _externalID = externalID;
    }

/* */

protected String getSVID()
    {
    return( _svid );
    }

protected void setSVID( String svid )
    {
    _svid = svid;
    }

/* */

private ORBImpl _orb;
/**
 * Shared between client and server paths: URI attributes on a client, daemon options on a server.
 */
private Map _options;
/**
 * Null exactly on server conversations; isServer depends on this.
 */
private SASURI _uri;
private Daemon _daemon;

private ProtocolVersion _protocolVersion;
/**
 * Target of every forwarded selection, exception, run and shutdown call.
 */
private Engine _engine;
private String _host;
private int _port;
private byte _transcodingPreference;
private boolean _redirected;
private String _encryptionPolicy;
private byte _encryptionLevel;
private String[] _algArray;
private int _algArrayIndex;
private boolean _artificialAlg;
private String _serverName;
private String _userName;
private String _password;
private int _flowState;

//  Supporting NIO Streams --

private SocketChannel _channel;
/**
 * Non-null after construction unless setHub is later given null.
 */
private SelectionHub _hub;
private SelectionHubActivation _hubActivation;

/**
 * Both counters start at 0 and are changed only inside synchronized methods on this instance.
 */
private int _replyID;
private int _objectID;

private Crypto _crypto;
private CipherInterface _cipher;

private int _conversationID;

private String _encoding;
private CharsetEncoder _encoder;
private CharsetDecoder _decoder;

/**
 * Created empty in the shared constructor and never reassigned.
 */
private List _packetList;
private List _requestList;
private List _replyList;
private IOException _fatalException;

private String _classID;
private String _className;

/**
 * Created empty in the shared constructor and never reassigned.
 */
private Map _remoteMap;
private Map _localMap;

private Locale _locale;
private Logger _logger;
private Handler _handler;
private boolean _force0100;
private boolean _peerClosed;

private boolean _sasDateTime;
private boolean _columnMajor;

private boolean _pcMiss;
private String _securityPackageName;
private String _spn;
private SecurityPackageBase _securityPackage;
private String _securityPackageList;

private String _normDomain;
private String _normUserName;

/**
 * Null until setBufferManager is called.
 */
private BufferManager _bufferManager;
private SocketChannel _redirectingChannel;

private boolean _trustedPeer;

/**
 * Kept from construction and exposed through the public getLoggerFactory.
 */
private LoggerFactory _loggerFactory;

/* */

private String _externalID;

private String _svid;
}
