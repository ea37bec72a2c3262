package com.ralnoro.workspace;

/**
 * A view of a metadata object, created by the view class's static createInstance(name, type,
 * fqid).
 */
public interface WsNewView extends WsBaseView
{
    /** Shows the view's frame. */
    void show();

    /** Saves the view's data; false if it could not be saved. */
    boolean save();
}
