package com.ralnoro.services.session;

import java.rmi.Remote;

/**
 * The summary data: the members its callers use.
 */
public interface SummaryDataInterface extends Remote {

}
