/*
 * Extends the ISetSet operations without adding any method of its own.
 */
package com.ralnoro.iom.SASMDX;

public interface ISetSet_1_1Operations extends ISetSetOperations
{
}
