/*
 * Stand-in for the file service of the IOM workspace server (see WorkspaceServer). Its filerefs
 * name files of this machine; their streams read and write those files.
 */
package com.ralnoro.stubs.iom;

import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IBinaryStreamHelper;
import com.ralnoro.iom.SAS.IBinaryStreamPOA;
import com.ralnoro.iom.SAS.IFileInfoPOA;
import com.ralnoro.iom.SAS.IFileServicePOA;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContext;
import com.ralnoro.iom.SAS.IFileServicePackage.AssignmentContextSeqHolder;
import com.ralnoro.iom.SAS.IFileServicePackage.ListFilesMode;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategory;
import com.ralnoro.iom.SAS.IFileServicePackage.TypeCategorySeqHolder;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IFilerefHelper;
import com.ralnoro.iom.SAS.IFilerefPOA;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.ITextStreamHelper;
import com.ralnoro.iom.SAS.ITextStreamPOA;
import com.ralnoro.iom.SAS.InvalidFieldMask;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.DateTimeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.omg.CORBA.StringHolder;

/**
 * Filerefs live only in this object's map, keyed by their upper-cased names, and each names a file
 * of this machine; TEMP and DISK are the only access methods accepted and any other gives
 * GenericError, whereas the real file service also serves other access methods.
 */
class FileServiceServer extends IFileServicePOA
{
    private final WorkspaceServer workspace;
    private final Map filerefs = new LinkedHashMap();
    private int counter;

    FileServiceServer(WorkspaceServer workspace)
    {
        this.workspace = workspace;
    }

    static GenericError error(String message, Exception cause)
    {
        GenericError e = new GenericError(message + (cause == null ? "" : ": " + cause.getMessage()));
        e.initCause(cause);
        return e;
    }

    public synchronized IFileref AssignFileref(String name, String accessMethod, String physicalName, String options,
        StringHolder assignedName) throws GenericError
    {
        workspace.checkOpen();
        File file;
        try {
            if ("TEMP".equalsIgnoreCase(accessMethod)) {
                file = File.createTempFile("fileref", ".tmp");
                file.deleteOnExit();
            }
            else if ("DISK".equalsIgnoreCase(accessMethod))
                file = new File(physicalName);
            else
                throw new GenericError("The access method " + accessMethod + " is not supported.");
        }
        catch (IOException e) {
            throw error("No temporary file could be made", e);
        }
        String ref = name == null || name.length() == 0 ? "#LN" + (++counter) : name.toUpperCase(Locale.ROOT);
        Fileref fileref = new Fileref(ref, file, accessMethod.toUpperCase(Locale.ROOT));
        filerefs.put(ref, fileref);
        assignedName.value = ref;
        return fileref.reference;
    }

    public synchronized void DeassignFileref(String name) throws GenericError
    {
        Fileref fileref = (Fileref) filerefs.remove(name.toUpperCase(Locale.ROOT));
        if (fileref == null)
            throw new GenericError("The fileref " + name + " is not assigned.");
        // A temporary file lives only as long as its fileref.
        if ("TEMP".equals(fileref.accessMethod))
            fileref.file.delete();
    }

    public synchronized IFileref UseFileref(String name) throws GenericError
    {
        Fileref fileref = (Fileref) filerefs.get(name.toUpperCase(Locale.ROOT));
        if (fileref == null)
            throw new GenericError("The fileref " + name + " is not assigned.");
        return fileref.reference;
    }

    public void ListFiles(String path, ListFilesMode mode, boolean[] fieldInclusionMask, StringHolder listedPath,
        StringSeqHolder names, StringSeqHolder typeNames, TypeCategorySeqHolder typeCategories, LongSeqHolder sizes,
        DateTimeSeqHolder modTimes, StringSeqHolder engines) throws GenericError, InvalidFieldMask
    {
        workspace.checkOpen();
        // The mask is checked only for its length, and every field is filled whatever it says,
        // whereas the real service returns only the fields the mask selects.
        if (fieldInclusionMask.length > 5)
            throw new InvalidFieldMask("A mask of " + fieldInclusionMask.length + " fields was given; ListFiles has 5.");
        File dir = mode == ListFilesMode.ListFilesModeRoot ? File.listRoots()[0]
            : mode == ListFilesMode.ListFilesModeUser ? new File(System.getProperty("user.home")) : new File(path);
        File[] files = dir.listFiles();
        if (files == null)
            throw new GenericError("The directory " + dir.getPath() + " cannot be listed.");
        java.util.Arrays.sort(files);
        listedPath.value = dir.getAbsolutePath();
        names.value = new String[files.length];
        typeNames.value = new String[files.length];
        typeCategories.value = new TypeCategory[files.length];
        sizes.value = new int[files.length];
        modTimes.value = new long[files.length];
        engines.value = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            boolean dirEntry = files[i].isDirectory();
            names.value[i] = files[i].getName();
            typeNames.value[i] = dirEntry ? "Directory" : "File";
            typeCategories.value[i] = dirEntry ? TypeCategory.TypeCategoryDirectory : TypeCategory.TypeCategoryFile;
            sizes.value[i] = (int) Math.min(files[i].length(), Integer.MAX_VALUE);
            // IOM date-times count hundreds of nanoseconds since 1582-10-15 (see Marshaller0100).
            modTimes.value[i] = (files[i].lastModified() + 12219292800000L) * 10000L;
            // No engine name is ever given and each entry is typed only as Directory or File,
            // whereas the real service can name the engine and type of the data files it lists.
            engines.value[i] = "";
        }
    }

    public synchronized void ListFilerefs(boolean[] fieldInclusionMask, StringSeqHolder names,
        AssignmentContextSeqHolder assignmentContexts, StringSeqHolder physicalNames, StringSeqHolder accessMethods)
        throws GenericError, InvalidFieldMask
    {
        workspace.checkOpen();
        int n = filerefs.size();
        names.value = new String[n];
        assignmentContexts.value = new AssignmentContext[n];
        physicalNames.value = new String[n];
        accessMethods.value = new String[n];
        int i = 0;
        for (Iterator it = filerefs.values().iterator(); it.hasNext(); i++) {
            Fileref f = (Fileref) it.next();
            names.value[i] = f.name;
            // Every fileref is reported as assigned by the user, since only those made through
            // AssignFileref are kept; the real service also lists filerefs that the session
            // assigned itself, under another context.
            assignmentContexts.value[i] = AssignmentContext.AssignmentContextUser;
            physicalNames.value[i] = f.file.getPath();
            accessMethods.value[i] = f.accessMethod;
        }
    }

    public void SplitName(String fullName, StringHolder name, StringHolder directory) throws GenericError
    {
        File f = new File(fullName);
        name.value = f.getName();
        directory.value = f.getParent() == null ? "" : f.getParent();
    }

    public String FullName(String name, String directory) throws GenericError
    {
        return new File(directory, name).getPath();
    }

    public String MakeDirectory(String parentDirectory, String name) throws GenericError
    {
        File dir = new File(parentDirectory, name);
        if (!dir.mkdir())
            throw new GenericError("The directory " + dir.getPath() + " could not be made.");
        return dir.getPath();
    }

    public void DeleteFile(String fullName) throws GenericError
    {
        if (!new File(fullName).delete())
            throw new GenericError("The file " + fullName + " could not be deleted.");
    }

    public void RenameFile(String oldName, String newName) throws GenericError
    {
        if (!new File(oldName).renameTo(new File(newName)))
            throw new GenericError("The file " + oldName + " could not be renamed to " + newName + ".");
    }

    /** A fileref; it also answers IFileInfo, as the client narrows a fileref to it. */
    class Fileref extends IFilerefPOA
    {
        final String name;
        final File file;
        final String accessMethod;
        final IFileref reference;
        private final IFileInfoPOA info = new IFileInfoPOA() {
            public long Filesize()
            {
                return file.length();
            }

            public int StatusValue()
            {
                return file.exists() ? 0 : 1;
            }

            public String PhysicalName()
            {
                return file.getPath();
            }
        };

        Fileref(String name, File file, String accessMethod)
        {
            this.name = name;
            this.file = file;
            this.accessMethod = accessMethod;
            reference = IFilerefHelper.narrow(workspace.activate(this));
            info._set_delegate(_get_delegate());
        }

        public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
        {
            String[] own = super._all_interfaces(poa, objectId);
            String[] more = info._all_interfaces(poa, objectId);
            String[] all = new String[own.length + more.length];
            System.arraycopy(own, 0, all, 0, own.length);
            System.arraycopy(more, 0, all, own.length, more.length);
            return all;
        }

        public void invoke(org.omg.CORBA.ServerRequest request)
        {
            String op = request.operation();
            if (op.equals("_get_Filesize") || op.equals("_get_StatusValue") || op.equals("_get_PhysicalName"))
                info.invoke(request);
            else
                super.invoke(request);
        }

        public String FilerefName()
        {
            return name;
        }

        public IBinaryStream OpenBinaryStream(StreamOpenMode openMode) throws GenericError
        {
            return IBinaryStreamHelper.narrow(workspace.activate(new BinaryStream(open(file, openMode))));
        }

        public ITextStream OpenTextStream(StreamOpenMode openMode, int lineLength) throws GenericError
        {
            return ITextStreamHelper.narrow(workspace.activate(new TextStream(open(file, openMode), lineLength)));
        }

        public void DeleteFile() throws GenericError
        {
            FileServiceServer.this.DeleteFile(file.getPath());
        }
    }

    static Object open(File file, StreamOpenMode mode) throws GenericError
    {
        try {
            if (mode == StreamOpenMode.StreamOpenModeForReading)
                return new FileInputStream(file);
            return new FileOutputStream(file, mode == StreamOpenMode.StreamOpenModeForAppending);
        }
        catch (IOException e) {
            throw error("The file " + file.getPath() + " cannot be opened", e);
        }
    }

    static class BinaryStream extends IBinaryStreamPOA
    {
        private final Object stream;

        BinaryStream(Object stream)
        {
            this.stream = stream;
        }

        public void Read(int numBytesRequested, OctetSeqHolder data) throws GenericError
        {
            try {
                byte[] buf = ((InputStream) stream).readNBytes(Math.max(numBytesRequested, 0));
                data.value = buf;
            }
            catch (IOException | ClassCastException e) {
                throw error("The stream cannot be read", e);
            }
        }

        public void Write(byte[] data) throws GenericError
        {
            try {
                ((OutputStream) stream).write(data);
            }
            catch (IOException | ClassCastException e) {
                throw error("The stream cannot be written", e);
            }
        }

        public void Close() throws GenericError
        {
            try {
                ((java.io.Closeable) stream).close();
            }
            catch (IOException e) {
                throw error("The stream cannot be closed", e);
            }
        }
    }

    static class TextStream extends ITextStreamPOA
    {
        private final Object stream;
        private final int lineLength;
        private BufferedReader reader;

        TextStream(Object stream, int lineLength)
        {
            this.stream = stream;
            this.lineLength = lineLength;
        }

        public void ReadLines(int numLinesRequested, LongSeqHolder truncatedLines, StringSeqHolder lines)
            throws GenericError
        {
            try {
                if (reader == null)
                    reader = new BufferedReader(new InputStreamReader((InputStream) stream, StandardCharsets.UTF_8));
                List read = new ArrayList();
                List truncated = new ArrayList();
                String line;
                while (read.size() < numLinesRequested && (line = reader.readLine()) != null) {
                    if (lineLength > 0 && line.length() > lineLength) {
                        truncated.add(Integer.valueOf(read.size()));
                        line = line.substring(0, lineLength);
                    }
                    read.add(line);
                }
                lines.value = (String[]) read.toArray(new String[read.size()]);
                truncatedLines.value = new int[truncated.size()];
                for (int i = 0; i < truncatedLines.value.length; i++)
                    truncatedLines.value[i] = ((Integer) truncated.get(i)).intValue();
            }
            catch (IOException | ClassCastException e) {
                throw error("The stream cannot be read", e);
            }
        }

        public void Write(String text) throws GenericError
        {
            try {
                ((OutputStream) stream).write(text.getBytes(StandardCharsets.UTF_8));
            }
            catch (IOException | ClassCastException e) {
                throw error("The stream cannot be written", e);
            }
        }

        public void WriteLines(String[] lines, LongSeqHolder truncatedLines) throws GenericError
        {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < lines.length; i++)
                sb.append(lines[i]).append('\n');
            Write(sb.toString());
            truncatedLines.value = new int[0];
        }

        public void Close() throws GenericError
        {
            try {
                ((java.io.Closeable) stream).close();
            }
            catch (IOException e) {
                throw error("The stream cannot be closed", e);
            }
        }
    }
}
