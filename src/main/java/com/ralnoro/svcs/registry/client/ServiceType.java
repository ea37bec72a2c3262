package com.ralnoro.svcs.registry.client;

/**
 * How a registered service is reached.
 */
public enum ServiceType {
	SOAP, JAVA
}
