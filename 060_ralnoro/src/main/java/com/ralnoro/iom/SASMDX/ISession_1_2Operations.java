/*
 * Server-side operation set extending ISession_1_1Operations with MemberTranslate; implementations
 * fill the translatedProperties and translationStatus holders in addition to returning a string.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface ISession_1_2Operations extends ISession_1_1Operations
{
    String MemberTranslate(
        String memberUniqueName,
        String sourceLocale,
        String targetLocale,
        String[] properties, 
        StringSeqHolder              translatedProperties, 
        LongSeqHolder                translationStatus  
        ) throws GenericError;
    
} // interface ISession_1_2Operations
