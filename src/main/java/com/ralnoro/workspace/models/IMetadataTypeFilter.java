package com.ralnoro.workspace.models;

/**
 * Chooses metadata types.
 */
public interface IMetadataTypeFilter
{
    boolean accept(String sMetadataType);
}
