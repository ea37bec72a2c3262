package com.ralnoro.report.repository;

/**
 * The address of a report, folder or other content in the SAS folders of a repository:
 * "SBIP://Repository/Path/To/Name(Type)".
 */
public class SBIPURL
{
    public SBIPURL(String url)
    {
        if (url == null || !url.toUpperCase().startsWith(PREFIX))
            throw new IllegalArgumentException("Not an SBIP URL: " + url);
        String rest = url.substring(PREFIX.length());
        int slash = rest.indexOf('/');
        _repository = slash < 0 ? rest : rest.substring(0, slash);
        String file = slash < 0 ? "" : rest.substring(slash + 1);
        if (file.endsWith(")") && file.lastIndexOf('(') > file.lastIndexOf('/'))
        {
            _type = file.substring(file.lastIndexOf('(') + 1, file.length() - 1);
            file = file.substring(0, file.lastIndexOf('('));
        }
        while (file.endsWith("/"))
            file = file.substring(0, file.length() - 1);
        _file = file;
    }

    /** The name of the repository. */
    public String getRepository()
    {
        return _repository;
    }

    /** The path in the repository, without the type, such as "Path/To/Name". */
    public String getFile()
    {
        return _file;
    }

    /** The type of the content, or null. */
    public String getType()
    {
        return _type;
    }

    private static final String PREFIX = "SBIP://";

    private final String _repository;
    private final String _file;
    private String _type;
}
