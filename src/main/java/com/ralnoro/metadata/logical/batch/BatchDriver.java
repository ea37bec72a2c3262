package com.ralnoro.metadata.logical.batch;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * The batch driver as the drivers written for its first version extend it: {@link BatchDriver2},
 * whose logger they take as a log4j 1.2 {@link Logger}. A driver may set {@link #_logger} itself
 * before {@link #initialize()}; otherwise it is the logger named by the log context name, and
 * what it logs goes, at the driver's level, to the driver's console and log file.
 */
public abstract class BatchDriver extends BatchDriver2 {

    /** The log4j 1.2 logger of this driver (it hides the one of {@link BatchDriver2}). */
    protected Logger _logger;

    @Override
    public void initialize() throws ServiceException, LogicalTypeException, RemoteException {
        super.initialize();
        if (this._logger == null) {
            this._logger = Logger.getLogger(this._logContextName);
            final org.apache.logging.log4j.Logger driverLogger = super._logger;
            if (this._parent == null && driverLogger != null && this._logger.getAppender(this._logContextName) == null) {
                this._logger.setLevel(Level.toLevel(driverLogger.getLevel().name()));
                this._logger.setAdditivity(false);
                AppenderSkeleton appender = new AppenderSkeleton() {
                    @Override
                    protected void append(LoggingEvent event) {
                        driverLogger.log(org.apache.logging.log4j.Level.toLevel(event.getLevel().toString()),
                            event.getRenderedMessage(), event.getThrowableInformation() == null ? null
                                : event.getThrowableInformation().getThrowable());
                    }

                    public void close() {
                    }

                    public boolean requiresLayout() {
                        return false;
                    }
                };
                appender.setName(this._logContextName);
                this._logger.addAppender(appender);
            }
        }
    }
}
