package com.ralnoro.visuals.util;

import java.util.EventListener;

/**
 * Told the command id of the menu or tool bar item that the user chose.
 */
public interface XMLCommandListener extends EventListener
{
    void commandPerformed(String sCommandId);
}
