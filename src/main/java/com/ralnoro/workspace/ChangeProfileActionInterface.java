package com.ralnoro.workspace;

/**
 * The application's action that lets the user change the connection profile.
 */
public interface ChangeProfileActionInterface
{
    void changeProfile();
}
