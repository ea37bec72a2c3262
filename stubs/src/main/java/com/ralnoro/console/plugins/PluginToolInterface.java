/*
 * Stand-in for the management console's plug-in interface of its tools, which no part holds.
 */
package com.ralnoro.console.plugins;

import com.ralnoro.plugins.PluginInterface;

/** A plug-in of the management console that is a tool of its own (its Tools menu lists it). */
public interface PluginToolInterface extends PluginInterface
{
}
