package com.ralnoro.models;

/**
 * A SAS library: its libref and its location.
 */
public interface SASLibraryLocationInterface {

   String getLibref();

   String getSASLibraryLocation();
}
