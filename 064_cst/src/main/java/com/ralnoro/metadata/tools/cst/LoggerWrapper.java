/*
 * Builds the CST log4j logger. The level comes from the cst.log.level system property, falling
 * back to INFO when it is absent or unrecognized. Output goes to a console appender and to a
 * rolling file named CST_ plus the current milliseconds, in cst.log.dir or the batch default log
 * directory. Each call reconfigures the same shared logger, adds another pair of appenders, and
 * replaces the file name that getLogFileName reports.
 */
package com.ralnoro.metadata.tools.cst;

import com.ralnoro.metadata.logical.batch.BatchDriver;

import java.io.IOException;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

public class LoggerWrapper {

    private static Logger _logger;
    private static StringBuffer logFileName;

    public static Logger getLoggerInstance(){
        _logger = Logger.getLogger(LoggerWrapper.class);

        String logLevel = System.getProperty("cst.log.level");
        Level level = Level.toLevel(logLevel, Level.INFO);
        _logger.setLevel(level);

        Layout layout = new PatternLayout("%5p - %m%n");
        Appender app1 = new ConsoleAppender(layout);

        _logger.addAppender(app1);

        logFileName = new StringBuffer();

        String logDir = System.getProperty("cst.log.dir");

        if (logDir == null || logDir.length() <= 0) {
            logDir = BatchDriver.getDefaultLogDirectory(null, null);
        }

        logFileName.append(logDir);

        String separator = System.getProperty("file.separator");

        // Adds a separator only when it is missing: with separator "/", both "/var/cst" and
        // "/var/cst/" give "/var/cst/CST_<millis>.log".
        if (!logDir.endsWith(separator)) {
            logFileName.append(separator);
        }
        logFileName.append("CST");
        logFileName.append("_");
        logFileName.append(System.currentTimeMillis());
        logFileName.append(".log");

        try {
            Appender app2 = new RollingFileAppender(layout,
                logFileName.toString());
            app2.setName(RB.getStringResource("LoggerWrapper.appender.name.txt"));
            _logger.addAppender(app2);
          } 
          catch (IOException e) 
          {
            // If the file cannot be opened, the trace is printed and the logger is still returned
            // with console output only.
            e.printStackTrace();
          }

        return _logger;
    }

    /**
     * Null until getLoggerInstance has run at least once.
     */
    public static StringBuffer getLogFileName(){
        return logFileName;
    }
}
