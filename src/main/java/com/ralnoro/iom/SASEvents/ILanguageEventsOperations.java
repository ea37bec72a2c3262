/*
 * Lists the six ILanguageEvents callbacks as plain Java methods that do not extend the CORBA
 * Object type.
 */
package com.ralnoro.iom.SASEvents;

/**
 * Operations of the ILanguageEvents interface.
 */
public interface ILanguageEventsOperations
{
    void ProcStart(String procname);

    void SubmitComplete(int sasrc);

    void ProcComplete(String procname);

    void DatastepStart();

    void DatastepComplete();

    void StepError();
}
