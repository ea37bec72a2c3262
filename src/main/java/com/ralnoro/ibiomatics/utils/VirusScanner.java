package com.ralnoro.ibiomatics.utils;

import com.ralnoro.ibiomatics.p21.server.common.ServerProperties;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scans a file with the virus scanner the server is set up with: the command of the setting
 * "virus.scan.command" (its words split at spaces), run with the file's path added.
 */
public class VirusScanner {

    /**
     * The exit code of the scanner for the file (the server takes 13 for viruses found).
     */
    public static int scan(File file) throws IOException, InterruptedException {
        String command = ServerProperties.getConfigurationProperty("virus.scan.command");
        if (command == null || command.trim().equals(""))
            throw new IOException("No virus scanner is set (virus.scan.command)");
        List<String> args = new ArrayList<>(Arrays.asList(command.trim().split("\\s+")));
        args.add(file.getAbsolutePath());
        Process p = new ProcessBuilder(args).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        return p.waitFor();
    }
}
