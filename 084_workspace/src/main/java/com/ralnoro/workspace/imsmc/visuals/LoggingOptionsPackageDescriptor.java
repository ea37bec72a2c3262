package com.ralnoro.workspace.imsmc.visuals;

/**
 * Simple class to hold a token name, its localized name and
 * the java package it refers to.
 */
public class LoggingOptionsPackageDescriptor
{
	/**
	 * Set only in the constructor, with no setters; values are kept as passed, null included.
	 */
	private String	m_tokenName;
	private String	m_localizedName;
  private String  m_javaPackage;

	/**
	 * Constructor taking a token name, a localized name, and a java package.
	 * @param tokenName
	 * @param localizedName
	 * @param javaPackage
	 */
	public LoggingOptionsPackageDescriptor(String tokenName, String localizedName, String javaPackage)
	{
    m_tokenName     = tokenName;
    m_localizedName = localizedName;
    m_javaPackage   = javaPackage;
	}

	/**
	 * Get the token name.
	 * @return
	 */
	public String getTokenName()
    {
        return m_tokenName;
    }

    /**
     * Get the localized name.
     * @return
     */
    public String getLocalizedName()
    {
        return m_localizedName;
    }

    /**
     * Get the java package
     * @return
     */
    public String getPackage()
    {
      return m_javaPackage;
    }
}
