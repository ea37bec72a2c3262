package com.ralnoro.metadata.promotion;

/**
 * Receives the notification events that a promotion operation fires.
 */
public interface NotificationListener
{
   void notify(NotificationEvent event);
}
