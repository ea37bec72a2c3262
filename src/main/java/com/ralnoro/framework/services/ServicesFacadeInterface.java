package com.ralnoro.framework.services;

/**
 * The APIs a web application reaches the back-end platform services through.
 */
public interface ServicesFacadeInterface {
}
