/*
 * Adds GlobalstmtComplete and GlobalstmtError, each taking one string, to the inherited
 * ILanguageEventsOperations methods.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Operations of the ILanguageEvents_1_1 interface.
 */
public interface ILanguageEvents_1_1Operations extends com.ralnoro.iom.SASEvents.ILanguageEventsOperations
{
    void GlobalstmtComplete(String args);

    void GlobalstmtError(String args);
}
