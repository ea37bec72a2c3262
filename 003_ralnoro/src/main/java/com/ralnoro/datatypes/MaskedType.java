/*
 * Carries an encoding name on top of BaseMaskedType, with shared instances for "sas001", "sas002"
 * and no encoding.
 */
package com.ralnoro.datatypes;

public class MaskedType extends BaseMaskedType
{
	public static final MaskedType DEFAULT_INSTANCE = new MaskedType();
	/**
	 * Same object as DEFAULT_INSTANCE, because the no-argument constructor sets "sas001".
	 */
	public static final MaskedType DEFAULT_INSTANCE_SAS001 = DEFAULT_INSTANCE;
	public static final MaskedType DEFAULT_INSTANCE_SAS002 = new MaskedType("sas002");
	public static final MaskedType DEFAULT_INSTANCE_NONE = new MaskedType(null);

	private String encoding;

	public MaskedType()
	{
		this("sas001");
	}

	public MaskedType(String encoding)
	{
	    this.setEncoding(encoding);
    }

	public String getEncoding()
	{
		return encoding;
	}

	public void setEncoding(String encoding)
	{
		this.encoding = encoding;
	}
}
