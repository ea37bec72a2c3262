/*
 * Declares the language-service operations that ILanguageServicePOA dispatches to: submitting
 * code, flushing log and listing lines into out holders, and resetting or cancelling.
 */
package com.ralnoro.iom.SAS;

/**
 * Operations of the ILanguageService interface.
 */
public interface ILanguageServiceOperations
{
    void Submit(String code) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    /**
     * The three holders are outputs; the skeleton creates them empty and reads their values after
     * this method returns.
     */
    void FlushLogLines(int numLinesRequested, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder logLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void FlushListLines(int numLinesRequested, com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder carriageControls, com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder lineTypes, com.ralnoro.iom.SASIOMDefs.StringSeqHolder listLines) throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Reset() throws com.ralnoro.iom.SASIOMDefs.GenericError;

    void Cancel() throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
