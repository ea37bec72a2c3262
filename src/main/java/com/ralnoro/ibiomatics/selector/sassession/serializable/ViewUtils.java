package com.ralnoro.ibiomatics.selector.sassession.serializable;

/**
 * Conversions between the tables that clients send and the lists that the SAS session takes.
 */
public class ViewUtils {

    /**
     * The rows of an expression (each a term and its attributes) as one string a row, the cells
     * separated by tabs; getExpnRows gives the rows back.
     */
    public static String[] getExpnArray(String[][] expList) {
        if (expList == null) {
            return null;
        }
        String[] out = new String[expList.length];
        for (int i = 0; i < expList.length; i++) {
            StringBuffer row = new StringBuffer();
            for (int j = 0; expList[i] != null && j < expList[i].length; j++) {
                row.append(j == 0 ? "" : "\t").append(expList[i][j] == null ? "" : expList[i][j]);
            }
            out[i] = row.toString();
        }
        return out;
    }

    public static String[][] getExpnRows(String[] expn) {
        if (expn == null) {
            return null;
        }
        String[][] out = new String[expn.length][];
        for (int i = 0; i < expn.length; i++) {
            out[i] = expn[i].split("\t", -1);
        }
        return out;
    }
}
