package com.ralnoro.metadata.remote;

/**
 * The ITEventSubscriber metadata type as its clients see it: the accessors of its own attributes and
 * associations. ITEventSubscriberImpl implements it.
 */
public interface ITEventSubscriber extends ITSubscriber {
}
