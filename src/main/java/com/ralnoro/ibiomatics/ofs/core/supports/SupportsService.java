/*
 * Declares the flags telling callers whether a domain supports versioning, writing, transactions,
 * check-out and layout.
 */
package com.ralnoro.ibiomatics.ofs.core.supports;

import com.ralnoro.ibiomatics.ofs.core.context.Service;

/**
 * Tells what a domain supports.
 */
public interface SupportsService extends Service {

    public boolean supportsVersioning();

    public boolean supportsWrite();

    public boolean supportsTransactions();

    public boolean supportsCheckOut();

    public boolean supportsLayout();
}
