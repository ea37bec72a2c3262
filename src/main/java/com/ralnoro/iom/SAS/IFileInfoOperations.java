package com.ralnoro.iom.SAS;

/**
 * Operations of the IFileInfo interface.
 */
public interface IFileInfoOperations
{
    long Filesize();

    int StatusValue();

    String PhysicalName();
}
