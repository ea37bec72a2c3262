package com.ralnoro.analytics.mfg.warranty.app;

public class Version {

    static String version = "4.3.0.0";
    static String buildDate = "20120209.1524";

    public static void main(String[] args) {
        System.out
                .println("Copyright (c) 2012, Northwind Analytics Corp., Springfield, XX, 00000-0000 USA.  All Rights Reserved.");
        System.out.println("Northwind Warranty Analysis app Jar");
        System.out.println("   Version:    " + version);
        System.out.println("   Build Date: " + buildDate);
    }

    public static String getVersion() {
        return version;
    }

    public static String getBuildDate() {
        return buildDate;
    }

}
