package com.ralnoro.util.log.log4j;

import com.ralnoro.util.log.LoggerFactoryInterface;

/**
 * The logger factory of applications that log with log4j.
 */
public class Log4JFactory implements LoggerFactoryInterface
{
}
