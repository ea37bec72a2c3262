package com.ralnoro.metadata.promotion;

/**
 * Receives the status messages that promotion listeners display while they work.
 */
public interface MessageListener
{
   void displayMessage(String message);
}
