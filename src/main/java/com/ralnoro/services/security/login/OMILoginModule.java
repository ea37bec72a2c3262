package com.ralnoro.services.security.login;

/**
 * The metadata server's login module under the name that login configurations give it (the
 * "PFS" entries of the platform services): a user signs in with the user's own name and
 * password, as SasLoginModule does.
 */
public class OMILoginModule extends SasLoginModule {
}
