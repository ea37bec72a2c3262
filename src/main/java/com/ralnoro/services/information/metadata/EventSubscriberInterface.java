package com.ralnoro.services.information.metadata;

/**
 * The event subscriber: the members its callers use.
 */
public interface EventSubscriberInterface extends SubscriberInterface {

}
