package com.ralnoro.ibiomatics.framework.remote;

/**
 * An object that clients call remotely; it names the interface through which they call it.
 */
public interface Remotable {

    public String getRemotedInterface() throws Exception;
}
