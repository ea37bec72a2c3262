package com.ralnoro.workspace.models;

/**
 * Chooses public types.
 */
public interface IPublicTypeFilter
{
    boolean accept(String sPublicType);
}
