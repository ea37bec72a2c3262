package com.ralnoro.metadata.logical.batch;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * The batch driver as the drivers written for its first version extend it: {@link BatchDriver2},
 * whose logger they take as a log4j 1.2 {@link Logger}. A driver may set {@link #_logger} itself
 * before {@link #initialize()}; otherwise it is the logger named by the log context name.
 */
public abstract class BatchDriver extends BatchDriver2 {

    /** The log4j 1.2 logger of this driver (it hides the one of {@link BatchDriver2}). */
    protected Logger _logger;

    @Override
    public void initialize() throws ServiceException, LogicalTypeException, RemoteException {
        super.initialize();
        if (this._logger == null) {
            this._logger = Logger.getLogger(this._logContextName);
        }
    }
}
