/*
 * Implements the FilerefServer operations for a remote workspace by sending request objects to its
 * file, data and utilities services. Static helpers assign, use and deassign filerefs and librefs.
 * Each helper locks the service object around its call and turns any failure into a
 * FileNotFoundException whose message is the printed stack trace. Many instance methods build on
 * these helpers. Path queries such as listing, existence and size assign a fileref for the path,
 * read its file info, then deassign it in a finally block. The only state is the workspace handle
 * and a cached result of the host family check.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.FilerefServer;
import com.calmetix.sas.SASFilenameFilter;
import com.calmetix.sas.SASFilenameFilterAdapter;
import com.ralnoro.svcs.workspace.client.DataServiceInterface;
import com.ralnoro.svcs.workspace.client.FileServiceInterface;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.GeneralServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.LibrefServiceInterface;
import com.ralnoro.svcs.workspace.client.UtilitiesServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.ArrayOfBooleansType;
import com.ralnoro.svcs.workspace.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.workspace.client.types.AssignFileref;
import com.ralnoro.svcs.workspace.client.types.AssignLibrefType;
import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.DeassignFileref;
import com.ralnoro.svcs.workspace.client.types.DeassignLibrefType;
import com.ralnoro.svcs.workspace.client.types.DeleteFile;
import com.ralnoro.svcs.workspace.client.types.FileInfo;
import com.ralnoro.svcs.workspace.client.types.FileInfoStatusType;
import com.ralnoro.svcs.workspace.client.types.FilesInPathType;
import com.ralnoro.svcs.workspace.client.types.FullName;
import com.ralnoro.svcs.workspace.client.types.FullNameResponse;
import com.ralnoro.svcs.workspace.client.types.GetHostInfoResponse;
import com.ralnoro.svcs.workspace.client.types.LevelInfoResponseType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoType;
import com.ralnoro.svcs.workspace.client.types.ListFilerefs;
import com.ralnoro.svcs.workspace.client.types.ListFilerefsResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilesResponse;
import com.ralnoro.svcs.workspace.client.types.MakeDirectory;
import com.ralnoro.svcs.workspace.client.types.MakeDirectoryResponse;
import com.ralnoro.svcs.workspace.client.types.SASFile;
import com.ralnoro.svcs.workspace.client.types.SplitName;
import com.ralnoro.svcs.workspace.client.types.SplitNameResponse;
import com.ralnoro.svcs.workspace.client.types.UseFileref;
import com.ralnoro.svcs.workspace.client.types.UseLibref;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * This is a Server side FilerefServer. Every method that accesses the data gets the Service first.
 */
public class WIPFilerefServer extends FilerefServer {
    /**
     * File filter that adapts a filename filter.
     */
    public static class SASFileFilterAdapter extends SASFileFilter {
        /** filename filter.                    */
        private SASFilenameFilter _filter;

        /**
         * Keeps the wrapped filename filter, which may be null; a null filter makes both accept
         * methods pass every entry.
         */
        public SASFileFilterAdapter(SASFilenameFilter filter) {
            _filter = filter;
        }

        /**
         * Judges a file only by its name, so a file-aware caller gets the same answer as the
         * wrapped name filter. For example, a filter that accepts names ending in ".sas" accepts a
         * file named "a.sas".
         */
        @Override
        public boolean accept(String directory, SASFile sf) {
            return accept(directory, sf.getFileName());
        }

        /**
         * Holds the delegation rule that the other accept method relies on.
         */
        @Override
        public boolean accept(String parent, String name) {
            // A missing filter is treated as accept-all rather than reject-all, so listSASFiles
            // with a null filter returns every entry in the directory.
            if (_filter != null) {
                return _filter.accept(parent, name);
            } else {
                return true;
            }
        }
    }

    /**
     * File filter.
     */
    public static abstract class SASFileFilter extends SASFilenameFilterAdapter {
        /** File aware.             */
        public abstract boolean accept(String directory, SASFile sf);

        /** String aware.       */
        public abstract boolean accept(String directory, String filename);
    }

    /**
     * Return a filerefserver that handles the calls
     *
     * @param workspace
     * @return the filerefserver
     */
    public static FilerefServer getFilerefServer(WorkspaceServiceInterface workspace) {
        // Each call builds a new server bound to the given workspace; nothing is shared between
        // the instances except the workspace object itself.
        return new WIPFilerefServer(workspace);
    }

    /**
     * Use an existing ref
     *
     * @param workspace
     * @param fileref
     * @return the resolved ref
     * @throws FileNotFoundException
     */
    public static FilerefServiceInterface useFileref(WorkspaceServiceInterface workspace, String fileref) throws FileNotFoundException {
        // Every failure inside the try, including a service fault, becomes a
        // FileNotFoundException. Callers therefore see a single checked type whose message is the
        // full stack trace text, not the original exception as a cause.
        try {
            UseFileref useFileref = new UseFileref();
            useFileref.setName(fileref);
            FileServiceInterface fileService = getFileService(workspace);
            // Locking the service object serializes calls made through that same object from other
            // threads that also lock it, as every helper in this class does.
            synchronized (fileService) {
                return fileService.useFileref(useFileref);
            }
        } catch (Exception e) {
            // The PrintWriter is created with autoflush, so the stack trace is fully in the
            // StringWriter before toString is read; the same pattern recurs in each catch block
            // below.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new FileNotFoundException(sw.toString());
        }
    }

    /**
     * Deassign the ref
     *
     * @param workspace
     * @param fileref
     * @return true == pass
     * @throws FileNotFoundException
     */
    public static boolean deassignFileref(WorkspaceServiceInterface workspace, String fileref) throws FileNotFoundException {
        // Returns true whenever the service call completes; a failed deassign is never reported as
        // false here, only as a thrown FileNotFoundException.
        try {
            DeassignFileref deassignFileref = new DeassignFileref();
            deassignFileref.setName(fileref);
            FileServiceInterface fileService = getFileService(workspace);
            synchronized (fileService) {
                fileService.deassignFileref(deassignFileref);
            }
            return true;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new FileNotFoundException(sw.toString());
        }
    }

    /**
     * Assign the ref
     *
     * @param workspace
     * @param path
     * @return the resolved ref
     * @throws FileNotFoundException
     */
    public static FilerefServiceInterface assignFileref(WorkspaceServiceInterface workspace, String path) throws FileNotFoundException {
        // Passes a single blank as the requested name and no host options, the same request that
        // the four-argument overload builds when the caller gives no name.
        return assignFileref(workspace, " ", path, null);
    }

    /**
     * Assigns the ref
     *
     * @param workspace
     * @param path
     * @param options
     * @return the resolved ref
     * @throws FileNotFoundException
     */
    public static FilerefServiceInterface assignFileref(WorkspaceServiceInterface workspace, String path, String options) throws FileNotFoundException {
        // Same as the two-argument form, but forwards host options; blank options are dropped
        // later, so passing "" here behaves like passing null.
        return assignFileref(workspace, " ", path, options);
    }

    /**
     * Assigns the ref
     *
     * @param workspace
     * @param fileref
     * @param path
     * @param options
     * @return the resolved ref
     * @throws FileNotFoundException
     */
    public static FilerefServiceInterface assignFileref(WorkspaceServiceInterface workspace, String fileref, String path, String options) throws FileNotFoundException {
        try {
            // Normalizes the requested name in two steps. For example, null becomes "" and then "
            // "; "   " trims to "" and then becomes " "; " in1 " becomes "in1". The service thus
            // always receives a non-empty name.
            fileref = (fileref == null) ? "" : fileref.trim();
            fileref = (fileref.length() == 0) ? " " : fileref;
            AssignFileref assignFileref = new AssignFileref();
            assignFileref.setRequestedName(fileref);
            assignFileref.setExternalFile(path);
            // Host options are set on the request only when they contain something other than
            // whitespace; otherwise the request field is left unset.
            if ((options != null) && !"".equals(options.trim())) {
                assignFileref.setHostOptions(options);
            }
            FileServiceInterface fileService = getFileService(workspace);
            synchronized (fileService) {
                return fileService.assignFileref(assignFileref);
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new FileNotFoundException(sw.toString());
        }
    }

    /**
     * Confirms the libref is among the names listed by the data service before asking to use it.
     * The check ignores case, so "WORK" matches a listed "work". A null list or a missing name
     * throws FileNotFoundException(libref) inside the try; the catch below then wraps that
     * exception again, so the caller's message is a stack trace that contains the libref.
     */
    public static LibrefServiceInterface useLibref(WorkspaceServiceInterface workspace, String libref) throws FileNotFoundException {
        try {
            boolean exist = false;
            DataServiceInterface dataService = getDataService(workspace);
            List<String> libNames;
            // The listing and the use request take the lock separately, so another thread may call
            // the same service between the two locked sections.
            synchronized (dataService) {
                libNames = dataService.listLibrefs();
            }
            if (libNames == null)
                throw new FileNotFoundException(libref);
            // A linear scan that stops at the first case-insensitive match. A null libref would
            // throw here, and the catch turns that into a FileNotFoundException too.
            for (int i = 0; i < libNames.size(); i++) {
                if (libref.equalsIgnoreCase(libNames.get(i))) {
                    exist = true;
                    break;
                }
            }
            if (exist) {
                UseLibref useLibref = new UseLibref();
                useLibref.setLibrefName(libref);
                synchronized (dataService) {
                    return dataService.useLibref(useLibref);
                }
            } else {
                throw new FileNotFoundException(libref);
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new FileNotFoundException(sw.toString());
        }
    }

    /**
     * @param workspace
     * @param libref
     * @return true = ok
     * @throws FileNotFoundException
     */
    public static boolean deassignLibref(WorkspaceServiceInterface workspace, String libref) throws FileNotFoundException {
        // Unlike the other helpers this one catches Throwable, so even an Error raised by the
        // service call comes back as a FileNotFoundException.
        try {
            DataServiceInterface dataService = getDataService(workspace);
            DeassignLibrefType deassignLibref = new DeassignLibrefType();
            deassignLibref.setLibrefName(libref);
            synchronized (dataService) {
                dataService.deassignLibref(deassignLibref);
            }
            return true;
        } catch (Throwable e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new FileNotFoundException(sw.toString());
        }
    }

    /**
     * Assign the Lib returning the libref name.
     *
     * @param workspace
     * @param name
     * @param path
     * @return the assigned libref
     * @throws FileNotFoundException
     */
    public static LibrefServiceInterface assignLibref(WorkspaceServiceInterface workspace, String name, String path) throws FileNotFoundException {
        // Delegates with compression off, which ends up sending an empty options string.
        return assignLibref(workspace, name, path, false);
    }

    /**
     * Assign the Lib returning the libref name.
     *
     * @param workspace
     * @param name
     * @param path
     * @param compress
     * @return the assigned libref
     * @throws FileNotFoundException
     */
    public static LibrefServiceInterface assignLibref(WorkspaceServiceInterface workspace, String name, String path, boolean compress) throws FileNotFoundException {
        // The boolean selects between the literal option "compress=binary" and no options at all.
        String options = compress ? "compress=binary" : "";
        return assignLibref(workspace, name, path, options);
    }

    /**
     * Assign the Lib returning the libref name.
     *
     * @param workspace
     * @param name
     * @param path
     * @param options
     * @return the assigned libref
     * @throws FileNotFoundException
     */
    public static LibrefServiceInterface assignLibref(WorkspaceServiceInterface workspace, String name, String path, String options) throws FileNotFoundException {
        try {
            // A null options value is replaced by "" because, unlike for filerefs, the options
            // field is always set on the libref request.
            options = (options == null) ? "" : options;
            DataServiceInterface dataService = getDataService(workspace);
            AssignLibrefType assignLibref = new AssignLibrefType();
            assignLibref.setLibrefName(name);
            assignLibref.setPath(path);
            assignLibref.setOptions(options);
            synchronized (dataService) {
                return dataService.assignLibref(assignLibref);
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new FileNotFoundException(sw.toString());
        }
    }

    /**
     * Get a data service.
     *
     * @param workspace
     * @return the data service.
     * @throws GeneralServiceExceptionHolder
     */
    private static DataServiceInterface getDataService(WorkspaceServiceInterface workspace) throws GeneralServiceExceptionHolder {
        // A new, empty events profile is created for each lookup; the workspace is asked for the
        // data service on every helper call rather than once per server.
        DataServiceEventsProfileType profile = new DataServiceEventsProfileType();
        return workspace.getDataService(profile);
    }

    /**
     * Get the file service.
     *
     * @param workspace
     * @return the file service.
     * @throws GeneralServiceExceptionHolder
     */
    private static FileServiceInterface getFileService(WorkspaceServiceInterface workspace) throws GeneralServiceExceptionHolder {
        // The file service is fetched from the workspace on every call; nothing is cached in this
        // class.
        return workspace.getFileService();
    }

    /**
     * Constructor.
     *
     * @param workspace
     */
    protected WIPFilerefServer(WorkspaceServiceInterface workspace) {
        // The workspace is stored once here and used by every instance method; the host family
        // cache starts as null.
        super();
        _workspace = workspace;
    }

    /**
     * Returns the name the service reports for the new libref, which may differ from the requested
     * one. A failure to assign arrives as FileNotFoundException, while a failure to read the name
     * is rewrapped as IOException.
     */
    @Override
    protected String assignLibref(String librefName, String absolutePath) throws IOException {
        LibrefServiceInterface libref = assignLibref(_workspace, librefName, absolutePath);
        try {
            return libref.getName();
        } catch (GeneralServiceExceptionHolder e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
    }

    /**
     * Returns the fileref name the service assigned. A blank or null requested name is turned into
     * " " by the static helper before the request is sent.
     */
    @Override
    protected String assignFileref(String filerefName, String absolutePath) throws IOException {
        FilerefServiceInterface fileref = assignFileref(_workspace, filerefName, absolutePath, null);
        return fileref.getFilerefName();
    }

    /**
     * Turns the helper's FileNotFoundException, which is an IOException, into a false result, so
     * this override reports failure by its return value instead of by throwing.
     */
    @Override
    protected boolean deassignLibref(String librefName) throws IOException {
        try {
            return deassignLibref(_workspace, librefName);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Same contract as deassignLibref above: true on success, false when the service call failed.
     */
    @Override
    protected boolean deassignFileref(String filerefName) throws IOException {
        try {
            return deassignFileref(_workspace, filerefName);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @see com.calmetix.sas.FilerefServer#list(java.lang.String, com.calmetix.sas.SASFilenameFilter)
     */
    @Override
    public String[] list(String absolutePath, SASFilenameFilter filter) throws IOException {
        // Collects path strings in every case. Null is returned instead of an empty array when
        // nothing matches.
        final List<String> files = new ArrayList<>();
        if (filter instanceof SASFileFilter) {
            final SASFileFilter wfilter = (SASFileFilter) filter;
            // A file-aware filter is checked here so that only path strings are collected.
            filter = new SASFileFilter() {
                @Override
                public boolean accept(String directory, SASFile sf) {
                    // The file-aware check comes first; the name check is tried only when it
                    // fails, so a file is added at most once per entry.
                    if (wfilter.accept(directory, sf) || wfilter.accept(directory, sf.getFileName())) {
                        files.add(WIPFilerefServer.this.join(directory, sf.getFileName()));
                    }
                    return false;
                }

                @Override
                public boolean accept(String directory, String filename) {
                    // Returning false for names matters because the generic list step also calls
                    // this name form after the file form rejects an entry.
                    return false;
                }
            };
        }
        list(absolutePath, filter, files);
        int size = files.size();
        return size > 0 ? files.toArray(new String[size]) : null;
    }

    /**
     * @see com.calmetix.sas.FilerefServer#list(java.lang.String, com.calmetix.sas.SASFilenameFilter)
     */
    public SASFile[] list(String absolutePath, SASFileFilter filter) throws IOException {
        // Forwards to listSASFiles, which wraps the filter again. An empty result therefore comes
        // back as null, the same as for the other listing methods.
        SASFile[] files = listSASFiles(absolutePath, filter);
        return (files != null) && (files.length > 0) ? files : null;
    }

    public SASFile[] listSASFiles(String absolutePath, SASFilenameFilter filter) throws IOException {
        // Wrapping even a null filter guarantees that the generic list step takes its file-aware
        // branch, so SASFile objects, not strings, are added to the list.
        filter = new SASFileFilterAdapter(filter);
        List<SASFile> files = new ArrayList<>();
        if (list(absolutePath, filter, files)) {
            int size = files != null ? files.size() : 0;
            return size > 0 ? files.toArray(new SASFile[size]) : null;
        }
        return null;
    }

    /**
     * Fills the caller's list and returns true only when something was added. The element type
     * depends on the filter: a null or plain name filter adds joined path strings, while a
     * SASFileFilter adds the SASFile objects it accepts.
     */
    protected boolean list(String absolutePath, SASFilenameFilter filter, List files) throws IOException {
        String filerefName = null;
        // first get the abs path
        try {
            // Assigning a fileref to the given path and reading its physical name back gives the
            // server's own absolute form of the path, which is then used for the directory listing
            // and for joining names.
            filerefName = assignFileref(_workspace, absolutePath).getFilerefName();
            absolutePath = getAbsolutePathFromFileref(filerefName);
        } finally {
            if (filerefName != null) {
                deassignFileref(_workspace, filerefName);
            }
            filerefName = null;
        }
        try {
            FilesInPathType filesInPath = new FilesInPathType();
            filesInPath.setPath(absolutePath);
            // get them
            FileServiceInterface fileService = getFileService(_workspace);
            ListFilesResponse response;
            synchronized (fileService) {
                response = fileService.listFilesInPath(filesInPath);
            }
            List<SASFile> child = response.getFiles();
            // scan em
            int size = child.size();
            // Computed once before the loop, so the type test is not repeated for each entry.
            SASFileFilter wfilter = (filter instanceof SASFileFilter) ? (SASFileFilter) filter : null;
            for (int i = 0; i < size; i++) {
                SASFile sasFile = child.get(i);
                String name = sasFile.getFileName();
                if (filter == null) {
                    files.add(join(absolutePath, name));
                } else if (wfilter != null) {
                    // Either test may accept the entry. With SASFileFilterAdapter both tests give
                    // the same answer, so the second call only repeats a rejection.
                    if (wfilter.accept(absolutePath, sasFile) || wfilter.accept(absolutePath, name)) {
                        files.add(sasFile);
                    }
                } else if (filter instanceof SASFilenameFilter) {
                    if (filter.accept(absolutePath, name)) {
                        files.add(join(absolutePath, name));
                    }
                }
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
        return (files != null) && !files.isEmpty();
    }

    /**
     * @see com.calmetix.sas.FilerefServer#listFilerefs()
     */
    @Override
    public String[] listFilerefs() throws IOException {
        ListFilerefs listFilerefs = new ListFilerefs();
        ArrayOfBooleansType mask = new ArrayOfBooleansType();
        // An empty inclusion mask is sent with the request; the response's name list is the only
        // part read.
        listFilerefs.setFieldInclusionMask(mask);
        List<String> refs = new ArrayList<>();
        try {
            FileServiceInterface fileService = getFileService(_workspace);
            ListFilerefsResponse response;
            synchronized (fileService) {
                response = fileService.listFilerefs(listFilerefs);
            }
            ArrayOfStringsType strings = response.getNames();
            List<String> values = strings.getItem();
            // A null item list counts as zero names rather than an error; a null names object
            // instead fails and is wrapped as IOException below.
            int size = (values != null) ? values.size() : 0;
            for (int i = 0; i < size; i++) {
                String v = values.get(i);
                // Removes exact duplicates while keeping first-seen order. The check is
                // case-sensitive, so "IN" and "in" both stay. Each contains call scans the list
                // built so far.
                if (!refs.contains(v)) {
                    refs.add(v);
                }
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
        int size = refs.size();
        // An empty result is reported as null, not as a zero-length array.
        return size > 0 ? refs.toArray(new String[size]) : null;
    }

    /**
     * @see com.calmetix.sas.FilerefServer#listLibrefs()
     */
    @Override
    public String[] listLibrefs() throws IOException {
        List<String> refs = new ArrayList<>();
        try {
            DataServiceInterface dataService = getDataService(_workspace);
            List<String> values;
            synchronized (dataService) {
                values = dataService.listLibrefs();
            }
            // Same null handling and order-keeping de-duplication as listFilerefs, applied to the
            // data service's libref names.
            int size = (values != null) ? values.size() : 0;
            for (int i = 0; i < size; i++) {
                String v = values.get(i);
                if (!refs.contains(v)) {
                    refs.add(v);
                }
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
        int size = refs.size();
        return size > 0 ? refs.toArray(new String[size]) : null;
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getAbsolutePathFromFileref(java.lang.String)
     */
    @Override
    public String getAbsolutePathFromFileref(String fileref) throws IOException {
        // Keeps only the first physical path. For a standard fileref, or when no paths come back,
        // the result is null.
        String[] paths = getAbsolutePathsFromFileref(fileref);
        return (paths != null) && (paths.length > 0) ? paths[0] : null;
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getAbsolutePathFromLibref(java.lang.String)
     */
    @Override
    public String getAbsolutePathFromLibref(String libref) throws IOException {
        // Returns the first path of a libref's physical locations, or null when it has none.
        String[] paths = getAbsolutePathsFromLibref(libref);
        return (paths != null) && (paths.length > 0) ? paths[0] : null;
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getAbsolutePathsFromFileref(java.lang.String)
     */
    @Override
    public String[] getAbsolutePathsFromFileref(String fileref) throws IOException {
        // Standard filerefs are answered with null without contacting the service.
        if (isStandardFileref(fileref)) {
            return null;
        }
        try {
            // useFileref already wraps failures as FileNotFoundException; the catch here wraps
            // them again, so the resulting IOException message is a stack trace of a stack trace.
            FilerefServiceInterface ref = useFileref(_workspace, fileref);
            FileInfo info = ref.getFileInfo();
            String pathname = info.getPhysicalName();
            // The physical name string is split into one or more paths by parsePhysicalName; the
            // first of them is what getAbsolutePathFromFileref returns.
            return parsePhysicalName(pathname);
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getAbsolutePathsFromLibref(java.lang.String)
     */
    @Override
    public String[] getAbsolutePathsFromLibref(String libref) throws IOException {
        try {
            LibrefServiceInterface ref = useLibref(_workspace, libref);
            LevelInfoType levelInfo = new LevelInfoType();
            // Physical names must be requested explicitly in the level-info request, otherwise the
            // response's path list would not be filled.
            levelInfo.setIncludePhysicalName(true);
            LevelInfoResponseType response = ref.levelInfo(levelInfo);
            ArrayOfStringsType arrayOfStrings = response.getPhysicalName();
            List<String> paths = arrayOfStrings.getItem();
            int size = (paths != null) ? paths.size() : 0;
            // A libref with several physical paths yields all of them, in the order the service
            // returns them; none yields null.
            return size > 0 ? paths.toArray(new String[size]) : null;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
    }

    /**
     * @see com.calmetix.sas.FilerefServer#split(String)
     */
    @Override
    public String[] split(String absolutePath) {
        // Element 0 is the parent and element 1 is the short name, as the service reports them;
        // mkdir relies on this order.
        try {
            SplitName splitName = new SplitName();
            splitName.setPath(absolutePath);
            FileServiceInterface fileService = getFileService(_workspace);
            SplitNameResponse response;
            synchronized (fileService) {
                response = fileService.splitName(splitName);
            }
            return new String[]{response.getParentName(), response.getShortName()};
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            // An unchecked exception is thrown because the overridden signature declares no
            // checked exceptions; the message is again the stack trace text.
            throw new RuntimeException(sw.toString());
        }
    }

    /**
     * @see com.calmetix.sas.FilerefServer#join(String, String)
     */
    @Override
    public String join(String parent, String child) {
        // The service, not Java string handling, builds the full path, so the host's path syntax
        // is applied. The listing methods use this for every entry they add as a string.
        FullName fullName = new FullName();
        fullName.setParentName(parent);
        fullName.setShortName(child);
        try {
            FileServiceInterface fileService = getFileService(_workspace);
            FullNameResponse response;
            synchronized (fileService) {
                response = fileService.fullName(fullName);
            }
            return response.getFullPath();
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new RuntimeException(sw.toString());
        }
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getFileReader(java.lang.String, java.lang.String)
     */
    @Override
    public Reader getFileReader(String filename, String encoding) throws IOException {
        // The reader is built around the workspace and filename; encoding is passed through
        // unchanged.
        return new WIPFilerefReader(_workspace, filename, encoding);
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getFileInputStream(java.lang.String)
     */
    @Override
    public InputStream getFileInputStream(String filename) throws IOException {
        // Each call creates a new stream bound to this server's workspace.
        return new WIPFilerefInputStream(_workspace, filename);
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getFileWriter(java.lang.String, java.lang.String)
     */
    @Override
    public Writer getFileWriter(String filename, String encoding) throws IOException {
        // Mirrors getFileReader for writing; the file is addressed by the given filename.
        return new WIPFilerefWriter(_workspace, filename, encoding);
    }

    /**
     * @see com.calmetix.sas.FilerefServer#getFileOutputStream(java.lang.String)
     */
    @Override
    public OutputStream getFileOutputStream(String filename) throws IOException {
        // Mirrors getFileInputStream for writing raw bytes.
        return new WIPFilerefOutputStream(_workspace, filename);
    }

    /**
     * @param prefix
     * @param suffix
     * @return the temp file
     * @see com.calmetix.sas.FilerefServer#createTempFile(java.lang.String, java.lang.String)
     */
    @Override
    public String createTempFile(String prefix, String suffix) throws IOException {
        try {
            FileServiceInterface fileService = getFileService(_workspace);
            AssignFileref assignFileref = new AssignFileref();
            // The empty requested name together with the TEMP device asks the service for a
            // temporary file; its location is read back from the fileref's file info.
            assignFileref.setRequestedName("");
            assignFileref.setAccessMethodOrDevice("TEMP");
            FilerefServiceInterface ref;
            synchronized (fileService) {
                ref = fileService.assignFileref(assignFileref);
            }
            FileInfo info = ref.getFileInfo();
            String pathname = info.getPhysicalName();
            //now deassign it
            deassignFileref(_workspace, ref.getFilerefName());
            return pathname;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
    }

    /**
     * @param absolutePath
     * @return the absolute path
     * @throws IOException
     * @see com.calmetix.sas.FilerefServer#mkdir(java.lang.String)
     */
    @Override
    public String mkdir(String absolutePath) throws IOException {
        // An existing directory is returned unchanged without a service call.
        if (isDirectory(absolutePath)) {
            return absolutePath;
        }
        try {
            MakeDirectory makeDirectory = new MakeDirectory();
            // The path is split by the service, and its parent and last part become the two
            // request fields. For example, if split returns "/data" and "out", the service is
            // asked to create "out" inside "/data".
            String[] file = split(absolutePath);
            makeDirectory.setParentDirectory(file[0]);
            makeDirectory.setDirectoryName(file[1]);
            FileServiceInterface fileService = getFileService(_workspace);
            MakeDirectoryResponse response;
            synchronized (fileService) {
                response = fileService.makeDirectory(makeDirectory);
            }
            // The returned value is the full path reported by the service, which may be written
            // differently from the argument.
            absolutePath = response.getFullPath();

        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
        return absolutePath;
    }

    /**
     * @param absolutePath
     * @return exists
     * @throws IOException
     * @see com.calmetix.sas.FilerefServer#exists(java.lang.String)
     */
    @Override
    public boolean exists(String absolutePath) throws IOException {
        String filerefName = null;
        try {
            // The two-argument helper requests a blank fileref name; the existence answer comes
            // from the status in the assigned fileref's file info.
            FilerefServiceInterface fileref = assignFileref(_workspace, absolutePath);
            filerefName = fileref.getFilerefName();
            FileInfo info = fileref.getFileInfo();
            return info.getStatus().getValue() == FileInfoStatusType.FILE_EXISTS;
        } catch (GeneralServiceExceptionHolder e) {
            throw new IOException(e.getMessage());
        } finally {
            // The fileref is deassigned whether the status read succeeded or not; a failure in
            // that deassign also propagates as FileNotFoundException.
            if (filerefName != null) {
                deassignFileref(_workspace, filerefName);
                filerefName = null;
            }
        }
    }

    /**
     * @param absolutePath
     * @return delete
     * @throws IOException
     * @see com.calmetix.sas.FilerefServer#delete(java.lang.String)
     */
    @Override
    public boolean delete(String absolutePath) throws IOException {
        try {
            DeleteFile deleteFile = new DeleteFile();
            deleteFile.setPath(absolutePath);
            FileServiceInterface fileService = getFileService(_workspace);
            synchronized (fileService) {
                // No check is made first; a missing file or a refused delete surfaces only as the
                // IOException below. True is returned whenever the service call completes.
                fileService.deleteFile(deleteFile);
            }
            return true;
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            e.printStackTrace(pw);
            throw new IOException(sw.toString());
        }
    }

    /**
     * @param absolutePath
     * @return the size
     * @throws IOException
     * @see com.calmetix.sas.FilerefServer#getFileSize(java.lang.String)
     */
    @Override
    public long getFileSize(String absolutePath) throws IOException {
        String filerefName = null;
        // The size starts at 0, but every failure path throws, so 0 is returned only when the
        // service itself reports a zero size.
        long size = 0;
        try {
            FilerefServiceInterface ref = assignFileref(_workspace, absolutePath);
            filerefName = ref.getFilerefName();
            FileInfo info = ref.getFileInfo();
            // The file-info size is cast to long; a fractional value, if one were returned, would
            // be truncated toward zero.
            size = (long) info.getFilesize();
        } catch (GeneralServiceExceptionHolder e) {
            throw new IOException(e.getMessage());
        } finally {
            if (filerefName != null) {
                deassignFileref(_workspace, filerefName);
            }
            filerefName = null;
        }
        return size;
    }

    /**
     * @see com.calmetix.sas.FilerefServer#isMVS()
     */
    @Override
    public boolean isMVS() throws IOException {
        // The host family is fetched once and cached in _mvs; later calls only read the cached
        // value.
        if (_mvs == null) {
            try {
                UtilitiesServiceInterface utilities = _workspace.getUtilitiesService();
                GetHostInfoResponse response = utilities.getHostInfo();
                String osfamily = response.getSoftwareInfo().getOSFamily();
                // The answer is true only when the OS family is exactly "OS", compared
                // case-sensitively; any other family, or null, gives false.
                _mvs = "OS".equals(osfamily) ? Boolean.TRUE : Boolean.FALSE;
            } catch (GeneralServiceExceptionHolder e) {
                // On failure the cache is set to false before throwing, so this call throws but
                // later calls return false without asking the host again.
                _mvs = Boolean.FALSE;
                throw new IOException(e.getMessage());
            }
        }
        return _mvs;
    }

    /**
     * Workspace handle used by every instance method to reach the remote services; it is set once
     * in the constructor.
     */
    private WorkspaceServiceInterface _workspace;
    /**
     * Cached host family result; null means not yet fetched, which is why a Boolean is used
     * instead of a primitive.
     */
    private Boolean _mvs;
}
