package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import org.omg.CORBA.StringHolder;

/**
 * The operations of IServer. The metadata server's administration interface: status, pause and resume.
 */
public interface IServerOperations
{
    /** Returns the status of the server as XML. */
    int Status(String inMetadata, StringHolder outMetadata, String options) throws GenericError;

    /** Pauses the server. */
    int Pause(String options) throws GenericError;

    /** Resumes the server. */
    int Resume(String options) throws GenericError;
}
