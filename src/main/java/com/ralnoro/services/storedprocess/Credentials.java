package com.ralnoro.services.storedprocess;

import com.ralnoro.services.user.UserIdentityInterface;

/**
 * The user name and password used to reach a result location, and the identity they came from
 * (each may be null).
 */
class Credentials
{
   String _userName;
   String _password;
   UserIdentityInterface _userIdentity;
}
