package com.ralnoro.services;

import java.io.Serializable;

/**
 * Holds the object, parsed from the service's configuration, that a service is initialized from.
 */
public interface InitializationObjectInterface extends Serializable
{
   void setInitializationObject(Object initializationObject) throws InitializationException;

   Object getInitializationObject();
}
