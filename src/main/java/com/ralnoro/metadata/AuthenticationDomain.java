package com.ralnoro.metadata;

/**
 * An AuthenticationDomain of the local metadata model.
 */
public interface AuthenticationDomain extends CMetadata
{
}
