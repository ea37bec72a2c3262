/*
 * Extends the ISetSet_1_1 operations without adding any method of its own.
 */
package com.ralnoro.iom.SASMDX;

public interface ISetSet_1_2Operations extends ISetSet_1_1Operations
{
}
