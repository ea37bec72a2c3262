package com.ralnoro.report.repository;

/**
 * Makes the entry of a file that an EntryCreatorInterface plug-in recognized, when it is asked
 * for.
 */
public interface EntryInstantiatorInterface
{
}
