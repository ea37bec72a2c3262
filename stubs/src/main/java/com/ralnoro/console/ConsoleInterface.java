/*
 * Stand-in for the management console's interface, which no part holds: what the console offers
 * its plug-ins. The console itself is com.ralnoro.stubs.console.ManagementConsole.
 */
package com.ralnoro.console;

import javax.swing.JFrame;

/** The management console, as its plug-ins see it. */
public interface ConsoleInterface
{
    /** The console's main window. */
    JFrame getFrame();
}
