package com.ralnoro.metadata;

/**
 * An AuthenticationDomain of the local metadata model.
 */
public interface AuthenticationDomain extends CMetadata
{
   /**
    * @return the logins of the domain
    */
   java.util.List getLogins() throws MdException;
}
