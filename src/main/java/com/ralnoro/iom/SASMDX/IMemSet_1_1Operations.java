/*
 * Extends IMemSetOperations without adding any operations.
 */
package com.ralnoro.iom.SASMDX;

public interface IMemSet_1_1Operations extends IMemSetOperations
{
}
