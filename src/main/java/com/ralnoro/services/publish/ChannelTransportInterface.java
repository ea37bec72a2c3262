package com.ralnoro.services.publish;

/**
 * The channel transport: the members its callers use.
 */
public interface ChannelTransportInterface {

}
