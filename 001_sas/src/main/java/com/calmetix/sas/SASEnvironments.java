/*
 * Holds one process-wide SASEnvironments loaded from the class for the current server track, plus
 * static helpers for locales, Java properties and the shared SASLogger. getLogger picks a logging
 * delegate by server version the first time one is needed and hands it to SASLogger; once a
 * delegate is set, later calls simply reuse that logger.
 */
package com.calmetix.sas;

import com.calmetix.sas.iom.ServiceDeployment;
import com.ralnoro.services.logging.LoggingServiceInterface;

import java.text.MessageFormat;
import java.util.Locale;

public class SASEnvironments
{
    private static final SASEnvironments _instance;
    private static boolean s_TriedGetLogger;
    
    static 
    {
        MessageFormat mf = new MessageFormat("com.calmetix.sas.{0}.SASEnvironments");
        Object obj = null;

        try {

            // With track "v930" this loads com.calmetix.sas.v930.SASEnvironments; a missing class,
            // a failed construction or a class that is not a SASEnvironments falls back to the
            // base class.
            obj = (SASEnvironments)SASDependencies.createTrackDependentInstance(mf);

        }
        catch (Exception e) {
            System.out.println("blammo");
            e.printStackTrace();
            System.out.println("using "+SASEnvironments.class);
            obj = new SASEnvironments();
        }
        
        _instance = (SASEnvironments)obj;
    }

    /**
     * Reads a two-letter language and, for five-character input, a two-letter region after one
     * separator: "en_us" gives en_US and "fr" gives fr. Input shorter than two characters makes
     * substring throw.
     */
    public static Locale getJavaLocale(String jmpLocale)
    {
        if (jmpLocale == null) {
            return Locale.getDefault();
        }
        
        Locale retval = null;
        String lang = jmpLocale.substring(0, 2).toLowerCase();
        
        if (jmpLocale.length() == 5) {
            String region = jmpLocale.substring(3, 5).toUpperCase();
            retval = new Locale(lang, region);
        }
        else {
            retval = new Locale(lang);
        }
        
        return retval;
    }


    public static final SASLogger getLogger()
    {
        SASLogger logger = null;
        
        if(hasLogger()) {
            logger = SASLogger.instance();
        }
        else 
        {
            Object obj = null;
            
            // After an exception the lookup is not retried, and later calls return the logger
            // without a delegate unless one was set by other means; a null delegate leaves
            // SASLogger unchanged, so messages go to standard output.
            if(s_TriedGetLogger == false)
            {
                try {
                    SASVersionSupport sv = SASDependencies.getServerVersion();
                    
                    // Equality treats all values below 9200 as one, so either 9.1.3 entry selects
                    // the deployment logging service.
                    if(sv.equals(SASVersionSupport.v913) ||
                       sv.equals(SASVersionSupport.v920))
                    {
                        LoggingServiceInterface loggingSvcIF = null;        
                        loggingSvcIF = ServiceDeployment.getInstance().getLoggingService();
                        obj = (loggingSvcIF != null) ? loggingSvcIF.getLogger("com.calmetix.sas") : null;
                    }
                    else
                    {
                        String clsNm = "org.apache.log4j.Logger";
                        Class clazz = ClassUtility.getClass(clsNm);
                        obj = ClassUtility.invoke(clazz, "getLogger", new Object [] { "com.calmetix.sas" });
                    }
                }
                catch (Exception e) {
                    s_TriedGetLogger = true;
                    System.out.println("blammo");
                    e.printStackTrace();
                }
            }
                        
            logger = SASLogger.instance(obj);
        }

        return logger;
    }

    public static final boolean hasLogger()
    {
        return (SASLogger.instance().getLoggingDelegate() != null);
    }

    public static String getJavaVersion()
    {
        return System.getProperty("java.version");
    }

    public static String getJavaVendor()
    {
        return System.getProperty("java.vendor");
    }

    public static SASEnvironments getSASEnvironments()
    {
        return _instance;
    }
}
