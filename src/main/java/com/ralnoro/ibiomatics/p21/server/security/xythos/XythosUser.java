package com.ralnoro.ibiomatics.p21.server.security.xythos;

import com.xythos.common.api.VirtualServer;
import com.xythos.security.api.UserBase;

import java.sql.Timestamp;

/**
 * A user of the Xythos storage server as the server's principal manager plug-in hands it out.
 */
public class XythosUser extends UserBase {

    /**
     * The user of the stored record with that principal ID.
     */
    public XythosUser(String principalID) {
        super(principalID);
    }

    public XythosUser(String principalID, String uid, String displayName, String location,
            VirtualServer homeDirVirtualServer, String homeDirName, String languageCode, Integer dateTimeFormatMask,
            String timezoneCode, String emailAddress, String[] contactList, String token, Timestamp created,
            Timestamp lastUpdated, byte[] authenticator) {
        super(principalID, uid, displayName, location, homeDirVirtualServer, homeDirName, languageCode,
            dateTimeFormatMask, timezoneCode, emailAddress, contactList, token, created, lastUpdated, authenticator);
    }
}
