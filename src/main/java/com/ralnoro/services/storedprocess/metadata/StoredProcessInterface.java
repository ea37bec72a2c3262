package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A stored process metadata object: it makes the stored process service's object that runs it,
 * and maps its name and path to a host's file system.
 */
public interface StoredProcessInterface extends MetadataInterface {
    com.ralnoro.services.storedprocess.StoredProcessInterface newServiceObject(SessionContextInterface sessionContext)
        throws ServiceException, RemoteException;
    String mapNameToFilesystem(int hostOS, String prefix, String suffix) throws RemoteException, IllegalArgumentException;
    String mapUrlToFilesystem(int hostOS, String prefix, String suffix)
        throws ServiceException, RemoteException, IllegalArgumentException;

    /** The data sources and targets ({@link DataSourceOrTarget}s) of a 9.2 or later stored process. */
    List getDataSourcesAndTargets() throws ServiceException, RemoteException;
    /** Replaces the data sources and targets; written by update. */
    void setDataSourcesAndTargets(List dataSourcesAndTargets) throws ServiceException, RemoteException;
    /** The stored process's prompt (its parameters' prompt group), null if it has none. */
    BaseOMRPromptInterface getPrompt() throws ServiceException, RemoteException;
    UsageVersion getUsageVersion() throws RemoteException;
    /** Converts a 9.2 stored process to 9.3 or back; written by update. */
    void convertToVersion(UsageVersion version) throws ServiceException, RemoteException;

    /**
     * New values for the prompts of the stored process's prompt group, each starting at its default
     * value (no prompts when the stored process has no prompt group).
     */
    default com.ralnoro.prompts.PromptValuesInterface getPromptValues() throws ServiceException, RemoteException {
        BaseOMRPromptInterface prompt = getPrompt();
        return new com.ralnoro.prompts.PromptValues(
            prompt instanceof com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface
                ? ((com.ralnoro.services.information.metadata.prompt.OMRPromptGroupInterface) prompt).getPromptGroup()
                : new com.ralnoro.prompts.groups.PromptGroup());
    }

    /** The kind of server a stored process runs on: a workspace server, a stored process server, or either. */
    enum LogicalServerType { WORKSPACE, STOREDPROCESS, ANY }

    /** The logical server the stored process runs on (the first among its compute locations), or null. */
    LogicalServerInterface getServer() throws ServiceException, RemoteException;

    /** The kind of the logical servers the stored process runs on (ANY when it has both kinds), or null when it has none. */
    LogicalServerType getLogicalServerType() throws ServiceException, RemoteException;
}
