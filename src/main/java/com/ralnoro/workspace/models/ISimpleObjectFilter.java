package com.ralnoro.workspace.models;

/**
 * Chooses simple objects.
 */
public interface ISimpleObjectFilter
{
    boolean accept(SimpleObject object);
}
