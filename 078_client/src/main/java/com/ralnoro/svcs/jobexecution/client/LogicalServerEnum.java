package com.ralnoro.svcs.jobexecution.client;

/**
 * Enumeration of logical servers.
 * 
 */
public  enum LogicalServerEnum
{    
    /** The workspace logical server. */
    WORKSPACE("workspace",1),
    /** The stored process logical server. */
    STORED_PROCESS("storedprocess",2),
    /** The pooled workspace logical server. */
    POOLED_WORKSPACE("pooledworkspace",3);
    
    /**
     * Names and type numbers must each stay unique. fromName keeps the last match and fromType the
     * first, so a duplicate would make the two lookups disagree.
     */
    private final String _name;
    private final int _type;
    
    LogicalServerEnum(final String name, final int type)
    {
        _name     = name;
        _type     = type;
    }
    
    /**
     * Gets the name of the logical server.
     * 
     * @return The logical server name.
     */
    public String getName()
    {
        return _name;
    }
    
    /**
     * Gets the server type.
     * 
     * @return The server type.
     */
    public int getType()
    {
        return _type;
    }
    
    /**
     * Gets the logical server enumeration with the specified name.
     * 
     * @param name Name of the logical server to retrieve.
     * @return The enumeration that matches the specified name.
     */
    public static LogicalServerEnum fromName(final String name)
    {
        LogicalServerEnum value = null;
        for (LogicalServerEnum aState : LogicalServerEnum.values())
        {
            // The match is exact and case-sensitive, so "Workspace" is refused. A null name
            // matches nothing and ends in the IllegalArgumentException below, not a
            // NullPointerException.
            if (aState._name.equals(name))
            {
                value = aState;
            }
        }
        if (null == value)
        {
            // This message lists the accepted names by hand and must be updated with any new
            // constant.
            throw new IllegalArgumentException("A logical server enum is not defined for '"
                                                   + name
                                                   + "'. Specify a value of workspace, storedprocess or pooledworkspace");
        }
        return value;
    }
    
	/**
     * Gets the logical server enumeration with the specified type.
     * 
     * @param type Type of the logical server to retrieve.
     * @return The enumeration that matches the specified type.
     */
    public static LogicalServerEnum fromType(final int type)
    {
        LogicalServerEnum value = null;
        for (LogicalServerEnum aState : LogicalServerEnum.values())
        {
            if (aState._type == type)
            {
                value = aState;
                break;
            }
        }
        if (null == value)
        {
            throw new IllegalArgumentException("A logical server enum is not defined for '"
                                                   + type
                                                   + "'. Specify a value of 1 (workspace), 2 (storedprocess) or 3 (pooledworkspace).");
        }
        return value;
    }
}
