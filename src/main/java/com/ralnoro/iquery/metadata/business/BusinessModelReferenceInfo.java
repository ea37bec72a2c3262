/*
 * A value key made of a name and a location. equals and hashCode both compare the String.valueOf
 * form of each field, so a null field is handled without error and two null locations count as
 * equal.
 */
package com.ralnoro.iquery.metadata.business;

/**
 * Identifies a business model by its name and location, so that models read once are reused.
 */
public class BusinessModelReferenceInfo
{
    public BusinessModelReferenceInfo(String name, String location)
    {
        _name = name;
        _location = location;
    }

    public String getName()
    {
        return _name;
    }

    public String getLocation()
    {
        return _location;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof BusinessModelReferenceInfo))
            return false;
        BusinessModelReferenceInfo r = (BusinessModelReferenceInfo) o;
        // Example: ("Sales", null) equals ("Sales", null), since both locations become "null".
        return String.valueOf(_name).equals(String.valueOf(r._name)) && String.valueOf(_location).equals(String.valueOf(r._location));
    }

    public int hashCode()
    {
        // Built from the same string forms as equals, so equal keys always hash alike.
        return String.valueOf(_name).hashCode() * 31 + String.valueOf(_location).hashCode();
    }

    private final String _name;
    private final String _location;
}
