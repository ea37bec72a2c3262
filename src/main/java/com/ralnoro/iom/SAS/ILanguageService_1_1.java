package com.ralnoro.iom.SAS;

/**
 * The ILanguageService_1_1 interface as a CORBA object reference; it declares the operations of ILanguageService_1_1Operations.
 */
public interface ILanguageService_1_1 extends com.ralnoro.iom.SAS.ILanguageService
{
    void FlushLogPerStep(boolean perStep) throws com.ralnoro.iom.SASIOMDefs.GenericError;
}
