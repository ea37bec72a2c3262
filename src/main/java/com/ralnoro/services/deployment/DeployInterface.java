package com.ralnoro.services.deployment;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;

/**
 * Something that can be deployed, giving the deployed service.
 */
public interface DeployInterface
{
   RemoteServiceInterface deploy() throws ServiceException;
}
