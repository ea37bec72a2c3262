package com.ralnoro.metadata;

/**
 * A ServiceType of the local metadata model; its name says what a server provides.
 */
public interface ServiceType extends CMetadata
{
}
