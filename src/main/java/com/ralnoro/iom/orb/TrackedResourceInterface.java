package com.ralnoro.iom.orb;

/**
 * A resource (a conversation or a daemon) that an ORB tracks and closes when it shuts down.
 */
public interface TrackedResourceInterface
{
   void shutdown(boolean killConversations);
}
