package com.ralnoro.iom.SAS;

/**
 * Operations of the IFileInfo interface.
 */
public interface IFileInfoOperations
{
    double Filesize();

    int StatusValue();

    String PhysicalName();
}
