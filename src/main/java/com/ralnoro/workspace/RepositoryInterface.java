package com.ralnoro.workspace;

/**
 * A metadata repository, as the workspace describes it.
 */
public interface RepositoryInterface
{
    String getName();

    String getFQID();
}
