package com.ralnoro.util;

/**
 * Collects the context commands of the producers registered with it.
 */
public interface ContextCommandsConsumerInterface {

    void addContextCommandsProducer(ContextCommandsInterface producer);

    void removeContextCommandsProducer(ContextCommandsInterface producer);
}
