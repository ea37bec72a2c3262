package com.ralnoro.ibiomatics.selector.sassession;

import com.ralnoro.ibiomatics.framework.server.ResourceServerAdapter;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The SAS files of the server, named by their paths, as the user's SAS session (SASSessionManager,
 * started when first needed) reads and converts them: each file's folder is a library.
 */
public class SASSessionManagerRemote extends ResourceServerAdapter implements SASSessionManagerRemoteInterface {

    /** The column attributes, in the order of SASSessionManagerInterface2.getSASColumnMetaDataArray. */
    private static final List ATTRIBUTES = Arrays.asList(new String[] { "VARNAME", "VARLABEL", "VARTYPE", "VARLEN",
        "VARFMT", "VARINFMT" });

    private SASSessionManagerInterface2 session() throws Exception {
        SASSessionManagerInterface2 session = (SASSessionManagerInterface2) resourceSupervisor.createApplication(userID,
                SASSessionManager.class.getName(), appID);
        session.startSASSession();
        return session;
    }

    /** The libref.member of the SAS file. */
    private static String member(SASSessionManagerInterface2 session, String path) throws Exception {
        File f = new File(path);
        return session.allocateLibrary(f.getParent()) + "." + FileUtils.getBaseName(f.getName());
    }

    /** A libname statement's engine and place for the SAS file: a transport file is a library itself. */
    private static String library(String path, String type) {
        return "xpt".equalsIgnoreCase(type) ? "xport '" + path + "'" : "'" + new File(path).getParent() + "'";
    }

    /**
     * Copies the data set into a new temporary folder of the session, as the other type.
     */
    public String convertFile(String path, String fromType, String toType) throws Exception {
        SASSessionManagerInterface2 session = session();
        String name = FileUtils.getBaseName(new File(path).getName());
        String out = session.createNewTempLib() + File.separator + name + "." + toType;
        session.submitCode("libname _ddein " + library(path, fromType) + ";\nlibname _ddeout " + library(out, toType)
                + ";\nproc copy in=_ddein out=_ddeout memtype=data;\nselect " + name + ";\nrun;\n"
                + "libname _ddein clear;\nlibname _ddeout clear;\n");
        return out;
    }

    /** The label, number of rows and of columns of the table, from the session's dictionary. */
    private String[] table(String path) throws Exception {
        SASSessionManagerInterface2 session = session();
        String[] member = member(session, path).toUpperCase(Locale.ROOT).split("\\.");
        PreparedStatement stmt = session.getSQLConnection().prepareStatement(
                "select memlabel, nobs, nvar from dictionary.tables where libname = ? and memname = ?");
        try {
            stmt.setString(1, member[0]);
            stmt.setString(2, member[1]);
            ResultSet rs = stmt.executeQuery();
            if (!rs.next()) {
                throw new Exception("No SAS table at " + path);
            }
            return new String[] { rs.getString(1), rs.getString(2).trim(), rs.getString(3).trim() };
        } finally {
            stmt.close();
        }
    }

    public String getSASTableLabel(String path) throws Exception {
        return table(path)[0];
    }

    public int getNumberOfRows(String path) throws Exception {
        return Integer.parseInt(table(path)[1]);
    }

    public int getNumberOfColumns(String path) throws Exception {
        return Integer.parseInt(table(path)[2]);
    }

    public String[][] getSASColumnMetaDataArray(String path) throws Exception {
        SASSessionManagerInterface2 session = session();
        return session.getSASColumnMetaDataArray(member(session, path));
    }

    /**
     * Whether the tables have as many columns, the columns in order alike in each attribute.
     */
    public boolean tableColumnsAreSame(String table1, String table2, String[] attributes, boolean ignoreCase)
        throws Exception {
        String[][] c1 = getSASColumnMetaDataArray(table1);
        String[][] c2 = getSASColumnMetaDataArray(table2);
        for (int i = 0; i < c1.length && c1.length == c2.length; i++) {
            for (int a = 0; a < attributes.length; a++) {
                int k = ATTRIBUTES.indexOf(attributes[a].toUpperCase(Locale.ROOT));
                if (ignoreCase ? !c1[i][k].equalsIgnoreCase(c2[i][k]) : !c1[i][k].equals(c2[i][k])) {
                    return false;
                }
            }
        }
        return c1.length == c2.length;
    }
}
