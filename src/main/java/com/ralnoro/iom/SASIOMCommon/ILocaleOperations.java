package com.ralnoro.iom.SASIOMCommon;

/**
 * Operations of the ILocale interface (the methods that its stub and skeleton carry).
 */
public interface ILocaleOperations
{
    String LocaleName();

    void LocaleName(String localename);
}
