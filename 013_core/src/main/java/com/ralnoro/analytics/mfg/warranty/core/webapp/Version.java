package com.ralnoro.analytics.mfg.warranty.core.webapp;

public class Version {
    
    /**
     * Both fields are package-private and not final, so code in this package can change what main
     * and the getters report.
     */
    static String version = "4.3.0.0";
    static String buildDate = "20120209.1524";
    
    public static void main( String[] args ) {                 
        System.out.println("Copyright (c) 2012, Acme Corp., Springfield, 00000 USA.  All Rights Reserved.");
        System.out.println("Acme Warranty Analysis WebApp Jar");
        System.out.println("   Version:    " + version);
        System.out.println("   Build Date: " + buildDate);     
    }

    /**
     * @return the version
     */
    public static String getVersion() {
        return version;
    }

    /**
     * @return the buildDate
     */
    public static String getBuildDate() {
        return buildDate;
    }
        
}
