package com.ralnoro.util.connection;

import com.ralnoro.iom.SAS.IWorkspace;

/**
 * An object that works with a workspace server, which can be handed a new workspace.
 */
public interface WorkspacePropertyInterface {

    void setWorkspace(IWorkspace workspace);
}
