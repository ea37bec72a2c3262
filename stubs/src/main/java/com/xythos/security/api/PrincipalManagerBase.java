/*
 * Stand-in for the Xythos storage server's API (served by no registry): the base principal
 * manager, over the server's user table. A plug-in extends it. Users only: the server keeps no
 * groups here. Principal URLs are "/principals/users/" followed by the user ID.
 */
package com.xythos.security.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.sql.UserBaseSql;

import java.util.ArrayList;
import java.util.List;

public class PrincipalManagerBase {

    public static final String USERS_URL = "/principals/users/";

    public UserBase findUser(String principalID) throws WFSSecurityException {
        return UserBaseSql.find(principalID);
    }

    public Principal findGroup(String principalID) throws XythosException {
        return null;
    }

    /**
     * Users whose user ID, location, display name and email address match the criteria given
     * (null matches all): equal when exact, else contained, ignoring case.
     */
    public UserArray searchForUsers(String uid, String location, String fullName, String email, int maxResults,
            boolean exact) throws WFSSecurityException, XythosException {
        List<UserBase> found = new ArrayList<>();
        boolean stopped = false;
        for (UserBase u : UserBaseSql.all()) {
            if (matches(u.getID(), uid, exact) && matches(u.getLocation(), location, true)
                    && matches(u.getDisplayName(), fullName, exact) && matches(u.getEmailAddress(), email, exact)) {
                if (found.size() == maxResults) {
                    stopped = true;
                    break;
                }
                found.add(u);
            }
        }
        return new UserArray(found.toArray(new UserBase[0]), stopped);
    }

    public PrincipalArray searchForPrincipals(String id, String displayName, String location, int maxResults,
            boolean exact) throws WFSSecurityException, XythosException {
        UserArray users = searchForUsers(id, location, displayName, null, maxResults, exact);
        return new PrincipalArray(users.getUsers(), users.wasQueryStopped());
    }

    /**
     * Users below the relative URL whose properties named hold the keys (each property to its
     * key, exactly).
     */
    public PrincipalArray searchPrincipalURLSpace(String relativeUrl, PropertyName[] props, String[] keys,
            int maxResults, XythosServletContext context) throws WFSSecurityException, InvalidSearchPropertyException,
            XythosException {
        List<Principal> found = new ArrayList<>();
        boolean stopped = false;
        if (relativeUrl == null || USERS_URL.startsWith(relativeUrl) || relativeUrl.startsWith(USERS_URL)) {
            for (UserBase u : UserBaseSql.all()) {
                if (relativeUrl != null && relativeUrl.length() > USERS_URL.length()
                        && !(USERS_URL + u.getID()).startsWith(relativeUrl))
                    continue;
                boolean all = true;
                for (int i = 0; i < props.length; i++)
                    all &= matches(value(u, props[i].getName()), keys[i], true);
                if (all) {
                    if (found.size() == maxResults) {
                        stopped = true;
                        break;
                    }
                    found.add(u);
                }
            }
        }
        return new PrincipalArray(found.toArray(new Principal[0]), stopped);
    }

    public Principal findPrincipalByURL(String url) throws XythosException {
        int i = url.indexOf(USERS_URL);
        if (i < 0)
            return null;
        String uid = url.substring(i + USERS_URL.length());
        for (UserBase u : UserBaseSql.all())
            if (u.getID().equals(uid))
                return u;
        return null;
    }

    private static String value(UserBase u, String property) throws InvalidSearchPropertyException {
        if (property.equals("id"))
            return u.getID();
        if (property.equals("displayname"))
            return u.getDisplayName();
        if (property.equals("email"))
            return u.getEmailAddress();
        throw new InvalidSearchPropertyException(property);
    }

    private static boolean matches(String value, String criterion, boolean exact) {
        if (criterion == null)
            return true;
        if (value == null)
            return false;
        return exact ? value.equals(criterion) : value.toLowerCase().contains(criterion.toLowerCase());
    }
}
