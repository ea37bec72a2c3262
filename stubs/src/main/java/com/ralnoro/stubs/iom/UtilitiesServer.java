/*
 * Stand-in for the utilities of the IOM workspace server (see WorkspaceServer): its host system
 * describes this machine, its option service keeps the options that were set and the session
 * encoding, this machine's.
 */
package com.ralnoro.stubs.iom;

import com.ralnoro.iom.SAS.IFormatService;
import com.ralnoro.iom.SAS.IFormatServiceHelper;
import com.ralnoro.iom.SAS.IFormatServicePOA;
import com.ralnoro.iom.SAS.IHostSystem;
import com.ralnoro.iom.SAS.IHostSystemHelper;
import com.ralnoro.iom.SAS.IHostSystemPOA;
import com.ralnoro.iom.SAS.IOptionService;
import com.ralnoro.iom.SAS.IOptionServiceHelper;
import com.ralnoro.iom.SAS.IOptionServicePOA;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataType;
import com.ralnoro.iom.SAS.IOptionServicePackage.DataTypeSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetError;
import com.ralnoro.iom.SAS.IOptionServicePackage.GetErrorSeqHolder;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetError;
import com.ralnoro.iom.SAS.IOptionServicePackage.SetErrorSeqHolder;
import com.ralnoro.iom.SAS.IUtilitiesPOA;
import com.ralnoro.iom.SASIOMDefs.BooleanSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

class UtilitiesServer extends IUtilitiesPOA
{
    /** The version that HostSystem().GetInfo reports first. */
    static final String VERSION = "9.1";

    private final IHostSystem hostSystem;
    private final IOptionService optionService;
    private final IFormatService formatService;

    UtilitiesServer(WorkspaceServer workspace)
    {
        hostSystem = IHostSystemHelper.narrow(workspace.activate(new HostSystem()));
        optionService = IOptionServiceHelper.narrow(workspace.activate(new OptionService(workspace)));
        formatService = IFormatServiceHelper.narrow(workspace.activate(new IFormatServicePOA() { }));
    }

    public IHostSystem HostSystem()
    {
        return hostSystem;
    }

    public IOptionService OptionService()
    {
        return optionService;
    }

    public IFormatService FormatService()
    {
        return formatService;
    }

    static class HostSystem extends IHostSystemPOA
    {
        public void GetInfo(StringSeqHolder info, VariableArray2dOfStringHolder properties)
        {
            // The version is always the fixed VERSION, whereas the real host system reports its
            // own release.
            info.value = new String[] { VERSION, System.getProperty("os.name"), System.getProperty("os.version"),
                System.getProperty("os.arch") };
            properties.value = new String[][] { { "user.name", System.getProperty("user.name") },
                { "java.version", System.getProperty("java.version") } };
        }

        public String DNSName()
        {
            // The name is fixed, whereas the real host system reports the DNS name of the machine
            // the server runs on.
            return "localhost";
        }
    }

    /** Options are names with string values; the names are not case sensitive. */
    static class OptionService extends IOptionServicePOA
    {
        private final WorkspaceServer workspace;
        private final Map options = new TreeMap();

        OptionService(WorkspaceServer workspace)
        {
            this.workspace = workspace;
            options.put("ENCODING", java.nio.charset.Charset.defaultCharset().name());
        }

        public synchronized void SetOptions(String[] names, String[] values, LongSeqHolder errorIndices,
            SetErrorSeqHolder errors, StringSeqHolder errorMessages) throws GenericError
        {
            workspace.checkOpen();
            if (names.length != values.length)
                throw new GenericError(names.length + " option names were given with " + values.length + " values.");
            List ndx = new ArrayList();
            List msgs = new ArrayList();
            for (int i = 0; i < names.length; i++) {
                // Only a blank name is refused; any other name is stored, whereas the real service
                // rejects names it does not know with SetErrorUnknownOption.
                if (names[i] == null || names[i].trim().length() == 0) {
                    ndx.add(Integer.valueOf(i));
                    msgs.add("Option " + i + " has no name.");
                }
                else
                    options.put(names[i].trim().toUpperCase(Locale.ROOT), values[i]);
            }
            errorIndices.value = toInts(ndx);
            errors.value = new SetError[ndx.size()];
            java.util.Arrays.fill(errors.value, SetError.SetErrorUnknownOption);
            errorMessages.value = (String[]) msgs.toArray(new String[msgs.size()]);
        }

        public synchronized void GetOptions(String[] names, DataTypeSeqHolder types, BooleanSeqHolder isPortable,
            BooleanSeqHolder isStartupOnly, StringSeqHolder values, LongSeqHolder errorIndices,
            GetErrorSeqHolder errors, StringSeqHolder errorMessages) throws GenericError
        {
            workspace.checkOpen();
            types.value = new DataType[names.length];
            isPortable.value = new boolean[names.length];
            isStartupOnly.value = new boolean[names.length];
            values.value = new String[names.length];
            List ndx = new ArrayList();
            List msgs = new ArrayList();
            for (int i = 0; i < names.length; i++) {
                String value = (String) options.get(names[i].trim().toUpperCase(Locale.ROOT));
                // Every option is reported as a portable string that is not startup-only, whereas
                // the real service reports each option's own type and flags.
                types.value[i] = DataType.DataTypeString;
                isPortable.value[i] = true;
                values.value[i] = value == null ? "" : value;
                if (value == null) {
                    ndx.add(Integer.valueOf(i));
                    msgs.add("The option " + names[i] + " is not set.");
                }
            }
            errorIndices.value = toInts(ndx);
            errors.value = new GetError[ndx.size()];
            java.util.Arrays.fill(errors.value, GetError.GetErrorUnknownOption);
            errorMessages.value = (String[]) msgs.toArray(new String[msgs.size()]);
        }

        private static int[] toInts(List list)
        {
            int[] a = new int[list.size()];
            for (int i = 0; i < a.length; i++)
                a[i] = ((Integer) list.get(i)).intValue();
            return a;
        }
    }
}
