/*
 * Represents a two-valued IDL enum as a class with one shared instance per ordinal, looked up by
 * from_int.
 */
package com.ralnoro.iom.SASIOMCommon.ILoadBalancePackage;

/**
 *	Generated from IDL definition of enum "LoadBalanceError"
 */

public final class LoadBalanceError
{
	private        int __value;
	private static int __size = 2;
	/**
	 * __size and __array are initialized before the constants because the constructor stores each
	 * instance in __array at its own ordinal. If they were declared later, the array would still
	 * be null and the constructor would fail.
	 */
	private static LoadBalanceError[] __array = new LoadBalanceError [__size];

	public static final int _LoadBalanceErrorNoError = 0;
	public static final LoadBalanceError LoadBalanceErrorNoError = new LoadBalanceError(_LoadBalanceErrorNoError);
	public static final int _LoadBalanceErrorConnectionExists = 1;
	public static final LoadBalanceError LoadBalanceErrorConnectionExists = new LoadBalanceError(_LoadBalanceErrorConnectionExists);

	public int value ()
	{
		return __value;
	}

	public static LoadBalanceError from_int (int value)
	{
		// For example, from_int(1) returns LoadBalanceErrorConnectionExists, while from_int(2) or
		// from_int(-1) throws BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ("Enum out of range: [0..1]: " + value);
	}

	private LoadBalanceError (int _value)
	{
		__value = _value;
		__array[__value] = this;
	}
} // enum LoadBalanceError
