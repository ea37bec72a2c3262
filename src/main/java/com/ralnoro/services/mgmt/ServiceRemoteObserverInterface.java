package com.ralnoro.services.mgmt;

import java.rmi.Remote;

/**
 * A service observer that may live in another process.
 */
public interface ServiceRemoteObserverInterface extends ServiceObserverInterface, Remote
{
}
