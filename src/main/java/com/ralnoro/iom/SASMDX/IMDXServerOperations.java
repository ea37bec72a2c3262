/*
 * Declares the one operation an IMDXServer offers: opening a session for a locale.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;

public interface IMDXServerOperations
{
    ISession CreateSession(String LocaleName) throws GenericError;
}
