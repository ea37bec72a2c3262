/*
 * Picks the server track used to load version-specific classes, then loads or creates such classes
 * by filling a MessageFormat pattern with that track. The static block walks the known versions
 * from newest to oldest and keeps the first whose marker class loads, setting both
 * SERVER_VERSION_TRACK and SERVER_VERSION. useServerTrack can later change the track alone, and
 * getTrackDependentClass reads it on every call, trying other versions' tracks when the class for
 * the current one cannot be loaded.
 */
package com.calmetix.sas;

import java.text.MessageFormat;

public class SASDependencies
{
    public static String SERVER_VERSION_TRACK;
    
    public static SASVersionSupport SERVER_VERSION;
    
    static
    {
        SASVersionSupport sv = SASVersionSupport.last();
        String track = null;
        
        while(sv != null) {
            System.out.println(sv+" isSupported:  "+sv.isSupported());
            if(sv.isSupported()) {
                track = getTrack(sv);
                break;
            }
            sv = sv.previous();
        }
        
        // When no version is supported the fallback track is "v913", which toSASVersionSupport
        // parses to 913, padded to 9130, which maps to v913.
        SERVER_VERSION_TRACK = (track != null) ? track : getTrack(SASVersionSupport.v913sp3);
        // When a version was found, SERVER_VERSION is that shared constant itself, so
        // setMaintenance on it changes the constant every caller sees.
        SERVER_VERSION       = (sv != null) ? sv : toSASVersionSupport(SERVER_VERSION_TRACK);
    }
    
    /**
     * Builds "v" plus the first three digits of the value, after stepping to an older supported
     * version when the given one is not supported: 9300 gives "v930" and 9134 gives "v913".
     * UNKNOWN or null starts the search at the newest version.
     */
    protected static String getTrack(SASVersionSupport sv)
    {
        if(SASVersionSupport.UNKNOWN.equals(sv) || sv == null) {
            sv = SASVersionSupport.last();
        }
        
        while(sv != null && !sv.isSupported()) {
            sv = sv.previous();
        }
        
        if(sv == null) {
            sv = SASVersionSupport.v913sp3;
        }
        
        int value = sv.value();
        String track = "v"+String.valueOf(value);
        if(track.length() > 4) {
            track = track.substring(0,4);
        }

        return track;
    }
    
    /**
     * Reverses getTrack: "v930" parses to 930, which the SASVersionSupport constructor pads to
     * 9300. Text not starting with "v" throws, and a non-numeric rest maps to the unknown value.
     */
    protected static SASVersionSupport toSASVersionSupport(String track)
    {
        if(!track.startsWith("v")) {
            throw new IllegalArgumentException(track);
        }

        int value = 0;
        
        try {
            value = Integer.parseInt(track.substring(1));
        }
        catch(NumberFormatException e) {
            e.printStackTrace();
            value = SASVersionSupport.SERVER_VERSION_UNKNOWN;
        }
        
        return new SASVersionSupport(value);
    }
    
    private static Boolean S0801466;
    
    private SASDependencies() {}

    /**
     * Only the first call records the flag; later calls change nothing. A true flag when
     * SERVER_VERSION equals v930 sets maintenance 1 on the shared v930 entry, which equals and
     * compareTo then take into account.
     */
    public static void S0801466verified(boolean flag) 
    {
        if(S0801466 == null) {
            S0801466 = (flag) ? Boolean.TRUE : Boolean.FALSE;
            
            if(flag) {
                if(SERVER_VERSION.equals(SASVersionSupport.v930)) {
                    SERVER_VERSION.setMaintenance(1);
                }
            }
        }
    }

    /**
     * Null until S0801466verified(boolean) has been called.
     */
    public static Boolean S0801466verified() 
    {
        return S0801466;
    }

    
    public static String getServerTrack()
    {
        return SERVER_VERSION_TRACK;
    }
    
    public static SASVersionSupport getServerVersion()
    {
        return SERVER_VERSION;
    }
    
    /**
     * Changes only the track; SERVER_VERSION keeps the version found when the class loaded.
     */
    public static void useServerTrack(SASVersionSupport sv)
    {
        String track = getTrack(sv);
        SERVER_VERSION_TRACK = track;
    }

    /**
     * Accepts only a track that getTrack produces for some listed version, and throws
     * IllegalArgumentException otherwise.
     */
    public static void useServerTrack(String track)
    {
        String t = null;
        SASVersionSupport sv = SASVersionSupport.last();
        
        while(sv != null) {
            t = getTrack(sv);
            if(t.equals(track)) {
                t = track;
                break;
            }
            sv = sv.previous();
        }
        
        if(sv != null) {
            SERVER_VERSION_TRACK = t;
        }
        else {
            throw new IllegalArgumentException(track);
        }
    }
    
    public static Class getTrackDependentClass(MessageFormat mf)
        throws ClassNotFoundException
    {
        String track = getServerTrack();
        Class clazz = null;
        
        try
        {
            clazz = getTrackDependentClass(mf, track);
        }
        catch(Exception e)
        {
            // Retries with each listed version except SERVER_VERSION, newest first, keeping the
            // first class that loads; the error message shows the current track.
            SASVersionSupport sv = SASVersionSupport.last();
            
            while(sv != null) {
                
                if(!sv.equals(SERVER_VERSION)) {
                    track = getTrack(sv);
                    try
                    {
                        clazz = getTrackDependentClass(mf, track);
                        break;
                    }
                    catch(Exception ie) {
                        // ignore and try again
                    }
                }
                sv = sv.previous();
            }
            
            if(clazz == null) {
                throw new IllegalArgumentException(mf.format(new Object[] { getServerTrack() }));
            }
        }
        
        return clazz;
    }

    /**
     * The pattern's {0} receives the track: "com.calmetix.sas.{0}.SASEnvironments" with "v930" names
     * com.calmetix.sas.v930.SASEnvironments.
     */
    public static Class getTrackDependentClass(MessageFormat mf, String track)
        throws ClassNotFoundException
    {
        String clazz = mf.format(new Object[] { track });
        return ClassUtility.getClass(clazz);
    }
    
    /**
     * The creation overloads resolve the class as above, with fallback only when no track is
     * given, and pass it and any arguments to ClassUtility.create.
     */
    public static Object createTrackDependentInstance(MessageFormat mf)
        throws ClassNotFoundException, InstantiationException
    {
        Class clazz = getTrackDependentClass(mf);
        return ClassUtility.create(clazz);
    }
    
    public static Object createTrackDependentInstance(MessageFormat mf, String track)
        throws ClassNotFoundException, InstantiationException
    {
        Class clazz = getTrackDependentClass(mf, track);
        return ClassUtility.create(clazz);
    }
    
    public static Object createTrackDependentInstance(MessageFormat mf, Object [] args)
        throws ClassNotFoundException, InstantiationException
    {
        Class clazz = getTrackDependentClass(mf);
        return ClassUtility.create(clazz, args);
    }
    
    public static Object createTrackDependentInstance(MessageFormat mf, String track, Object [] args)
        throws ClassNotFoundException, InstantiationException
    {
        Class clazz = getTrackDependentClass(mf, track);
        return ClassUtility.create(clazz, args);
    }
}
