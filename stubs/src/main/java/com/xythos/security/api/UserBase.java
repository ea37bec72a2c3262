/*
 * Stand-in for the Xythos storage server's API (served by no registry): a user, as its record
 * in the server's user table holds it.
 */
package com.xythos.security.api;

import com.xythos.common.api.VirtualServer;
import com.xythos.security.api.sql.UserBaseSql;

import java.sql.Timestamp;
import java.util.Arrays;

public class UserBase extends Principal {

    private final String principalID;
    private final String uid;
    private final String displayName;
    private final String location;
    private final VirtualServer homeDirVirtualServer;
    private final String homeDirName;
    private final String languageCode;
    private final Integer dateTimeFormatMask;
    private final String timezoneCode;
    private final String emailAddress;
    private final String token;
    private final Timestamp created;
    private final Timestamp lastUpdated;
    private final byte[] authenticator;

    public UserBase(String principalID, String uid, String displayName, String location, VirtualServer homeDirVirtualServer,
            String homeDirName, String languageCode, Integer dateTimeFormatMask, String timezoneCode, String emailAddress,
            String[] contactList, String token, Timestamp created, Timestamp lastUpdated, byte[] authenticator) {
        this.principalID = principalID;
        this.uid = uid;
        this.displayName = displayName;
        this.location = location;
        this.homeDirVirtualServer = homeDirVirtualServer;
        this.homeDirName = homeDirName;
        this.languageCode = languageCode;
        this.dateTimeFormatMask = dateTimeFormatMask;
        this.timezoneCode = timezoneCode;
        this.emailAddress = emailAddress;
        this.token = token;
        this.created = created;
        this.lastUpdated = lastUpdated;
        this.authenticator = authenticator;
    }

    /**
     * The user of the record with this principal ID in the user table; with no such record, a
     * user with the ID alone.
     */
    public UserBase(String principalID) {
        this(UserBaseSql.find(principalID), principalID);
    }

    private UserBase(UserBase stored, String principalID) {
        this(principalID, stored == null ? principalID : stored.uid, stored == null ? principalID : stored.displayName,
            stored == null ? null : stored.location, stored == null ? null : stored.homeDirVirtualServer,
            stored == null ? null : stored.homeDirName, stored == null ? null : stored.languageCode,
            stored == null ? null : stored.dateTimeFormatMask, stored == null ? null : stored.timezoneCode,
            stored == null ? null : stored.emailAddress, null, stored == null ? null : stored.token,
            stored == null ? null : stored.created, stored == null ? null : stored.lastUpdated,
            stored == null ? null : stored.authenticator);
    }

    public String getPrincipalID() {
        return principalID;
    }

    public String getID() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLocation() {
        return location;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /** Whether the authenticator (password) given is the user's. */
    public boolean isAuthenticator(byte[] given) {
        return authenticator != null && given != null && Arrays.equals(authenticator, given);
    }
}
