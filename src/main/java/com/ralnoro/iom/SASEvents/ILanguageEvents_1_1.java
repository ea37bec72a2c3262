package com.ralnoro.iom.SASEvents;

/**
 * The ILanguageEvents_1_1 interface as a CORBA object reference; it declares the operations of ILanguageEvents_1_1Operations.
 */
public interface ILanguageEvents_1_1 extends com.ralnoro.iom.SASEvents.ILanguageEvents
{
    void GlobalstmtComplete(String args);

    void GlobalstmtError(String args);
}
