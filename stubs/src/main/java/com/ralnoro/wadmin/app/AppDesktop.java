/*
 * Stand-in for the management console's desktop, which no part holds: the Workspace's desktop that
 * property frames open in.
 */
package com.ralnoro.wadmin.app;

import com.ralnoro.workspace.CustomDesktop;

/** The console's desktop pane. */
public class AppDesktop extends CustomDesktop
{
    private static final long serialVersionUID = 1L;
}
