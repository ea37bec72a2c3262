/*
 * Stand-in for the management console's interface, which no part holds: what the console offers
 * its plug-ins. The console itself is com.ralnoro.stubs.console.ManagementConsole.
 */
package com.ralnoro.console;

/** The management console, as its plug-ins see it (they call none of its members). */
public interface ConsoleInterface
{
}
