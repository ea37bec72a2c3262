package com.ralnoro.workspace;

/**
 * Shows short messages to the user (a status bar).
 */
public interface WsMessageDisplayer
{
    void displayMessage(String sMessage);
}
