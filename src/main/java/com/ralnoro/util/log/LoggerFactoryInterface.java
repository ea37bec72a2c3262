package com.ralnoro.util.log;

/**
 * Hands the persistence code (com.ralnoro.util.xmlpersist) the logging of the application that
 * reads or writes the objects; Log4JFactory is the one for log4j.
 */
public interface LoggerFactoryInterface
{
}
