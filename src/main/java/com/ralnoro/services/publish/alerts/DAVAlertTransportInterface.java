package com.ralnoro.services.publish.alerts;

import com.ralnoro.services.logging.LoggerInterface;

/**
 * The DAV alert transport: the members its callers use.
 */
public interface DAVAlertTransportInterface {
    void setLogger(LoggerInterface logger);
}
