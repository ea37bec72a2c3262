/*
 * Models known server versions as comparable constants held in SERVER_VERSIONS, newest first,
 * marking each supported when its marker class loads. The public constructors look up the matching
 * constant and copy its fields, while getMaintenance and setMaintenance go through that constant,
 * so copies share its maintenance number. previous() walks toward older versions and next() toward
 * newer, which is how other classes scan for the newest supported one.
 */
package com.calmetix.sas;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SASVersionSupport implements Comparable<SASVersionSupport>
{
    public static final int SERVER_VERSION_913_SP3   = 9133;
    public static final int SERVER_VERSION_913_SP4   = 9134;
    public static final int SERVER_VERSION_920       = 9200; 
    public static final int SERVER_VERSION_930       = 9300; 
    public static final int SERVER_VERSION_940       = 9400; 
    
    public static final SASVersionSupport v913sp3 = new SASVersionSupport(SERVER_VERSION_913_SP3, "9.1.3", "com.ralnoro.meta.SASOMI.IOMI");
    public static final SASVersionSupport v913sp4 = new SASVersionSupport(SERVER_VERSION_913_SP4, "9.1.3", "com.ralnoro.meta.SASOMI.IOMI");
    
    // constants
    public static final SASVersionSupport v913 = v913sp4;
    public static final SASVersionSupport v920 = new SASVersionSupport(SERVER_VERSION_920, "9.2", "com.ralnoro.services.deployment.Environment");
    public static final SASVersionSupport v930 = new SASVersionSupport(SERVER_VERSION_930, "9.3", "com.ralnoro.svcs.registry.client.RegisteredService");
    public static final SASVersionSupport v940 = new SASVersionSupport(SERVER_VERSION_940, "9.4", "com.ralnoro.framework.commons.holders.HolderStrategyFactory");
    
    // ordered list
    public static final SASVersionSupport [] SERVER_VERSIONS;
    public static final  int SERVER_VERSION_UNKNOWN;
    
    // defaults
    public static SASVersionSupport UNKNOWN;
    
    static
    {
        // Arrays.asList writes through, so sorting ascending and reversing reorders sv itself to
        // newest first, v940 at index 0; the loop then records each entry's index for next() and
        // previous().
        SASVersionSupport[] sv = { v940, v930, v920, v913 };

        List l = Arrays.asList(sv);
        Collections.sort(l);
        Collections.reverse(l);
        
        SERVER_VERSIONS = sv;
        
        int number = 0;
        
        for(int i=0; i<SERVER_VERSIONS.length; i++) {
            number += SERVER_VERSIONS[i]._value;
            SERVER_VERSIONS[i]._index = i;
        }
        
        // The unknown value is the sum of all listed values, 9400 + 9300 + 9200 + 9134 = 37034, so
        // it matches no listed version.
        SERVER_VERSION_UNKNOWN = number;
        
        // With no marker class, UNKNOWN counts as supported because its value equals
        // SERVER_VERSION_UNKNOWN, which is assigned by now.
        UNKNOWN = new SASVersionSupport(SERVER_VERSION_UNKNOWN, null, null);
        
    }
    
    /**
     * Values under four digits get one trailing zero, so 930 becomes 9300 and 92 becomes 920.
     * Anything below 9200 maps to v913, and a value no constant holds maps to UNKNOWN.
     */
    private static SASVersionSupport getSASVersionSupport(int value)
    {
        String s  = String.valueOf(value);
        if(s.length() < 4) {
            s += "0";
            value = Integer.parseInt(s);
        }
        
        if(value < SERVER_VERSION_920) {
            return v913;
        }
        
        SASVersionSupport sv = last();
        
        while(sv != null) {
            System.out.println("Checking Sever Version: "+sv);
            if(sv._value == value) {
                break;
            }
            sv = sv.previous();
        }
        
        if(sv == null) {
            sv = UNKNOWN;
        }
        
        return sv;
    }
    
    /**
     * Matches the display string first, so "9.3" gives v930 and "9.1.3" gives v913; otherwise the
     * text must be an integer, and "abc" throws NumberFormatException.
     */
    public static SASVersionSupport getSASVersionSupport(String nm) throws NumberFormatException
    {
        SASVersionSupport sv = last();
        
        while(sv != null && !sv.toString().equals(nm)) {
            sv = sv.previous();
        }
        
        if(sv == null) {
            int value = Integer.parseInt(nm);
            sv = getSASVersionSupport(value);
        }
        
        return sv;
    }
    
    /**
     * first() is the oldest entry and last() the newest, the reverse of the array order.
     */
    public static SASVersionSupport first()
    {
        return SERVER_VERSIONS[SERVER_VERSIONS.length-1];
    }
    
    public static SASVersionSupport last()
    {
        return SERVER_VERSIONS[0];
    }
    
    public SASVersionSupport(int value)
    {
        SASVersionSupport sv = getSASVersionSupport(value);
        _value = sv._value;
        _string = sv._string;
        _index = sv._index;
        _maintenance = sv._maintenance;
        _supported = sv._supported;
    }
    
    public SASVersionSupport(String s) throws NumberFormatException
    {
        SASVersionSupport sv = getSASVersionSupport(s);
        _value = sv._value;
        _string = sv._string;
        _index = sv._index;
        _maintenance = sv._maintenance;
        _supported = sv._supported;
    }

    private SASVersionSupport(int value, String string, String clazz)
    {
        _value = value;
        _string = string;
        
        if(clazz != null) {
            try {
                ClassUtility.getClass(clazz);
                _supported = true;
            }
            catch(ClassNotFoundException e) {}
        }

        _supported = (!_supported) ? (value == SERVER_VERSION_UNKNOWN) : _supported;
    }
    
    private int _value;
    private String _string;
    private int _index;
    private boolean _supported;
    private int _maintenance;
    
    public boolean isSupported()
    {
        return _supported;
    }
    
    public int value()
    {
        return _value;
    }
    
    /**
     * Steps toward newer versions; from v940 it returns null.
     */
    public SASVersionSupport next()
    {
       int index = (_index-1);
       return (index > -1) ? SERVER_VERSIONS[index]: null;
    }

    /**
     * Steps toward older versions; from v913 it returns null.
     */
    public SASVersionSupport previous()
    {
       int index = (_index+1);
       return (index < SERVER_VERSIONS.length) ? SERVER_VERSIONS[index]: null;
    }
    
    public int getMaintenance()
    {
        SASVersionSupport sv = getSASVersionSupport(_value);
        return sv._maintenance;
    }

    public void setMaintenance(int version)
    {
        SASVersionSupport sv = getSASVersionSupport(_value);
        sv._maintenance = version;
    }

    /**
     * Any two values below 9200 compare equal, so v913sp3 and v913sp4 tie; otherwise the value
     * decides, then maintenance.
     */
    public int compareTo(SASVersionSupport sv)
    {
        if(sv == null) {
            return 1;
        }
        
        SASVersionSupport ov = sv;
        
        if(this._value < SERVER_VERSION_920 && ov._value < SERVER_VERSION_920) {
            return 0;
        }
        
        if(this._value > ov._value) {
            return 1;
        }
        else if(this._value < ov._value) {
            return -1;
        }
        else
        {
            if(this.getMaintenance() > ov.getMaintenance()) {
                return 1;
            }
            else if(this.getMaintenance() < ov.getMaintenance()) {
                return -1;
            }
        }
        
        return 0;
    }
    
    /**
     * Same rule as compareTo: any two values below 9200 are equal, otherwise value and maintenance
     * must both match.
     */
    public boolean equals(Object object)
    {
        if(!(object instanceof SASVersionSupport)) {
            return false;
        }
        
        SASVersionSupport ov = (SASVersionSupport)object;
        
        if(_value < SERVER_VERSION_920 && ov._value < SERVER_VERSION_920) {
            return true;
        }
            
        return (_value == ov._value && getMaintenance() == ov.getMaintenance());
    }
 
    public int hashCode()
    {
        return String.valueOf(_value).hashCode();
    }
 
    /**
     * Prints the dotted version string, or for UNKNOWN the number 37034.
     */
    public String toString()
    {
        return (_string != null) ? _string : String.valueOf(_value);
    }
    
}
