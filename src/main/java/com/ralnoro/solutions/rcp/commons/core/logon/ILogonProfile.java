package com.ralnoro.solutions.rcp.commons.core.logon;

/**
 * Where and as whom the client logs on.
 */
public interface ILogonProfile {

    String getAddress();

    String getUserID();
}
