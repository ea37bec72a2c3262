/*
 * Operations interface for ISetSet; it declares no methods of its own.
 */
package com.ralnoro.iom.SASMDX;

public interface ISetSetOperations
{
}
