/*
 * Logs each error, then shows one message to the user. When AppUtil sees the error as a lost
 * connection, the user gets the connection-down message; for any other error, a general error
 * dialog with the error's reason.
 */
package com.ralnoro.analytics.mfg.warranty.app.error;

import com.ralnoro.analytics.mfg.warranty.app.commons.Message;
import com.ralnoro.analytics.mfg.warranty.app.util.AppUtil;

import org.apache.log4j.Logger;

/**
 * Reports the client's errors: it logs them and shows them to the user.
 */
public class ErrorHandlerFactory {

    private static final Logger LOG = Logger.getLogger(ErrorHandlerFactory.class);

    public static void handleException(Throwable e) {
        LOG.error("Warranty analysis error", e);
        if (AppUtil.isConnectionDown(e)) {
            AppUtil.showConnectionDownMessage(e);
        } else {
            Message.showError("The warranty analysis client met an error.", e);
        }
    }
}
