package com.ralnoro.analytics.mfg.warranty.app;

import java.util.EventListener;

/**
 * The client's listener for the messages of the warranty analysis application, registered once
 * the user has logged on.
 */
public class CoreMessageListener implements EventListener {
}
