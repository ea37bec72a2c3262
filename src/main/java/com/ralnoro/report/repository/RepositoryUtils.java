package com.ralnoro.report.repository;

import com.ralnoro.metadata.logical.report.ImageTypeNameFilter;
import com.ralnoro.metadata.logical.report.ImportUtils;

/**
 * Rules on the names of repository entries.
 */
public class RepositoryUtils
{
    private RepositoryUtils()
    {
    }

    /**
     * Whether the entry name names an image: its extension, with or without a "(Report)" suffix
     * (such as "logo.gif(Report)"), in any case, is one that ImageTypeNameFilter accepts.
     */
    public static boolean isImageType(String name)
    {
        return name != null && ImageTypeNameFilter.supportedTypes.contains(ImportUtils.getExtension(name).toLowerCase());
    }
}
