package com.ralnoro.visuals.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Helpers of the XML visuals.
 */
public final class XMLUtility
{
    private XMLUtility()
    {
    }

    /**
     * The URL of a file, or of its version for the locale: for "dir/name.xml" and fr_CA the first
     * of dir/name_fr_CA.xml, dir/name_fr.xml and dir/name.xml that exists, looked for as a class
     * path resource, then as a file. Null if there is none.
     */
    public static URL urlFromFile(String sFile, Locale locale)
    {
        int dot = sFile.lastIndexOf('.');
        String base = dot > sFile.lastIndexOf('/') ? sFile.substring(0, dot) : sFile;
        String ext = dot > sFile.lastIndexOf('/') ? sFile.substring(dot) : "";
        String[] candidates = {
            base + "_" + locale.getLanguage() + "_" + locale.getCountry() + ext,
            base + "_" + locale.getLanguage() + ext,
            sFile};
        for (int i = 0; i < candidates.length; i++)
        {
            URL url = XMLUtility.class.getClassLoader().getResource(candidates[i]);
            if (url != null)
                return url;
            File file = new File(candidates[i]);
            if (file.isFile())
            {
                try
                {
                    return file.toURI().toURL();
                }
                catch (MalformedURLException e)
                {
                    // a file's path always makes a URL
                }
            }
        }
        return null;
    }
}
