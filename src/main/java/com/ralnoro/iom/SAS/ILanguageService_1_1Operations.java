/*
 * Servant operations: everything in ILanguageServiceOperations plus FlushLogPerStep, which may
 * raise GenericError.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the ILanguageService_1_1 interface.
 */
public interface ILanguageService_1_1Operations extends com.ralnoro.iom.SAS.ILanguageServiceOperations
{
    void FlushLogPerStep(boolean perStep) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
