/*
 * Declares a single check that pings a DAV server at a given URI.
 */
package com.ralnoro.svcs.reportrepository.client;

import com.ralnoro.svcs.reportrepository.client.domain.ServiceExceptionHolder;

public interface UtilServiceInterface {

    boolean pingDAVServer(String uri) throws ServiceExceptionHolder;
}
