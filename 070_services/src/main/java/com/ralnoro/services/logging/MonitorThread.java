package com.ralnoro.services.logging;

import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.util.LoggerMonitor;

/**
 * This class is used to output internal counts to the log for analysis.
 *
 */
public class MonitorThread extends Thread
{
    /**
     * Interval in seconds between reports. It is only the field's initial value, because the
     * constructor always overwrites it.
     */
    public static int DEFAULT_MONITOR_INTERVAL = 10;

    private int monitorInterval = DEFAULT_MONITOR_INTERVAL;
    private DiscoveryServiceInterface discoveryService = null;
    private LoggingServiceInterface loggingService = null;
    private LoggerMonitor logger = null;
    private MessageCount messageCount = null;

    /**
     * The labels are read from the resource bundle once per instance, when the instance is built
     * and before the constructor body runs.
     */
    private String MONITOR_LABEL_TYPE =
                RB.getStringResource( "MonitorThread.monitorlabeltype.txt" );
    private String MONITOR_LABEL_REPORTED_DEBUG =
                RB.getStringResource( "MonitorThread.monitorLabelReportedDebug.txt" );
    private String MONITOR_LABEL_SUPPRESSED_DEBUG =
                RB.getStringResource( "MonitorThread.monitorLabelSuppressedDebug.txt" );
    private String MONITOR_LABEL_REPORTED_INFO =
                RB.getStringResource( "MonitorThread.monitorLabelReportedInfo.txt" );
    private String MONITOR_LABEL_SUPPRESSED_INFO =
                RB.getStringResource( "MonitorThread.monitorLabelSuppressedInfo.txt" );
    private String MONITOR_LABEL_REPORTED_WARN =
                RB.getStringResource( "MonitorThread.monitorLabelReportedWarn.txt" );
    private String MONITOR_LABEL_SUPPRESSED_WARN =
                RB.getStringResource( "MonitorThread.monitorLabelSuppressedWarn.txt" );
    private String MONITOR_LABEL_REPORTED_ERROR =
                RB.getStringResource( "MonitorThread.monitorLabelReportedError.txt" );
    private String MONITOR_LABEL_SUPPRESSED_ERROR =
                RB.getStringResource( "MonitorThread.monitorLabelSuppressedError.txt" );
    private String MONITOR_LABEL_REPORTED_FATAL =
                RB.getStringResource( "MonitorThread.monitorLabelReportedFatal.txt" );
    private String MONITOR_LABEL_SUPPRESSED_FATAL =
                RB.getStringResource( "MonitorThread.monitorLabelSuppressedFatal.txt" );
    private String MONITOR_VALUE_MESSAGE_COUNT =
                RB.getStringResource( "MonitorThread.monitorValueMessageCount.txt" );

    /**
    * Constructor
    *
    * Initializes the MonitorThread with the MessageCount object and
    * the monitor interval.  The interval is the amount of time in between
    * Logging Service statistics are output to the log.
    *
    * @param monitorInterval int representing how frequently counts are output to log.
    *                           this is represented in seconds.
    * @param messageCount the MessageCount object containing the appropriate statistics
    *                           that will be output to the log.
    */
    public MonitorThread(int monitorInterval, MessageCount messageCount)
    {
        // The thread name also comes from the resource bundle.
        super(RB.getStringResource("MonitorThread.MonitorThreadName.txt"));
        this.monitorInterval = monitorInterval;
        this.messageCount = messageCount;
        // A null count is logged but not rejected. run() checks messageCount before every report,
        // so with null nothing is ever reported.
        if (messageCount == null)
        {
            String msg =
                    RB.getStringResource("MonitorThread.nullMessageCount.txt");
            LoggingLog.error(msg);
        }
    }

    /**
    * Initialize the logger object that will be used to monitor messages received and logged.
    *
    */
    private void initialize()
    {
        // Any failure while finding the service or the logger is logged at debug level only. It
        // leaves logger null, so run() tries again on the next cycle.
        try
        {
            discoveryService = DiscoveryService.defaultInstance();
            loggingService = (LoggingServiceInterface)discoveryService.findService(new ServiceTemplate(new Class[] {LoggingServiceInterface.class}));
            // If no logging service is found, logger stays null and the lookup repeats after the
            // next sleep.
            if (loggingService != null)
                logger = new LoggerMonitor(
                            loggingService.getLogger("ApplicationMonitor.LoggingService"));
        } catch (Exception e) {
            String msg =
                RB.getStringResource("MonitorThread.exceptionGetLoggerFailed.ex.txt");
            LoggingLog.debug(msg);
        }
    }

    /**
    * Run method called automatically by Thread.  The method sleeps for the monitor
    * interval before reporting its results to the Logging Service.
    *
    */
    public void run()
    {
        // The loop has no exit condition, so it runs for the whole life of the thread.
        while(true)
        {
            try
            {
                // Seconds are converted to milliseconds, so 10 gives a 10000 ms sleep. An
                // interrupt, or the exception a negative value raises, is swallowed, and the cycle
                // goes on at once. Zero makes the loop run without pause.
                sleep(this.monitorInterval*1000);
            }catch (Exception e)
            { }

            // The logger lookup is put off until the first cycle and repeated each cycle until it
            // succeeds.
            if (logger == null)
                initialize();

            // Counts are read and logged only when the logger exists, logging is enabled and a
            // count object was given.
            if ((logger != null) &&(logger.isLoggingEnabled())&& (messageCount != null))
            {
                // After the type and value labels, the arguments come in label/value pairs:
                // reported, then suppressed, for each level from debug up to fatal.
                logger.log(
                    MONITOR_LABEL_TYPE,
                    MONITOR_VALUE_MESSAGE_COUNT,
                    MONITOR_LABEL_REPORTED_DEBUG,
                    String.valueOf(messageCount.getReportedDebugCount()),
                    MONITOR_LABEL_SUPPRESSED_DEBUG,
                    String.valueOf(messageCount.getSuppressedDebugCount()),
                    MONITOR_LABEL_REPORTED_INFO,
                    String.valueOf(messageCount.getReportedInfoCount()),
                    MONITOR_LABEL_SUPPRESSED_INFO,
                    String.valueOf(messageCount.getSuppressedInfoCount()),
                    MONITOR_LABEL_REPORTED_WARN,
                    String.valueOf(messageCount.getReportedWarnCount()),
                    MONITOR_LABEL_SUPPRESSED_WARN,
                    String.valueOf(messageCount.getSuppressedWarnCount()),
                    MONITOR_LABEL_REPORTED_ERROR,
                    String.valueOf(messageCount.getReportedErrorCount()),
                    MONITOR_LABEL_SUPPRESSED_ERROR,
                    String.valueOf(messageCount.getSuppressedErrorCount()),
                    MONITOR_LABEL_REPORTED_FATAL,
                    String.valueOf(messageCount.getReportedFatalCount()),
                    MONITOR_LABEL_SUPPRESSED_FATAL,
                    String.valueOf(messageCount.getSuppressedFatalCount()));
            }
        }
    }

}
