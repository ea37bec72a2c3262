/*
 * Holds the names that Metadata lookups take as their search key. Each lookup reads the cube name
 * plus one other field: getLevel reads the unique level name, getDimension the dimension name and
 * getLevels the unique hierarchy name. A null cube name is sent to the server as an empty string.
 */
package com.ralnoro.storage.olap;

/**
 * Selects metadata objects: a value left null does not restrict the search.
 */
public class Filter
{
    /**
     * Metadata also uses the cube name as the first half of its cache keys.
     */
    private String cubeName;
    private String uniqueLevelName;
    private String dimensionName;
    private String uniqueHierarchyName;

    public String getCubeName()
    {
        return cubeName;
    }

    public void setCubeName(String cubeName)
    {
        this.cubeName = cubeName;
    }

    public String getUniqueLevelName()
    {
        return uniqueLevelName;
    }

    public void setUniqueLevelName(String uniqueLevelName)
    {
        this.uniqueLevelName = uniqueLevelName;
    }

    public String getDimensionName()
    {
        return dimensionName;
    }

    public void setDimensionName(String dimensionName)
    {
        this.dimensionName = dimensionName;
    }

    public String getUniqueHierarchyName()
    {
        return uniqueHierarchyName;
    }

    public void setUniqueHierarchyName(String uniqueHierarchyName)
    {
        this.uniqueHierarchyName = uniqueHierarchyName;
    }
}
