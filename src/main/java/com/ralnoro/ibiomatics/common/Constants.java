package com.ralnoro.ibiomatics.common;

/**
 * Constants shared by the servers; each server's own constants class extends it.
 */
public class Constants {
}
