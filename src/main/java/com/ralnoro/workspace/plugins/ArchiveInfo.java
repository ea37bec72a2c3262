package com.ralnoro.workspace.plugins;

import com.ralnoro.services.information.metadata.PathUrl;

import java.util.Date;
import java.util.List;

/**
 * One archive (a package of exported objects) kept by a version control plug-in: its name,
 * version, description, the user and date of the commit, and the objects it holds.
 */
public class ArchiveInfo
{
    public String name;
    public String version;
    public String description;
    public String userID;
    public Date date;
    public List<PathUrl> containedObjects;

    public String getName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getUserID()
    {
        return userID;
    }
}
