package com.ralnoro.workspace;

/**
 * A view that is not tied to a metadata object; it is told apart by its user data.
 */
public interface WsView extends WsBaseView
{
    void setUserData(Object oUserData);

    Object getUserData();

    void setFrame(WAStandardInternalFrame frm);
}
