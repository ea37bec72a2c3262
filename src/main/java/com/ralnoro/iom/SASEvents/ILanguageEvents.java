package com.ralnoro.iom.SASEvents;

/**
 * The ILanguageEvents interface as a CORBA object reference; it declares the operations of ILanguageEventsOperations.
 */
public interface ILanguageEvents extends org.omg.CORBA.Object
{
    void ProcStart(String procname);

    void SubmitComplete(int sasrc);

    void ProcComplete(String procname);

    void DatastepStart();

    void DatastepComplete();

    void StepError();
}
