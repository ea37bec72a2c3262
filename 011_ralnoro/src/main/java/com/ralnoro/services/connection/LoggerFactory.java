package com.ralnoro.services.connection;

import java.util.logging.Logger;

import org.omg.CORBA.SystemException;

/**
 * The abstract class that the applications must implement in order to supply
 * loggers to the Connection Service. It is recommended that the applications 
 * provide for the parent logger name to get an instance of a hierarchical 
 * descriptive logger for logging messages in the Connection Service.<br>
 *
 * Embedding semantic meaning in logger names facilitates naming and mapping
 * of loggers so that programs and/or human users can easily determine which
 * loggers are of interest.  The Connection Service takes advantage of the 
 * naming capabilities found in java.util.logging to set up a hierarchy of
 * names with each component of an assigned descriptive name indicating a
 * portion of the name space.  The application determines if and how to
 * process messages.
 *
 * One parent logger is defined for Connection Service, identified by the
 * package name of this class.<br>
 */
abstract public class LoggerFactory extends com.ralnoro.iom.orb.LoggerFactory {

    /**
     * Constructor for the class.
     */
    public LoggerFactory() {}

    /**
     * Returns the parent logger to be used in the Connection Service. This
     * logger is named with the package name of this class.
     *
     * @return a logger.
     * @exception ConnectionFactoryException if an error occurs.
     */
    public final Logger getConnectionServiceLogger() 
        throws ConnectionFactoryException {

        try {
        // The class is resolved by name once and cached in a static field. The logger name is its
        // package, "com.ralnoro.services.connection". Without synchronization, a race only repeats the
        // same lookup.
        return getLogger(
            (connectionServiceLoggerFactoryClass == null 
                ? connectionServiceLoggerFactoryClass = classForName(
                    "com.ralnoro.services.connection.LoggerFactory"
                )
                : connectionServiceLoggerFactoryClass
            ).getPackage().getName()
        );
        }
        catch (SystemException sx) {
        // Only CORBA SystemException from getLogger is converted; other runtime exceptions
        // propagate.
        throw new ConnectionFactoryException(sx);
        }
    }

    protected Logger getLogger(ConnectionFactoryConfiguration config)
      throws ConnectionFactoryException {
        // The configuration is ignored; every configuration gets the Connection Service logger.
        return getConnectionServiceLogger();
    }

    /**
     * Wrap a logger in a logger factory that returns it for every request.
     *
     * @param lgr the logger to return.
     * 
     * @return a new logger factory.
     */
    protected static LoggerFactory wrap(final Logger lgr) {

        // Both getLogger overrides return lgr, so getConnectionServiceLogger on this factory also
        // returns lgr.
        return (
            new LoggerFactory() {
                public Logger getLogger(String name) {
                    return lgr;
                }
                protected Logger getLogger(ConnectionFactoryConfiguration config)
                    throws ConnectionFactoryException {
                    return lgr;
                }
            }
        );
    }

    private static Class connectionServiceLoggerFactoryClass;

    static Class classForName(String className) {
	      try {
            return Class.forName(className);
            
          } catch (java.lang.ClassNotFoundException ex) {
            // A missing class surfaces as an Error, with the ClassNotFoundException kept as its
            // cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
          }
    }
}
