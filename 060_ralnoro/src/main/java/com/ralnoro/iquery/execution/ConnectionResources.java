/*
 * Static helpers that obtain server connections and OLAP objects and close them again, with no
 * shared state beyond the two loggers. A connection is built in a fixed order: a platform factory
 * configuration for the logical server and the user's session, then the factory for that
 * configuration, then a connection for the user, and finally an attempt to switch the server's
 * locale. Configuration building goes through RetryUtil, which runs the build again on concurrent
 * modification and rethrows any other failure with its original checked type. The OLAP helpers
 * create sessions, metadata and data sets around an MDX server or session.
 */
package com.ralnoro.iquery.execution;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iquery.metadata.business.impl.ExtraLoggingContexts;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQMetadata;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQMetadataInterface;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.IQOLAPDataSet;
import com.ralnoro.iquery.util.IOMServerUtils;
import com.ralnoro.iquery.util.RetryUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerContextInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.sasmdx.Metadata;

import java.rmi.RemoteException;
import java.util.ConcurrentModificationException;
import java.util.Locale;

import org.apache.log4j.Logger;
import org.omg.CORBA.SystemException;

/**
 * Static helpers that open and close server connections and OLAP objects. When the
 * "com.ralnoro.iquery.perf.Connections" logger has debug enabled, each call is timed and reported
 * through ExtraLoggingContexts.
 */
public class ConnectionResources
{
    /**
     * General logger for the debug traces of acquired and closing objects, locale warnings and
     * close errors.
     */
    private static final Logger _logger = Logger.getLogger(ConnectionResources.class);
    /**
     * Timing logger checked before and after each operation; when it is off, start stays 0 and no
     * elapsed time is computed or reported.
     */
    private static final Logger _perfCLogger = Logger.getLogger( "com.ralnoro.iquery.perf.Connections" );

    /**
     * Uses the user's own locale as the requested connection locale.
     */
    public static ConnectionInterface
        getConnection( LogicalServerInterface logicalServer, UserContextInterface userContext )
            throws ServiceException, RemoteException, ConnectionFactoryException
    {
        return getConnection(logicalServer, userContext, userContext.getLocale());
    }
    
                                   
    /**
     * Locale problems never fail this call: a mismatch or an exception while changing the locale
     * is only logged as a warning, and the already opened connection is still returned. Factory or
     * connection failures propagate with their checked types before any locale work is done.
     */
    public static ConnectionInterface
        getConnection( LogicalServerInterface logicalServer, UserContextInterface userContext, Locale connectionLocale )
            throws ServiceException, RemoteException, ConnectionFactoryException
    {
        long start = 0;
        if ( _perfCLogger.isDebugEnabled() )
        {
            ExtraLoggingContexts.debugLogConnectionPerformance( "> Getting server connection." );
            start = System.currentTimeMillis();
        }

        // The configuration depends on both the logical server and the user's session context, and
        // the factory and connection are built from it in this order.
        PlatformConnectionFactoryConfiguration config = createPlatformConnectionFactoryConfiguration( logicalServer, userContext.getSessionContext() );
        PlatformConnectionFactoryInterface factory = getPlatformConnectionFactory( config );
        ConnectionInterface connection = getConnection( factory, userContext );
        try
        {
            // The returned locale is treated as the one the server ended up with and is compared
            // with the requested one below.
            Locale newLocale = IOMServerUtils.ChangeServerLocale( connection, connectionLocale );
            // Locales are compared by their string form. Example: requesting fr_FR and getting
            // back en_US logs a warning, while getting back fr_FR or null does not; if no locale
            // was requested (null) but one is returned, a warning is also logged.
            if ( newLocale != null && ( connectionLocale == null || !newLocale.toString().equals( connectionLocale.toString() ) ) )
            {
                _logger.warn( "The workspace locale could not be set to '" + connectionLocale + "', it has been set to '" + newLocale + "' instead." );
            }
        }
        catch ( Exception e )
        {
            _logger.warn( "Error trying to configure server locale to be '" + connectionLocale + "'.", e );
        }

        logConnectionAcquired( connection );
        if ( _perfCLogger.isDebugEnabled() )
        {
            long end = System.currentTimeMillis();

            // Stays empty when the configuration carries no logical server, so the timing message
            // still prints.
            String serverName = "";
            LogicalServerInterface lsi = config.getLogicalServer();
            if ( lsi != null )
            {
                serverName = lsi.getName();
            }
            ExtraLoggingContexts.debugLogConnectionPerformance( "< done (" + ( end - start ) + "ms).  Connection is to " + serverName + ".  Connection is: " + connection.toString() );
        }

        return connection;
    }

    /**
     * Writes two debug lines, including the wrapped object from getObject, only when a connection
     * exists and debug is enabled.
     */
    private static void
        logConnectionAcquired( ConnectionInterface connection )
    {
        if ( ( connection != null ) && _logger.isDebugEnabled() )
        {
            _logger.debug( "A Connection to the server was acquired. " + connection.getClass().getName() );
            _logger.debug( "[ConnectionResouces] new connection = (" + connection.getClass().getName() + ") " + connection + ", getObject()=(" + connection.getObject().getClass().getName() + ") "
                + connection.getObject() );
        }
    }

    /**
     * A null connection is ignored. Only a CORBA SystemException thrown by close is caught and
     * logged; any other runtime exception propagates and skips the closing timing report.
     */
    public static void
        close( ConnectionInterface connection )
    {
        if ( connection != null )
        {
            long start = 0;
            if ( _perfCLogger.isDebugEnabled() )
            {
                ExtraLoggingContexts.debugLogConnectionPerformance( "> Closing connection: " + connection.toString() );
                start = System.currentTimeMillis();
            }

            logConnectionClosing( connection );

            try
            {
                connection.close();
            }
            catch ( SystemException e )
            {
                _logger.error( e );
            }

            if ( _perfCLogger.isDebugEnabled() )
            {
                long end = System.currentTimeMillis();
                ExtraLoggingContexts.debugLogConnectionPerformance( "< done (" + ( end - start ) + "ms)" );
            }
        }
    }

    /**
     * Debug trace written before close is called, so it appears even if closing fails.
     */
    private static void
        logConnectionClosing( ConnectionInterface connection )
    {

        if ( ( connection != null ) && _logger.isDebugEnabled() )
        {
            _logger.debug( "A Connection to the server is closing. " + connection.getClass().getName() );
            _logger.debug( "[ConnectionResouces] connection.close() = (" + connection.getClass().getName() + ") " + connection );
        }
    }

    /**
     * Wraps the given session in the storage layer's Metadata object; construction failures
     * surface as OLAPException and are not logged here.
     */
    public static MetadataInterface
        newOLAPMetadataInterface( ISession iSession )
            throws OLAPException
    {
        long start = 0;

        if ( _perfCLogger.isDebugEnabled() )
        {
            ExtraLoggingContexts.debugLogConnectionPerformance( "> Creating new com.ralnoro.storage.olap.sasmdx.Metadata object" );
            start = System.currentTimeMillis();
        }

        MetadataInterface metaI = new Metadata( iSession );

        // Logs the new metadata object at debug level; the session argument is passed but not used
        // by the logger.
        logMetadataInterfaceAquired( metaI, iSession );

        if ( _perfCLogger.isDebugEnabled() )
        {
            long end = System.currentTimeMillis();
            ExtraLoggingContexts.debugLogConnectionPerformance( "< done (" + ( end - start ) + "ms)" );
        }

        return metaI;
    }

    private static void
        logMetadataInterfaceAquired( MetadataInterface metaI, ISession iSession )
    {
        if ( ( metaI != null ) && _logger.isDebugEnabled() )
        {
            _logger.debug( "A Metadata Interfrace to the server was acquired. " + metaI.getClass().getName() );
            _logger.debug( "[ConnectionResouces] new Metadata Interface = (" + metaI.getClass().getName() + ") " + metaI );
        }
    }

    /**
     * Builds an IQMetadata bound to the session and locale; unlike the other factories, this one
     * writes no acquisition debug trace.
     */
    public static IQMetadataInterface
        newIQMetadata( ISession iSession, Locale connectionLocale )
            throws OLAPException
    {
        long start = 0;

        if ( _perfCLogger.isDebugEnabled() )
        {
            ExtraLoggingContexts.debugLogConnectionPerformance( "> Creating new IQMetadata object" );
            start = System.currentTimeMillis();
        }

        IQMetadata out = new IQMetadata( iSession, connectionLocale );

        if ( _perfCLogger.isDebugEnabled() )
        {
            long end = System.currentTimeMillis();
            ExtraLoggingContexts.debugLogConnectionPerformance( "< done (" + ( end - start ) + "ms)" );
        }

        return out;
    }

    /**
     * connectionLocale must not be null, because its string form (for example "en_US") is taken
     * before the session is created and becomes the argument to CreateSession.
     */
    public static ISession
        newISession( IMDXServer mdxServer, Locale connectionLocale )
            throws GenericError, OLAPException
    {
        long start = 0;

        if ( _perfCLogger.isDebugEnabled() )
        {
            ExtraLoggingContexts.debugLogConnectionPerformance( "> Creating new ISession via IMDXServer.CreateSession()" );
            start = System.currentTimeMillis();
        }

        String desiredLocale = connectionLocale.toString();

        // Server-side GenericError from session creation is not caught and reaches the caller.
        ISession iSession = mdxServer.CreateSession( desiredLocale );

        logISessionAquired( iSession );

        if ( _perfCLogger.isDebugEnabled() )
        {
            long end = System.currentTimeMillis();
            ExtraLoggingContexts.debugLogConnectionPerformance( "< done (" + ( end - start ) + "ms)" );
        }

        return iSession;
    }

    private static void
        logISessionAquired( ISession iSession )
    {
        if ( ( iSession != null ) && _logger.isDebugEnabled() )
        {
            _logger.debug( "A ISession to the server was acquired. " + iSession.getClass().getName() );
            _logger.debug( "[ConnectionResouces] new ISession = (" + iSession.getClass().getName() + ") " + iSession );
        }
    }

    /**
     * Creates a data set over an existing session and platform connection; the caller keeps
     * ownership of both and of the returned data set.
     */
    public static IQOLAPDataSet
        newOLAPDataSet( ISession isession, int contextType, ConnectionInterface pfsConnection )
            throws OLAPException
    {
        long start = 0;

        if ( _perfCLogger.isDebugEnabled() )
        {
            ExtraLoggingContexts.debugLogConnectionPerformance( "> Creating new IQOLAPDataSet object" );
            ExtraLoggingContexts.debugLogConnectionPerformance( "> using ISession=" + isession );
            start = System.currentTimeMillis();
        }

        IQOLAPDataSet olapDataSet = new IQOLAPDataSet( isession, contextType, pfsConnection);

        if ( _perfCLogger.isDebugEnabled() )
        {
            long end = System.currentTimeMillis();
            ExtraLoggingContexts.debugLogConnectionPerformance( "< done (" + ( end - start ) + "ms)" );
        }

        return olapDataSet;
    }

    /**
     * Creates a data set straight from the MDX server, passing null for the remaining two
     * constructor arguments.
     */
    public static IQOLAPDataSet
        newOLAPDataSet( IMDXServer mdxServer, int contextType )
            throws OLAPException
    {
        long start = 0;

        if ( _perfCLogger.isDebugEnabled() )
        {
            ExtraLoggingContexts.debugLogConnectionPerformance( "> Creating new IQOLAPDataSet object" );
            ExtraLoggingContexts.debugLogConnectionPerformance( "> using IMDXServer=" + mdxServer );
            start = System.currentTimeMillis();
        }

        IQOLAPDataSet olapDataSet = new IQOLAPDataSet( mdxServer, null, contextType, null );

        if ( _perfCLogger.isDebugEnabled() )
        {
            long end = System.currentTimeMillis();
            ExtraLoggingContexts.debugLogConnectionPerformance( "< done (" + ( end - start ) + "ms)" );
        }

        return olapDataSet;

    }

    /**
     * Null is ignored, and an OLAPException while closing is logged only at debug level and
     * swallowed, so a caller running a chain of cleanups can continue past a failed close.
     */
    public static void
        close( IQOLAPDataSet olapDataSet )
    {
        if ( olapDataSet != null )
        {
            try
            {
                olapDataSet.close();
            }
            catch ( OLAPException oe )
            {
                String message = "Error while closing the OlapDataSet, just continue: ";
                _logger.debug( message, oe );
            }
        }
    }

    /**
     * Each try asks for a fresh configuration for the logical server and session; how many times a
     * retry is attempted is left to RetryUtil.
     */
    public static PlatformConnectionFactoryConfiguration
        createPlatformConnectionFactoryConfiguration( final LogicalServerInterface lsi, final SessionContextInterface session )
            throws ServiceException, RemoteException, ConnectionFactoryException
    {
        // Concurrent modifications are retried, other failures end the attempt
        RetryUtil.Actor<PlatformConnectionFactoryConfiguration> actor = new RetryUtil.Actor<PlatformConnectionFactoryConfiguration>()
        {
            public PlatformConnectionFactoryConfiguration
                action()
                    throws RetryUtil.RedoAction, RetryUtil.FailAction
            {
                try
                {
                    return PlatformConnectionFactoryConfiguration.createFactoryConfiguration( lsi, session );
                }
                catch ( ConcurrentModificationException e )
                {
                    // RedoAction tells RetryUtil to run the action again.
                    throw new RetryUtil.RedoAction( e );
                }
                catch ( ServiceException e )
                {
                    // FailAction wraps the checked exception as its cause so the private helper
                    // below can rethrow it with its original type.
                    throw new RetryUtil.FailAction( e );
                }
                catch ( RemoteException e )
                {
                    throw new RetryUtil.FailAction( e );
                }
                catch ( ConnectionFactoryException e )
                {
                    throw new RetryUtil.FailAction( e );
                }
            }
        };

        return createPlatformConnectionFactoryConfiguration( actor );
    }

    /**
     * Delegates to the factory manager for the configuration; factory errors propagate unchanged.
     */
    public static PlatformConnectionFactoryInterface
        getPlatformConnectionFactory( PlatformConnectionFactoryConfiguration config )
            throws ConnectionFactoryException
    {
        PlatformConnectionFactoryInterface factory = PlatformConnectionFactoryManager.getPlatformConnectionFactory( config );
        return factory;
    }

    /**
     * Asks the factory for a connection for this user; the caller owns the connection and closes
     * it through close(ConnectionInterface).
     */
    public static ConnectionInterface
        getConnection( PlatformConnectionFactoryInterface factory, UserContextInterface userContext )
            throws ConnectionFactoryException
    {
        ConnectionInterface connection = factory.getConnection( userContext );
        return connection;
    }

    /**
     * Same retry scheme as the logical-server variant, but the configuration is built for a
     * workspace server from a server context.
     */
    public static PlatformConnectionFactoryConfiguration
        createWorkspaceServerFactoryConfiguration( final ServerContextInterface serverContext, final SessionContextInterface session )
            throws ServiceException, RemoteException, ConnectionFactoryException
    {
        RetryUtil.Actor<PlatformConnectionFactoryConfiguration> actor = new RetryUtil.Actor<PlatformConnectionFactoryConfiguration>()
        {
            public PlatformConnectionFactoryConfiguration
                action()
                    throws RetryUtil.RedoAction, RetryUtil.FailAction
            {
                try
                {
                    return PlatformConnectionFactoryConfiguration.createWorkspaceServerFactoryConfiguration( serverContext, session );
                }
                catch ( ConcurrentModificationException e )
                {
                    // A concurrent modification asks RetryUtil to run this build again rather than
                    // failing the call.
                    throw new RetryUtil.RedoAction( e );
                }
                catch ( ServiceException e )
                {
                    // Checked failures end the attempt; the wrapped cause is unwrapped by the
                    // private helper.
                    throw new RetryUtil.FailAction( e );
                }
                catch ( RemoteException e )
                {
                    throw new RetryUtil.FailAction( e );
                }
                catch ( ConnectionFactoryException e )
                {
                    throw new RetryUtil.FailAction( e );
                }

            }
        };

        return createPlatformConnectionFactoryConfiguration( actor );
    }

    /**
     * Runs the actor through RetryUtil and rethrows the original cause of a failure.
     */
    private static PlatformConnectionFactoryConfiguration
        createPlatformConnectionFactoryConfiguration( RetryUtil.Actor<PlatformConnectionFactoryConfiguration> actor )
            throws ServiceException, RemoteException, ConnectionFactoryException
    {
        // Stays null only if tryAction returns null; any failure leaves through the catch below.
        PlatformConnectionFactoryConfiguration config = null;
        try
        {
            config = RetryUtil.tryAction( actor, _logger );
        }
        catch ( RetryUtil.ActionFailed e )
        {
            // Unwrapping means callers see the same checked exceptions that a direct, unretried
            // call would throw.
            Throwable cause = e.getCause();
            if ( cause instanceof ServiceException )
            {
                throw (ServiceException) cause;
            }
            else if ( cause instanceof RemoteException )
            {
                throw (RemoteException) cause;
            }
            else if ( cause instanceof ConnectionFactoryException )
            {
                throw (ConnectionFactoryException) cause;
            }
            else
            {
                // The shown actors wrap only the three checked types, so any other cause becomes
                // an unchecked IllegalStateException rather than being lost.
                throw new IllegalStateException( cause );
            }
        }
        return config;
    }
}
