package com.ralnoro.framework.services;

/**
 * Base of the services facades of the web applications.
 */
public class SASServicesFacade implements ServicesFacadeInterface {
}
