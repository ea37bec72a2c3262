package com.ralnoro.metadata;

/**
 * A Transformation of the local metadata model (for example an init process of a logical server).
 */
public interface Transformation extends CMetadata
{
   String getTransformRole();
}
