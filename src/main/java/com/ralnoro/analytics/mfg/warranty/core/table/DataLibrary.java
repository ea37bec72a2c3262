package com.ralnoro.analytics.mfg.warranty.core.table;

import com.ralnoro.analytics.mfg.warranty.coreapi.error.client.WarrantyException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The server's data library: the directory that the system property wrtyanl.dataLibrary names,
 * holding each data set as NAME.csv, the column names on its first line.
 */
public class DataLibrary {

    public static final String DIRECTORY_PROPERTY = "wrtyanl.dataLibrary";

    /**
     * @return the data set's lines split into values; the first holds the column names
     */
    public static List<String[]> read(String dataSetName) throws WarrantyException {
        String directory = System.getProperty(DIRECTORY_PROPERTY);
        if (directory == null || dataSetName == null || !dataSetName.matches("\\w+")) {
            throw new WarrantyException("No data set " + dataSetName + " in the data library " + directory);
        }
        List<String[]> lines = new ArrayList<String[]>();
        try {
            for (String line : Files.readAllLines(new File(directory, dataSetName + ".csv").toPath(),
                    StandardCharsets.UTF_8)) {
                if (line.length() > 0) {
                    lines.add(parseLine(line));
                }
            }
        } catch (IOException e) {
            throw new WarrantyException("Cannot read the data set " + dataSetName, e);
        }
        if (lines.isEmpty()) {
            throw new WarrantyException("The data set " + dataSetName + " has no column names");
        }
        return lines;
    }

    /**
     * Splits a line of comma separated values; a value in double quotes may hold commas and doubled
     * quotes.
     */
    static String[] parseLine(String line) {
        List<String> values = new ArrayList<String>();
        StringBuilder value = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    value.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    value.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                values.add(value.toString());
                value.setLength(0);
            } else {
                value.append(c);
            }
        }
        values.add(value.toString());
        return values.toArray(new String[values.size()]);
    }
}
