package com.ralnoro.olapadmin.properties;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;

/**
 * The general tab (name, description) of an OLAP object that the Workspace only browses
 * (dimensions, hierarchies, levels, measures): its data is read on open and can't be edited.
 */
public class BrowseOnlyGeneralTab extends WAGeneralPropertyTab
{
    private static final long serialVersionUID = 1L;

    public BrowseOnlyGeneralTab(CMetadata mdObject)
    {
        super(mdObject, "", false, false, false, true);
        super.setEditable(false);
    }

    /** The tab stays read-only whatever the frame asks. */
    public void setEditable(boolean value)
    {
        super.setEditable(false);
    }

    public boolean isEditable()
    {
        return false;
    }

    public void updateWorkspaceUIComponents(boolean value)
    {
        super.updateWorkspaceUIComponents(false);
    }
}
