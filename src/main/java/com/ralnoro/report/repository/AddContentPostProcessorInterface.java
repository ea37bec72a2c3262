package com.ralnoro.report.repository;

import com.ralnoro.services.information.ServerInterface;

/**
 * A step that a type of content runs after a file of it was added to the repository.
 */
public interface AddContentPostProcessorInterface
{
    void process(ServerInterface server, EntryInterface entry) throws Exception;
}
