/*
 * An address and user ID pair that cannot change, built by the logon dialog from its fields and by
 * the handler from saved preferences.
 */
package com.ralnoro.solutions.rcp.commons.core.logon;

public class LogonProfile implements ILogonProfile {

    private final String _address;
    private final String _userID;

    public LogonProfile(String address, String userID) {
        _address = address;
        _userID = userID;
    }

    public String getAddress() {
        return _address;
    }

    public String getUserID() {
        return _userID;
    }
}
