package com.ralnoro.awt;

import java.util.EventListener;

/**
 * Listens to the state changes of an applet; AppletStateChangedListenerList keeps such listeners.
 */
public interface AppletStateChangedListener extends EventListener {
}
