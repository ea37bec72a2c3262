/*
 * Runs one bridge connection end to end. It parses options, connects the socket, negotiates
 * requirements, logs on, and registers with a selection hub. After that it turns CORBA requests,
 * events, connection-point calls and internal control messages into packets, and turns packets
 * back into them. The static flow() loop calls one flow step per state; each step stores the next
 * state in the Conversation, and of the steps defined here only flowRegister returns true.
 * Outbound packets pass through sendPacket's fixed modify, marshal, encrypt, log and write
 * pipeline into the Conversation's write queue, which speak() drains. Inbound packets are read by
 * recvPacket, routed by dispatch, and matched to waiting requests by reply id through the shared
 * reply and request lists. Failures reach every waiter through cough() and end in
 * abortConversation.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.SASIOMDefs.CP_ID;
import com.ralnoro.iom.SASIOMDefs.CP_IDHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerHelper;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointHolder;
import com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.orb.AnyImpl;
import com.ralnoro.iom.orb.CP_IDConverter;
import com.ralnoro.iom.orb.DelegateBase;
import com.ralnoro.iom.orb.DelegateLocal;
import com.ralnoro.iom.orb.DelegateRemote;
import com.ralnoro.iom.orb.GenericObject;
import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.ORBPermission;
import com.ralnoro.iom.orb.SASURI;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.TypeCodeImpl;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.PropertyPermission;
import java.util.Set;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_INV_ORDER;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.DATA_CONVERSION;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INITIALIZE;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NO_MEMORY;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;
import org.omg.PortableServer.DynamicImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 *  Protocol engine of the IOM bridge.
 */
public abstract class Engine
{
    /**
     * States of the connection state machine run by flow(). Each flow step stores the next one
     * with setFlowState. The client path starts at FLOW_PROCESS_URI and the daemon path at
     * FLOW_PROCESS_DAEMON. Within this class the values are only compared for equality, so they
     * just need to be distinct.
     */
    protected static final int FLOW_PROCESS_URI     =  10;
    protected static final int FLOW_PROCESS_DAEMON  =  15;
    protected static final int FLOW_INIT_CLIENT     =  20;
    protected static final int FLOW_INIT_SERVER     =  30;
    protected static final int FLOW_CONNECT         =  40;
    protected static final int FLOW_SEND_REQS       =  50;
    protected static final int FLOW_READ_REQS       =  60;
    protected static final int FLOW_REGISTER        =  70;
    protected static final int FLOW_SEND_USERPASS   =  80;
    protected static final int FLOW_READ_USERPASS   =  90;
    protected static final int FLOW_SEND_XCODE      = 100;
    protected static final int FLOW_SEND_AUTH       = 110;
    protected static final int FLOW_READ_AUTH       = 120;
    protected static final int FLOW_SEND_TRUST      = 130;
    protected static final int FLOW_READ_TRUST      = 140;

    /**
     * Compared against the byte the peer sends after a PE_REQS_VERSION status, and against the
     * major number in a PE_DOWNLEVEL message, where a match selects VERSION_01_00 whatever the
     * minor number.
     */
    protected static final byte PE_VERSION          = (byte)105;

    /**
     * Status bytes the peer sends after the requirements block. sendReqs reads one, handleStatus
     * branches on it and reqsStatusToString names it for logs. PE_REQS_REQS and PE_REQS_REQS_2
     * have no branch in handleStatus, so they fall to its default INTERNAL.
     */
    protected static final byte PE_REQS_OK          =  0;
    protected static final byte PE_REQS_FAILED      =  1;
    protected static final byte PE_REQS_LEVEL       =  2;
    protected static final byte PE_REQS_REQS        =  3;
    protected static final byte PE_REQS_REDIRECT    =  4;
    protected static final byte PE_REQS_VERSION     =  5;
    protected static final byte PE_REQS_REDIRECT_2  =  6;
    protected static final byte PE_REQS_LBFAILURE   =  7;
    protected static final byte PE_REQS_TIMEOUT     =  8;
    protected static final byte PE_REQS_VERSION_2   =  9;
    protected static final byte PE_REQS_REQS_2      = 10;
    protected static final byte PE_REQS_ERROR_PKT   = 11;

    /**
     * Encryption levels kept in the Conversation. With NONE nothing is encrypted. AUTH covers
     * credential and authentication exchanges plus packets flagged by the 0x40000000 modifier. ALL
     * covers every packet once a cipher exists; see outboundPacketsEncrypt and recvPacket.
     */
    protected static final byte PE_ENCR_NONE        = 0;
    protected static final byte PE_ENCR_AUTH        = 1;
    protected static final byte PE_ENCR_ALL         = 2;

    /**
     * Transcoding preference values; xcodePrefToString reports PE_USER for a match and PE_SERVER
     * for any other value.
     */
    protected static final byte PE_USER             = 0;
    protected static final byte PE_SERVER           = 1;

    /**
     * Method ids carried by INTERNAL packets. handleInternal, the outbound encryption rule, the
     * logging masks and methodIDToString all switch on them.
     */
    protected static final int PE_ERROR             =  0;
    protected static final int PE_USERPASS          =  1;
    protected static final int PE_NEWOBJECT         =  2;
    protected static final int PE_FREEOBJECT        =  3;
    protected static final int PE_CLOSE             =  4;
    protected static final int PE_UUIDFROMOBJECTID  =  5;
    protected static final int PE_ADVISE            =  6;
    protected static final int PE_UNADVISE          =  7;
    protected static final int PE_OBJECTDESTRUCTOR  =  8;
    protected static final int PE_INTERFACEINOBJECT =  9;
    protected static final int PE_EVENTSFROMOBJECTID= 10;
    protected static final int PE_DEFAULTINTERFACE  = 11;
    protected static final int PE_SERVERTRANSCODE   = 12;
    protected static final int PE_GENPASSWORD       = 13;
    protected static final int PE_USERSASPEER       = 14;
    protected static final int PE_DOWNLEVEL         = 15;
    protected static final int PE_NEWOBJECTBYNAME   = 16;
    protected static final int PE_AUTHENTICATE      = 17;
    protected static final int PE_REDIRECTED        = 18;
    protected static final int PE_RECONOBJECT       = 19;
    protected static final int PE_USERPASS2         = 20;

    /**
     * Shared records that this file reads only for their Level. They test loggability through
     * LoggerFactory.isLoggableRecord and choose the level passed to the Logger in log().
     */
    protected static final LogRecord severeRecord   = new LogRecord(Level.SEVERE,  null);
    protected static final LogRecord warningRecord  = new LogRecord(Level.WARNING, null);
    protected static final LogRecord fineRecord     = new LogRecord(Level.FINE,    null);

    protected static final LogRecord finerRecord    = new LogRecord(Level.FINER,   null);
    protected static final LogRecord finestRecord   = new LogRecord(Level.FINEST,  null);

    protected static final String lt_snd = "sending data to peer";
    protected static final String lt_rcv = "received data from peer";
    protected static final String lt_rqs = "sending requirements to peer";
    protected static final String lt_rqr = "received requirements from peer";
    protected static final String lt_sts = "sending requirements status to peer: ";
    protected static final String lt_str = "received requirements status from peer: ";

    /**
     * Labels for the multi-line settings summary that flowRegister logs at FINE; their lengths
     * also go into the sum that presizes the StringWriter there.
     */
    private   static final String lt_ttl = "requirements in effect for this peer:";
    private   static final String lt_bor = "\tbyte order:           ";
    private   static final String lt_crl = "\tencryption level:     ";
    private   static final String lt_cra = "\tencryption algorithm: ";
    private   static final String lt_lcl = "\tlocale:               ";
    private   static final String lt_dtm = "\tdatetime format:      ";
    private   static final String lt_rqt = "\trequest style:        ";
    private   static final String lt_enc = "\tcharacter encoding:   ";
    private   static final String lt_arr = "\tarray ordering:       ";
    private   static final String lt_mis = "\tmissing value format: ";

    /**
     * Pieces of the XML error document built by formatException. sendUserError checks whether a
     * message starts with xmlTag to decide whether it is already in that form.
     */
    private   static final String xmlTag              = "<?xml version=\"1.0\" ?>";
    private   static final String exceptionsOpenTag   = "<Exceptions>";
    private   static final String exceptionsCloseTag  = "</Exceptions>";
    private   static final String exceptionOpenTag    = "<Exception>";
    private   static final String exceptionCloseTag   = "</Exception>";
    private   static final String messageOpenTag      = "<SASMessage severity=\"Error\">";
    private   static final String messageCloseTag     = "</SASMessage>";

    /**
     * Used by flowProcessURI when the options give no host or no port, that is, a negative one.
     * defaultHost is also the host part of the internal URI built by newLocalObject.
     */
    private   static final String defaultHost         = "localhost";
    private   static final int    defaultPort         = 8591;
    /**
     * Class id used when none is configured. sendRequest treats an exception id equal to it as no
     * id at all, and sendSystemError sends it as the exception id of every system error.
     */
    protected static final String defaultClassID      = "00000000-0000-0000-0000-000000000000";

    /**
     * The only algorithm a daemon accepts in flowProcessDaemon. handleStatus also inserts it as a
     * one-entry list when the peer demands encryption and no list was configured.
     */
    protected static final String defaultAlgorithm    = "SASPROPRIETARY";

    /**
     * Connection-point operation names. sendRequest diverts FindConnectionPoint to
     * findConnectionPointRequest. The Advise and Unadvise names pick the branch in
     * sendConnectionPointRequest and the servant operation in handleInternal.
     */
    private   static final String cpcOperation        = "FindConnectionPoint";
    private   static final String cpAdvise            = "Advise";
    private   static final String cpUnadvise          = "Unadvise";

    /**
     * MDC key under which the calling thread may hold a correlator string; sendRequest attaches a
     * non-empty value to its request as a correlator modifier.
     */
    private   static final String currentCorrelatorKey  = "ARM.InternalCorrelator";

    /**
     * Lazily created engines, one per supported major protocol version. All conversations share
     * them, and getEngine's class lock guards their creation.
     */
    private   static Engine0100 engine0100;
    private   static Engine0200 engine0200;

    /**
     * Created and configured once under createDocBuilder's class lock, then reused to make a
     * builder for every error document.
     */
    private   static DocumentBuilderFactory docBuilderFactory;

    /**
     * Source of daemon-side conversation ids; assignConversationID returns the current value
     * before incrementing, so the first id handed out is 0.
     */
    private   static int conversationIDCounter;

    /**
     * Checked in flowSendTrust, only when a SecurityManager is installed, before the access
     * context is widened to read the local user and domain.
     */
    private static final ORBPermission
        _trustedPeerPermission = new ORBPermission( "brg.trustedPeer" );
    /**
     * The two rights the trusted-peer lookup needs: reading the user.name system property and
     * reading the USERDOMAIN environment variable.
     */
    private static final Permission[]
        _trustedPeerPermissionArr = new Permission[] {
            new PropertyPermission( "user.name", "read" ),
            new RuntimePermission( "getenv.USERDOMAIN" ) };
    /**
     * Adds _trustedPeerPermissionArr to each protection domain in the AccessControlContext that
     * flowSendTrust builds for its privileged read.
     */
    private static final PermissionCombiner
        _trustedPeerPermissionCombiner =
            new PermissionCombiner( _trustedPeerPermissionArr );

    /**
     * Runs during Engine's own construction, before subclass field initializers and constructor
     * bodies. An overriding createMarshaller therefore sees subclass fields still at their default
     * values.
     */
    private   Marshaller    _marshaller         = createMarshaller();


    /**
     * Construct the Engine.
     */
    protected Engine() { }


    /**
     * Reflective access to log4j's MDC, if it is available.
     */
    private static class MDC {
        /**
         * These stay null when log4j's MDC class or a particular method cannot be found; get then
         * returns null and put and remove do nothing.
         */
        private static Method _getMth;
        private static Method _putMth;
        private static Method _removeMth;

        static {
            // The parameter types come from the shared lazy class caches. A ClassNotFoundException
            // or NoSuchMethodException is swallowed so the bridge works without log4j, and any
            // method not found by then stays null.
            try {
                Class mdcCls = java.lang.Class.forName( "org.apache.log4j.MDC" );
                _getMth    = mdcCls.getMethod( "get",
                                               stringClass == null ?
                                                   stringClass =
                                                       classForName( "java.lang.String" ) :
                                                   stringClass );
                _putMth    = mdcCls.getMethod( "put",
                                               stringClass == null ?
                                                   stringClass =
                                                       classForName( "java.lang.String" ) :
                                                   stringClass,
                                               objectClass == null ?
                                                   objectClass =
                                                       classForName( "java.lang.Object" ) :
                                                   objectClass );
                _removeMth = mdcCls.getMethod( "remove",
                                               stringClass == null ?
                                                   stringClass =
                                                       classForName( "java.lang.String" ) :
                                                   stringClass );
            }
            catch ( java.lang.ClassNotFoundException
                         | java.lang.NoSuchMethodException e ) {
                ;
            }
        }

        /**
         * Returns the value log4j's MDC holds under key for the current thread, or null when MDC
         * could not be resolved.
         */
        public static Object get( String key ) {
            if ( _getMth == null )
                return null;
            Object[] args   = new Object[] { key };
            // The MDC methods are static, so the reflective call passes null as the receiver.
            return invokeReflectedMethod( _getMth, null, args );
        }

        /**
         * Silently does nothing when MDC.put could not be resolved; failures inside the call are
         * rethrown through throwSomething.
         */
        public static void put( String key, Object val ) {
            if ( _putMth == null )
                return;
            Object[] args   = new Object[] { key, val };
            invokeReflectedMethod( _putMth, null, args );
        }

        public static void remove( String key ) {
            if ( _removeMth == null )
                return;
            Object[] args   = new Object[] { key };
            invokeReflectedMethod( _removeMth, null, args );
        }

    }

    /**
     * Reflective access to the SAS version ID, if it is available.
     */
    private static class SASVersionID {
        /**
         * Object returned by the reflected create(), or null when the version class is not
         * available. toString, equals and hashCode all work from its string form.
         */
        private Object  _delegate;

        private static Method _getMth;

        static {
            // Resolves the static no-argument create method only if the version class is on the
            // class path; otherwise _getMth stays null and create() wraps null.
            try {
                Class versionativeCls = java.lang.Class.forName( 
                    "com.ralnoro.svid.SASVersionID" );
                _getMth = versionativeCls.getMethod( "create", null );
            }
            catch ( java.lang.ClassNotFoundException
                         | java.lang.NoSuchMethodException e ) {
                ;
            }
        }

        private static final String _defaultSVID    = "";

        private SASVersionID( Object delegate ) {
            _delegate   = delegate;
        }

        /**
         * Each call invokes the reflected factory afresh, so two calls may return wrappers around
         * different objects that still compare equal through their text.
         */
        public static SASVersionID create() {
            Object delegate = _getMth != null ?
                                  invokeReflectedMethod( _getMth, null, null ) :
                                  null;
            return new SASVersionID( delegate );
        }

        /**
         * Falls back to _defaultSVID when no delegate was created, so callers always get a
         * non-null string.
         */
        public String toString() {
            return _delegate != null ?
                       _delegate.toString() :
                       _defaultSVID;
        }

        /**
         * Equal means same class and same printed text, so two wrappers around null delegates are
         * equal. hashCode combines the same two inputs to stay consistent with this.
         */
        public boolean equals( Object other ) {
            if ( this == other ) {
                return true;
            }
            if ( other == null ) {
                return false;
            }
            if ( !getClass().equals( other.getClass() ) ) {
                return false;
            }
            if ( !toString().equals( other.toString() ) ) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return getClass().hashCode() ^ toString().hashCode();
        }
    }

    /**
     * Adds a fixed set of permissions to every protection domain it combines.
     */
    private static class PermissionCombiner implements DomainCombiner {
        private Permission[]    _permissionArr;
        private int             _permissionArrL;

        /**
         * Keeps the given array rather than a copy; the only instance is built from the private
         * static array, which nothing in this file changes.
         */
        private PermissionCombiner( Permission[] permissionArr ) {
            _permissionArr  = permissionArr;
            _permissionArrL = permissionArr.length;
        }

        /**
         * Builds one array with the current domains first and the assigned domains after, skipping
         * either side when it is null. A domain that already implies every extra permission is
         * reused as is; any other is replaced by a copy with the missing permissions added.
         * Example: two current domains and a null assigned array give a result of length 2, in the
         * same order.
         */
        public ProtectionDomain[] combine( ProtectionDomain[] currentDomains,
            ProtectionDomain[] assignedDomains ) {

            ProtectionDomain[]      combined    = new ProtectionDomain[
                ( currentDomains != null ? currentDomains.length : 0 )
                + ( assignedDomains != null ? assignedDomains.length : 0 ) ];
            ProtectionDomain[][]    sources     =
                new ProtectionDomain[][] { currentDomains, assignedDomains };
            int                     pos         = 0;
            for ( int i = 0; i < sources.length; i++ ) {
                ProtectionDomain[]  domains = sources[i];
                if ( domains != null ) {
                    for ( int j = 0; j < domains.length; j++ ) {
                        ProtectionDomain    domain  = domains[j];
                        combined[pos++] = hasPermissions( domain )
                                              ? domain
                                              : addPermissions( domain );
                    }
                }
            }
            return combined;
        }

        /**
         * True only if the domain implies each extra permission; with an empty permission array
         * this is true for any domain.
         */
        private boolean hasPermissions( ProtectionDomain domain ) {
            for ( int i = 0; i < _permissionArrL; i++ ) {
                if ( !domain.implies( _permissionArr[i] ) ) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Copies the domain's static permissions into a fresh collection and adds each extra
         * permission not already implied. The two-argument ProtectionDomain constructor binds
         * exactly this collection, with no class loader or principals.
         */
        private ProtectionDomain addPermissions( ProtectionDomain domain ) {
            PermissionCollection    perms   = new Permissions();
            Enumeration             e       = domain.getPermissions().elements();
            while ( e.hasMoreElements() ) {
                perms.add( (Permission)e.nextElement() );
            }
            for ( int i = 0; i < _permissionArrL; i++ ) {
                Permission  perm    = _permissionArr[i];
                if ( !perms.implies( perm ) ) {
                    perms.add( perm );
                }
            }
            CodeSource  codeSource  = domain.getCodeSource();
            return new ProtectionDomain( codeSource, perms );
        }
    }

    /**
     * Invokes mth on delegate, which is null for the static methods used here, and returns the
     * result. An exception thrown inside the target is unwrapped from InvocationTargetException,
     * and an access failure passes as is; both are rethrown through throwSomething.
     */
    private static Object invokeReflectedMethod( Method mth, Object delegate,
        Object[] args ) {

        Object obj  = null;

        try {
            obj = mth.invoke( delegate, args );
        }
        catch ( IllegalAccessException e ) {
            throwSomething( e );
        }
        catch ( InvocationTargetException e ) {
            throwSomething( e.getCause() );
        }

        return obj;
    }

    /**
     * Never returns normally. Runtime exceptions and Errors are rethrown unchanged, and anything
     * checked is wrapped in CORBA INTERNAL with the original kept as cause, so callers need no
     * throws clause.
     */
    private static void throwSomething( Throwable t ) {
        if ( t instanceof RuntimeException ) {
            throw (RuntimeException)t;
        }
        if ( t instanceof Error ) {
            throw (Error)t;
        }
        INTERNAL e  = new INTERNAL();
        e.initCause( t );
        throw e;
    }

    /**
     * Factory method to create the appropriate Marshaller.
     *
     * @return a new Marshaller
     */
    protected abstract Marshaller createMarshaller();

    /**
     * Return the Marshaller.
     *
     * @return the Marshaller
     */
    protected Marshaller getMarshaller() {
        return _marshaller;
    }

    /**
     * Perform initial client processing.
     *
     * @param   c   the current <code>Conversation</code>
     * @return the <code>ObjectImpl</code> for the remote object
     */
    protected static ObjectImpl initClient( Conversation c ) {
        // Client setup. It sets the current protocol version, gives the conversation a big-endian
        // buffer manager, and runs the state machine from URI processing to registration. It then
        // asks the peer for the first object through the engine stored by the last initCommon,
        // which reflects any version change made during negotiation.
        init( c );

        // Set before the flow starts because the connect, requirements and packet code all check
        // buffers out of this manager.
        c.setBufferManager( new BufferManager( ByteOrder.BIG_ENDIAN ) );

        c.setFlowState( FLOW_PROCESS_URI );
        flow( c );

        return c.getEngine().newObject( c );
    }

    /**
     * Perform initial daemon processing.
     *
     * @param   c   the current <code>Conversation</code>
     */
    protected static void initServer( Conversation c ) {
        // Daemon-side setup for an accepted connection. Unlike initClient it installs no buffer
        // manager and creates no object; the flow starts at daemon option processing.
        init( c );

        c.setFlowState( FLOW_PROCESS_DAEMON );
        flow( c );
    }

    private static void init( Conversation c ) {
        // Every conversation starts at VERSION_CURRENT; processCommon, a version status from the
        // peer or PE_DOWNLEVEL may lower it later.
        c.setProtocolVersion( ProtocolVersion.VERSION_CURRENT );
    }

    // runs the connection state machine until a step reports completion
    private static void flow( Conversation c ) {
        // Each pass looks up the engine again from the conversation's current version. A step that
        // changes the version therefore hands the next state to the engine of the new major
        // version. A step returns false to go on and true to stop.
        boolean cont;

        try {
            do {
                Engine engine = getEngine( c.getProtocolVersion() );
                switch ( c.getFlowState() ) {
                    case FLOW_PROCESS_URI:
                        cont    = engine.flowProcessURI( c );
                        break;
                    case FLOW_PROCESS_DAEMON:
                        cont    = engine.flowProcessDaemon( c );
                        break;
                    case FLOW_INIT_CLIENT:
                        cont    = engine.flowInitClient( c );
                        break;
                    case FLOW_INIT_SERVER:
                        cont    = engine.flowInitServer( c );
                        break;
                    case FLOW_CONNECT:
                        cont    = engine.flowConnect( c );
                        break;
                    case FLOW_SEND_REQS:
                        cont    = engine.flowSendReqs( c );
                        break;
                    case FLOW_READ_REQS:
                        cont    = engine.flowReadReqs( c );
                        break;
                    case FLOW_REGISTER:
                        cont    = engine.flowRegister( c );
                        break;
                    case FLOW_SEND_USERPASS:
                        cont    = engine.flowSendUserPass( c );
                        break;
                    case FLOW_READ_USERPASS:
                        cont    = engine.flowReadUserPass( c );
                        break;
                    case FLOW_SEND_XCODE:
                        cont    = engine.flowSendXcode( c );
                        break;
                    case FLOW_SEND_AUTH:
                        cont    = engine.flowSendAuth( c );
                        break;
                    case FLOW_READ_AUTH:
                        cont    = engine.flowReadAuth( c );
                        break;
                    case FLOW_SEND_TRUST:
                        cont    = engine.flowSendTrust( c );
                        break;
                    case FLOW_READ_TRUST:
                        cont    = engine.flowReadTrust( c );
                        break;
                    // An unknown state means some step stored a value outside the FLOW_ constants.
                    default:
                        throw new INTERNAL();
                }
            } while ( !cont );
        }
        catch ( SystemException e ) {
            // A SystemException aborts the conversation and is rethrown; other throwables pass
            // through without this cleanup. The engine is null when the failure comes before
            // initCommon stored one, for example in processCommon, so there is then nothing to
            // abort.
            Engine  engine  = c.getEngine();
            if ( engine != null ) {
                engine.abortConversation( c );
            }
            throw e;
        }
    }

    /**
     * Returns the shared engine for the version's major number and creates it on first use. The
     * class lock makes that creation happen at most once per version. Major numbers other than 1
     * and 2 throw INTERNAL.
     */
    private static synchronized Engine getEngine( ProtocolVersion protocolVersion ) {
        Engine  engine;

        switch ( protocolVersion.getMajor() ) {
            case 1:
                if ( engine0100 == null ) {
                    engine0100 = new Engine0100();
                }
                engine  = engine0100;
                break;
            case 2:
                if ( engine0200 == null ) {
                    engine0200 = new Engine0200();
                }
                engine  = engine0200;
                break;
            default:
                throw new INTERNAL();
        }

        return engine;
    }

    /**
     * The factory is configured once under the class lock and then only asked for new builders.
     * Each call returns a builder of its own, so callers may parse concurrently.
     */
    protected static synchronized DocumentBuilder createDocBuilder(
        Conversation c ) {

        if (docBuilderFactory == null) {
            docBuilderFactory = DocumentBuilderFactory.newInstance();
            // the parsed text comes from the peer; keep entity processing off
            try {
                docBuilderFactory.setFeature(
                    "http://apache.org/xml/features/disallow-doctype-decl", true );
            }
            catch ( ParserConfigurationException e ) {
                // When the parser rejects the doctype feature, setFeature throws
                // ParserConfigurationException and the fallback turns off entity-reference
                // expansion instead.
                docBuilderFactory.setExpandEntityReferences( false );
            }
        }

        try {
            return docBuilderFactory.newDocumentBuilder();
        }
        catch ( ParserConfigurationException e ) {
            // A builder that cannot be created surfaces as INITIALIZE with a localized message and
            // the parser error as its cause.
            String      msg = RB.getStringResource( "Engine.001.ex.txt",
                                                    c.getLocale() );
            INITIALIZE  ex  = new INITIALIZE( msg );
            ex.initCause( e );
            throw ex;
        }
    }

    protected synchronized static int assignConversationID() {
        return conversationIDCounter++;
    }

    /**
     * Sends one DII request and fills in its results. Connection-point lookups and password
     * generation go to their own handlers. Property accessors lose their prefix so the peer sees
     * the bare name. A target with a DelegateImpl gets a by-name request; any other delegate is
     * treated as an event listener and gets a one-way event. A user error from the peer is stored
     * in the request's environment, not thrown.
     */
    protected void sendRequest( Conversation c, RequestImpl request ) {
        String              operation   = request.operation();

        /*
         * Handle connection points, generatePassword and properties.
         */

        if ( operation.equals( cpcOperation ) ) {
            findConnectionPointRequest( c, request );
            return;
        }
        else if ( operation.equals( "_generate_password" ) ) {
            generatePasswordRequest( c, request );
            return;
        }
        else if ( operation.startsWith( "_get_" )
                  || operation.startsWith( "_set_" ) ) {
            // Both prefixes are five characters long, so one length strips either; for example
            // _get_Name and _set_Name both become Name.
            operation   = operation.substring( "_get_".length() );
        }

        ObjectImpl          target      = (ObjectImpl)request.target();
        DelegateBase        delegate    = (DelegateBase)target._get_delegate();
        boolean             oneWay      = false;

        // create packet
        OutboundPacket      requestPacket   = new OutboundPacket();

        if ( delegate instanceof DelegateImpl) {
            // The request carries the proxy's object id and, as uuid, the IID cut from the first
            // repository id the target reports.
            requestPacket.setObjectId(
                ((DelegateImpl)target._get_delegate()).getObjectID() );
            requestPacket.setUuid(
                reposIDtoIID( target._ids()[0] ) );
            // request by name
            requestPacket.setType( Packet.REQUEST_BY_NAME );
        }
        else {
            // events to a remote listener need no reply
            oneWay  = true;
            // Any delegate that is not a DelegateImpl must be a ListenerDelegateImpl, or this cast
            // throws ClassCastException. The event goes to the source object's id with the
            // connection point id as uuid.
            ListenerDelegateImpl    ldel    =
                (ListenerDelegateImpl)delegate;
            requestPacket.setObjectId( ldel.getSourceID() );
            requestPacket.setUuid(
                CP_IDConverter.cp_idToString( ldel.getCP_ID() ) );
            // event by name
            requestPacket.setType( Packet.EVENT_BY_NAME );
        }

        // give it the method arguments
        NVList              args            = request.arguments();
        // The operation name goes first, followed by the in and inout arguments in NVList order;
        // the peer reads the name from the first map entry.
        requestPacket.setParameterArray(
            prepareRequestArgs( c, operation, args, delegate ) );

        // A correlator comes from the calling thread's MDC. A null or empty value adds no
        // modifier, so no modifier packet goes out ahead of the request.
        String correlator = (String)MDC.get( currentCorrelatorKey );
        if ( correlator != null && correlator.length() > 0 ) {
            Packet.Modifier correlatorModifier =
                new Packet.CorrelatorModifier( correlator );
            List    correlatorModifierList  = new ArrayList( 1 );
            correlatorModifierList.add( correlatorModifier );
            requestPacket.setModifierLst( correlatorModifierList );
        }

        // Blocks until this packet, and any modifier packet inserted ahead of it, has been written
        // or has failed.
        sendPacket( c, requestPacket );

        if ( oneWay ) {
            return;
        }

        // block until response is received
        try {
            // Blocks for the reply with this packet's reply id. An error reply arrives here as an
            // exception thrown by checkForErrorPacket inside waitForReply.
            InboundPacket       responsePacket  = waitForReply( c, requestPacket );
            TypeCode            tc              = request.getReturnType();

            // The return value is read only when the request declares a return type, and only
            // after the out arguments.
            AnyImpl ret = null;
            if ( tc != null )
                ret = (AnyImpl)request.return_value();

            insertRequestArgs( c, args, ret, responsePacket, delegate );
        }
        catch ( UnexpectedUserException e ) {
            Exception   ex  = null;

            // map the peer's exception id onto one of the declared user
            // exceptions; the id may be a repository id or an IID
            String      uuid    = e.getUUID();
            // A missing, empty or default id falls back to GenericError's repository id, so an
            // unclassified peer error can still match a declared GenericError.
            if ( ( uuid == null ) || uuid.equals( "" )
                 || uuid.equals( defaultClassID ) ) {
                uuid    = GenericErrorHelper.id();
            }
            // Matching is case-insensitive, and each declared id is compared both whole and in IID
            // form. So a peer IID matches a declared repository id of the form DCE:<iid>:1 as well
            // as an identical full id.
            String      iaduuid = uuid.toLowerCase();
            ExceptionList   raisesList  = request.exceptions();

            for ( int index = 0, count = raisesList.count();
                  index < count; ++index ) {
                TypeCode    itemTc  = null;
                String      id      = null;

                try {
                    itemTc  = raisesList.item( index );
                    id      = itemTc.id();
                }
                catch ( Bounds be ) {
                    // Cannot happen while index is below count unless the list reports a wrong
                    // count, so it is reported as INTERNAL.
                    String  className   =
                        raisesList.getClass().getName();
                    throw new INTERNAL( className
                                        + ".count() returned an incorrect value" );
                }
                catch ( BadKind bk ) {
                    String  className   = itemTc.getClass().getName();
                    throw new INTERNAL( className
                                        + ".id() threw an exception when it shouldn't have" );
                }

                String  itemId          = id.toLowerCase();
                String  itemIid         = reposIDtoIID( itemId );
                if ( iaduuid.equals( itemIid ) ||
                     iaduuid.equals( itemId ) ) {
                    // Builds the user exception's value by writing the declared repository id and
                    // the peer's message into a stream, then reading it back with the declared
                    // TypeCode.
                    Any userEx  = c.getORB().create_any();
                    OutputStream    out = userEx.create_output_stream();
                    // the repository id
                    out.write_string( id );
                    // the message
                    out.write_string( e.getMessage() );
                    userEx.read_value( out.create_input_stream(), itemTc );
                    ex  = new UnknownUserException( userEx );
                    break;
                }
            }
            // No declared exception matched, so the caller sees UNKNOWN carrying the peer's
            // message.
            if ( ex == null ) {
                String  message = e.getMessage();
                ex  = new UNKNOWN( message );
            }
            Throwable   cause   = e.getCause();
            if ( cause != null ) {
                ex.initCause( cause );
            }
            // Stored in the request's environment instead of thrown; the DII caller finds it
            // through env().exception().
            request.env().exception( ex );
        }
    }

    protected AnyImpl[] prepareRequestArgs( Conversation c,
        String operation, NVList args, DelegateBase delegate ) {

        // Built as a list because the number of arguments that travel depends on their flags; it
        // becomes an array once it is complete.
        List        argList = new LinkedList();

        // the first argument is the name of the method
        org.omg.CORBA.ORB   orb     = c.getORB();
        AnyImpl             nameAny =
            (AnyImpl)orb.create_any();
        nameAny.insert_string( operation );
        argList.add( nameAny );

        // skip out-only arguments
        prepareArgs( c, args, 2, delegate, argList );

        return (AnyImpl[])argList.toArray( new AnyImpl[argList.size()] );
    }

    /**
     * Handles Advise and Unadvise locally for a connection-point proxy. Listeners are kept per
     * event id in the parent object's listener table, and the peer hears only about an event's
     * first listener or its last removal. Cookies are handles from the parent that map back to the
     * sink in its handle table. Both tables are changed only under the parent's lock.
     */
    protected void sendConnectionPointRequest( Conversation c,
        ConnectionPointRequestImpl request ) {

        String                      operation   = request.operation();
        ConnectionPointDelegateImpl delegate    =
            (ConnectionPointDelegateImpl)
                ((ObjectImpl)request.target())._get_delegate();
        NVList              args        = request.arguments();
        String              eventId     = delegate.getEventID();
        DelegateImpl        parent      = delegate.getParent();

        if ( operation.equals( cpAdvise ) ) {
            Any                 sinkAny     = null;
            Any                 cookieAny   = null;
            try {
                sinkAny     = args.item(0).value();
                cookieAny   = args.item(1).value();
            }
            catch ( Bounds ex ) {
                BAD_OPERATION   e   = new BAD_OPERATION();
                e.initCause( ex );
                throw e;
            }

            org.omg.CORBA.Object    sink    = sinkAny.extract_Object();
            int                     cookie  = 0;
            // The advise round trip to the peer happens while the parent lock is held. A
            // concurrent Advise for the same event waits and then finds the set no longer empty,
            // so only one advise reaches the peer.
            synchronized ( parent ) {
                Map                 listenerMap = parent.getListenerTable();
                if ( listenerMap == null ) {
                    listenerMap = new HashMap();
                    parent.setListenerTable( listenerMap );
                }

                Set                 listenerSet = (Set)listenerMap.get( eventId );
                if ( listenerSet == null ) {
                    listenerSet     = new HashSet();
                    listenerMap.put( eventId, listenerSet );
                }

                // only the first listener of an event is advised to the peer
                if ( listenerSet.isEmpty() ) {
                    advise( c, parent.getObjectID(), eventId );
                }

                // add the client to the list
                listenerSet.add( sink );
                // Every Advise gets a fresh cookie, even for a sink already registered; the set
                // keeps such a sink once, while each cookie maps to it in the handle table.
                cookie = parent.getNextHandle();

                // update the handle map
                Integer             key         = new Integer( cookie );
                Map                 handleMap   = parent.getHandleTable();
                if ( handleMap == null ) {
                    handleMap   = new HashMap();
                    parent.setHandleTable( handleMap );
                }
                handleMap.put( key, sink );
            }

            // The cookie is returned to the caller through the second, out, argument.
            cookieAny.insert_ulong( cookie );
        }
        else if ( operation.equals( cpUnadvise ) ) {
            Any                 cookieAny   = null;
            try {
                cookieAny   = args.item(0).value();
            }
            catch ( Bounds ex ) {
                BAD_OPERATION   e   = new BAD_OPERATION();
                e.initCause( ex );
                throw e;
            }

            // With no handle table or an unknown cookie the call ends silently, without contacting
            // the peer and without error.
            int             cookie  = cookieAny.extract_ulong();
            Integer         key     = new Integer( cookie );
            Object          sink    = null;
            synchronized ( parent ) {
                Map handleMap   = parent.getHandleTable();
                if ( handleMap == null ) {
                    return;
                }
                sink    = handleMap.remove( key );
                if ( sink == null ) {
                    return;
                }

                // update the listener table
                Map listenerMap = parent.getListenerTable();
                if ( listenerMap != null ) {
                    // Removing the last listener drops the event from the table and sends the peer
                    // an unadvise, still under the parent lock.
                    Set listenerSet =
                        (Set)listenerMap.get( eventId );
                    listenerSet.remove( sink );
                    if ( listenerSet.isEmpty() ) {
                        listenerMap.remove( eventId );
                        unadvise( c, parent.getObjectID(), eventId );
                    }
                }
            }
        }
        else {
            // Connection points support only Advise and Unadvise here; any other operation is
            // rejected.
            throw new BAD_OPERATION();
        }
    }

    /**
     * Answers FindConnectionPoint locally from the event ids cached on the object's delegate. If
     * the lower-cased CP_ID is listed, a GenericObject backed by a ConnectionPointDelegateImpl
     * goes into the out argument; an unlisted id leaves it untouched. interfaceInObject fills the
     * cache when asked for ConnectionPointContainer; before that this call fails with
     * BAD_INV_ORDER.
     */
    protected void findConnectionPointRequest( Conversation c, RequestImpl req ) {
        DelegateImpl    delegate    =
            (DelegateImpl)
                ((ObjectImpl)req.target())._get_delegate();
        NVList  args    = req.arguments();

        Any     inAny   = null;
        Any     outAny  = null;

        try {
            inAny   = args.item(0).value();
            outAny  = args.item(1).value();
        }
        catch ( Bounds e ) {
            BAD_OPERATION   ex  = new BAD_OPERATION();
            ex.initCause( e );
            throw ex;
        }

        // extract the UUID and clean it up
        CP_ID       cp_id   = CP_IDHelper.extract( inAny );
        String      uuid    = CP_IDConverter.cp_idToString( cp_id );

        // Lower-cased so it matches the ids eventsFromObject stores, which are lower-cased too.
        uuid    = uuid.toLowerCase();

        // see if it's even in the event list
        synchronized ( delegate ) {
            Set eventSet    = delegate.getEventSet();

            if ( eventSet == null ) {
                throw new BAD_INV_ORDER();
            }
            if ( !eventSet.contains( uuid ) ) {
                return;
            }
        }

        ConnectionPointDelegateImpl cpd =
            new ConnectionPointDelegateImpl( c, delegate, uuid );

        ObjectImpl  impl    = new GenericObject();
        impl._set_delegate( cpd );
        outAny.insert_Object( impl, outAny.type() );
    }

    /**
     * Tells the peer to start sending uuid's events for object oid and waits for the
     * acknowledgement; a user error reply becomes OBJECT_NOT_EXIST. sendConnectionPointRequest
     * calls this while holding the parent's lock.
     */
    protected void advise( Conversation c, int oid, String uuid ) {
        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setMethodId( PE_ADVISE );
        outPkt.setObjectId( oid );
        outPkt.setUuid( uuid );

        sendPacket( c, outPkt );

        try {
            waitForReply( c, outPkt );
        } catch (UnexpectedUserException e) {
            OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST(e.getMessage());
            ex.initCause( e );
            throw ex;
        }
    }

    /**
     * Mirror of advise: asks the peer to stop sending uuid's events for oid and waits; a user
     * error reply becomes OBJECT_NOT_EXIST.
     */
    protected void unadvise( Conversation c, int oid, String uuid ) {
        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setMethodId( PE_UNADVISE );
        outPkt.setObjectId( oid );
        outPkt.setUuid( uuid );

        sendPacket( c, outPkt );

        try {
            waitForReply( c, outPkt );
        } catch (UnexpectedUserException e) {
            OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST(e.getMessage());
            ex.initCause( e );
            throw ex;
        }
    }

    /**
     * Reports whether the object supports an interface. For ConnectionPointContainer the answer is
     * whether the object has any events, fetched once from the peer and cached as an unmodifiable
     * set. Any other id is converted to its IID and sent to the peer with PE_INTERFACEINOBJECT,
     * where return code 0 means yes. A null id gives false.
     */
    protected boolean interfaceInObject( Conversation c, org.omg.CORBA.Object obj, String iid ) {
        if ( iid == null ) {
            return false;
        }

        DelegateImpl    delegate    =
            (DelegateImpl)
                ((ObjectImpl)obj)._get_delegate();
        // if requested IID is ConnectionPointContainer...
        if ( iid.equalsIgnoreCase(
                 ConnectionPointContainerHelper.id() ) ) {
            Set eventSet    = null;
            // The event list is fetched under the delegate lock, so concurrent callers make only
            // one round trip and all see the same cached set.
            synchronized ( delegate ) {
                eventSet    = delegate.getEventSet();
                if ( eventSet == null ) {
                    // no event list yet; get it and cache it in the delegate
                    eventSet    = Collections.unmodifiableSet(
                                      eventsFromObject( c, obj ) );
                    delegate.setEventSet( eventSet );
                }
            }
            return eventSet.size() > 0;
        }

        // request pkt

        iid     = reposIDtoIID( iid );
        int             objectID    = delegate.getObjectID();
        // The IID sent is the repository id cut to characters 4 to 39 when the id has at least 40
        // characters; shorter ids are sent as given.
        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setMethodId( PE_INTERFACEINOBJECT );
        outPkt.setObjectId( objectID );
        outPkt.setUuid( iid );

        sendPacket( c, outPkt );

        // response pkt

        InboundPacket   inPkt   = waitForReply( c, outPkt );

        return _marshaller.unmarshalRC( c, inPkt ) == 0;
    }

    /**
     * Asks the peer which connection point ids an object supports and returns them lower-cased in
     * a new mutable set. The reply's first map entry is the return code, so the number of ids is
     * the map count minus one; for example 4 map entries yield 3 ids.
     */
    protected Set eventsFromObject( Conversation c, org.omg.CORBA.Object obj ) {
        DelegateImpl    delegate    =
            (DelegateImpl)
                ((ObjectImpl)obj)._get_delegate();
        int             objectID    = delegate.getObjectID();

        // request pkt

        OutboundPacket  outPkt      = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setMethodId( PE_EVENTSFROMOBJECTID );
        outPkt.setObjectId( objectID );

        sendPacket( c, outPkt );

        // response pkt

        InboundPacket   inPkt   = waitForReply( c, outPkt );

        // return value
        _marshaller.unmarshalRC( c, inPkt );

        // number of strings
        int         count           = inPkt.getMapCount() - 1;
        Set         results         = new HashSet( count );

        ByteBuffer  mapBuf          = inPkt.getMapBuf();
        ByteBuffer  dataBuf         = inPkt.getDataBuf();

        // unmarshal the strings
        for ( int index = 0; index < count; ++index ) {
            // Each id is read with parameter type 18, the same type checkForErrorPacket uses for
            // its string fields, and the result is cast to String.
            String  iid             = (String)
                _marshaller.unmarshalParameter(
                    c, 18, mapBuf, dataBuf );
            results.add( iid.toLowerCase() );
        }

        return results;
    }

    /**
     * Sends the in arguments of a generatePassword call as an internal PE_GENPASSWORD request
     * without an object id, then writes the reply into the out arguments. Unlike sendRequest, no
     * operation name is sent, no return value is read, and any user error from the peer becomes
     * UNKNOWN.
     */
    protected void generatePasswordRequest( Conversation c,
        RequestImpl request ) {

        DelegateImpl    delegate    =
            (DelegateImpl)
                ((ObjectImpl)request.target())._get_delegate();
        NVList              args    = request.arguments();

        List                argList = new LinkedList();
        prepareArgs( c, args, 2, delegate, argList );
        AnyImpl[]           argArr  =
            (AnyImpl[])argList.toArray( new AnyImpl[argList.size()] );

        // send in password request
        OutboundPacket      requestPacket   = new OutboundPacket();
        requestPacket.setType( Packet.INTERNAL );
        requestPacket.setMethodId( PE_GENPASSWORD );
        // give us the input parameters of generatePassword()
        requestPacket.setParameterArray( argArr );

        sendPacket( c, requestPacket );

        InboundPacket       responsePacket  = null;
        try {
            responsePacket  = waitForReply( c, requestPacket );
        }
        catch ( UnexpectedUserException e ) {
            UNKNOWN     ex      = new UNKNOWN();
            ex.initCause( e );
            throw ex;
        }

        // insert the output parameters
        insertRequestArgs( c, args, null, responsePacket, delegate );
    }

    /**
     * Server-side counterpart of insertRequestArgs: it fills the in and inout arguments of an
     * incoming request from the packet, skipping flag 2, ARG_OUT.
     */
    protected void insertDispatchArgs( Conversation c, NVList args, ByteBuffer mapBuf,
        ByteBuffer dataBuf, DelegateBase delegate ) {

        insertArgs( c, args, mapBuf, dataBuf, 2, delegate );
    }

    /**
     * Runs one incoming request on the local servant and answers it. The servant comes from
     * _servant_preinvoke and is always released in finally. A throwable from the servant becomes a
     * system error reply. A user exception set on the request becomes a user error reply.
     * Otherwise out arguments and result go back in a REPLY packet, while one-way events send
     * nothing.
     */
    protected void invokeDispatch( Conversation c, ServerRequestImpl request ) {

        ObjectImpl      target      = request.getTarget();
        String          operation   = request.operation();

        ServantObject   servante    = null;
        // Cached in a static field on first use; without a lock the lookup may run more than once,
        // which only repeats Class.forName.
        Class           dispatchClass   =
            dynamicImplementationClass == null ?
                dynamicImplementationClass =
                    classForName( "org.omg.PortableServer.DynamicImplementation" ) :
                dynamicImplementationClass;

        Throwable       t           = null;

        try {
            servante    = target._servant_preinvoke( operation, dispatchClass );
            DynamicImplementation   srvnt   =
                (DynamicImplementation)servante.servant;

            InboundPacket           packet  = request.getRequest();
            // look for a correlator modifier
            List                    modList = packet.getModifierLst();
            if ( modList != null ) {
                Iterator            modIter = modList.iterator();
                while ( modIter.hasNext() ) {
                    Packet.Modifier     modifier    =
                        (Packet.Modifier)modIter.next();
                    if ( modifier.getType() == Integer.MIN_VALUE ) {
                        break;
                    }
                }
            }

            // first try to invoke as a method
            try {
                srvnt.invoke( request );
            } catch ( BAD_OPERATION e ) {
                // if that fails, invoke as a property get/set;
                // a single argument means a get
                int             argC    = packet.getMapCount();
                // The peer calls properties by their bare name, so a BAD_OPERATION retries with
                // the prefix sendRequest strips. For example Name with one map entry, the
                // operation name alone, becomes _get_Name; with a value entry as well it becomes
                // _set_Name.
                String          propOperation   =
                    (argC == 1 ? "_get_" : "_set_") + operation;

                try {
                    request.setOperation( propOperation );
                    srvnt.invoke( request );
                }
                finally {
                    // Restores the name as received even when the property call fails, so the
                    // request is left as it came in.
                    request.setOperation( operation );
                }
            }
        }
        catch ( Throwable e )
        {
            // Catches Throwable, Errors included, so that no servant failure escapes this method;
            // it is reported below instead.
            t           = e;
        }
        finally {
            if ( servante != null ) {
                target._servant_postinvoke( servante );
            }
        }

        // A one-way request, used for events, has no requester waiting, so no reply of any kind is
        // sent.
        if ( !request.isOneWay() ) {
            InboundPacket       packet  = request.getRequest();

            if ( t != null ) {
                sendSystemError( c, packet, t );
            }
            else {
                // A servant that raised a declared user exception leaves it on the request rather
                // than throwing it.
                AnyImpl                 exAny   = (AnyImpl)request.getException();
                if ( exAny != null ) {
                    sendUserError( c, packet, exAny );
                }
                else {
                    // send response
                    AnyImpl[]
                        retArr  = prepareReplyArgs(
                                      c,
                                      0,
                                      request.getArguments(),
                                      (AnyImpl)request.getResult(),
                                      (DelegateBase)target._get_delegate() );

                    // echo ClientId, ObjectId, ReplyId and UUID of the request
                    int         clientId    = packet.getClientId();
                    int         objectId    = packet.getObjectId();
                    // The reply carries the object id without its top bit, as the other replies
                    // built in this class do.
                    objectId               &= 0x7FFFFFFF;
                    int         replyId     = packet.getReplyId();
                    String      uuid        = packet.getUuid();
                    OutboundPacket  outPkt      = new OutboundPacket();
                    outPkt.setType( Packet.REPLY );
                    outPkt.setClientId( clientId );
                    outPkt.setObjectId( objectId );
                    outPkt.setReplyId( replyId );
                    outPkt.setUuid( uuid );
                    // Return code zero signals success; out arguments and result follow as
                    // parameters.
                    outPkt.setRC( OutboundPacket.zero );
                    outPkt.setParameterArray( retArr );

                    sendPacket( c, outPkt );
                }
            }
        }
        else {
            // one-way events have nobody to report to
            if ( t != null ) {
                log( c, warningRecord,
                    "An event listener threw an exception while processing an event.",
                    t );
            }
        }
    }

    /**
     * Collects out and inout arguments, skipping flag 1, ARG_IN, in NVList order, followed by the
     * result when there is one. This matches the order insertRequestArgs reads on the other side.
     */
    protected AnyImpl[] prepareReplyArgs( Conversation c,
        int pe, NVList args, AnyImpl ret, DelegateBase delegate ) {

        // reserve for args + return
        int         capacity            = args.count() + 1;
        List        outList             = new ArrayList( capacity );

        // skip in-only arguments
        prepareArgs( c, args, 1, delegate, outList );

        // now handle the return value
        if ( ret != null ) {
            outList.add( ret );
        }

        return (AnyImpl[])outList.toArray( new AnyImpl[outList.size()] );
    }

    /**
     * Appends each argument whose flag differs from pe, in NVList order, after registering any
     * remote reference it holds. With CORBA's ARG_IN 1, ARG_OUT 2 and ARG_INOUT 3, passing 2 keeps
     * in and inout arguments for a request, and passing 1 keeps out and inout ones for a reply.
     */
    protected void prepareArgs( Conversation c, NVList args, int pe, DelegateBase delegate,
        List outList ) {

        int count   = args.count();
        for ( int index = 0; index < count; ++index ) {
            NamedValue  arg = null;
            try {
                arg = args.item( index );
            }
            catch ( Bounds ex ) {
                INTERNAL    e   = new INTERNAL();
                e.initCause( ex );
                throw e;
            }
            // move on if the argument doesn't go this way
            if ( arg.flags() == pe ) {
                continue;
            }

            AnyImpl     outAny  = (AnyImpl)arg.value();

            mangleReference( delegate, outAny );

            outList.add( outAny );
        }
    }

    /**
     * Reads a reply in wire order: the return code first, then out and inout arguments in NVList
     * order, then the return value if ret is given. Each value is put back into its own Any using
     * that Any's TypeCode and IOM type, so the Anys must already be typed.
     */
    protected void insertRequestArgs( Conversation c, NVList args, AnyImpl ret, InboundPacket packet,
        DelegateBase delegate ) {

        _marshaller.unmarshalRC( c, packet );

        ByteBuffer  mapBuf  = packet.getMapBuf();
        ByteBuffer  dataBuf = packet.getDataBuf();

        // skip in-only arguments
        insertArgs( c, args, mapBuf, dataBuf, 1, delegate );

        if ( ret != null ) {
            TypeCode    tc  = ret.type();
            int         tk  = ret.iomType();
            ret.insertIOM( tk, _marshaller.unmarshalParameter(
                                   c, tk, mapBuf, dataBuf ), tc );

            mangleReference( delegate, ret );
        }
    }

    /**
     * Values are consumed from the shared map and data buffers in order, so the NVList order must
     * match the order the sender marshalled.
     */
    protected void insertArgs( Conversation c, NVList args, ByteBuffer mapBuf, ByteBuffer dataBuf,
        int pe, DelegateBase delegate ) {

        int count   = args.count();
        for ( int index = 0; index < count; ++index ) {
            NamedValue  arg = null;
            try {
                arg = args.item( index );
            }
            catch ( Bounds ex ) {
                INTERNAL    e   = new INTERNAL();
                e.initCause( ex );
                throw e;
            }
            // move on if the argument doesn't go this way
            if ( arg.flags() == pe ) {
                continue;
            }

            AnyImpl     outAny  = (AnyImpl)arg.value();

            TypeCode    tc  = outAny.type();
            int         tk  = outAny.iomType();
            outAny.insertIOM(
                tk,
                _marshaller.unmarshalParameter(
                    c, tk, mapBuf, dataBuf ),
                tc );

            mangleReference( delegate, outAny );
        }
    }

    // a remote object reference passed through here keeps the source delegate alive
    protected void mangleReference( DelegateBase sourceDelegate, AnyImpl outAny )
    {
        // Only Anys of IOM type IT_OBJECT whose reference has a DelegateRemote are touched; other
        // values and local references pass unchanged.
        int type = outAny.iomType();
        if ( type == TypeCodeImpl.IT_OBJECT ) {
            Delegate    targetDel   = ((ObjectImpl)outAny.extractIOM()
                                       )._get_delegate();
            if ( targetDel instanceof DelegateRemote ) {
                ((DelegateRemote)targetDel).addReference( sourceDelegate );
            }
        }
    }

    // send and free an OutboundPacket
    protected void sendPacket( Conversation c, OutboundPacket pkt ) {

        // The list may grow when a modifier packet is put ahead of pkt. Every buffer checked out
        // while marshalling or encrypting is gathered in writeBufferSet and checked back in by the
        // finally block, even when a step throws.
        List            outPktList      = new ArrayList( 2 );
        outPktList.add( pkt );
        Set             writeBufferSet = new HashSet( 4 );
        try {
            outboundPacketsModify( c, outPktList );
            outboundPacketsMarshall( c, outPktList, writeBufferSet );
            outboundPacketsEncrypt( c, outPktList, writeBufferSet );
            outboundPacketsLog( c, outPktList );
            outboundPacketsWrite( c, outPktList );
        }
        finally {
            BufferManager bm = c.getBufferManager();
            Iterator      iter = writeBufferSet.iterator();
            while ( iter.hasNext()) {
                bm.checkin( (ByteBuffer)iter.next() );
            }
        }
    }

    // send an EOF
    protected void sendEOF( Conversation c ) {
        // Skips modify, marshal and encrypt so the packet reaches speak() with nothing marshalled.
        // COMM_FAILURE is ignored because it only means the peer is already gone.
        OutboundPacket  pkt             = new OutboundPacket();
        List            outPktList      = new ArrayList( 1 );
        outPktList.add( pkt );
        try {
            outboundPacketsWrite( c, outPktList );
        }
        catch ( COMM_FAILURE e ) {
            // ignore...thrown means peer is gone
        }
    }

    protected void outboundPacketsModify( Conversation c, List outPktList ) {
        // A packet with modifiers is replaced in place by its modifier packet, and the original is
        // inserted right after it. The iterator then stands past the inserted packet, so it is not
        // visited twice. Example: [A with correlator, B] becomes [M, A, B].
        ListIterator    iter    = outPktList.listIterator();
        while ( iter.hasNext() ) {
            OutboundPacket  pkt     = (OutboundPacket)iter.next();
            List            modLst  = pkt.getModifierLst();
            if ( modLst != null && !modLst.isEmpty() ) {
                OutboundPacket  modPkt  = createModifierPacket( c, modLst );
                // the modifier packet goes out right before the main packet
                iter.set( modPkt );
                iter.add( pkt );
            }
        }
    }

    protected void outboundPacketsMarshall( Conversation c, List outPktList,
        Set writeBufferSet ) {

        // Every packet is stamped with the conversation id and, unless it already has one, gets
        // the next reply id. Replies and answers copy the request's id, which keeps them matched.
        // The size is computed before a buffer of that size is checked out.
        int     clientId    = c.getConversationID();
        for ( int index = 0, size = outPktList.size(); index < size;
              ++index ) {
            OutboundPacket  pkt     =
                (OutboundPacket)outPktList.get( index );

            pkt.setClientId( clientId );
            // only set replyId if there isn't one already
            if ( pkt.getReplyId() < 0 ) {
                pkt.setReplyId( c.getReplyID() );
            }
            _marshaller.calculatePacketSize( c, pkt );
            ByteBuffer  buf     = c.getBufferManager().checkout( pkt.getSize() );
            _marshaller.marshalPacket( c, pkt, buf );

            // stash the marshalled packet in the OutboundPacket
            pkt.setMarshalledPacket(
                BufferManager.asReadOnlyBuffer( buf ) );
            writeBufferSet.add( buf );
        }
    }

    protected void outboundPacketsEncrypt( Conversation c, List outPktList, Set writeBufferSet )
    {

        // Runs under the conversation lock, the same lock closeCipher, encryptBuf and decryptBuf
        // use. Cipher state therefore advances in a single order, and a cipher is never closed in
        // the middle of a packet.
        synchronized ( c ) {
            // Until handleStatus installs a cipher after the key exchange, nothing is encrypted,
            // whatever the level.
            if ( c.getCipher() != null ) {
                byte  encrLevel   = c.getEncryptionLevel();
                for ( int index = 0, size = outPktList.size();
                      index < size; ++index ) {
                    OutboundPacket  pkt =
                        (OutboundPacket)outPktList.get( index );
                    // only encrypt when necessary
                    if ( encrLevel == PE_ENCR_ALL
                         || ( encrLevel == PE_ENCR_AUTH
                              && ( ( isInternalRequest( c, pkt, PE_USERPASS  ) )
                                   || ( isInternalRequest( c, pkt, PE_USERPASS2 ) )
                                   || ( isInternalReply(   c, pkt, PE_USERPASS2 ) )
                                   || ( isInternalRequest( c, pkt, PE_AUTHENTICATE ) )
                                   || ( isInternalReply(   c, pkt, PE_AUTHENTICATE ) )
                                   || ( isInternalRequest( c, pkt, PE_USERSASPEER ) )
                                   || ( isModified(        c, pkt, 0x40000000 ) )
                                  )
                            )
                       ) {
                        // At AUTH level, for example, an ordinary REQUEST_BY_NAME packet stays
                        // clear unless it carries the 0x40000000 modifier.
                        ByteBuffer  buf =
                          encryptPacket( c, pkt );
                        pkt.setEncryptedPacket(
                            BufferManager.asReadOnlyBuffer( buf ) );
                        writeBufferSet.add( buf );
                    }
                }
            }
        }
    }

    protected void outboundPacketsLog( Conversation c, List outPktList )
    {
        // Logging comes after encryption but logs the clear marshalled form, so logs show readable
        // packets at every level.
        for ( int index = 0, size = outPktList.size(); index < size; ++index ) {
            logOutboundPacket( c, (OutboundPacket)outPktList.get( index ) );
        }
    }

    /**
     * Fails at once if the peer has sent PE_CLOSE. Otherwise it queues the packets, tries to write
     * immediately, and asks for OP_WRITE readiness if bytes remain. The caller then waits on the
     * last packet until speak() marks it sent or failed; packets go out in queue order, so its
     * completion covers the earlier ones.
     */
    protected void outboundPacketsWrite( Conversation c, List outPktList ) {

        synchronized ( c ) {
            if ( c.isPeerClosed() ) {
                String      msg = RB.getStringResource( "Engine.036.ex.txt",
                                                        c.getLocale() );
                COMM_FAILURE    e   = new COMM_FAILURE( msg );
                // The conversation's recorded I/O failure becomes the cause when there is one;
                // otherwise a plain IOException with the same message does.
                IOException ioe = c.getFatalException();
                if ( ioe == null ) {
                    ioe = new IOException( msg );
                }
                e.initCause( ioe );
                throw e;
            }
        }

        // queue the packet list
        List            packetList          = c.getPacketList();

        // Appended as one block under the list lock, which speak() also takes, so the packets of
        // one call stay together and in order.
        synchronized ( packetList ) {
            packetList.addAll( outPktList );
        }

        // whatever can't be written now is written when the channel
        // becomes writable
        if ( !speak( c ) ) {
            c.getHubActivation()
                        .updateInterestOps(
                            SelectionKey.OP_READ | SelectionKey.OP_WRITE );
        }

        // wait here while it's sending
        OutboundPacket  pkt     =
            (OutboundPacket)outPktList.get( outPktList.size()-1 );
        synchronized( pkt ) {
            try {
                while ( !( pkt.isSent()
                           || ( pkt.getFatalException() != null ) ) ) {
                    // Waiting in a loop on the packet's own monitor handles spurious wakeups;
                    // speak() and cough() call notifyAll on it.
                    pkt.wait();
                }
            }
            catch ( InterruptedException e ) {
                // An interrupt that arrives after the packet completed is ignored, and the normal
                // outcome below is reported.
                if ( !( pkt.isSent()
                        || ( pkt.getFatalException() != null ) ) ) {
                    String      msg = RB.getStringResource( "Engine.034.ex.txt",
                                                            c.getLocale() );
                    UNKNOWN ex  = new UNKNOWN( msg );
                    ex.initCause( e );
                    throw ex;
                }
            }
        }

        // handle a fatal write exception if it happened
        IOException     fatalEx = pkt.getFatalException();
        if ( fatalEx != null ) {
            String          msg = RB.getStringResource( "Engine.035.ex.txt",
                                                        c.getLocale() );
            COMM_FAILURE    e   = new COMM_FAILURE( msg );
            e.initCause( fatalEx );
            throw e;
        }
    }

    // the 64-byte header and the body are encrypted separately, each
    // preceded by its encrypted length
    protected ByteBuffer encryptPacket( Conversation c, OutboundPacket pkt ) {

        // Example: a 100-byte packet becomes an int length and the encrypted first 64 bytes, then
        // an int length and the encrypted remaining 36 bytes. A packet of exactly 64 bytes has
        // only the first pair. readEncryptedPacket reads this layout back.
        ByteBuffer  bi          = pkt.getMarshalledPacket();

        int         bilen       = bi.remaining();
        byte[]      hi          = new byte[ bilen ];
        bi.get( hi, 0, bilen );

        byte[]      ho              = encryptBuf( c, hi, 0, 64 );
        int         holen           = ho.length;
        byte[]      dho             = null;
        int         dholen          = 0;
        int         outBufLen       = 4 + holen;
        if ( bilen > 64 ) {
            dho     = encryptBuf(
                          c,
                          hi,
                          64,
                          bilen-64 );
            dholen  = dho.length;
            outBufLen += 4 + dholen;
        }

        ByteBuffer  buf =
            c.getBufferManager().checkout( outBufLen );
        buf.putInt( holen );
        buf.put( ho );
        if ( dho != null ) {
            buf.putInt( dholen );
            buf.put( dho );
        }
        // Rewinds so the writer reads the written content from position 0.
        buf.rewind();

        return buf;
    }

    /**
     * Encrypts len bytes starting at offset into a new array, using an output stream presized to
     * the cipher text length. An I/O failure becomes COMM_FAILURE and a cipher failure MARSHAL,
     * both with the same localized message.
     */
    protected byte[] encryptBuf( Conversation c, byte[] buf, int offset, int len )
    {

        byte[]  retVal  = null;

        synchronized ( c ) {
            CipherInterface cipher  = c.getCipher();
            int capacity    = cipher.getCipherTextLength( len );
            ByteArrayOutputStream   out =
                new ByteArrayOutputStream( capacity );

            try {
                cipher.encrypt( buf, offset, len, out );
            }
            catch ( IOException e ) {
                String      msg = RB.getStringResource( "Engine.004.ex.txt",
                                                        c.getLocale() );
                COMM_FAILURE    ex  =
                    new COMM_FAILURE( msg );
                ex.initCause( e );
                throw ex;
            }
            catch ( CryptoException e ) {
                String      msg = RB.getStringResource( "Engine.004.ex.txt",
                                                        c.getLocale() );
                MARSHAL     ex  = new MARSHAL( msg );
                ex.initCause( e );
                throw ex;
            }

            retVal  = out.toByteArray();
        }

        return retVal;
    }

    /**
     * Folds a modifier list into one MODIFIER packet. The method id is the OR of all modifier
     * types, and only correlator modifiers add a string argument. Example: a correlator modifier,
     * Integer.MIN_VALUE, plus a 0x40000000 modifier give method id 0xC0000000 and one argument,
     * the correlator; handleModifier decodes the same bits. A null or empty list gives null.
     */
    protected OutboundPacket createModifierPacket( Conversation c, List modList )
    {

        OutboundPacket  modPkt  = null;

        if ( modList != null && !modList.isEmpty() ) {
            int     modVal          = 0;
            int     modListSize     = modList.size();
            List    modArgList      = new ArrayList( modListSize );
            Iterator    modIter     = modList.iterator();
            while ( modIter.hasNext() ) {
                Packet.Modifier modifier    =
                    (Packet.Modifier)modIter.next();
                int type                    = modifier.getType();
                modVal                     |= type;
                switch ( type ) {
                    // correlator
                    case Integer.MIN_VALUE:
                        {
                            String  correlator  =
                                ((Packet.CorrelatorModifier)modifier).getCorrelator();
                            AnyImpl any = (AnyImpl)c.getORB().create_any();
                            any.insert_string( correlator );
                            modArgList.add( any );
                        }
                        break;
                    default:
                        break;
                }
            }

            modPkt  = new OutboundPacket();
            modPkt.setType( Packet.MODIFIER );
            modPkt.setMethodId( modVal );

            int         allModifiersC   = modArgList.size();
            if ( allModifiersC > 0 ) {
                AnyImpl[]   modArgArr   = new AnyImpl[allModifiersC];
                modArgArr   = (AnyImpl[])modArgList.toArray( modArgArr );
                modPkt.setParameterArray( modArgArr );
            }
        }

        return modPkt;
    }

    // an error reply is thrown as an exception by checkForErrorPacket()
    protected InboundPacket waitForReply( Conversation c, OutboundPacket pkt ) {

        // A reply that came before this call is taken from the reply list. Otherwise the packet
        // joins the request list under the reply-list lock, the lock handleReply uses, so no reply
        // slips between check and registration. The thread then waits on the packet; when the
        // selector gives it the read turn, it reads the channel itself through listen() until its
        // reply is set.
        InboundPacket   reply           = null;
        List            replyList       = c.getReplyList();

        int         replyId     = pkt.getReplyId();
        synchronized ( replyList ) {
            // check to see if it's already arrived
            reply   = (InboundPacket)matchReply( replyList, replyId );

            // if it hasn't...
            if ( reply == null ) {
                IOException fatalEx = c.getFatalException();
                // A conversation already failed by cough() must not register, because nothing
                // would wake the waiter again.
                if ( fatalEx != null ) {
                    String          msg = RB.getStringResource(
                                              "Engine.008.ex.txt",
                                              c.getLocale() );
                    COMM_FAILURE    e   = new COMM_FAILURE( msg );
                    e.initCause( fatalEx );
                    throw e;
                }

                // register as waiting for a reply
                List    requestList = c.getRequestList();
                requestList.add( pkt );
            }
        }

        while ( reply == null ) {
            synchronized ( pkt ) {
                for ( ; ; ) {
                    // asked to read the channel ourselves
                    if ( pkt.getReadCount() > 0 ) {
                        pkt.removeRead();
                        break;
                    }

                    reply = pkt.getReply();
                    if ( reply != null ) {
                        break;
                    }

                    IOException fatalEx = c.getFatalException();
                    if ( fatalEx != null ) {
                        String          msg = RB.getStringResource(
                                                  "Engine.008.ex.txt",
                                                  c.getLocale() );
                        COMM_FAILURE    e   = new COMM_FAILURE( msg );
                        e.initCause( fatalEx );
                        throw e;
                    }
                    try {
                        pkt.wait();
                    }
                    catch ( InterruptedException e ) {
                        String      msg = RB.getStringResource( "Engine.008.ex.txt",
                                                                c.getLocale() );
                        UNKNOWN ex  = new UNKNOWN( msg );
                        ex.initCause( e );
                        throw ex;
                    }
                }
            }
            // With the read turn, listen() reads in blocking mode until one packet other than a
            // modifier has been dispatched. That packet may belong to another requester, so the
            // loop checks again for this one.
            if ( reply == null ) {
                listen( c );
            }
        }

        checkForErrorPacket( c, reply );

        return reply;
    }

    /**
     * Removes and returns the first packet with the given reply id, or returns null. It serves
     * both the early-reply list and the waiting-request list, and callers hold the reply-list
     * lock.
     */
    protected static Packet matchReply( List requestList, int replyID ) {

        for ( Iterator iter = requestList.iterator(); iter.hasNext(); ) {
            Packet  p   = (Packet)iter.next();
            if ( p.getReplyId() == replyID ) {
                iter.remove();
                return p;
            }
        }

        return null;
    }

    /**
     * An INTERNAL packet with method PE_ERROR is decoded in the order sendError writes it: return
     * code, message, line, exception id, server. Line and server are read only to move past them.
     * The exception from parseErrorXML is thrown; any other packet passes through untouched.
     */
    protected void checkForErrorPacket( Conversation c, InboundPacket packet ) {

        if ( ( packet.getType() == Packet.INTERNAL )
            && ( packet.getMethodId() == PE_ERROR ) ) {

            // return code
            int         rc          = _marshaller.unmarshalRC( c, packet );

            ByteBuffer  mapBuf      = packet.getMapBuf();
            ByteBuffer  dataBuf     = packet.getDataBuf();

            // error message
            String      errMsg      = (String)_marshaller.unmarshalParameter(
                                          c, 18, mapBuf, dataBuf );
            // line
            _marshaller.unmarshalParameter( c, 9, mapBuf, dataBuf );
            // exception id
            String      iid         = (String)_marshaller.unmarshalParameter(
                                          c, 18, mapBuf, dataBuf );
            // server
            _marshaller.unmarshalParameter( c, 18, mapBuf, dataBuf );

            throw parseErrorXML( c, rc, errMsg, iid );
        }
    }

    /**
     * Returns the decoded modifier list for a MODIFIER packet and null for anything else;
     * readPacket keeps reading while it gets a list.
     */
    protected List checkForModifierPacket( Conversation c, InboundPacket packet ) {
        List    modList = null;
        if ( packet.getType() == Packet.MODIFIER ) {
            modList = handleModifier( c, packet );
        }

        return modList;
    }

    /**
     * Turns an error reply into the exception to throw. The message is parsed as formatException's
     * XML: the root's first child gives the main message and each later child becomes a chained
     * GenericError. Text that is not XML is used unchanged, and a null or blank message leaves the
     * message null. A negative rc gives UnexpectedUserException carrying the exception id; other
     * codes map as sendSystemError numbers them.
     */
    protected static SystemException parseErrorXML( Conversation c,
        int rc, String errMsg, String iid ) {

        DocumentBuilder     docBuilder  = createDocBuilder( c );
        Document            document    = null;
        String              mainMsg     = null;
        GenericError        causeEx     = null;

        if ( errMsg != null && errMsg.trim().length() > 0 ) {
            try {
                StringReader    reader  = new StringReader( errMsg );
                document    =
                    docBuilder.parse( new InputSource( reader ) );
            }
            catch ( SAXParseException e ) {
                // not XML; use the text as it is
                mainMsg     = errMsg;
            }
            catch ( Exception e ) {
                String  msg = RB.getStringResource( "Engine.009.ex.txt",
                                                    c.getLocale() );
                INTERNAL    ex  = new INTERNAL( msg );
                ex.initCause( e );
                throw ex;
            }

            if ( document != null ) {
                NodeList            children    =
                    document.getDocumentElement().getChildNodes();
                int                     count       = children.getLength();
                Throwable               t           = null;

                // build the cause chain backward, from the innermost cause
                for ( int i = count-1; i > 0; --i ) {
                    String              tempMsg     =
                        extractMessage( children.item( i ) );
                    // Example: children [A, B, C] give main message A with cause GenericError(B),
                    // whose own cause is GenericError(C), the outermost exception first as
                    // formatException wrote them.
                    t   = new GenericError( tempMsg );
                    if ( causeEx != null ) {
                        t.initCause( causeEx );
                    }
                    causeEx     = (GenericError)t;
                }

                Node            topChild    = null;
                if ( count > 0 ) {
                    topChild                = children.item( 0 );
                }

                // now finally get the top-level message
                mainMsg     = extractMessage( topChild );
            }
        }

        SystemException     sysEx   = null;
        // Negative codes are user errors; sendUserError always sends -1.
        if ( rc < 0 ) {
            sysEx   = new UnexpectedUserException(
                          mainMsg,
                          rc,
                          iid
                      );
        }
        else switch ( rc ) {
            case 2:
                sysEx   = new NO_MEMORY( mainMsg );
                break;
            case 3:
                sysEx   = new NO_IMPLEMENT( mainMsg );
                break;
            case 4:
                sysEx   = new BAD_OPERATION( mainMsg );
                break;
            case 5:
                sysEx   = new BAD_PARAM( mainMsg );
                break;
            case 6:
                sysEx   = new NO_PERMISSION( mainMsg );
                break;
            case 8:
                sysEx   = new OBJECT_NOT_EXIST( mainMsg );
                break;
            case 9:
                // Codes 9 and 10 restore NO_PERMISSION with minor codes 3 and 4, reversing
                // sendSystemError's mapping; other NO_PERMISSION errors arrive as 6.
                sysEx   = new NO_PERMISSION(
                              mainMsg, 3, CompletionStatus.COMPLETED_NO );
                break;
            case 10:
                sysEx   = new NO_PERMISSION(
                              mainMsg, 4, CompletionStatus.COMPLETED_NO );
                break;
            default:
                sysEx   = new UNKNOWN( mainMsg );
                break;
        }

        if ( causeEx != null ) {
            sysEx.initCause( causeEx );
        }

        return sysEx;
    }

    /**
     * Returns the text of root's first child's first child. For example, an Exception element
     * holding a SASMessage element with text t yields t. A null root, an empty Exception element
     * or a message without text yields the empty string.
     */
    protected static String extractMessage( Node root ) {
        String      retVal      = "";

        if ( root == null ) {
            return retVal;
        }

        Node        messageNode = root.getFirstChild();
        if ( messageNode != null ) {
            Node    textNode    = messageNode.getFirstChild();
            if ( textNode != null ) {
                retVal  = textNode.getNodeValue();
            }
        }

        return retVal;
    }

    /**
     * Called by the selector for a ready key. When writable, it flushes the write queue and drops
     * OP_WRITE interest once the queue is empty. When readable, it cancels the key, then lets the
     * daemon read if nobody waits for a reply, or wakes the oldest waiting requester and gives it
     * the read turn. listen() registers with the hub again after reading.
     */
    protected void handleSelection( Conversation c, SelectionHubKey key ) {

        // stop watching for writability once everything is written
        if ( key.isWritable() && speak( c ) ) {
            key.interestOps( key.interestOps() & ~SelectionKey.OP_WRITE );
        }

        if ( key.isReadable() ) {
            // Cancelled so the selector stops reporting the channel while another thread reads it
            // in blocking mode.
            key.cancel();

            List    replyList   = c.getReplyList();
            List    requestList = c.getRequestList();

            // The request list is inspected under the reply-list lock, the same lock waitForReply
            // holds while registering, so a requester that just registered is not missed.
            synchronized ( replyList ) {
                if ( requestList.isEmpty() ) {
                    // nobody is waiting for a reply; let the daemon read
                    try {
                        key.executeDaemon(c);
                    }
                    catch ( WorkException ex ) {
                        // No worker is available, so the conversation's read loop runs on this
                        // selector thread instead.
                        c.run();
                    }
                }
                else {
                    // let the first waiting requester read
                    OutboundPacket  pkt         =
                        (OutboundPacket)requestList.get( 0 );
                    synchronized ( pkt ) {
                        pkt.addRead();
                        pkt.notifyAll();
                    }
                }
            }
        }
    }

    /**
     * Records the I/O failure on the conversation, fails every pending write and waiting request,
     * then tears the conversation down.
     */
    protected void handleException( Conversation c, SelectionHubKey key,
        IOException e ) {

        c.setFatalException( e );
        cough( c, e );
        abortConversation( c );
    }

    /**
     * Ends a connection politely by sending PE_CLOSE and then an EOF that shuts down the socket's
     * output. A communication failure along the way is ignored.
     */
    protected void term( Conversation c, boolean fromClientSelector ) {

        // close connection with peer
        OutboundPacket  pkt     = new OutboundPacket();
        pkt.setType( Packet.INTERNAL );
        pkt.setMethodId( PE_CLOSE );
        try {
            sendPacket( c, pkt );
            sendEOF( c );
        }
        catch ( COMM_FAILURE e ) {
            // we're exiting anyway; don't care if it failed
        }
    }

    // return value indicates whether the write queue has been emptied
    protected boolean speak( Conversation c ) {

        // Writes queued packets in order. A partial write stops the loop and leaves that packet at
        // the head, its buffer position marking progress for the next call. A packet that is fully
        // written or failed is removed and its waiter woken. An I/O error marks only that packet,
        // and the loop goes on with the next.
        List                packetList  = c.getPacketList();

        synchronized ( packetList ) {
            for ( Iterator iter = packetList.iterator(); iter.hasNext(); ) {
                OutboundPacket  pkt     = (OutboundPacket)iter.next();
                synchronized ( pkt ) {
                    ByteBuffer  buf     = pkt.getOutputBuffer();
                    try {
                        SocketChannel   channel = c.getChannel();
                        // send the packet; a packet without data is an EOF
                        if ( buf != null ) {
                            channel.write( buf );
                            // if there's anything left, break out
                            if ( buf.remaining() > 0 ) {
                                return false;
                            }
                        }
                        else {
                            channel.socket().shutdownOutput();
                        }
                        pkt.setSent( true );
                    }
                    catch ( IOException e ) {
                        pkt.setFatalException( e );
                    }

                    // remove the packet from the list
                    iter.remove();
                    pkt.notifyAll();
                }
            }
        }

        // everything has gone out
        return true;
    }

    /**
     * Reads on the calling thread once it has the read turn. It switches the channel to blocking
     * mode and reads and dispatches packets until one other than a modifier is handled, passing
     * each modifier list into the next read. It then restores non-blocking mode and registers with
     * the hub again. An I/O error fails the conversation; a runtime error is logged and handled
     * the same way.
     */
    protected void listen( Conversation c ) {
        try {
            IOException ex  = c.getFatalException();
            if ( ex != null ) {
                // A conversation that has already failed goes straight to the I/O error path
                // below.
                throw ex;
            }
            SocketChannel   channel = c.getChannel();
            channel.configureBlocking( true );
            List        outPktList  = null;
            do {
                InboundPacket   inPkt   = recvPacket( c, outPktList );
                logInboundPacket( c, inPkt );
                // a modifier list means another packet follows
                outPktList  = dispatch( c, inPkt );
            } while ( outPktList != null );
            channel.configureBlocking( false );
            c.getHubActivation().register();
        }
        catch ( IOException e ) {
            cough( c, e );
            abortConversation( c );
            c.getHubActivation().deactivate();
        }
        catch ( RuntimeException e ) {
            if ( isLoggable( c, severeRecord ) )
                log( c, severeRecord, "IOM Bridge for Java encountered an internal error", e );
            String  msg = RB.getStringResource( "Engine.047.ex.txt",
                                        c.getLocale() );
            IOException ie  = new IOException( msg );
            ie.initCause( e );
            cough( c, ie );
            abortConversation( c );
            c.getHubActivation().deactivate();
        }
    }

    // fails every pending write and every pending request with the exception
    protected void cough( Conversation c, IOException e ) {

        // Both queues are emptied after their packets are woken. The fatal exception is set under
        // the reply-list lock, which waitForReply holds while checking it before registering, so
        // no requester can register afterwards and wait forever.
        List    packetList  = c.getPacketList();
        synchronized ( packetList ) {
            for ( Iterator iter = packetList.iterator(); iter.hasNext(); ) {
                OutboundPacket  pkt = (OutboundPacket)iter.next();
                synchronized ( pkt ) {
                    pkt.setFatalException( e );
                    pkt.notifyAll();
                }
            }
            packetList.clear();
        }

        List    replyList   = c.getReplyList();
        List    requestList = c.getRequestList();

        synchronized ( replyList ) {
            c.setFatalException( e );
            for ( Iterator iter = requestList.iterator(); iter.hasNext(); ) {
                OutboundPacket  pkt = (OutboundPacket)iter.next();
                synchronized ( pkt ) {
                    pkt.setFatalException( e );
                    pkt.notifyAll();
                }
            }
            requestList.clear();
        }
    }

    /**
     * Does nothing when enc names the current encoding. Otherwise it finds the Charset in a
     * privileged block and installs a new encoder and decoder that replace malformed or unmappable
     * input instead of failing. An unknown name makes Charset.forName throw before any
     * conversation state changes.
     */
    protected void setEncoding( Conversation c, final String enc ) {
        if ( !enc.equals( c.getEncoding() ) ) {
            Charset charSet = (Charset)AccessController.doPrivileged(
                new PrivilegedAction() {
                    public Object run() {
                        return Charset.forName( enc );
                    }
                }
            );
            c.setEncoding( enc );
            CharsetEncoder  enc1    = charSet.newEncoder();
            enc1.onMalformedInput( CodingErrorAction.REPLACE );
            enc1.onUnmappableCharacter( CodingErrorAction.REPLACE );
            c.setEncoder( enc1 );
            CharsetDecoder  dec1    = charSet.newDecoder();
            dec1.onMalformedInput( CodingErrorAction.REPLACE );
            dec1.onUnmappableCharacter( CodingErrorAction.REPLACE );
            c.setDecoder( dec1 );
        }
    }

    /**
     * Copies the options shared by client and daemon into the conversation: protocol version,
     * locale, encryption policy and level, and the list of algorithms.
     */
    protected void processCommon( Conversation c ) {

        // protocol version
        Byte        majorB  = (Byte)c.getOption( "major" );
        // Missing version options read as -1. A minor without a major is rejected; a major alone
        // or with a minor selects the version; neither leaves VERSION_CURRENT in place.
        byte        major   = ( majorB != null ) ?
                                  majorB.byteValue() :
                                  (byte)-1;
        Byte        minorB  = (Byte)c.getOption( "minor" );
        byte        minor   = ( minorB != null ) ?
                                  minorB.byteValue() :
                                  (byte)-1;
        if ( major < 0 ) {
            if ( minor >= 0 ) {
                throw new java.lang.IllegalArgumentException(
                    "protocolVersionMajor: null" );
            }
        }
        else {
            c.setProtocolVersion(
                minor < 0 ?
                    ProtocolVersion.fromInt( major ) :
                    ProtocolVersion.fromInt( major, minor ) );
        }

        // locale
        Locale      locale  = (Locale)c.getOption( "locale" );
        if ( locale == null ) {
            locale  = Locale.getDefault();
        }
        c.setLocale( locale );

        // negotiate encryption policy and level
        String      encryptionPolicy    =
            (String)c.getOption( "encryptionpolicy" );
        String      encryptionContent   =
            (String)c.getOption( "encryptioncontent" );

        // encrlvl is accepted as another name for encryptioncontent and is used only when that one
        // is absent.
        if ( encryptionContent == null ) {
            encryptionContent   =
                (String)c.getOption( "encrlvl" );
        }

        // Policy none gives level NONE. Optional or required give ALL for no content, everything
        // or all, AUTH for credentials or authentication, and BAD_PARAM for anything else. With no
        // policy, no content or none means policy none, while any other valid content forces
        // policy required.
        if ( encryptionPolicy != null ) {
            // client specified a policy
            if ( "none".equals( encryptionPolicy ) ) {
                // encryption not requested
                c.setEncryptionLevel( PE_ENCR_NONE );
            }
            else if ( "optional".equals( encryptionPolicy )
                      || "required".equals( encryptionPolicy ) ) {
                // encryption desired or required
                if ( ( encryptionContent == null )
                     || "everything".equals( encryptionContent )
                     || "all".equals( encryptionContent )
                   ) {
                    c.setEncryptionLevel( PE_ENCR_ALL );
                }
                else if (
                    "credentials".equals( encryptionContent )
                    || "authentication".equals( encryptionContent )
                ) {
                    c.setEncryptionLevel( PE_ENCR_AUTH );
                }
                else {
                    String  msg = RB.getStringResource( "Engine.010.ex.fmt",
                                                        locale );
                    msg = Message.format( msg, encryptionContent );
                    throw new BAD_PARAM( msg );
                }
            }
            else {
                String      msg = RB.getStringResource( "Engine.011.ex.fmt",
                                                        locale );
                msg = Message.format( msg, encryptionPolicy );
                throw new BAD_PARAM( msg );
            }
        }
        else {
            // no policy requested
            if ( ( encryptionContent == null )
                 || "none".equals( encryptionContent )
               ) {
                encryptionPolicy    = "none";
                c.setEncryptionLevel( PE_ENCR_NONE );
            }
            else {
                // encryption desired, connection will fail if not used
                encryptionPolicy    = "required";
                if ( "credentials".equals( encryptionContent )
                     || "authentication".equals( encryptionContent )
                   ) {
                    c.setEncryptionLevel( PE_ENCR_AUTH );
                }
                else if ( "everything".equals( encryptionContent )
                          || "all".equals( encryptionContent )
                        ) {
                    c.setEncryptionLevel( PE_ENCR_ALL );
                }
                else {
                    String  msg = RB.getStringResource( "Engine.010.ex.fmt",
                                                        locale );
                    msg = Message.format( msg, encryptionContent );
                    throw new BAD_PARAM( msg );
                }
            }
        }
        // getCrypto later reads the stored policy to decide whether finding no usable algorithm is
        // an error or just turns encryption off.
        c.setEncryptionPolicy( encryptionPolicy );

        // get algorithms
        String          algorithms  = (String)
            c.getOption( "encryptionalgorithms" );
        if ( algorithms == null ) {
            algorithms = (String)
                c.getOption( "encr" );
        }
        if ( algorithms != null ) {
            // upper-case, split on commas with any surrounding whitespace
            algorithms = algorithms.trim().toUpperCase();
            // Matches one or more commas with their surrounding whitespace. For example ' x ,, y
            // ', after trim and upper-casing, splits into [X, Y].
            Pattern     pattern =
                Pattern.compile( "([\\s]*,[\\s]*)+" );
            c.setAlgArray( pattern.split( algorithms ) );
        }
    }

    /**
     * Debug level 1 maps to FINE, 2 to FINER and anything else to FINEST; flowProcessURI calls
     * this only for levels above 0. A log file name gives a FileHandler, whose open failure
     * becomes BAD_PARAM; otherwise output goes to the console.
     */
    protected Handler configureLogHandler( int debugLevel, String logFile ) {
        Level level = null;
        switch ( debugLevel ) {
            case 2:
                level   = Level.FINER;
                break;
            case 1:
                level   = Level.FINE;
                break;
            default:
                level   = Level.FINEST;
                break;
        }

        Handler handler = null;
        if ( logFile != null ) {
            try {
                handler     = new FileHandler( logFile );
            }
            catch ( IOException e ) {
                BAD_PARAM   ex  = new BAD_PARAM();
                ex.initCause( e );
                throw ex;
            }
        }
        else {
            handler = new ConsoleHandler();
        }
        handler.setLevel( level );

        return handler;
    }

    protected String getDefaultSVID() {
        return SASVersionID.create().toString();
    }

    protected void initEncoding( Conversation c ) {
        // Each connection starts in UTF8 and keeps it until the peer's logon reply names its own
        // encoding.
        setEncoding( c, "UTF8" );
    }

    protected void configureChannel( Conversation c ) {
        try {
            // Disables Nagle's algorithm so that small protocol packets go out at once instead of
            // being held back to merge.
            Socket      sock    = c.getChannel().socket();
            sock.setTcpNoDelay( true );
        }
        catch ( IOException e ) {
            COMM_FAILURE    ex  = new COMM_FAILURE();
            ex.initCause( e );
            throw ex;
        }
    }

    /**
     * Resets the algorithm index so each connection attempt searches the list from the start. It
     * also records this engine in the conversation; initClient and flow's error handling use it
     * from there.
     */
    protected void initCommon( Conversation c ) {
        initEncoding( c );

        c.setAlgArrayIndex( 0 );

        c.setEngine( this );
    }

    /**
     * First client step: applies the common options, copies connection options into the
     * conversation by name, fills in defaults, and sets up a logger for the conversation. Each
     * value is cast to the type its setter takes, so an option of the wrong type fails with
     * ClassCastException. Unknown names are ignored.
     */
    protected boolean flowProcessURI( Conversation c ) {

        processCommon( c );

        Set             options     = c.getOptions().entrySet();
        for ( Iterator iter = options.iterator(); iter.hasNext(); ) {
            Map.Entry       entry       = (Map.Entry)iter.next();
            String          name        = (String)entry.getKey();

            if ( "host".equals( name ) ) {
                String      value   = (String)entry.getValue();
                // An empty host is ignored here and replaced by defaultHost below.
                if ( value.length() > 0 ) {
                    c.setHost( value );
                }
            }
            else if ( "port".equals( name ) ) {
                c.setPort( (Integer)entry.getValue() );
            }
            else if ( "user".equals( name ) ) {
                c.setUserName( (String)entry.getValue() );
            }
            else if ( "pass".equals( name ) ) {
                c.setPassword( (String)entry.getValue() );
            }
            else if ( "classfactory".equals( name ) ) {
                c.setClassID( (String)entry.getValue() );
            }
            else if ( "securitypackage".equals( name ) ) {
                c.setSecurityPackageName( (String)entry.getValue() );
            }
            else if ( "securitypackagelist".equals( name ) ) {
                c.setSecurityPackageList( (String)entry.getValue() );
            }
            else if ( "spn".equals( name ) ) {
                c.setSPN( (String)entry.getValue() );
            }
            else if ( "trustedsas".equals( name ) ) {
                c.setTrustedPeer( (Boolean)entry.getValue() );
            }
            else if ( "classname".equals( name ) ) {
                c.setClassName( (String)entry.getValue() );
            }
            else if ( "servername".equals( name ) ) {
                c.setServerName( (String)entry.getValue() );
            }
            else if ( "connectionid".equals( name ) ) {
                c.setExternalID( (String)entry.getValue() );
            }
            else if ( "svid".equals( name ) ) {
                c.setSVID( (String)entry.getValue() );
            }
        }

        if ( c.getHost() == null ) {
            c.setHost( defaultHost );
        }
        if ( c.getPort() < 0 ) {
            c.setPort( defaultPort );
        }
        // Without a security package or trusted-peer mode, missing credentials become empty
        // strings, so handleStatus picks the user and password logon. Leaving both null is what
        // makes handleStatus choose security-package or trusted-peer logon instead.
        if ( ( c.getSecurityPackageName() == null ) && !c.isTrustedPeer() ) {
            if ( c.getUserName() == null ) {
                c.setUserName( "" );
            }
            if ( c.getPassword() == null ) {
                c.setPassword( "" );
            }
        }
        if ( c.getClassID() == null ) {
            c.setClassID( defaultClassID );
        }
        // Only a conversation without a logger gets an anonymous one that does not forward to
        // parent handlers. It gets a handler only for debuglevel above 0, so otherwise its records
        // go nowhere.
        if ( c.getLogger() == null ) {
            Logger  logger  = Logger.getAnonymousLogger();
            c.setLogger( logger );
            Integer     debugLevelI     =
                (Integer)c.getOption( "debuglevel" );
            int         debugLevel      =
                (debugLevelI == null) ?
                    0 :
                    debugLevelI.intValue();
            logger.setUseParentHandlers( false );
            if ( debugLevel > 0 ) {
                Handler har         =
                    configureLogHandler(
                        debugLevel,
                        (String)c.getOption( "logfile" ) );
                logger.addHandler( har );
                c.setHandler( har );
            }
        }

        if ( c.getSVID() == null ) {
            String      svid    = getDefaultSVID();
            c.setSVID( svid );
        }

        c.setFlowState( FLOW_INIT_CLIENT );
        return false;
    }

    /**
     * Also reached again after a redirect or a version change; each pass reinitializes encoding
     * and the algorithm index and stores the engine for the version now in effect.
     */
    protected boolean flowInitClient( Conversation c ) {

        initCommon( c );

        c.setFlowState( FLOW_CONNECT );
        return false;
    }

    /**
     * Opens a blocking SocketChannel and connects to the conversation's host and port inside a
     * privileged block, so the socket permission is checked against this code and not its callers.
     * Each connect failure becomes COMM_FAILURE with minor 1 and COMPLETED_NO, with a message
     * naming host and port where the cause allows.
     */
    protected boolean flowConnect( final Conversation c ) {

        AccessController.doPrivileged( new PrivilegedAction() {
            public Object run() {

                Locale      locale  = c.getLocale();

                SocketChannel   channel     = null;
                try {
                    channel = SocketChannel.open();
                }
                catch ( IOException e ) {
                    String          msg = RB.getStringResource(
                                              "Engine.015.ex.txt",
                                              locale );
                    COMM_FAILURE    ex  = new COMM_FAILURE( msg );
                    ex.initCause( e );
                    throw ex;
                }
                // Stored before connecting so that, if connecting fails, abortConversation can
                // find and close the channel.
                c.setChannel( channel );
                configureChannel( c );

                String          host    = c.getHost();
                int             port    = c.getPort();

                try {
                    channel.connect( new InetSocketAddress( host, port ) );
                }
                catch ( ConnectException e ) {
                    String  msg = RB.getStringResource( "Engine.016.ex.fmt",
                                                        locale );
                    msg = Message.format( msg, host, Integer.toString( port ) );
                    COMM_FAILURE    ex  = new COMM_FAILURE( msg,
                                                  1,
                                                  CompletionStatus.COMPLETED_NO );
                    ex.initCause( e );
                    throw ex;
                }
                catch ( UnknownHostException e ) {
                    String  msg = RB.getStringResource( "Engine.017.ex.fmt",
                                                        locale );
                    msg = Message.format( msg, host );
                    COMM_FAILURE    ex  = new COMM_FAILURE( msg,
                                                  1,
                                                  CompletionStatus.COMPLETED_NO );
                    ex.initCause( e );
                    throw ex;
                }
                catch ( IOException e ) {
                    String          msg = RB.getStringResource(
                                              "Engine.018.ex.txt",
                                              locale );
                    COMM_FAILURE    ex  = new COMM_FAILURE( msg,
                                                  1,
                                                  CompletionStatus.COMPLETED_NO );
                    ex.initCause( e );
                    throw ex;
                }
                catch ( UnresolvedAddressException e ) {
                    String  msg = RB.getStringResource( "Engine.017.ex.fmt",
                                                        locale );
                    msg = Message.format( msg, host );
                    COMM_FAILURE    ex  = new COMM_FAILURE( msg,
                                                  1,
                                                  CompletionStatus.COMPLETED_NO );
                    ex.initCause( e );
                    throw ex;
                }
                catch ( IllegalArgumentException e ) {
                    String          msg = RB.getStringResource(
                                              "Engine.019.ex.txt",
                                              locale );
                    COMM_FAILURE    ex  = new COMM_FAILURE( msg,
                                                  1,
                                                  CompletionStatus.COMPLETED_NO );
                    ex.initCause( e );
                    throw ex;
                }

                return null;
            }
        } );

        c.setFlowState( FLOW_SEND_REQS );
        return false;
    }

    /**
     * Version-specific requirements exchange; sendReqs and handleStatus are the helpers provided
     * here for sending the block and acting on the peer's status.
     */
    protected abstract boolean flowSendReqs( Conversation c );

    /**
     * Sends user name and password as PE_USERPASS2 and reads the logon reply: the conversation id
     * the peer assigned, its encoding, and the normalized domain and user name. If another
     * internal packet arrives first, it is handled and the state stays unchanged, so the flow loop
     * runs this step again and resends the credentials.
     */
    protected boolean flowSendUserPass( Conversation c ) {

        String      user    = c.getUserName();
        String      pass    = c.getPassword();

        org.omg.CORBA.ORB           orb     = c.getORB();
        AnyImpl             userAny =
            (AnyImpl)orb.create_any();
        userAny.insertIOM( TypeCodeImpl.IT_STRING, user );
        AnyImpl             passAny =
            (AnyImpl)orb.create_any();
        passAny.insertIOM( TypeCodeImpl.IT_STRING, pass );
        AnyImpl[]           inAnyArr    = new AnyImpl[] {
                                              userAny,
                                              passAny
                                          };
        OutboundPacket      userPassPkt = new OutboundPacket();
        userPassPkt.setParameterArray( inAnyArr );
        userPassPkt.setType( Packet.INTERNAL );
        userPassPkt.setMethodId( PE_USERPASS2 );
        sendPacket( c, userPassPkt );

        InboundPacket   inPkt   = readPacket( c );

        int             type    = inPkt.getType();
        int             methodId    = inPkt.getMethodId();

        // some other internal request from the peer
        if ( type == Packet.INTERNAL && methodId != PE_USERPASS2 ) {
            handleInternal( c, inPkt );
            return false;
        }

        // The logon reply has arrived on the new connection, so any channel parked by
        // PE_REDIRECTED is no longer needed and is closed.
        abortRedirectingConnection( c );

        ByteBuffer mapBuf  = inPkt.getMapBuf();
        ByteBuffer dataBuf = inPkt.getDataBuf();

        // number of map entries
        _marshaller.unmarshalWZXUnsignedInt( c, mapBuf, dataBuf );

        c.setConversationID( inPkt.getClientId() );

        // encoding, null-terminated
        byte[] inEnc = _marshaller.unmarshalOctet1dArray( c, mapBuf, dataBuf );

        // The name arrives null-terminated, so the last byte is left out; for example a 6-byte
        // array yields the string from its first 5 bytes.
        String encoding = _marshaller.bytesToString( c, inEnc, 0, inEnc.length-1 );

        String normDomain = _marshaller.unmarshalStringNT( c, mapBuf, dataBuf );

        c.setNormDomain( normDomain );

        String normUser = _marshaller.unmarshalStringNT( c, mapBuf, dataBuf );

        c.setNormUserName( normUser );

        if ( isLoggable( c, fineRecord ) ) {
            log( c, fineRecord, "received encoding: "    + encoding,  null );
            log( c, fineRecord, "received domain: "      + normDomain,    null );
            log( c, fineRecord, "received user name: "   + normUser, null );
        }

        // From here on, strings on this conversation are encoded and decoded with the encoding the
        // peer named.
        setEncoding( c, encoding );

        c.setFlowState( FLOW_REGISTER );
        return false;
    }

    /**
     * Runs one round of a security-package handshake per call. It sends the current context token
     * and continuation flag, reads the peer's token and flag, and feeds them back to the package.
     * The state stays unchanged, so the step repeats until the peer's flag is 0. The package is
     * created on the first round and kept in the conversation between rounds.
     */
    protected boolean flowSendAuth( Conversation c ) {

        SecurityPackageBase     sp = c.getSecurityPackage();
        if ( sp == null ) {
            sp = createSecurityPackage( c );
            c.setSecurityPackage( sp );
        }
        byte[]  ib  = sp.getContext();
        byte    cf  = sp.getContinuationFlag();

        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setMethodId( PE_AUTHENTICATE );

        org.omg.CORBA.ORB               orb     = c.getORB();
        AnyImpl                         ibAny   =
            (AnyImpl)orb.create_any();
        ibAny.insertIOM( TypeCodeImpl.IT_OCTET_1D_ARRAY, ib );

        AnyImpl                         cfAny   =
            (AnyImpl)orb.create_any();
        cfAny.insert_octet( cf );

        AnyImpl[]       inAnyArr    = new AnyImpl[] { ibAny, cfAny };
        outPkt.setParameterArray( inAnyArr );

        sendPacket( c, outPkt );

        InboundPacket inPkt = null;
        try {
            inPkt  = readPacket( c );
        } catch ( NO_PERMISSION e ) {
            // report a minor code of 4 as 5
            if ( ( e.minor & 0xFFF ) == 4 )
                e.minor = 5;
            throw e;
        }

        int type    = inPkt.getType();
        int methNum = inPkt.getMethodId();

        // some other internal request from the peer
        if ( type == Packet.INTERNAL && methNum != PE_AUTHENTICATE ) {
            handleInternal( c, inPkt );
            return false;
        }

        ByteBuffer  mapBuf  = inPkt.getMapBuf();
        ByteBuffer  dataBuf = inPkt.getDataBuf();

        // number of map entries
        _marshaller.unmarshalWZXUnsignedInt( c, mapBuf, dataBuf );

        byte[]  ob  = _marshaller.unmarshalOctet1dArray( c, mapBuf, dataBuf );
        byte    cf2 = _marshaller.unmarshalOctet( c, mapBuf, dataBuf );

        sp.updateContext( ob );
        sp.setContinuationFlag( cf2 );

        // a continuation flag of 0 ends the exchange
        if ( cf2 == 0 ) {
            sp.term();
            c.setSecurityPackage( null );

            // Once the handshake is complete, the same packet carries the logon fields of the user
            // and password reply: conversation id, encoding, domain and user name.
            c.setConversationID( inPkt.getClientId() );
            byte[] inEnc = _marshaller.unmarshalOctet1dArray(
                    c, mapBuf, dataBuf );
            String normDomain = _marshaller.unmarshalStringNT( c,
                    mapBuf, dataBuf );
            c.setNormDomain( normDomain );
            String normUser = _marshaller.unmarshalStringNT( c,
                    mapBuf, dataBuf );
            c.setNormUserName( normUser );

            String      encoding    = _marshaller.bytesToString(
                    c, inEnc, 0, inEnc.length-1 );
            setEncoding( c, encoding );
            if ( isLoggable( c, fineRecord ) ) {
                log( c, fineRecord, "received encoding: "    + encoding,  null );
                log( c, fineRecord, "received domain: "      + normDomain,    null );
                log( c, fineRecord, "received user name: "   + normUser, null );
            }

            c.setFlowState( FLOW_REGISTER );
        }
        return false;
    }

    /**
     * This engine has no transcoding step, so reaching this state is an internal error.
     */
    protected boolean flowSendXcode( Conversation c ) {
        throw new INTERNAL();
    }

    /**
     * Logs on as a trusted peer using the local identity. It requires encryption, reads user.name
     * and USERDOMAIN under a context widened only by those two permissions, and sends user@domain,
     * or just the user, in base64 as PE_USERSASPEER. Building that context needs the
     * brg.trustedPeer ORB permission when a SecurityManager is installed.
     */
    protected boolean flowSendTrust( Conversation c ) {

        if ( c.getEncryptionLevel() == PE_ENCR_NONE )
        {
            String set = RB.getStringResource( "Engine.048.ex.txt", c.getLocale() );
            throw new BAD_PARAM( set );
        }

        // a context that only grants reading the user name and domain
        AccessControlContext
            dummySAC =
                (AccessControlContext)AccessController.doPrivileged(
                    new PrivilegedAction() {
                        public Object run() {
                            SecurityManager sm    = System.getSecurityManager();
                            if ( sm != null ) {
                                sm.checkPermission( _trustedPeerPermission );
                            }
                            AccessControlContext
                                acc = AccessController.getContext();
                            // The combiner adds the two read permissions to each domain of the
                            // captured context, so the privileged read below succeeds even for
                            // callers that lack them.
                            return new AccessControlContext(
                                acc, _trustedPeerPermissionCombiner );
                        }
                    }
                );
        String[]
            names =
                (String[])AccessController.doPrivileged(
                    new PrivilegedAction() {
                        public Object run() {
                            String  name1   = System.getProperty( "user.name" );
                            String  name2   = System.getenv( "USERDOMAIN" );
                            return new String[] { name1, name2 };
                        }
                    }, dummySAC );
        // For example user u with domain D gives u@D; without a USERDOMAIN value the name is just
        // u.
        String      name    = names[1] != null
                                  ? names[0] + "@" + names[1]
                                  : names[0];

        if ( isLoggable( c, fineRecord ) ) {
            log( c, fineRecord,
                 "sending trusted peer name " + name, null );
        }

        String              passEnc = "base64";
        String          pass    = null;
        try {
            pass    = SasPasswordString.encode( passEnc, name );
        }
        catch ( SasPasswordEncodingException ex ) {
            DATA_CONVERSION e   = new DATA_CONVERSION();
            e.initCause( ex );
            throw e;
        }
        // strip the encoding prefix from the beginning
        pass    = pass.substring( passEnc.length()+2 );
        org.omg.CORBA.ORB   orb     = c.getORB();
        AnyImpl             passAny =
            (AnyImpl)orb.create_any();
        passAny.insertIOM( TypeCodeImpl.IT_STRING, pass );
        AnyImpl[]           inAnyArr    = new AnyImpl[] { passAny };
        OutboundPacket      userPassPkt = new OutboundPacket();
        userPassPkt.setParameterArray( inAnyArr );
        userPassPkt.setType( Packet.INTERNAL );
        userPassPkt.setMethodId( PE_USERSASPEER );
        sendPacket( c, userPassPkt );

        InboundPacket   inPkt   = readPacket( c );

        int             type    = inPkt.getType();
        int             methodId    = inPkt.getMethodId();

        // some other internal request from the peer
        if ( type == Packet.INTERNAL && methodId != PE_USERSASPEER ) {
            handleInternal( c, inPkt );
            return false;
        }

        abortRedirectingConnection( c );

        ByteBuffer mapBuf  = inPkt.getMapBuf();
        ByteBuffer dataBuf = inPkt.getDataBuf();

        // number of map entries
        _marshaller.unmarshalWZXUnsignedInt( c, mapBuf, dataBuf );
        c.setConversationID( inPkt.getClientId() );

        // encoding
        String      encoding    = _marshaller.unmarshalWZXOctet1dArrayNTToString(
            c, mapBuf, dataBuf );

        if ( isLoggable( c, fineRecord ) ) {
            log( c, fineRecord, "received encoding: "    + encoding,  null );
        }

        setEncoding( c, encoding );

        // The normalized names recorded are the local ones just sent, not values taken from the
        // reply.
        c.setNormUserName( names[0] );
        c.setNormDomain( ( names[1] != null )
                         ? names[1]
                         : "" );

        c.setFlowState( FLOW_REGISTER );
        return false;
    }

    /**
     * First daemon step: applies the common options, gives the connection a logging id built from
     * the daemon id and a new connection id, and sets TCP_NODELAY. Any configured algorithm other
     * than defaultAlgorithm is rejected with NO_IMPLEMENT.
     */
    protected boolean flowProcessDaemon( Conversation c ) {

        processCommon( c );

        Daemon      daemon      = c.getDaemon();

        // connection ID for logging
        c.setExternalID( LoggerFactory.formatOrderedPair(
            'd', daemon.getDaemonID(), 'c', daemon.assignConnectionID() ) );

        configureChannel( c );

        // verify algorithm is available
        String[] al = c.getAlgArray();
        if ( al != null ) {
            for ( int i = 0; i < al.length; i++ ) {
                if ( !defaultAlgorithm.equals( al[i] ) ) {
                    String s = RB.getStringResource( "Engine.038.ex.fmt", c.getLocale() );
                    s = Message.format( s, al[i] );
                    throw new NO_IMPLEMENT( s );
                }
            }
        }

        c.setFlowState( FLOW_INIT_SERVER );
        return false;
    }

    protected boolean flowInitServer( Conversation c ) {

        initCommon( c );
        c.setFlowState( FLOW_READ_REQS );
        return false;
    }

    /**
     * This engine reads no requirements on the daemon side, so the state is unsupported here.
     */
    protected boolean flowReadReqs( Conversation c ) {

        throw new NO_IMPLEMENT();
    }

    /**
     * Daemon side of the logon. It reads the client's user and password, assigns a new
     * conversation id, and replies with PE_USERPASS2, echoing the request's reply id. The reply
     * carries the encoding as a null-terminated byte array, an empty domain and the user name, in
     * the order flowSendUserPass reads them.
     */
    protected boolean flowReadUserPass( Conversation c ) {

        InboundPacket   inPkt   = readPacket( c );
        int             replyID     = inPkt.getReplyId();

        int             conversationID  = assignConversationID();

        ByteBuffer  mapBuf  = inPkt.getMapBuf();
        ByteBuffer  dataBuf = inPkt.getDataBuf();

        // user
        String      user    = _marshaller.unmarshalStringNT( c, mapBuf, dataBuf );
        c.setUserName( user );
        // pass
        String      pass    = _marshaller.unmarshalStringNT( c, mapBuf, dataBuf );
        c.setPassword( pass );

        c.setConversationID( conversationID );

        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setMethodId( PE_USERPASS2 );
        outPkt.setReplyId( replyID );
        outPkt.setRC( OutboundPacket.zero );

        org.omg.CORBA.ORB   orb = c.getORB();

        AnyImpl[]           anyArr  = new AnyImpl[3];
        // column major mode announces the encoding as code page 65001
        String       enc     = c.isColumnMajor()
                                   ? "65001"
                                   : c.getEncoding(); 

        // null-terminated encoding name
        ByteBuffer buf = _marshaller.stringToBuffer( c, enc );
        int len = buf.remaining();
        // One byte longer than the encoded name, and Java zero-fills new arrays, so the last byte
        // is the terminator; for example 5 encoded bytes become a 6-byte array.
        byte[] data = new byte[len+1];
        buf.get(data, 0, len);

        anyArr[0] = (AnyImpl)orb.create_any();
        anyArr[0].insertIOM( TypeCodeImpl.IT_OCTET_1D_ARRAY, data );

        anyArr[1]   = (AnyImpl)orb.create_any();
        anyArr[1].insert_string( "" );

        anyArr[2]   = (AnyImpl)orb.create_any();
        anyArr[2].insert_string( user );

        outPkt.setParameterArray( anyArr );
        sendPacket( c, outPkt );

        c.setFlowState( FLOW_REGISTER );

        return false;
    }

    protected boolean flowReadAuth( Conversation c ) {
        throw new NO_IMPLEMENT();
    }

    protected boolean flowReadTrust( Conversation c ) {
        throw new NO_IMPLEMENT();
    }

    /**
     * Final step on both sides. It logs the negotiated settings at FINE, switches the channel to
     * non-blocking, and hands it to the selection hub for read readiness as a server or client
     * connection. Returning true ends the flow loop; after this, reading goes through
     * handleSelection and listen().
     */
    protected boolean flowRegister( Conversation c ) {

        if ( isLoggable( c, fineRecord ) ) {
            String      bor = c.getBufferManager().getByteOrder().toString();
            String      lcl = c.getLocale().toString();
            String      crl = encrLevelToString( c.getEncryptionLevel() );
            String      rqt = Packet.typeToString( 4 );
            String      enc = c.getEncoding();
            String      dtm = c.isSASDateTime() ? "SAS" : "CORBA";
            String      arr = c.isColumnMajor() ? "COLUMN MAJOR" : "ROW MAJOR";
            String      mis = c.isPCMiss() ? "PC" : "SAS";
            // Only a capacity hint for the writer; the 2 per line allows for a two-character line
            // separator.
            int         strl    =    lt_ttl.length()  + 2
                                   + lt_bor.length() + bor.length() + 2
                                   + lt_dtm.length() + dtm.length() + 2
                                   + lt_lcl.length() + lcl.length() + 2
                                   + lt_crl.length() + crl.length() + 2
                                   + lt_rqt.length() + rqt.length() + 2
                                   + lt_enc.length() + enc.length() + 2
                                   + lt_arr.length() + arr.length() + 2
                                   + lt_mis.length() + mis.length() + 2
                                   ;
            String      cra     = null;
            Crypto      crypto  = c.getCrypto();
            if ( crypto != null ) {
                cra = crypto.getName();
                strl   += lt_cra.length() + cra.length() + 2;
            }
            StringWriter            sw      = new StringWriter( strl );
            PrintWriter             pw      = new PrintWriter( sw );
            pw.println( lt_ttl );
            pw.print( lt_bor ); pw.println( bor );
            pw.print( lt_dtm ); pw.println( dtm );
            pw.print( lt_mis ); pw.println( mis );
            pw.print( lt_arr ); pw.println( arr );
            pw.print( lt_lcl ); pw.println( lcl );
            pw.print( lt_rqt ); pw.println( rqt );
            pw.print( lt_enc ); pw.println( enc );
            pw.print( lt_crl ); pw.println( crl );
            if ( crypto != null ) {
                pw.print( lt_cra ); pw.println( cra );
            }
            pw.flush();
            String      msg     = sw.getBuffer().toString();
            log( c, fineRecord, msg, null );
        }
        SelectionHub    hub       = c.getHub();
        SocketChannel   channel =   c.getChannel();
        int             ops         = SelectionKey.OP_READ;
        SelectionHubActivation    activation    = null;
        try {
            // A channel must be non-blocking before it can be registered with a selector.
            channel.configureBlocking( false );
            if ( c.isServer() ) {
                activation = hub.activateServer( channel, ops, c );
            }
            else {
                activation = hub.activateClient( channel, ops, c );
            }
        }
        catch ( IOException e ) {
            COMM_FAILURE    ex  =   new COMM_FAILURE();
            ex.initCause( e );
            throw ex;
        }
        catch ( WorkException e ) {
            INTERNAL    ex  = new INTERNAL();
            ex.initCause( e );
            throw ex;
        }
        c.setHubActivation( activation );
        // Registration happens only after the activation is stored, so a selection that fires at
        // once finds it in the conversation.
        activation.register();

        return true;
    }

    /**
     * Walks the algorithm list from the stored index, takes the first algorithm Crypto.getCrypto
     * can provide, and saves the index after it so a later call resumes with the next entry.
     * Example: [X, Y, Z] at index 0 with only Y available returns Y and stores 2. With no usable
     * algorithm, a required policy fails with BAD_PARAM listing all names; otherwise the level
     * becomes NONE.
     */
    protected Crypto getCrypto( Conversation c ) {
        Crypto      crypto  = null;
        String[]    algs    = c.getAlgArray();

        if ( algs != null ) {
            Properties  props       = new Properties();
            int         i           = c.getAlgArrayIndex();
            // take the first available algorithm, remembering where to go on
            while ( i < algs.length ) {
                crypto = Crypto.getCrypto( algs[ i++ ], props );
                if ( crypto != null ) {
                    break;
                }
            }
            c.setAlgArrayIndex( i );
            if ( crypto == null ) {
                if ( "required".equals( c.getEncryptionPolicy() ) ) {
                    StringBuffer    sb  = new StringBuffer();
                    for ( int j = 0; j < algs.length; j++ ) {
                        if ( j > 0 ) {
                            sb.append( "," );
                        }
                        sb.append( algs[ j ] );
                    }
                    String  algstr = sb.toString();
                    String s = RB.getStringResource( "Engine.024.ex.fmt", c.getLocale() );
                    s = Message.format( s, algstr );
                    throw new BAD_PARAM( s );
                }
                else {
                    c.setEncryptionLevel( PE_ENCR_NONE );
                }
            }
        }
        c.setCrypto( crypto );

        return crypto;
    }

    /**
     * Writes the requirements block and reads the single status byte that follows. If a protocol
     * above major 1 was requested and the peer closes instead of answering, the conversation is
     * forced down to 1.0 and PE_REQS_VERSION is returned, so handleStatus reconnects at that
     * version.
     */
    protected byte sendReqs( Conversation c, ByteBuffer req ) {
        if ( isLoggable( c, fineRecord ) ) {
            log( c, fineRecord, lt_rqs, null );
            if ( isLoggable( c, finestRecord ) ) {
                logData( c, req, lt_snd );
            }
        }

        SocketChannel channel   = c.getChannel();
        try {
            channel.write( req );
        }
        catch ( IOException e ) {
            String  msg = RB.getStringResource( "Engine.025.ex.txt", c.getLocale() );
            COMM_FAILURE    ex  = new COMM_FAILURE( msg );
            ex.initCause( e );
            throw ex;
        }

        BufferManager    mm  = c.getBufferManager();
        // Allocated rather than checked out, so nothing has to be returned to the manager
        // afterwards.
        ByteBuffer  buf =   mm.allocate( 1 );

        byte    reqsStatus;
        try {
            readFully( c, buf );
            reqsStatus  = buf.get( 0 );
        }
        catch ( IOException e ) {
            // an EOF instead of a status is treated as PE_REQS_VERSION
            // when a newer major protocol version was requested
            if ( c.getProtocolVersion().getMajor() > 1 )
            {
                log( c, fineRecord, "Server sent EOF instead of sending status; treat as PE_REQS_VERSION", null  );
                c.setForce0100( true );
                return PE_REQS_VERSION;
            }
            String  msg = RB.getStringResource( "Engine.026.ex.txt", c.getLocale() );
            COMM_FAILURE    ex  = new COMM_FAILURE( msg );
            ex.initCause( e );
            throw ex;
        }

        String      stat    = reqsStatusToString( reqsStatus );
        if ( isLoggable( c, fineRecord ) ) {
            if ( isLoggable( c, finestRecord ) ) {
                logData( c, buf, lt_rcv );
            }
            log( c, fineRecord, lt_str+stat, null );
        }

        return reqsStatus;
    }

    /**
     * Acts on the peer's status byte and chooses the next flow state; each branch returns false or
     * throws. OK runs the key exchange when encryption is on and picks the logon step. Other codes
     * read their extra fields from the channel, then retry the exchange, reconnect elsewhere or at
     * another version, or fail.
     */
    protected boolean handleStatus( Conversation c, byte reqsStatus ) {

        boolean     log         = isLoggable( c, fineRecord );
        boolean     finest      = isLoggable( c, finestRecord );
        switch ( reqsStatus ) {
        case PE_REQS_OK:
            {
                // The key exchange runs on the socket's blocking streams before any packet is
                // sent, so the cipher is in place before the first credential packet is encrypted.
                if ( c.getEncryptionLevel() != PE_ENCR_NONE ) {
                    try {
                        Crypto         crypto  = c.getCrypto();
                        Socket         socket  = c.getChannel().socket();
                        InputStream    in      = socket.getInputStream();
                        java.io.OutputStream   out     = socket.getOutputStream();
                        CipherInterface ci   = crypto.openCipher();
                        c.setCipher( ci );
                        ci.keyExchange(in,out);
                    }
                    catch ( IOException e ) {
                        String  msg = RB.getStringResource( "Engine.027.ex.txt", c.getLocale() );
                        COMM_FAILURE  ex  = new COMM_FAILURE( msg );
                        ex.initCause( e );
                        throw ex;
                    }
                    catch ( CryptoException e ) {
                        String  msg = RB.getStringResource( "Engine.027.ex.txt", c.getLocale() );
                        MARSHAL ex  = new MARSHAL( msg );
                        ex.initCause( e );
                        throw ex;
                    }
                }
                int flowState;
                String      userName    = c.getUserName();
                String      pass        = c.getPassword();
                // Both credentials null, as flowProcessURI leaves them for package or trusted
                // logon, picks trusted or security-package logon; anything else sends user and
                // password.
                if ( userName == null && pass == null ) {
                    flowState   = c.isTrustedPeer()
                                      ? FLOW_SEND_TRUST
                                      : FLOW_SEND_AUTH;
                }
                else {
                    flowState   = FLOW_SEND_USERPASS;
                }
                c.setFlowState( flowState );

                return false;
            }
        case PE_REQS_FAILED: {
                // the peer sends the list of encryption algorithms it supports
                BufferManager   mm  = c.getBufferManager();
                String[]    ans;
                try {
                    // Each buffer checked out in this branch is checked back in by a finally
                    // block, even when a read fails.
                    ByteBuffer  buf = mm.checkout( 1 );
                    try {
                        readFully( c, buf );
                        byte    nalgs = buf.get( 0 );
                        if ( log ) {
                            if ( finest ) {
                                logData( c, buf, lt_rcv );
                            }
                            log( c, fineRecord, "received encryption algorithm list length: " + nalgs, null );
                        }
                        // Wire form: a count byte, then for each name a length byte and that many
                        // bytes. For example bytes 02, 03 'abc', 01 'd' give [abc, d].
                        ans = new String[ nalgs ];
                        for ( int i = 0; i < nalgs; i++ ) {
                            readFully( c, buf );
                            byte l  = buf.get( 0 );
                            if ( log ) {
                                if ( finest ) {
                                    logData( c, buf, lt_rcv );
                                }
                                log( c, fineRecord, "received encryption algorithm name length: " + l, null );
                            }
                            ByteBuffer a    = mm.checkout( l );
                            try {
                                readFully( c, a );
                                if ( finest ) {
                                    logData( c, a, lt_rcv );
                                }
                                String b = _marshaller.decodeString( c, a, l );
                                ans[ i ] = b;
                                if ( log ) {
                                    log( c, fineRecord, "received encryption algorithm name: " + b, null );
                                }
                            }
                            finally {
                                mm.checkin( a );
                            }
                        }
                    }
                    finally {
                        mm.checkin( buf );
                    }
                }
                catch ( IOException e ) {
                    String  msg = RB.getStringResource( "Engine.029.ex.txt", c.getLocale() );
                    COMM_FAILURE  ex  = new COMM_FAILURE( msg );
                    ex.initCause( e );
                    throw ex;
                }
                String[]    oldAlgs = c.getAlgArray();
                boolean artificialAlg   = c.isArtificialAlg();
                // The peer's list replaces the local one only when none was configured or the
                // current one was synthesized for PE_REQS_LEVEL. The state is unchanged, so the
                // flow loop runs the requirements step again.
                if ( oldAlgs == null || artificialAlg ) {
                    c.setAlgArray( ans );
                    c.setAlgArrayIndex( 0 );
                    c.setArtificialAlg( false );
                }
                return false;
            }
        case PE_REQS_LEVEL: {
                byte        enc;
                try {
                    BufferManager   mm  = c.getBufferManager();
                    ByteBuffer  buf = mm.checkout( 1 );
                    try {
                        readFully( c, buf );
                        enc = buf.get( 0 );
                        if ( finest ) {
                            logData( c, buf, lt_rcv );
                        }
                    }
                    finally {
                        mm.checkin( buf );
                    }
                }
                catch ( IOException e ) {
                    String  msg = RB.getStringResource( "Engine.028.ex.txt", c.getLocale() );
                    COMM_FAILURE ex  = new COMM_FAILURE( msg );
                    ex.initCause( e );
                    throw ex;
                }
                String enc_s = encrLevelToString( enc );
                if ( log ) {
                    log( c, fineRecord, "received new encryption level: " + enc_s, null );
                }
                // The peer's demand overrides the local settings: the policy becomes required and
                // the algorithm search starts again from the first entry.
                c.setEncryptionLevel( enc );
                c.setEncryptionPolicy( "required" );
                c.setAlgArrayIndex( 0 );
                if ( c.getAlgArray() == null ) {
                    c.setAlgArray( new String[] { defaultAlgorithm } );
                    c.setArtificialAlg( true );
                    if ( isLoggable( c, fineRecord ) ) {
                        log( c, fineRecord, "synthesizing SASPROPRIETARY for encryption algorithm", null );
                    }
                }
                return false;
            }
        case PE_REQS_REDIRECT: {
            // 4 bytes of IPv4 address and 2 bytes of port
            BufferManager   mm  = c.getBufferManager();
            ByteBuffer  buf = mm.checkout( 6 );
            String      a;
            int         p;
                try {
                    readFully( c, buf );
                    if ( finest ) {
                        logData( c, buf, lt_rcv );
                    }
                    StringBuffer    sb  = new StringBuffer( 15 );
                    for ( int i = 0; i < 4; i++ ) {
                        if ( i > 0 ) {
                            sb.append( "." );
                        }
                        // Java bytes are signed, so 256 is added to negatives; byte -64 becomes
                        // 192. The port is corrected the same way with 65536, so short -1 becomes
                        // 65535.
                        int j   = buf.get( i );
                        if ( j < 0 ) {
                            j += 256;
                        }
                        sb.append( j );
                    }
                    a   = sb.toString();
                    p   = buf.getShort( 4 );
                    if ( p < 0 ) {
                        p += 65536;
                    }
                }
                catch ( IOException e ) {
                    String  msg = RB.getStringResource( "Engine.030.ex.txt", c.getLocale() );
                    COMM_FAILURE  ex  = new COMM_FAILURE( msg );
                    ex.initCause( e );
                    throw ex;
                }
                finally {
                    mm.checkin( buf );
                }
                if ( log ) {
                    log( c, fineRecord, "received redirect host: " + a, null );
                    log( c, fineRecord, "received redirect port: " + p, null );
                }
                // The old connection is closed before the new host and port are stored; the flow
                // restarts at client init, which connects to them.
                abortConnection( c );
                c.setHost( a );
                c.setPort( p );
                c.setRedirected( true );
                c.setFlowState( FLOW_INIT_CLIENT );
                return false;
            }
        // Unless sendReqs already saw EOF and forced 1.0, one more byte is read and must equal
        // PE_VERSION; an unreadable byte is only logged. Either way the conversation drops to 1.0,
        // closes the connection and starts again.
        case PE_REQS_VERSION:
            if ( !c.isForce0100() ) {
                BufferManager   mm  = c.getBufferManager();
                ByteBuffer  buf = mm.checkout( 1 );
                try {
                    readFully(c, buf);
                    if ( buf.get( 0 ) != PE_VERSION ) {
                        throw new INTERNAL();
                    }
                }
                catch ( IOException e ) {
                    if ( log ) {
                        log( c, fineRecord, "Ignoring exception reading supported protocol version", e );
                    }
                }
                finally {
                    mm.checkin( buf );
                }
            }
            c.setProtocolVersion( ProtocolVersion.VERSION_01_00 );
            c.setFlowState( FLOW_INIT_CLIENT );
            abortConnection( c );
            return false;
        // Wire form: a 4-byte host name length, then the name and a 4-byte port. For example
        // length 4 is followed by 8 more bytes, the name and the port. A length of 0 means
        // redirect to the address of the current peer.
        case PE_REQS_REDIRECT_2: {
                String          a;
                int             p;
                try {
                    BufferManager   mm  = c.getBufferManager();
                    ByteBuffer      buf = mm.checkout( 4 );
                    int             l;
                    try {
                        readFully( c, buf );
                        l   = buf.getInt();
                        if ( log ) {
                            if ( finest ) {
                                logData( c, buf, lt_rcv );
                            }
                            log( c, fineRecord, "received redirect host name length: " + l, null );
                        }
                    }
                    finally {
                        mm.checkin( buf );
                    }
                    // host name followed by a 4 byte port
                    ByteBuffer      hostBuf = mm.checkout( l + 4 );
                    try {
                        readFully( c, hostBuf );
                        if ( finest ) {
                            logData( c, hostBuf, lt_rcv );
                        }
                        if ( l > 0 ) {
                            a   = _marshaller.decodeString( c, hostBuf, l );
                            if ( log ) {
                                log( c, fineRecord, "received redirect host name: " + a, null );
                            }
                        }
                        else {
                            // An empty host name means reconnecting to the address the current
                            // socket is connected to.
                            a   = getRemoteAddress( c );
                            if ( log ) {
                                log( c, fineRecord, "received command to redirect to same host: " + a, null );
                            }
                        }
                        p   = hostBuf.getInt();
                        if ( log ) {
                            log( c, fineRecord, "received redirect port: " + p, null );
                        }
                    }
                    finally {
                        mm.checkin( hostBuf );
                    }
                }
                catch ( IOException e ) {
                    String  msg = RB.getStringResource( "Engine.030.ex.txt", c.getLocale() );
                    COMM_FAILURE  ex  = new COMM_FAILURE( msg );
                    ex.initCause( e );
                    throw ex;
                }
                abortConnection( c );
                c.setHost( a );
                c.setPort( p );
                c.setRedirected( true );
                c.setFlowState( FLOW_INIT_CLIENT );
                return false;
            }
        case PE_REQS_LBFAILURE: {
                throw new COMM_FAILURE( RB.getStringResource( "Engine.031.ex.txt", c.getLocale() ) );
            }
        case PE_REQS_TIMEOUT: {
                // Reported with minor code 7 and COMPLETED_NO, so callers can tell a peer timeout
                // from other communication failures.
                throw new COMM_FAILURE( RB.getStringResource( "Engine.032.ex.txt", c.getLocale() ), 7, CompletionStatus.COMPLETED_NO );
            }
        // Two bytes give the version the peer supports. The conversation switches to it and
        // reconnects, and the next flow pass uses that version's engine.
        case PE_REQS_VERSION_2: {
            ByteBuffer      buf = c.getBufferManager().allocate( 2 );
            byte            majorVersion;
            byte            minorVersion;
            try {
                readFully( c, buf );
                majorVersion    = buf.get( 0 );
                minorVersion    = buf.get( 1 );
                if ( finest ) {
                    logData( c, buf, lt_rcv );
                }
            }
            catch ( IOException e ) {
                String  msg = RB.getStringResource( "Engine.037.ex.txt", c.getLocale() );
                COMM_FAILURE  ex  = new COMM_FAILURE( msg );
                ex.initCause( e );
                throw ex;
            }
            ProtocolVersion
                version = ProtocolVersion.fromInt(
                              majorVersion,
                              minorVersion );
            if ( log ) {
                log( c, fineRecord, "Received supported protocol version: " + version.toString(), null );
            }
            c.setProtocolVersion( version );
            c.setFlowState( FLOW_INIT_CLIENT );
            abortConnection( c );
            return false;
        }
        case PE_REQS_ERROR_PKT: {
                // the error packet is unencrypted; readPacket() throws its error
                c.setEncryptionLevel( PE_ENCR_NONE );
                readPacket( c );
                // readPacket throws the peer's error, so this line runs only if the packet turned
                // out not to be an error packet.
                throw new INTERNAL();
            }
        default:
            // Unknown status bytes, including PE_REQS_REQS and PE_REQS_REQS_2, end the connection
            // with a message naming the byte.
            throw new INTERNAL(
                Message.format( RB.getStringResource( "Engine.033.ex.fmt", c.getLocale() ),
                                Integer.toString( reqsStatus ) ) );
        }
    }

    /**
     * Built from the configured package name, package list and SPN, plus the target host and port;
     * flowSendAuth keeps it until the handshake ends.
     */
    protected SecurityPackageBase createSecurityPackage( Conversation c ) {
        SecurityPackageBase sp      = new SecurityPackageBase();
        sp.setLocale( c.getLocale() );
        sp.initClient( c.getSecurityPackageName(),
                     c.getSecurityPackageList(),
                     c.getSPN(),
                     c.getHost(), c.getPort() );
        return sp;
    }

    /**
     * Textual IP address of the connected peer, used when a redirect names no host.
     */
    protected String getRemoteAddress( Conversation c ) {
        SocketChannel   channel = c.getChannel();
        return channel.socket().getInetAddress().getHostAddress();
    }

    /**
     * Asks the peer to create the first object: PE_NEWOBJECT with the class id, or
     * PE_NEWOBJECTBYNAME with the class name as argument when one is configured. The reply's
     * object id becomes a local proxy through the marshaller.
     */
    protected ObjectImpl newObject( Conversation c ) {
        String      classID = c.getClassID();

        // send PE_NEWOBJECT + classID
        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setUuid( classID );
        String          className   = c.getClassName();
        if ( className == null ) {
            outPkt.setMethodId( PE_NEWOBJECT );
        }
        else {
            // must send PE_NEWOBJECTBYNAME and className
            outPkt.setMethodId( PE_NEWOBJECTBYNAME );
            AnyImpl     classNameAny    =
                (AnyImpl)c.getORB().create_any();
            classNameAny.insertIOM( TypeCodeImpl.IT_STRING, className );
            AnyImpl[]   anyArr          = new AnyImpl[] { classNameAny };
            outPkt.setParameterArray( anyArr );
        }

        sendPacket( c, outPkt );

        InboundPacket   inPkt   = waitForReply( c, outPkt );

        int             objectID    = inPkt.getObjectId();
        return _marshaller.objectIDToObject( c, objectID );
    }

    /**
     * Creates a local servant object for the peer by building an internal IOM URI and resolving it
     * through the ORB. The URI holds the class name and locale, plus the logon user and password
     * when a user is known. An INV_OBJREF caused by a missing class, wrong type or missing method
     * becomes one with a localized message naming the class.
     */
    protected org.omg.CORBA.Object newLocalObject(Conversation c, String className) {
        
        Locale locale = c.getLocale();
        String localeStr = locale.toString();

        // IOM://localhost;INTERNAL;classname=<class>,locale=<locale>
        String  scheme      = "IOM";
        // The length sum only presizes the buffer and leaves out the optional user and password
        // parts.
        int     len         = scheme.length() + SASURI.cssL;
        String  host        = defaultHost;
        len                += host.length() + SASURI.semiL;
        String  mech        = "INTERNAL";
        len                += mech.length() + SASURI.semiL;
        String  classKey    = SASURI.urlEncode( "classname" );
        len                += classKey.length() + SASURI.eqlL;
        String  classVal    = SASURI.urlEncode( className );
        len                += classVal.length() + SASURI.commaL;
        String  localeKey   = SASURI.urlEncode( "locale" );
        len                += localeKey.length() + SASURI.eqlL;
        String  localeVal   = SASURI.urlEncode( localeStr );
        len                += localeVal.length();

        StringBuffer sb = new StringBuffer( len );
        sb.append( scheme ).append( "://" ).append( host ).append( ";" );
        sb.append( mech ).append( ";" );
        sb.append( classKey ).append( "=" ).append( classVal );
        sb.append( "," );
        sb.append( localeKey ).append( "=" ).append( localeVal );
        // the user and password that the connection logged on with, for the servant to check
        if ( c.getUserName() != null ) {
            sb.append( "," ).append( SASURI.userKey ).append( "=" ).append( SASURI.urlEncode( c.getUserName() ) );
            sb.append( "," ).append( SASURI.passKey ).append( "=" ).append( SASURI.urlEncode( String.valueOf( c.getPassword() ) ) );
        }
        String connStr = sb.toString();

        ORBImpl orb = c.getORB();
        
        SASURI uri   = SASURI.create( connStr );
          
        try
        {
            return orb.uri_to_object( uri, c.getLoggerFactory() );
        }
        catch (INV_OBJREF e) {
            Throwable cause = e.getCause();
            // Without a cause, the original INV_OBJREF is rethrown unchanged.
            if (cause != null) {
                String msg = null;
                if (cause instanceof ClassNotFoundException) {
                    msg = Message.format(
                        RB.getStringResource("Engine.042.ex.fmt", locale), className);
                }
                if (cause instanceof ClassCastException) {
                    msg = Message.format(
                        RB.getStringResource("Engine.043.ex.fmt", locale), className);
                }
                if (cause instanceof NoSuchMethodException) {
                    msg = Message.format(
                        RB.getStringResource("Engine.044.ex.fmt", locale), className);
                }
                e = new INV_OBJREF(msg);
            }
            throw e;
        }
    }

    /**
     * Full teardown in a fixed order: cipher and security package first, then any parked
     * redirecting channel, then the active channel.
     */
    protected void abortConnection( final Conversation c ) {
        abortConnectionPrep( c );
        abortRedirectingConnection( c );
        abortActiveConnection( c );
    }

    /**
     * Releases the per-connection security state but leaves channels open; PE_REDIRECTED calls
     * this alone so it can keep the old channel while it redirects.
     */
    protected void abortConnectionPrep( final Conversation c ) {
        closeCipher( c );

        SecurityPackageBase     sp = c.getSecurityPackage();
        if ( sp != null ) {
            sp.term();
            c.setSecurityPackage( null );
        }
    }

    protected void abortRedirectingConnection( final Conversation c ) {

        // Closes the channel parked by PE_REDIRECTED, if any. The logon steps call this once the
        // new connection answers, and full teardown calls it as well.
        SocketChannel   channel = c.getRedirectingChannel();
        if ( channel == null ) {
            return;
        }

        if ( isLoggable( c, fineRecord ) ) {
            log( c, fineRecord, "terminating redirecting connection", null );
        }

        c.setRedirectingChannel( null );
        closeConnection( c, channel );
    }

    protected void abortActiveConnection( final Conversation c ) {

        SocketChannel   channel = c.getChannel();
        if ( channel == null ) {
            return;
        }

        if ( isLoggable( c, fineRecord ) ) {
            log( c, fineRecord, "terminating connection", null );
        }

        closeConnection( c, channel );
    }

    /**
     * Half-closes the output and, for a blocking channel, reads and discards input until the peer
     * closes, so the peer sees an orderly end; a non-blocking channel is not drained. Errors in
     * either phase are only logged at FINEST, and the channel is closed in every case.
     */
    protected void closeConnection( Conversation c, SocketChannel channel ) {
        try {
            Socket  socket  = channel.socket();
            try {
                // half-close, then drain what the peer still sends
                socket.shutdownOutput();
                if ( channel.isBlocking() ) {
                    ByteBuffer  buf = ByteBuffer.allocate( 1 );
                    while ( channel.read( buf ) >= 0 ) {
                        buf.clear();
                    }
                }
            }
            catch ( IOException e ) {
                if ( isLoggable( c, finestRecord ) ) {
                    log( c, finestRecord,
                        "ignoring exception thrown while draining channel",
                        e );
                }
            }
        }
        finally {
            try {
                channel.close();
            }
            catch ( IOException e ) {
                if ( isLoggable( c, finestRecord ) ) {
                    log( c, finestRecord,
                        "ignoring exception thrown while closing channel",
                        e );
                }
            }
        }
    }

    /**
     * Closes the connection, stops the ORB tracking the conversation, and closes its log handler.
     * For a daemon-side conversation it also tells the daemon to drop it. flow, listen and
     * handleException all end a failed conversation here.
     */
    protected void abortConversation( final Conversation c ) {

        abortConnection( c );

        ORBImpl     orb         = c.getORB();
        orb.untrackResource( c );

        if ( isLoggable( c, fineRecord ) ) {
            log( c, fineRecord, "terminating conversation", null );
        }

        closeLogFile( c );

        // tell the daemon to delete it
        if ( c.isServer() ) {
            Daemon      daemon  = c.getDaemon();
            daemon.abortConversation( c );
        }
    }

    /**
     * Holds the conversation lock, so it never closes a cipher that encryptBuf or decryptBuf is
     * using; the cipher field is cleared even when close fails.
     */
    protected void closeCipher( Conversation c ) {
        synchronized ( c ) {
            CipherInterface cipher  = c.getCipher();
            if ( cipher != null ) {
                try {
                    cipher.close();
                }
                catch ( CryptoException e ) {
                    log( c, warningRecord,
                         "exception thrown while closing cipher", e );
                }
                finally {
                    c.setCipher( null );
                }
            }
        }
    }

    /**
     * Closes the handler added by flowProcessURI and clears the logger; a SecurityException from
     * close is ignored.
     */
    protected void closeLogFile( Conversation c ) {
        synchronized( c ) {
            Handler     handler = c.getHandler();
            if ( handler != null ) {
                try {
                    handler.close();
                }
                catch ( SecurityException e ) {
                    // nothing more can be done here
                }
                c.setLogger( null );
            }
        }
    }

    /**
     * Synchronous read used during connection setup. It reads and logs a packet, throws if it is
     * an error packet, and repeats while the packet was a modifier, passing the modifiers into the
     * next read. Returns the first packet that is not a modifier; I/O errors become COMM_FAILURE.
     */
    protected InboundPacket readPacket( final Conversation c ) {

        InboundPacket       pkt         = null;

        List    inPktList   = null;
        do {
            try {
                pkt = recvPacket( c, inPktList );
            }
            catch ( IOException e ) {
                COMM_FAILURE    ex  = new COMM_FAILURE();
                ex.initCause( e );
                throw ex;
            }
            logInboundPacket( c, pkt );
            checkForErrorPacket( c, pkt );
            // a modifier packet applies to the packet that follows it
            inPktList   = checkForModifierPacket( c, pkt );
        }
        while ( inPktList != null );

        return pkt;
    }

    /**
     * Chooses encrypted or clear framing per packet from the level. ALL always decrypts. AUTH
     * decrypts during logon and authentication states, and when the preceding modifier packet
     * carried 0x40000000. NONE never decrypts. The modifier list is attached so handlers can see,
     * for example, a correlator.
     */
    protected InboundPacket recvPacket( final Conversation c, List modList ) throws IOException {

        byte            encrLevel   = c.getEncryptionLevel();
        InboundPacket   pkt         = null;
        if ( encrLevel == PE_ENCR_ALL
             || ( encrLevel == PE_ENCR_AUTH
                  && ( isReadUserPass( c )
                       || hasModifier( c, modList, 0x40000000 )
                     )
                )
           ) {
            pkt     = readEncryptedPacket( c );
        }
        else {
            pkt     = readClearTextPacket( c );
        }
        pkt.setModifierLst( modList );

        return pkt;
    }

    /**
     * Reads the layout encryptPacket writes. A length and encrypted header decrypt into the
     * 64-byte header. If the header's size exceeds 64, a length and encrypted body decrypt into
     * size-64 bytes, split at mapCount*4 into maps and data. Each length is checked against the
     * cipher text size before any buffer is sized from it.
     */
    protected InboundPacket readEncryptedPacket( final Conversation c )
        throws IOException {

        BufferManager    mm  = c.getBufferManager();
        // encrypted header length + encrypted header +
        // encrypted data length + encrypted data
        int         hilen               = 0;

        // 1) header length
        ByteBuffer  buf = mm.checkout( 4 );
        try {
            readFully( c, buf );
            hilen       = buf.getInt();
        }
        finally {
            mm.checkin( buf );
        }
        // Rejects a zero, negative or oversized header length before it is used to size a buffer.
        checkEncryptedLength( c, hilen, 64 );

        // 2) header (which is encrypted)
        byte[]      hi  = new byte[hilen];
        ByteBuffer  bi  = mm.checkout( hilen );
        try {
            readFully( c, bi );
            bi.get( hi, 0, hilen );
        }
        finally {
            mm.checkin( bi );
        }
        ByteArrayInputStream    bais            =
            new ByteArrayInputStream( hi, 0, hilen );
        byte[]                  ho              = new byte[64];
        decryptBuf( c, bais, hilen, ho );

        // the decrypted header tells how much more to read
        ByteBuffer  headerBuf   = mm.wrap( ho );
        InboundPacket   pkt = new InboundPacket( c );
        _marshaller.unmarshalHeader( c, pkt, headerBuf );
        headerBuf.rewind();
        pkt.setHeaderBuf( BufferManager.asReadOnlyBuffer( headerBuf ) );

        int         size    = pkt.getSize();

        // A size of exactly 64 means the packet is only the header.
        if ( size == 64 ) {
            // no map or pay; get out
            return pkt;
        }
        if ( size < 64 ) {
            throw new IOException( "invalid packet size: " + size );
        }

        // 3) data length
        int         dpilen              = 0;

        buf = mm.checkout( 4 );
        try {
            readFully( c, buf );
            dpilen      = buf.getInt();
        }
        finally {
            mm.checkin( buf );
        }
        // The body's encrypted length may be at most the cipher text of the size-64 plain bytes
        // the header announced.
        checkEncryptedLength( c, dpilen, size - 64 );

        // 4) data (which is encrypted)
        byte[]      dpi     = new byte[dpilen];
        bi  = mm.checkout( dpilen );
        try {
            readFully( c, bi );
            bi.get( dpi, 0, dpilen );
        }
        finally {
            mm.checkin( bi );
        }
        bais    = new ByteArrayInputStream( dpi, 0, dpilen );
        byte[]      dpo     = new byte[size - 64];
        decryptBuf( c, bais, dpilen, dpo );

        // Each map entry is 4 bytes; for example 3 entries take the first 12 body bytes and the
        // rest is data.
        int         mapLen  = pkt.getMapCount() << 2;
        ByteBuffer  mapBuf  = BufferManager.asReadOnlyBuffer(
                                  mm.wrap( dpo, 0, mapLen ) );
        ByteBuffer  dataBuf = BufferManager.asReadOnlyBuffer(
                                  mm.wrap( dpo, mapLen, size - 64 - mapLen ) );
        pkt.setMapBuf( mapBuf );
        pkt.setDataBuf( dataBuf );

        return pkt;
    }

    // an encrypted length must be positive and no longer than the
    // cipher text of the given number of plain bytes
    private void checkEncryptedLength( Conversation c, int len, int plainLen )
        throws IOException {

        // A cipher that reports 0 or less as its maximum turns off the upper bound, and then only
        // positivity is checked.
        int maxLen;
        synchronized ( c ) {
            maxLen  = c.getCipher().getCipherTextLength( plainLen );
        }
        if ( len <= 0 || ( maxLen > 0 && len > maxLen ) ) {
            throw new IOException( "invalid encrypted packet length: " + len );
        }
    }

    /**
     * Decrypts ilen bytes from in into out, starting at index 0, under the conversation lock;
     * failures map like encryptBuf's, to COMM_FAILURE or MARSHAL.
     */
    protected void decryptBuf( Conversation c, InputStream in, int ilen, byte[] out ) {
        synchronized ( c ) {
            CipherInterface cipher  = c.getCipher();
            try {
                cipher.decrypt( in, ilen, out, 0 );
            }
            catch ( IOException e ) {
                String  msg = RB.getStringResource( "Engine.020.ex.txt", c.getLocale() );
                COMM_FAILURE  ex  = new COMM_FAILURE( msg );
                ex.initCause( e );
                throw ex;
            }
            catch ( CryptoException e ) {
                String  msg = RB.getStringResource( "Engine.020.ex.txt", c.getLocale() );
                MARSHAL ex  = new MARSHAL( msg );
                ex.initCause( e );
                throw ex;
            }
        }
    }

    /**
     * Reads the fixed 64-byte header, then, when its size says more follows, the body into one
     * buffer. The first mapCount*4 bytes of the body are viewed as maps and the rest as data, and
     * both views share the body's storage.
     */
    protected InboundPacket readClearTextPacket( final Conversation c ) throws IOException {
        BufferManager    mm  = c.getBufferManager();
        // read the 64-byte header first
        ByteBuffer  headerBuf   = mm.allocate( 64 );
        readFully( c, headerBuf );
        InboundPacket   pkt = new InboundPacket( c );
        _marshaller.unmarshalHeader( c, pkt, headerBuf );
        headerBuf.rewind();
        pkt.setHeaderBuf( BufferManager.asReadOnlyBuffer( headerBuf ) );

        if ( pkt.getSize() == 64 ) {
            // if there's no body, just return
            return pkt;
        }

        ByteBuffer  bodyBuf =
            mm.allocate( pkt.getSize() - 64 );
        readFully( c, bodyBuf );

        // the maps come first, 4 bytes each, then the data
        int             mapLen      = pkt.getMapCount() << 2;
        ByteBuffer      fullBuf     = bodyBuf;
        ByteBuffer      dataBuf     = BufferManager.duplicate( fullBuf );
        // The original's limit ends the maps, while the duplicate keeps the full limit and starts
        // at the data.
        fullBuf.limit( mapLen );
        dataBuf.position( mapLen );
        pkt.setMapBuf( BufferManager.asReadOnlyBuffer( fullBuf ) );
        pkt.setDataBuf( BufferManager.asReadOnlyBuffer( dataBuf ) );

        return pkt;
    }

    /**
     * True only while the remote map holds a weak reference for the id and its delegate has not
     * been garbage-collected.
     */
    protected boolean isRemoteObjectActive( Conversation c, Integer objectID ) {

        Map remoteMap   = c.getRemoteMap();
        synchronized ( remoteMap ) {
            WeakReference   weakRef = (WeakReference)remoteMap.get( objectID );
            return weakRef == null
                       ? false
                       : (DelegateImpl)weakRef.get() != null;
        }
    }

    /**
     * True in the states whose packets are credential or authentication exchanges, which
     * AUTH-level encryption covers; FLOW_SEND_USERPASS counts only when the protocol is not 1.0.
     */
    protected boolean isReadUserPass( Conversation c )
    {
        int                 flowState                   = c.getFlowState();
        ProtocolVersion     serverProtocolVersion       = c.getProtocolVersion();

        return     flowState == FLOW_READ_USERPASS
                || flowState == FLOW_SEND_AUTH
                || flowState == FLOW_READ_AUTH
                || ( flowState == FLOW_SEND_USERPASS
                     && !ProtocolVersion.VERSION_01_00.equals( serverProtocolVersion ) );
    }

    /**
     * An INTERNAL packet with the given method that isReply does not classify as a reply.
     */
    protected boolean isInternalRequest( Conversation c, Packet pkt, int mth ) {
        int         type    = pkt.getType();
        int         methid  = pkt.getMethodId();
        return ( type == Packet.INTERNAL )
               && ( methid == mth )
               && !isReply( c, pkt );
    }

    protected boolean isInternalReply( Conversation c, Packet pkt, int mth ) {
        int         type    = pkt.getType();
        int         methid  = pkt.getMethodId();
        return ( type == Packet.INTERNAL )
               && ( methid == mth )
               && isReply( c, pkt );
    }

    protected boolean isModified( Conversation c, Packet pkt, int mod ) {
        List        modList = pkt.getModifierLst();
        return hasModifier( c, modList, mod );
    }

    /**
     * True if any modifier in the list has exactly the given type; a null or empty list gives
     * false.
     */
    protected boolean hasModifier( Conversation c, List modList, int modifierType ) {
        if ( modList != null && !modList.isEmpty() ) {
            Iterator    modIter = modList.iterator();
            while ( modIter.hasNext() ) {
                Packet.Modifier     modifier    = (Packet.Modifier)modIter.next();
                if ( modifier.getType() == modifierType ) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * REPLY packets are replies. Other non-internal packets are not, and neither are PE_CLOSE and
     * PE_OBJECTDESTRUCTOR. Any other inbound internal packet is classified by its first map entry;
     * an outbound packet reports its own flag.
     */
    protected boolean isReply( Conversation c, Packet pkt ) {
        int         type    = pkt.getType();
        if ( type == Packet.REPLY ) {
            return true;
        }
        if ( type != Packet.INTERNAL ) {
            return false;
        }
        int         methid  = pkt.getMethodId();
        if ( methid == PE_CLOSE
             || methid == PE_OBJECTDESTRUCTOR ) {
            // these are never replies
            return false;
        }
        if ( pkt.isInbound() ) {
            // an internal reply starts with a WZX unsigned int map entry
            ByteBuffer  mapBuf  = ((InboundPacket)pkt).getMapBuf();
            return mapBuf != null
                   && mapBuf.limit() >= 4
                   && Marshaller.isWZXUnsignedInt( mapBuf.getInt( 0 ) );
        }
        else {
            return ((OutboundPacket)pkt).isReply();
        }
    }

    // returns the modifier list when the packet was a modifier packet
    protected List dispatch( Conversation c, InboundPacket pkt ) {
        // Replies wake their waiting requester. Requests and events go to their handlers, which
        // may hand work to the hub's workers. An unknown packet type throws INTERNAL.
        List    modList = null;

        if ( isReply( c, pkt ) ) {
            handleReply( c, pkt );
        }
        else {
            switch ( pkt.getType() ) {
                case Packet.INTERNAL:
                    // internal
                    handleInternal( c, pkt );
                    break;
                case Packet.REQUEST:
                    handleRequest( c, pkt );
                    break;
                case Packet.REQUEST_BY_NAME:
                    // request by name
                    handleRequestByName( c, pkt );
                    break;
                case Packet.EVENT_BY_NAME:
                    // event by name
                    handleEventByName( c, pkt );
                    break;
                case Packet.MODIFIER:
                    // modifier
                    modList = handleModifier( c, pkt );
                    break;
                default:
                    throw new INTERNAL();
            }
        }

        return modList;
    }

    /**
     * Under the reply-list lock, gives the packet to the requester waiting on its reply id and
     * wakes it. Otherwise it parks the packet in the reply list, where waitForReply finds it on
     * entry.
     */
    protected void handleReply( Conversation c, InboundPacket pkt ) {
        List replyList   = c.getReplyList();
        List requestList = c.getRequestList();

        int         replyID     = pkt.getReplyId();
        synchronized ( replyList ) {
            OutboundPacket  queryPkt    =
                (OutboundPacket)matchReply( requestList, replyID );
            if ( queryPkt != null ) {
                synchronized ( queryPkt ) {
                    queryPkt.setReply( pkt );
                    queryPkt.notifyAll();
                }
            }
            else {
                // nobody waits yet; keep it for waitForReply()
                replyList.add( pkt );
            }
        }
    }

    /**
     * Handles control messages from the peer. PE_CLOSE, PE_OBJECTDESTRUCTOR, PE_DOWNLEVEL and
     * PE_REDIRECTED only change conversation state and send nothing. Other methods build a reply
     * carrying the request's reply id. Any failure, including NO_IMPLEMENT for an unknown method,
     * goes back as a system error instead.
     */
    protected void handleInternal( final Conversation c, InboundPacket pkt ) {

        int         methId      = pkt.getMethodId();

        switch ( methId ) {
            case PE_CLOSE:
                synchronized ( c ) {
                    // Later writes then fail fast in outboundPacketsWrite instead of queueing
                    // packets for a peer that has left.
                    c.setPeerClosed( true );
                }
                break;
            case PE_OBJECTDESTRUCTOR:
                {
                    int         objectID    = pkt.getObjectId();
                    Integer     key         = new Integer( objectID );
                    Map         remoteMap   = c.getRemoteMap();
                    synchronized ( remoteMap ) {
                        // The peer has freed its object, so the local entry for that id is
                        // dropped.
                        remoteMap.remove( key );
                    }
                    break;
                }
            case PE_DOWNLEVEL:
                {
                    ByteBuffer  mapBuf  = pkt.getMapBuf();
                    ByteBuffer  dataBuf = pkt.getDataBuf();
                    // number of map entries
                    _marshaller.unmarshalWZXUnsignedInt( c, mapBuf, dataBuf );
                    byte        majorVersion    = _marshaller.unmarshalOctet( c, mapBuf, dataBuf );
                    byte        minorVersion    = _marshaller.unmarshalOctet( c, mapBuf, dataBuf );
                    ProtocolVersion version;
                    // A major number equal to PE_VERSION means 1.0, whatever the minor number.
                    if ( majorVersion == PE_VERSION ) {
                        version = ProtocolVersion.VERSION_01_00;
                    }
                    else {
                        version = ProtocolVersion.fromInt( majorVersion, minorVersion );
                    }
                    // The old connection is closed, the new version set, and the flow restarts at
                    // client init so the next pass uses that version's engine.
                    abortConnection( c );
                    c.setProtocolVersion( version );
                    c.setFlowState( FLOW_INIT_CLIENT );
                    break;
                }
            case PE_REDIRECTED:
                {
                    ByteBuffer  mapBuf  = pkt.getMapBuf();
                    ByteBuffer  dataBuf = pkt.getDataBuf();
                    // number of map entries
                    _marshaller.unmarshalWZXUnsignedInt( c, mapBuf, dataBuf );
                    SASURI   sasUri =
                        SASURI.create( _marshaller.unmarshalStringNT( c, mapBuf, dataBuf ) );
                    // The new URI's options replace the client settings, and the flow restarts at
                    // URI processing so that defaults are applied again.
                    c.initClient( sasUri );
                    c.setFlowState( FLOW_PROCESS_URI );
                    c.setRedirected( true );

                    // Handle the case where the server sends an empty host name.
                    String hostName = sasUri.getHost();
                    if ( hostName == null || hostName.length() == 0 )
                    {
                        hostName = getRemoteAddress( c );
                        c.setHost( hostName );
                    }

                    String pass = sasUri.getPass();
                    // With a password in the URI, the old channel is parked as the redirecting
                    // channel instead of closed, after the security state is released.
                    if ( pass != null && pass.length() > 0 )
                    {
                        // keep the current connection open while redirecting
                        abortConnectionPrep( c );
                        SocketChannel   channel = c.getChannel();
                        c.setChannel( null );
                        c.setRedirectingChannel( channel );

                    } else {
                        abortConnection( c );
                    }
                    break;
                }
            default:
                try {

                Locale      locale  = c.getLocale();
                OutboundPacket  retPkt  = null;

                switch ( methId ) {
                    // Maps the requested class id, lower-cased, to a class name through the
                    // clsidmap option, falling back to defaultclassname; with neither, the request
                    // fails with INV_OBJREF. The new local object's id from the marshaller goes
                    // back in the reply.
                    case PE_NEWOBJECT: {
                            String  uuid            = pkt.getUuid();
                            String              className   = null;
                            String              searchKey   = uuid.toLowerCase();

                            Map clsIdMap = (Map)c.getOption( "clsidmap" );
                            if ( clsIdMap != null ) {
                                className   = (String)clsIdMap.get( searchKey );
                            }
    
                            if ( className == null ) {
                                className   = (String)c.getOption( "defaultclassname" );
                                if ( className == null ) {
                                    String s = RB.getStringResource( "Engine.041.ex.fmt", locale );
                                    s = Message.format( s, uuid );
                                    INV_OBJREF  e   = new INV_OBJREF( s );
                                    throw e;
                                }
                            }
    
                            org.omg.CORBA.Object    obj     =
                                newLocalObject( c, className );

                            int         objectID    =
                                _marshaller.objectToObjectID( c, obj );

                            int         replyID     = pkt.getReplyId();
                            retPkt  = new OutboundPacket();
                            retPkt.setType( Packet.INTERNAL );
                            retPkt.setObjectId( objectID );
                            retPkt.setMethodId( PE_NEWOBJECT );
                            retPkt.setUuid( uuid );
                            retPkt.setReplyId( replyID );
                            retPkt.setRC( OutboundPacket.zero );
                            break;
                        }

                    case PE_ADVISE: {
                        // register a listener for the peer on the local object
                        int         sourceID        =
                            pkt.getObjectId() & 0x7FFFFFFF;
                        // The request carries the local object's id without its top bit; the bit
                        // is set again to look the object up.
                        ObjectImpl  source          =
                            _marshaller.objectIDToObject( c, sourceID | 0x80000000 );
                        String      uuid            = pkt.getUuid();
                        CP_ID       cp_id           =
                            CP_IDConverter.stringToCP_ID( uuid );

                        Class   cpcClass    =
                            connectionPointContainerOperationsClass == null ?
                                connectionPointContainerOperationsClass =
                                    classForName( "com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations" ) :
                                connectionPointContainerOperationsClass;
                        ServantObject   servante    = null;
                        ObjectImpl              cp          = null;

                        try {
                            // Finds the connection point on the local servant, then advises a
                            // GenericObject whose ListenerDelegateImpl forwards events to the
                            // peer. The advise handle is kept in that listener, which is pushed on
                            // the connection point's delegate so PE_UNADVISE can pop it.
                            servante    = source._servant_preinvoke( cpcOperation, cpcClass );
                            ConnectionPointContainerOperations      cpc =
                                (ConnectionPointContainerOperations)servante.servant;
                            if ( cpc != null ) {
                                ConnectionPointHolder   cpHolder    =
                                    new ConnectionPointHolder();
                                cpc.FindConnectionPoint( cp_id, cpHolder );
                                cp  = (ObjectImpl)cpHolder.value;
                            }
                        }
                        finally {
                            if ( servante != null ) {
                                source._servant_postinvoke( servante );
                            }
                        }

                        if ( cp != null ) {
                            Class   cpClass1    =
                                connectionPointOperationsClass == null ?
                                    connectionPointOperationsClass =
                                        classForName( "com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations" ) :
                                    connectionPointOperationsClass;
                            try {
                                servante       =
                                    cp._servant_preinvoke( cpAdvise, cpClass1 );
                                ConnectionPointOperations   cpo =
                                    (ConnectionPointOperations)servante.servant;
                                if ( cpo != null ) {
                                    ListenerDelegateImpl    ldel    =
                                        new ListenerDelegateImpl( c, cp_id, sourceID );
                                    GenericObject   disp    = new GenericObject();
                                    disp._set_delegate( ldel );
                                    IntHolder   handle  = new IntHolder();
                                    cpo.Advise( disp, handle );
                                    ldel.setHandle(handle.value);
                                    ((DelegateLocal)cp._get_delegate()).pushListener( disp );
                                }
                            }
                            finally {
                                if ( servante != null ) {
                                    cp._servant_postinvoke( servante );
                                }
                            }
                        }

                        int         replyID     = pkt.getReplyId();
                        retPkt  = new OutboundPacket();
                        retPkt.setType( Packet.INTERNAL );
                        retPkt.setObjectId( sourceID );
                        retPkt.setMethodId( PE_ADVISE );
                        retPkt.setReplyId( replyID );
                        retPkt.setUuid( uuid );
                        retPkt.setRC( OutboundPacket.zero );
                        break;
                    }

                    case PE_UNADVISE: {
                        // remove the peer's listener from the local object
                        int         sourceID        =
                            pkt.getObjectId() & 0x7FFFFFFF;
                        ObjectImpl  source          =
                            _marshaller.objectIDToObject( c, sourceID | 0x80000000 );
                        String      uuid            = pkt.getUuid();
                        CP_ID       cp_id           =
                            CP_IDConverter.stringToCP_ID( uuid );

                        Class cpcClass  =
                            connectionPointContainerOperationsClass == null ?
                                connectionPointContainerOperationsClass =
                                    classForName( "com.ralnoro.iom.SASIOMDefs.ConnectionPointContainerOperations" ) :
                                connectionPointContainerOperationsClass;
                        ServantObject   servante    = null;
                        ObjectImpl              cp          = null;

                        try {
                            servante    = source._servant_preinvoke( cpcOperation, cpcClass );
                            ConnectionPointContainerOperations      cpc =
                                (ConnectionPointContainerOperations)servante.servant;
                            if ( cpc != null ) {
                                ConnectionPointHolder   cpHolder    =
                                    new ConnectionPointHolder();
                                cpc.FindConnectionPoint( cp_id, cpHolder );
                                cp  = (ObjectImpl)cpHolder.value;
                            }
                        }
                        finally {
                            if ( servante != null ) {
                                source._servant_postinvoke( servante );
                            }
                        }

                        if ( cp != null ) {
                            Class   cpClass1    =
                                connectionPointOperationsClass == null ?
                                    connectionPointOperationsClass =
                                        classForName( "com.ralnoro.iom.SASIOMDefs.ConnectionPointOperations" ) :
                                    connectionPointOperationsClass;
                            try {
                                servante    =
                                    cp._servant_preinvoke( cpUnadvise, cpClass1 );
                                ConnectionPointOperations   cpo =
                                    (ConnectionPointOperations)servante.servant;
                                if ( cpo != null ) {
                                    DelegateLocal   del     =
                                        (DelegateLocal)cp._get_delegate();
                                    // Pops the most recently pushed listener rather than searching
                                    // for one, then unadvises the handle stored in it.
                                    ObjectImpl      impl    =
                                        (ObjectImpl)del.popListener();
                                    int             handle  =
                                        ((ListenerDelegateImpl)impl._get_delegate()).getHandle();
                                    cpo.Unadvise( handle );
                                }
                            }
                            finally {
                                if ( servante != null ) {
                                    source._servant_postinvoke( servante );
                                }
                            }
                        }

                        int         replyID     = pkt.getReplyId();
                        retPkt  = new OutboundPacket();
                        retPkt.setType( Packet.INTERNAL );
                        retPkt.setObjectId( sourceID );
                        retPkt.setMethodId( PE_UNADVISE );
                        retPkt.setReplyId( replyID );
                        retPkt.setUuid( uuid );
                        retPkt.setRC( OutboundPacket.zero );
                        break;
                    }

                    // Return code 0 when the local object is_a the requested id and 1 otherwise,
                    // the same convention interfaceInObject reads on the other side.
                    case PE_INTERFACEINOBJECT: {
                        int         objectID    = pkt.getObjectId() & 0x7FFFFFFF;
                        ObjectImpl  obj         =
                            _marshaller.objectIDToObject( c, objectID | 0x80000000 );
                        String      iid         = pkt.getUuid();

                        // 0 means the interface is supported
                        int         result  = obj._is_a( iid ) ? 0 : 1;
                        Integer     resultAny   = new Integer( result );

                        int         replyID     = pkt.getReplyId();
                        retPkt  = new OutboundPacket();
                        retPkt.setType( Packet.INTERNAL );
                        retPkt.setObjectId( objectID );
                        retPkt.setMethodId( PE_INTERFACEINOBJECT );
                        retPkt.setUuid( iid );
                        retPkt.setReplyId( replyID );
                        retPkt.setRC( resultAny );
                        break;
                    }

                    // Lists the local object's connection points through
                    // ConnectionPointContainer_1_1 and returns each id as a string argument after
                    // return code 0; a null list gives none. eventsFromObject reads this reply on
                    // the other side.
                    case PE_EVENTSFROMOBJECTID: {
                        int         objectID    = pkt.getObjectId() & 0x7FFFFFFF;
                        ObjectImpl  obj         =
                            _marshaller.objectIDToObject( c, objectID | 0x80000000 );

                        String      operation   = "SupportedConnectionPoints";
                        Class               cpcontainerClass    =
                            connectionPointContainer11OperationsClass == null ?
                                connectionPointContainer11OperationsClass =
                                    classForName( "com.ralnoro.iom.SASIOMDefs.ConnectionPointContainer_1_1Operations" ) :
                                connectionPointContainer11OperationsClass;
                        ServantObject       servante    = null;
                        CP_ID[]             eventsList  = null;
                        try {
                            servante =
                                obj._servant_preinvoke( operation, cpcontainerClass );

                            ConnectionPointContainer_1_1Operations  cp11    =
                                (ConnectionPointContainer_1_1Operations)servante.servant;
                            eventsList = cp11.SupportedConnectionPoints();
                        }
                        finally {
                            if ( servante != null ) {
                                obj._servant_postinvoke( servante );
                            }
                        }

                        String      uuid        = pkt.getUuid();

                        int         replyID     = pkt.getReplyId();
                        retPkt  = new OutboundPacket();
                        retPkt.setType( Packet.INTERNAL );
                        retPkt.setObjectId( objectID );
                        retPkt.setMethodId( PE_EVENTSFROMOBJECTID );
                        retPkt.setReplyId( replyID );
                        retPkt.setUuid( uuid );
                        retPkt.setRC( OutboundPacket.zero );

                        // the connection point ids go back as strings
                        int         count         =
                                  eventsList != null ? eventsList.length : 0;
                        AnyImpl[]           anyArr          =
                                  new AnyImpl[count];
                        ORBImpl             orb             =
                                  c.getORB();
                        for ( int index = 0; index < count; index++ ) {
                            String      guid    =
                                      CP_IDConverter.cp_idToString(
                                          eventsList[ index ] );
                            anyArr[index]   =
                                (AnyImpl)orb.create_any();
                            anyArr[index].insert_string( guid );
                        }

                        retPkt.setParameterArray( anyArr );

                        break;
                    }

                    case PE_DEFAULTINTERFACE:
                        {
                            int         objectID        = pkt.getObjectId() & 0x7FFFFFFF;
                            ObjectImpl  obj             = _marshaller.objectIDToObject( c, objectID | 0x80000000 );
                            String[]    uuidArr         = obj._ids();
                            String      uuid            = null;
                            // the first DCE repository id names the interface
                            for ( int index = 0; index < uuidArr.length; index++ ) {
                                if ( uuidArr[index].startsWith( "DCE:" ) ) {
                                    uuid = reposIDtoIID( uuidArr[index] );
                                    break;
                                }
                            }
                            // An object without any DCE: repository id cannot name its interface,
                            // so the request fails with UNKNOWN.
                            if ( uuid == null ) {
                                String      msg = RB.getStringResource( "Engine.040.ex.txt",
                                                                        locale );
                                UNKNOWN ex  = new UNKNOWN( msg );
                                throw ex;
                            }

                            int         replyID     = pkt.getReplyId();
                            retPkt  = new OutboundPacket();
                            retPkt.setType( Packet.INTERNAL );
                            retPkt.setObjectId( objectID );
                            retPkt.setMethodId( PE_DEFAULTINTERFACE );
                            retPkt.setUuid( uuid );
                            retPkt.setReplyId( replyID );
                            retPkt.setRC( OutboundPacket.zero );
                            break;
                        }

                    // The class name is the request's first string argument, and the request's
                    // uuid is echoed back unchanged.
                    case PE_NEWOBJECTBYNAME: {
                        String  uuid            = pkt.getUuid();

                        ByteBuffer  mapBuf  = pkt.getMapBuf();
                        ByteBuffer  dataBuf = pkt.getDataBuf();
                        org.omg.CORBA.Object    obj     =
                            newLocalObject(
                                c,
                                _marshaller.unmarshalStringNT(
                                    c, mapBuf, dataBuf ) );
                        int         objectID    = _marshaller.objectToObjectID( c, obj );

                        int         replyID     = pkt.getReplyId();
                        retPkt  = new OutboundPacket();
                        retPkt.setType( Packet.INTERNAL );
                        retPkt.setObjectId( objectID );
                        retPkt.setMethodId( PE_NEWOBJECTBYNAME );
                        retPkt.setUuid( uuid );
                        retPkt.setReplyId( replyID );
                        retPkt.setRC( OutboundPacket.zero );
                        break;
                    }

                    case PE_GENPASSWORD: {
                        // the user name in; the user name qualified by the generated password domain and a password out
                        String      user    = _marshaller.unmarshalStringNT( c, pkt.getMapBuf(), pkt.getDataBuf() );
                        AnyImpl[]   anyArr  = { (AnyImpl)c.getORB().create_any(), (AnyImpl)c.getORB().create_any() };
                        anyArr[0].insert_string( user + "@!*(generatedpassworddomain)*!" );
                        // A random 64-bit value in hex; toHexString omits leading zeros, so the
                        // text is at most 16 digits long.
                        anyArr[1].insert_string( Long.toHexString( new java.security.SecureRandom().nextLong() ) );
                        retPkt  = new OutboundPacket();
                        retPkt.setType( Packet.INTERNAL );
                        retPkt.setMethodId( PE_GENPASSWORD );
                        retPkt.setReplyId( pkt.getReplyId() );
                        retPkt.setRC( OutboundPacket.zero );
                        retPkt.setParameterArray( anyArr );
                        break;
                    }

                    default:
                        throw new NO_IMPLEMENT();
                }

                sendPacket( c, retPkt );
            }
            catch ( Throwable e ) {
                // Catches any throwable, so the peer's waiting request is always answered with an
                // error carrying the same reply id.
                sendSystemError( c, pkt, e );
            }
            break;
        }
    }

    /**
     * Decodes the servant and operation name, then queues a ServerRequestImpl with read-only views
     * of the remaining maps and data on the hub's workers, so this thread returns at once. Any
     * failure up to that point is sent back as a system error.
     */
    protected void handleRequestByName( final Conversation c, InboundPacket packet ) {

        try {
            int         servantID   = packet.getObjectId() & 0x7FFFFFFF;
            ObjectImpl  servant     = _marshaller.objectIDToObject( c, servantID | 0x80000000 );

            ByteBuffer  mapBuf      = packet.getMapBuf();
            ByteBuffer  dataBuf     = packet.getDataBuf();
            String      operation   =
                _marshaller.unmarshalStringNT( c, mapBuf, dataBuf );

            // create a ServerRequest
            ServerRequestImpl   request =
                new ServerRequestImpl(c, servant, operation, packet);
            ByteBuffer roMap = BufferManager.asReadOnlyBuffer( mapBuf );
            ByteBuffer roData = BufferManager.asReadOnlyBuffer( dataBuf );
            request.setMapBuf(roMap);
            request.setPayBuf(roData);
            request.setOneWay( false );

            // do the invocation
            SelectionHubActivation  activation  = c.getHubActivation();
            activation.executeWork( request );
        } catch (Throwable e) {
            sendSystemError( c, packet, e );
        }
    }

    /**
     * Delivers one event from the peer to every local listener registered on the proxy for that
     * event id. Each delivery is a one-way request on a worker, or runs directly when no worker is
     * free. With no table or no listener for the id the event is dropped. The set is iterated
     * under the delegate lock, which sendConnectionPointRequest also holds while changing it.
     */
    protected void handleEventByName( final Conversation c, InboundPacket packet ) {

        int         sourceID            = packet.getObjectId() & 0x7FFFFFFF;
        String      uuid                = packet.getUuid();
        // cleanup the given uuid so it'll match the keys in the listener map
        uuid                            = uuid.toLowerCase();

        ObjectImpl  source              =
            _marshaller.objectIDToObject( c, sourceID );
        DelegateImpl    delegate        =
            (DelegateImpl)source._get_delegate();

        synchronized ( delegate ) {
            Map listenerMap = delegate.getListenerTable();
            if ( listenerMap == null ) {
                // no listeners, that's okay
                return;
            }
            Set listenerSet = (Set)listenerMap.get( uuid );

            if ( listenerSet == null ) {
                // no listeners, that's okay
                return;
            }

            ByteBuffer  mapBuf  = packet.getMapBuf();
            ByteBuffer  dataBuf = packet.getDataBuf();
            String      operation       =
                _marshaller.unmarshalStringNT( c, mapBuf, dataBuf );

            SelectionHubActivation  activation  = c.getHubActivation();

            for ( Iterator iter = listenerSet.iterator(); iter.hasNext(); ) {
                ObjectImpl          servant     = (ObjectImpl)iter.next();

                ServerRequestImpl   request =
                    new ServerRequestImpl(c, servant, operation, packet);
                // Each listener gets its own read-only views, so each request reads the arguments
                // from the start independently.
                ByteBuffer roMap = BufferManager.asReadOnlyBuffer( mapBuf );
                ByteBuffer roData = BufferManager.asReadOnlyBuffer( dataBuf );
                request.setMapBuf(roMap);
                request.setPayBuf(roData);
                request.setOneWay( true );

                try {
                    activation.executeWork( request );
                } catch ( WorkException e ) {
                    // no worker available; execute the work directly
                    request.run();
                }
            }
        }
    }

    /**
     * Answers a plain REQUEST packet without invoking the servant. Method 0 is an interface query
     * answered with 0 or 1, as for PE_INTERFACEINOBJECT; any other method is acknowledged with
     * return code 0. A failed object lookup is sent back as a system error instead.
     */
    protected void handleRequest( Conversation c, InboundPacket packet ) {

        int         objectID    = packet.getObjectId() & 0x7FFFFFFF;
        int         methId      = packet.getMethodId();
        int         replyId     = packet.getReplyId();
        String      uuid        = packet.getUuid();

        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.REPLY );
        outPkt.setObjectId( objectID );
        outPkt.setMethodId( methId );
        outPkt.setUuid( uuid );
        outPkt.setReplyId( replyId );

        try {
            ObjectImpl      objImpl = _marshaller.objectIDToObject( c, objectID | 0x80000000 );
            if ( methId == 0 ) {
                // 0 means the interface is supported
                int         result  = objImpl._is_a( uuid ) ? 0 : 1;
                outPkt.setRC( new Integer( result ) );
            }
            else {
                outPkt.setRC( OutboundPacket.zero );
            }
        }
        catch ( Throwable e ) {
            sendSystemError( c, packet, e );
            return;
        }

        sendPacket( c, outPkt );
    }

    /**
     * Decodes a MODIFIER packet's method id as bit flags. The top bit means a correlator string
     * follows in the arguments, and 0x40000000 marks the next packet as encrypted. A method id of
     * 0 gives null; otherwise the list is unmodifiable.
     */
    protected List handleModifier( final Conversation c, InboundPacket packet ) {

        int     methId      = packet.getMethodId();
        if ( methId == 0 ) {
            return null;
        }
        List    modList     = new ArrayList( 2 );

        // correlator modifier
        if ( ( methId & 0x80000000 ) != 0 ) {
            ByteBuffer  mapBuf  = packet.getMapBuf();
            ByteBuffer  dataBuf = packet.getDataBuf();
            String      correlator  =
                _marshaller.unmarshalStringNT( c, mapBuf, dataBuf );
            Packet.Modifier     modifier    =
                new Packet.CorrelatorModifier( correlator );
            modList.add( modifier );
        }

        // the next packet is encrypted
        if ( ( methId & 0x40000000 ) != 0 ) {
            Packet.Modifier     modifier    =
                new Packet.Modifier( 0x40000000 );
            modList.add( modifier );
        }

        return Collections.unmodifiableList( modList );
    }

    /**
     * Maps the exception class to the code parseErrorXML decodes: NO_MEMORY 2, NO_IMPLEMENT 3,
     * BAD_OPERATION 4, BAD_PARAM 5, OBJECT_NOT_EXIST 8, and anything else 1. NO_PERMISSION gives 9
     * or 10 for minor 3 or 4, and 6 otherwise. The message is the exception chain as XML, and the
     * exception id is defaultClassID.
     */
    protected void sendSystemError( Conversation c, InboundPacket packet, Throwable t ) {

        // map the exception onto a return code
        int                             state;
        if ( t instanceof NO_MEMORY )
        {
            state   = 2;
        }
        else if ( t instanceof NO_IMPLEMENT )
        {
            state   = 3;
        }
        else if ( t instanceof BAD_OPERATION )
        {
            state   = 4;
        }
        else if ( t instanceof BAD_PARAM )
        {
            state   = 5;
        }
        else if ( t instanceof NO_PERMISSION )
        {
            state   = ((NO_PERMISSION)t).minor == 3
                          ? 9
                          : ((NO_PERMISSION)t).minor == 4
                                ? 10
                                : 6;
        }
        else if ( t instanceof OBJECT_NOT_EXIST )
        {
            state   = 8;
        }
        else
        {
            state   = 1;
        }
        sendError( c, packet, state, formatException( t ),
                   defaultClassID );
    }

    /**
     * Reads the repository id and then the message from the exception value, sends the id in IID
     * form with return code -1, and wraps a message that is not already XML in formatException's
     * document.
     */
    protected void sendUserError( final Conversation c, InboundPacket packet, AnyImpl any )
    {
        org.omg.CORBA.portable.InputStream  in  = any.create_input_stream();

        // repository id of the exception
        String      iid     = reposIDtoIID( in.read_string() );
        // message
        String      message = in.read_string();

        if ( message == null
             || !message.startsWith( xmlTag ) ) {
            // A null message becomes a Throwable without a message, so the document holds one
            // empty Exception element.
            message = formatException( new Throwable( message ) );
        }
        sendError( c, packet, -1, message, iid );
    }

    protected void sendError( final Conversation c, InboundPacket packet, int rc,
        String message, String iid ) {

        int         line        = 0;
        String      server      = "";

        int         objectID    = packet.getObjectId() & 0x7FFFFFFF;
        int         replyId     = packet.getReplyId();
        OutboundPacket  outPkt  = new OutboundPacket();
        outPkt.setType( Packet.INTERNAL );
        outPkt.setObjectId( objectID );
        outPkt.setMethodId( PE_ERROR );
        outPkt.setReplyId( replyId );
        outPkt.setRC( new Integer( rc ) );

        // message, line, exception id, server
        AnyImpl[]       anyArr  = new AnyImpl[4];
        ORBImpl         orb     = c.getORB();
        anyArr[0] = (AnyImpl)orb.create_any();
        anyArr[0].insert_string( message );
        anyArr[1] = (AnyImpl)orb.create_any();
        anyArr[1].insert_long( line );
        anyArr[2] = (AnyImpl)orb.create_any();
        anyArr[2].insert_string( iid );
        anyArr[3] = (AnyImpl)orb.create_any();
        anyArr[3].insert_string( server );

        outPkt.setParameterArray( anyArr );

        sendPacket( c, outPkt );
    }

    /**
     * Writes the exception and its causes, outermost first, as one Exception element each inside
     * Exceptions, with a SASMessage element only for a non-null message. The first loop adds up
     * the exact output length to size the buffer. parseErrorXML reads the document back in the
     * same order.
     */
    protected static String formatException( Throwable e ) {

        int             mayLen  = xmlTag.length();
        mayLen                 += exceptionsOpenTag.length();
        mayLen                 += exceptionsCloseTag.length();
        Throwable   t           = e;
        while ( t != null ) {
            mayLen             += exceptionOpenTag.length();
            mayLen             += exceptionCloseTag.length();
            String  message = t.getMessage();
            if ( message != null ) {
                mayLen             += messageOpenTag.length();
                mayLen             += message.length();
                mayLen             += messageCloseTag.length();
            }
            t = t.getCause();
        }
        StringBuffer    retVal      = new StringBuffer( mayLen );
        retVal.append( xmlTag )
              .append( exceptionsOpenTag );
        t                   = e;
        while ( t != null ) {
            retVal.append( exceptionOpenTag );
            String  message = t.getMessage();
            if ( message != null ) {
                retVal.append( messageOpenTag )
                      .append( message )
                      .append( messageCloseTag);
            }
            retVal.append( exceptionCloseTag );
            t = t.getCause();
        }
        retVal.append( exceptionsCloseTag );

        return retVal.toString();
    }

    protected void logOutboundPacket( Conversation c, OutboundPacket packet )
    {
        // Runs only at FINER. Credential requests are logged from a clone, re-marshalled with the
        // secret argument replaced by xxxxxxxx, so neither the text nor the FINEST hex dump shows
        // it. The clone's buffer is allocated, not checked out.
        synchronized( c ) {
            if ( !isLoggable( c, finerRecord ) ) {
                return;
            }

            OutboundPacket  loggable    = null;

            // credentials are masked in a copy of the packet
            if ( isInternalRequest( c, packet, PE_USERPASS ) ||
                 isInternalRequest( c, packet, PE_USERPASS2 ) ) {
                loggable    = (OutboundPacket)packet.clone();
                AnyImpl[]   paramArray  = loggable.getParameterArray();
                // password
                AnyImpl     intAny  =
                    (AnyImpl)c.getORB().create_any();
                intAny.insert_string( "xxxxxxxx" );
                // Index 1 holds the password in the argument array flowSendUserPass builds.
                paramArray[1]   = intAny;
                _marshaller.calculatePacketSize( c, loggable );
                int         size    = loggable.getSize();
                ByteBuffer  buf     =
                    c.getBufferManager().allocate( size );
                _marshaller.marshalPacket( c, loggable, buf );
                loggable.setMarshalledPacket( BufferManager.asReadOnlyBuffer( buf ) );
            }
            else if ( isInternalRequest( c, packet, PE_AUTHENTICATE ) ) {
                loggable    = (OutboundPacket)packet.clone();
                AnyImpl[]   paramArray  = loggable.getParameterArray();
                // context
                AnyImpl     intAny  =
                    (AnyImpl)c.getORB().create_any();
                byte[]      fake    =
                    _marshaller.stringToBytes(
                        c, "xxxxxxxx" );
                intAny.insertIOM( TypeCodeImpl.IT_OCTET_1D_ARRAY, fake );
                // Index 0 holds the context token in the argument array flowSendAuth builds.
                paramArray[0]   = intAny;
                _marshaller.calculatePacketSize( c, loggable );
                int         size    = loggable.getSize();
                ByteBuffer  buf     =
                    c.getBufferManager().allocate( size );
                _marshaller.marshalPacket( c, loggable, buf );
                loggable.setMarshalledPacket( BufferManager.asReadOnlyBuffer( buf ) );
            }
            else {
                loggable    = packet;
            }

            String      pkt         = packetToString( c, loggable );
            int         msgLen      = "outbound packet".length();
            msgLen                 += 1;
            msgLen                 += pkt.length();
            StringWriter    sw      = new StringWriter( msgLen );
            PrintWriter     pw      = new PrintWriter( sw );
            pw.println( "outbound packet" );
            pw.println( pkt );

            pw.flush();

            String s = sw.getBuffer().toString();
            log( c, finerRecord, s, null );

            if ( isLoggable( c, finestRecord ) ) {
                logData( c, loggable.getMarshalledPacket(), "outbound data" );
            }
        }
    }

    protected void logInboundPacket( Conversation c, InboundPacket packet )
    {
        // At FINER logs the decoded packet. At FINEST it first dumps the header, maps and data in
        // hex, except the maps and data of GENPASSWORD and AUTHENTICATE replies.
        synchronized( c ) {
            if ( !isLoggable( c, finerRecord ) ) {
                return;
            }

            // at the finest level, dump header, maps and data as bytes
            if ( isLoggable( c, finestRecord ) ) {
                ByteBuffer  headerBuf   = packet.getHeaderBuf();
                ByteBuffer  mapBuf      = packet.getMapBuf();
                ByteBuffer  dataBuf     = packet.getDataBuf();

                String      headerBytes = packetToBytes( c, headerBuf );
                String      mapsBytes   = null;
                String      dataBytes   = null;

                int         msgLen      = "inbound header".length();
                msgLen                 += 1;
                msgLen                 += headerBytes.length();
                if ( mapBuf != null ) {
                    msgLen                 += "inbound maps".length();
                    msgLen                 += 1;
                    mapsBytes   = packetToBytes( c, mapBuf );
                    msgLen                 += mapsBytes.length();
                }
                if ( dataBuf != null ) {
                    msgLen                 += "inbound data".length();
                    msgLen                 += 1;
                    dataBytes   = packetToBytes( c, dataBuf );
                    msgLen                 += dataBytes.length();
                }
                StringWriter    sw      = new StringWriter( msgLen );
                PrintWriter     pw      = new PrintWriter( sw );
                pw.println( "inbound header" );
                pw.println( headerBytes );
                if ( mapBuf != null ) {
                    pw.println( "inbound maps" );
                    // security-related replies are not logged
                    if ( isInternalReply( c, packet, PE_GENPASSWORD ) ||
                         isInternalReply( c, packet, PE_AUTHENTICATE ) )
                    {
                        pw.println( "security-related maps omitted" );
                    }
                    else {
                        pw.println( mapsBytes );
                    }
                }
                if ( dataBuf != null ) {
                    pw.println( "inbound data" );
                    // again as above
                    if ( isInternalReply( c, packet, PE_GENPASSWORD ) ||
                         isInternalReply( c, packet, PE_AUTHENTICATE ) )
                    {
                        pw.println( "security-related data omitted" );
                    }
                    else {
                        pw.println( dataBytes );
                    }
                }
                pw.flush();

                String s    = sw.getBuffer().toString();
                log( c, finestRecord, s, null );
            }

            String      pktStr  = packetToString( c, packet );
            int         msgLen  = "inbound packet".length();
            msgLen             += 1;
            msgLen             += pktStr.length();
            StringWriter        sw      = new StringWriter( msgLen );
            PrintWriter         pw      = new PrintWriter( sw );
            pw.println( "inbound packet" );
            pw.println( pktStr );

            String      s           = sw.getBuffer().toString();
            log( c, finerRecord, s, null );
        }
    }

    /**
     * Formats the header fields one per line, then the parameters when the packet has maps.
     * Internal method ids are shown by name and modifier ids as a pattern. For an outbound packet
     * the maps and data are found in the marshalled bytes after the 64-byte header; for example 2
     * maps occupy bytes 64 to 71 and data starts at 72.
     */
    protected String packetToString( Conversation c, Packet packet ) {
        StringWriter    sw      = new StringWriter();
        PrintWriter     pw      = new PrintWriter( sw );

        pw.print( "Type:     " );
        int         type    = packet.getType();
        pw.println( Packet.typeToString( type ) );

        pw.print( "ClientId: " );
        pw.println( packet.getClientId() );

        pw.print( "ObjectId: " );
        pw.println( packet.getObjectId() );

        pw.print( "MethodId: " );
        int         methodId    = packet.getMethodId();
        if ( type == Packet.INTERNAL ) {
            pw.println( methodIDToString( methodId ) );
        }
        else if ( type == Packet.MODIFIER ) {
            pw.println( Packet.Modifier.modifierPatternToString( methodId ) );
        }
        else {
            pw.println( methodId );
        }

        pw.print( "ReplyId:  " );
        pw.println( packet.getReplyId() );

        pw.print( "UUID:     " );
        pw.print( packet.getUuid() );

        int         mapCount    = packet.getMapCount();
        if ( mapCount > 0 ) {
            ByteBuffer  mapBuf          = null;
            ByteBuffer  dataBuf         = null;

            if ( packet.isInbound() ) {
                InboundPacket   ipkt    = (InboundPacket)packet;
                mapBuf  = BufferManager.asReadOnlyBuffer( ipkt.getMapBuf() );
                dataBuf = BufferManager.asReadOnlyBuffer( ipkt.getDataBuf() );
            }
            else {
                // maps follow the 64-byte header, then the data
                ByteBuffer  marshalled  =
                    ((OutboundPacket)packet).getMarshalledPacket();

                mapBuf  = BufferManager.asReadOnlyBuffer( marshalled );
                mapBuf.position( 64 );
                int limit = 64 + (mapCount<<2);
                mapBuf.limit( limit );

                dataBuf = BufferManager.asReadOnlyBuffer( marshalled );
                dataBuf.position( limit );
            }
            // GENPASSWORD and AUTHENTICATE replies carry generated or negotiated secrets, so their
            // parameters are never decoded into the log.
            if ( isInternalReply( c, packet, PE_GENPASSWORD ) ||
                     isInternalReply( c, packet, PE_AUTHENTICATE ) ) {
                pw.println();
                pw.print( "security-related parameters omitted" );
            }
            else {
                _marshaller.printParameters( c, mapBuf, dataBuf, pw );
            }
        }

        pw.flush();
        return sw.getBuffer().toString();
    }

    protected void logData( Conversation c, ByteBuffer buf, String msg )
    {
        // The hex dump is built only at FINEST, so the formatting cost falls only on that level.
        if ( !isLoggable( c, finestRecord ) ) {
            return;
        }

        String      resBytes    = packetToBytes( c, buf );
        int         strl        = msg.length();
        strl                   += 1;
        strl                   += resBytes.length();
        StringWriter        sw      = new StringWriter( strl );
        PrintWriter         pw      = new PrintWriter( sw );
        pw.println( msg );
        pw.println( resBytes );
        pw.flush();

        String          s       = sw.getBuffer().toString();
        log( c, finestRecord, s, null );
    }

    // hex dump, 16 bytes per line
    protected String packetToBytes( Conversation c, ByteBuffer inBuf )
    {
        // Works on a read-only copy, so the caller's buffer position is unchanged. Each line is an
        // 8-digit hex offset, ': ' and the bytes. For example 20 bytes give lines at offsets
        // 00000000 and 00000010 holding 16 and 4 bytes; an empty buffer still gives one line at
        // offset 0.
        ByteBuffer  buf             = BufferManager.asReadOnlyBuffer( inBuf );

        int         remaining       = buf.remaining();

        int         tempBufLen      = remaining * 4;
        StringWriter        sw              = new StringWriter( tempBufLen );
        PrintWriter         pw              = new PrintWriter( sw );

        // first store all of the lines as byte arrays
        List        bytes   = new LinkedList();
        do {
            int         cnt     = Math.min( remaining, 16 );
            byte[]      bcol    = new byte[cnt];
            buf.get( bcol );
            bytes.add( bcol );
            remaining -= cnt;
        } while ( remaining > 0 );

        // now build the strings
        StringBuffer    tempBuf         = sw.getBuffer();
        int             lineCount       = 0;
        for ( Iterator iter = bytes.iterator(); iter.hasNext(); ++lineCount ) {
            if ( lineCount > 0 ) {
                pw.println();
            }
            // hexPrint appends straight into the writer's underlying buffer, so the PrintWriter is
            // flushed first; otherwise its buffered text would land after the offset.
            pw.flush();
            hexPrint( lineCount * 16, 8, tempBuf );
            pw.print( ": " );
            byte[] line = (byte[])iter.next();
            pw.print( printBuffer( line ) );
        }

        pw.flush();
        return tempBuf.toString();
    }

    protected boolean isLoggable( Conversation c, LogRecord record ) {
        return LoggerFactory.isLoggableRecord( c.getLogger(), record );
    }

    /**
     * Prefixes the conversation's external id to each message, then logs at the record's level
     * with or without the throwable.
     */
    protected void log( Conversation c, LogRecord lr, String msg, Throwable t ) {
        Logger  l       = c.getLogger();
        if ( !LoggerFactory.isLoggableRecord( l, lr ) ) {
            return;
        }

        String  extId   = c.getExternalID();
        Level   lvl     = lr.getLevel();

        msg     = extId + msg;
        if ( t != null ) {
            l.log( lvl, msg, t );
        }
        else {
            l.log( lvl, msg );
        }
    }

    // hex bytes followed by the printable characters
    private static String printBuffer( byte[] bytes ) {
        // Two hex digits per byte, padded with spaces to 16 bytes, then the characters in brackets
        // with bytes below 0x20 or above 0x7F shown as '.'. For example bytes 41 0A give 410A, the
        // padding, then [A. followed by 14 spaces and ].
        int             count       = bytes.length;
        StringBuffer    bd          = new StringBuffer( count * 4 );
        StringBuffer    bc          = new StringBuffer( Math.max( count, 16 ) );

        int             pos         = 0;
        for ( pos = 0; pos < count; ++pos ) {
            int         c   = (int)bytes[pos];
            if ( c < 0 ) {
                c += 256;
            }
            hexPrint( c, 2, bd );
            bc.append( ( c < 0x20 || c > 0x7F ) ? '.' : ((char)c) );
        }
        for ( pos = count; pos < 16; ++pos ) {
            bd.append( "  " );
            bc.append( " " );
        }
        bd.append( "[" ).append( bc ).append( "]" );

        return bd.toString();
    }

    /**
     * Appends the low digits*4 bits of value as upper-case hex, most significant digit first, and
     * drops higher bits; for example value 26 with 4 digits gives 001A.
     */
    private static void hexPrint( int value, int digits, StringBuffer buf ) {
        String  set = "0123456789ABCDEF";

        int         digit       = 0;

        for ( digit = digits - 1; digit >= 0; --digit ) {
            buf.append( set.charAt( ( value >> ( digit * 4 ) ) & 0x0F ) );
        }
    }

    /**
     * Class caches filled lazily through classForName by the MDC lookup, invokeDispatch and
     * handleInternal.
     */
    static Class stringClass, objectClass, dynamicImplementationClass,
        connectionPointContainer11OperationsClass,
        connectionPointContainerOperationsClass, connectionPointOperationsClass;

    /**
     * Turns a missing class into NoClassDefFoundError with the cause kept, so static initializers
     * and dispatch code need no checked exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName( className );
        } catch ( java.lang.ClassNotFoundException e ) {
            NoClassDefFoundError    err = new NoClassDefFoundError();
            err.initCause( e );
            throw err;
        }
    }

    /**
     * Reads until the buffer is full, which relies on the channel being in blocking mode, as it is
     * during setup and inside listen(). End of stream before that throws IOException with a
     * localized message. The rewind leaves the buffer at position 0 for the caller.
     */
    protected static void readFully( final Conversation c, final ByteBuffer buf ) throws IOException {

        SocketChannel   channel = c.getChannel();
        do {
            if ( channel.read( buf ) < 0 ) {
                String          msg = RB.getStringResource( "Engine.021.ex.txt",
                                                            c.getLocale() );
                IOException ex  = new IOException( msg );
                throw ex;
            }
        } while( buf.remaining() > 0 );
        buf.rewind();
    }

    // extracts the 36 character IID from a repository id such as "DCE:<iid>:1"
    protected static String reposIDtoIID( String reposID ) {

        // Example: 'DCE:' plus a 36-character IID plus ':1' is 42 characters, and characters 4 to
        // 39 are the IID. Shorter ids and null come back unchanged, so an id already in IID form
        // passes through.
        if ( reposID != null && reposID.length() >= 40 ) {
            return reposID.substring( 4, 40 );
        }

        return reposID;
    }

    /**
     * Names for log output; ids outside the PE_ set print as WHO_KNOWS?.
     */
    private static String methodIDToString( int methodID ) {
        switch ( methodID ) {
            case PE_ERROR:              return "ERROR";
            case PE_USERPASS:           return "USERPASS";
            case PE_NEWOBJECT:          return "NEWOBJECT";
            case PE_FREEOBJECT:         return "FREEOBJECT";
            case PE_CLOSE:              return "CLOSE";
            case PE_UUIDFROMOBJECTID:   return "UUIDFROMOBJECTID";
            case PE_ADVISE:             return "ADVISE";
            case PE_UNADVISE:           return "UNADVISE";
            case PE_OBJECTDESTRUCTOR:   return "OBJECTDESTRUCTOR";
            case PE_INTERFACEINOBJECT:  return "INTERFACEINOBJECT";
            case PE_EVENTSFROMOBJECTID: return "EVENTSFROMOBJECTID";
            case PE_DEFAULTINTERFACE:   return "DEFAULTINTERFACE";
            case PE_SERVERTRANSCODE:    return "SERVERTRANSCODE";
            case PE_GENPASSWORD:        return "GENPASSWORD";
            case PE_USERSASPEER:        return "USERSASPEER";
            case PE_DOWNLEVEL:          return "DOWNLEVEL";
            case PE_NEWOBJECTBYNAME:    return "NEWOBJECTBYNAME";
            case PE_AUTHENTICATE:       return "AUTHENTICATE";
            case PE_REDIRECTED:         return "REDIRECTED";
            case PE_RECONOBJECT:        return "RECONOBJECT";
            case PE_USERPASS2:          return "USERPASS2";
            default:                    return "WHO_KNOWS?";
        }
    }

    /**
     * Any byte other than the three levels prints as UNKNOWN.
     */
    protected static String encrLevelToString( byte enc_l ) {
        String      retVal  = "UNKNOWN";

        switch ( enc_l ) {
        case PE_ENCR_NONE:
            retVal  = "PE_ENCR_NONE";
            break;
        case PE_ENCR_AUTH:
            retVal  = "PE_ENCR_AUTH";
            break;
        case PE_ENCR_ALL:
            retVal  = "PE_ENCR_ALL";
            break;
        }

        return retVal;
    }

    /**
     * Text for logging whether this conversation has already been redirected.
     */
    protected static String redirStatusToString( Conversation c ) {
        return c.isRedirected() ? "PE_BEEN_REDIRECTED" : "PE_REDIRECT_ME";
    }

    protected static String xcodePrefToString( Conversation c ) {
        return ( c.getTranscodingPreference() == PE_USER ?
                     "PE_USER" : "PE_SERVER" );
    }

    /**
     * Names for log output; a byte outside the PE_REQS_ set prints as UNKNOWN.
     */
    protected static String reqsStatusToString( byte reqsStatus ) {
        String      retVal  = null;
        switch ( reqsStatus ) {
        case PE_REQS_OK:            retVal = "PE_REQS_OK";          break;
        case PE_REQS_FAILED:        retVal = "PE_REQS_FAILED";      break;
        case PE_REQS_LEVEL:         retVal = "PE_REQS_LEVEL";       break;
        case PE_REQS_REQS:          retVal = "PE_REQS_REQS";        break;
        case PE_REQS_REDIRECT:      retVal = "PE_REQS_REDIRECT";    break;
        case PE_REQS_VERSION:       retVal = "PE_REQS_VERSION";     break;
        case PE_REQS_REDIRECT_2:    retVal = "PE_REQS_REDIRECT_2";  break;
        case PE_REQS_LBFAILURE:     retVal = "PE_REQS_LBFAILURE";   break;
        case PE_REQS_TIMEOUT:       retVal = "PE_REQS_TIMEOUT";     break;
        case PE_REQS_VERSION_2:     retVal = "PE_REQS_VERSION_2";   break;
        case PE_REQS_REQS_2:        retVal = "PE_REQS_REQS_2";      break;
        case PE_REQS_ERROR_PKT:     retVal = "PE_REQS_ERROR_PKT";   break;
        default:                    retVal = "UNKNOWN";             break;
        }

        return retVal;
    }

}
