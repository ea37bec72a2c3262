package com.ralnoro.ibiomatics.framework.client.remote;

/**
 * What a client proxy of a web application is given by the application that creates it.
 */
public class ServletApplicationHelper {
}
