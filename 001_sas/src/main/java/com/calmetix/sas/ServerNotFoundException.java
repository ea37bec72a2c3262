/*
 * Checked exception adding nothing beyond a serialVersionUID of 7.
 */
package com.calmetix.sas;

public class ServerNotFoundException extends java.lang.Exception
{
    static final long serialVersionUID = 7;
    
}
