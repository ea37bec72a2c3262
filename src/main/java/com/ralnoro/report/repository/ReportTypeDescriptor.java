package com.ralnoro.report.repository;

import com.ralnoro.metadata.logical.report.ImageTypeFilter;
import com.ralnoro.metadata.logical.report.ReportTypeFilter;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * What the repository knows of a public type of content that files can be added as: reports
 * (the files of the report import's ReportTypeFilter) and report images (its ImageTypeFilter).
 */
public class ReportTypeDescriptor
{
    private static final String REPORT = "Report";
    private static final String IMAGE = "Report.Image";

    private ReportTypeDescriptor()
    {
    }

    /** The descriptor of the public type; IllegalArgumentException when files cannot be added as it. */
    public static ReportTypeDescriptor getInstance(ServerInterface server, String publicType)
    {
        if (!REPORT.equals(publicType) && !IMAGE.equals(publicType))
            throw new IllegalArgumentException("Files cannot be added as " + publicType);
        return new ReportTypeDescriptor();
    }

    /**
     * The step to run after a file of this type was added to the entry: none of the types needs
     * one (the report's content is all that the entry holds; its caches are made when it is
     * rendered).
     */
    public AddContentPostProcessorInterface getAddContentPostProcessor(ServerInterface server, EntryInterface entry)
    {
        return null;
    }

    /** The file filters of the types that files can be added as. */
    public static FileFilter[] getAllAddContentFileFilters(ServerInterface server, Locale locale)
        throws ServiceException, RemoteException
    {
        return new FileFilter[] { new ReportFileFilter(REPORT, new ReportTypeFilter()),
            new ReportFileFilter(IMAGE, new ImageTypeFilter()) };
    }
}
