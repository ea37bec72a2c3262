package com.ralnoro.publicobjects.storedprocessreport;

import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.scheduler.model.TimeEventInfo;
import com.ralnoro.services.information.metadata.PathUrl;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * The content of a stored process report in the report repository that holds its folder. The
 * report's folder there is "Name(Type)" under the path of its metadata folder ("/RootTree/Path"),
 * as the report's SBIP URL names it. It holds:
 * <ul>
 * <li>HIGH_WATER_MARK: the highest generation number given to an output so far (text), so that a
 * new output never takes the number of an earlier one;</li>
 * <li>one folder per output, named by its generation number, holding OUTPUT_PROPERTIES (a
 * java.util.Properties file: "created", the creation time in milliseconds, and "creator", the
 * name of the user it was made for) beside the output's files.</li>
 * </ul>
 */
public class RRSupport
{
    public static final String HIGH_WATER_MARK = "HighWaterMark";
    public static final String OUTPUT_PROPERTIES = "output.properties";

    private final StoredProcessReportInterface _report;

    public RRSupport(StoredProcessReportInterface report)
    {
        _report = report;
    }

    /** The name of the report's folder: the name of the path and its type. */
    static String getFolderName(PathUrl path)
    {
        String display = path.getDisplayPath();
        return getFolderName(display.substring(display.lastIndexOf('/') + 1), path);
    }

    /** The name of the report's folder when the report has the given name. */
    private static String getFolderName(String name, PathUrl path)
    {
        return name + (path.getType() == null ? "" : "(" + path.getType() + ")");
    }

    /** The folder that holds the report's folder, in the report repository that holds the path. */
    private DirectoryInterface getParentDirectory(PathUrl path) throws IOException, RepositoryException
    {
        return new RepositoryFactory(_report.getRepository().getUserContext()).getParentDirectory(path);
    }

    /** The report's folder of the path, made when it is not there. */
    DirectoryInterface getReportDirectory(PathUrl path) throws IOException, RepositoryException
    {
        return getParentDirectory(path).getDirectory(getFolderName(path));
    }

    /** The report's folder of the path, or null when it has none. */
    private DirectoryInterface findReportDirectory(PathUrl path) throws IOException, RepositoryException
    {
        DirectoryInterface parent = getParentDirectory(path);
        String name = getFolderName(path);
        return parent.entryExists(name) ? parent.getDirectory(name) : null;
    }

    /**
     * Makes the report's folder of the path with its high water mark 0 (no output yet), when it
     * has none; a mark that is there is kept.
     */
    public void createHighWaterMark(PathUrl path) throws IOException, RepositoryException
    {
        DirectoryInterface directory = getReportDirectory(path);
        if (directory.entryExists(HIGH_WATER_MARK))
            return;
        try (OutputStream out = directory.createEntry(HIGH_WATER_MARK).getOutputStream())
        {
            out.write("0".getBytes(StandardCharsets.US_ASCII));
        }
    }

    /** The outputs in the report's folder of the path, by generation; those that cannot be read last. */
    List<StoredProcessReportOutputInterface> getOutputs(PathUrl path, TimeEventInfo policy) throws IOException, RepositoryException
    {
        List<StoredProcessReportOutputInterface> outputs = new ArrayList<StoredProcessReportOutputInterface>();
        DirectoryInterface directory = findReportDirectory(path);
        if (directory == null)
            return outputs;
        String[] names = directory.list();
        for (int i = 0; i < names.length; i++)
            if (!HIGH_WATER_MARK.equals(names[i]))
                outputs.add(new StoredProcessReportOutput(directory, names[i], policy, _report.getRepository()));
        outputs.sort((a, b) -> {
            try
            {
                boolean va = a.isValid(), vb = b.isValid();
                if (va != vb)
                    return va ? -1 : 1;
                return va ? Long.compare(a.getGeneration(), b.getGeneration()) : a.getName().compareTo(b.getName());
            }
            catch (RemoteException | ServiceException e)
            {
                return 0;
            }
        });
        return outputs;
    }

    /** Renames the report's folder of the path (when it has one) to that of the new name. */
    void rename(PathUrl path, String name) throws IOException, RepositoryException
    {
        DirectoryInterface directory = findReportDirectory(path);
        if (directory != null)
            directory.renameTo(getFolderName(name, path));
    }
}
