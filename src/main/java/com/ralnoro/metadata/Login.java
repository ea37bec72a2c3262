package com.ralnoro.metadata;

/**
 * A Login of the local metadata model: a user ID and password in an authentication domain, and
 * the identity it belongs to.
 */
public interface Login extends CMetadata
{
   String getUserID();

   String getPassword();

   AuthenticationDomain getDomain() throws MdException;

   Identity getAssociatedIdentity() throws MdException;
}
