/*
 * Extends ISession_1_1 with MemberTranslate, which takes a member unique name, two locales and
 * property names, and answers through a string return value plus two out holders.
 */
package com.ralnoro.iom.SASMDX;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

public interface ISession_1_2 extends ISession_1_1
{
    String MemberTranslate(
        String memberUniqueName,
        String sourceLocale,
        String targetLocale,
        String[] properties,
        StringSeqHolder             translatedProperties, 
        LongSeqHolder               translationStatus  
        ) throws GenericError;
    
} // interface ISession_1_2
