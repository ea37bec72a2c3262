package com.ralnoro.swing.visuals.remotefileselector;

import java.util.Map;

import com.ralnoro.iom.SAS.IWorkspace;

/**
 * The file selector of a workspace server's file service under its older package name: the same
 * panel as com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel (whose static
 * showDialog it shares).
 */
public class IFileServiceSelectorPanel extends com.ralnoro.swing.visuals.remotefileselector2.IFileServiceSelectorPanel
{
    private static final long serialVersionUID = 1L;

    /**
     * @param fileName          the name shown at the start
     * @param workspace         the workspace server whose files are listed
     * @param filters           description to file type (may be null: all files)
     * @param promptForDirectory true to pick folders, false to pick files
     */
    public IFileServiceSelectorPanel(String fileName, IWorkspace workspace, Map filters, boolean promptForDirectory)
    {
        super(fileName, workspace, filters, promptForDirectory);
    }
}
