package com.ralnoro.workspace;

/**
 * A view shown in a frame of the workspace's desktop.
 */
public interface WsBaseView
{
    /** The identity of the view; a second request for a view with this id shows this one. */
    String getID();

    WAInternalFrame getFrame();

    /** Releases what the view holds when its frame closes. */
    void dispose();
}
