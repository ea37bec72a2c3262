package com.ralnoro.ibiomatics.p21.server.auditing;

/**
 * The levels of audit records. A search at a level finds the records of that level and above, so
 * INFO records are the ones a search finds by default and DETAIL ones are found only when asked
 * for.
 */
public class AuditLevel {

    public static final int DETAIL = 10;
    public static final int INFO = 20;

    /**
     * The level of the name, in any case; an unknown name gives DETAIL.
     */
    public static int getLevel(String name) {
        return "INFO".equalsIgnoreCase(name) ? INFO : DETAIL;
    }

    public static String toString(int level) {
        return (level >= INFO) ? "INFO" : "DETAIL";
    }
}
