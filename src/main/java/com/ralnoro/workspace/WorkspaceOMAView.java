package com.ralnoro.workspace;

import com.ralnoro.workspace.visuals.WAGeneralPropertyTab;

/**
 * The property view of a metadata object: the tabs of its property frame. This one shows the
 * object's general tab, and the authorization tabs of the plug-ins when advanced tabs are shown;
 * views of particular types (named by WsViewFactory from the type) add their own.
 */
public class WorkspaceOMAView extends WsOMAView
{
    /** Creates the tabs of the view, for the object set with setMetadata. */
    public WAPropertyTabGroup createView()
    {
        WAPropertyTabGroup group = new WAPropertyTabGroup();
        WAGeneralPropertyTab general = new WAGeneralPropertyTab(getMetadata());
        group.addTab(general.getTitle(), general);
        if (getShouldShowAdvancedTabs())
            addAuthorizationTab(group, getMetadata());
        return group;
    }

    /** The property frame that shows the view. */
    public WAPropertyFrame getPropertyFrame()
    {
        return (WAPropertyFrame)getFrame();
    }
}
