package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.authentication.client.MissingIdentityForDomainException;

/**
 * Opens workspaces on the workspace servers of the platform, as the user logged on.
 */
public interface WorkspaceFactoryServiceInterface {

	/**
	 * Opens a workspace on the default workspace server.
	 */
	WorkspaceServiceInterface newWorkspace() throws GeneralServiceExceptionHolder, IllegalArgumentExceptionHolder,
			MissingIdentityForDomainException, ConnectionExceptionHolder;

	/**
	 * Opens a workspace on the logical workspace server of that name.
	 */
	WorkspaceServiceInterface newWorkspaceByLogicalName(String logicalName) throws GeneralServiceExceptionHolder,
			IllegalArgumentExceptionHolder, MissingIdentityForDomainException, ConnectionExceptionHolder;
}
