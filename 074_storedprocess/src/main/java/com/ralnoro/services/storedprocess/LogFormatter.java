/*
 * Builds one log string from an array of lines, each followed by the platform line separator. TEXT
 * output joins the lines as they are. HTML output wraps them in a pre block, escapes the
 * characters the markup would misread, and uses a per-line type tag to open a colored style only
 * where the tag changes from the previous line, closing that style through closePreviousTag. Any
 * other format type raises an IllegalStateException with a localized message.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.security.AccessController;

class LogFormatter
{
    // Format types
    static final int TEXT = 17;
    static final int HTML = 23;

    // Line type tags for HTML formatting
    static final int DEFAULT = 0;
    static final int ERROR = 1;
    static final int NOTE = 2;
    static final int WARNING = 3;

    /**
     * Paired by index with escapeSequences, so each entry must keep the same position in both
     * arrays.
     */
    private static char [] specialChars = {'&', '<', '>'};
    private static String [] escapeSequences = {"&amp;", "&lt;", "&gt;"};

    /**
     * Format a log
     *
     * @param formatType  Format type: TEXT or HTML
     * @param lineTypeArray  Array of line type tags. Used only when HTML formatting required.
     * @param lines The log lines to be formatted
     *
     * @return The log formatted inside HTML &lt;pre&gt; tags (if HTML formatting requested)
     */
    static String format(int formatType, int [] lineTypeArray, String [] lines)
    {
        StringBuffer sb = new StringBuffer();

        String lineSep = (String) AccessController.doPrivileged(
                new GetPropertyAction("line.separator"));

        int count = lines.length;

        switch (formatType)
        {
            case TEXT:
                for (int i=0; i<count; i++)
                {
                    sb.append(lines[i]).append(lineSep);
                }
                break;

            case HTML:
                sb.append("<pre>");
                // Starting at DEFAULT means a leading run of DEFAULT lines opens no style and
                // nothing is closed before the first line.
                int previousTag = DEFAULT;
                for (int i=0; i<count; i++)
                {
                    // In HTML mode lineTypeArray needs at least as many entries as lines.
                    int thisLineTag = lineTypeArray[i];

                    if (previousTag != thisLineTag)
                    {
                        closePreviousTag(previousTag, sb);

                        switch (thisLineTag)
                        {
                            case ERROR:
                                sb.append("<strong><font color=red>");
                                break;
                            case WARNING:
                                sb.append("<em><font color=green>");
                                break;
                            case NOTE:
                                sb.append("<font color=blue>");
                        }
                    }

                    String escapedString = Strings.replace(lines[i], specialChars, escapeSequences);
                    sb.append(escapedString).append(lineSep);
                    previousTag = thisLineTag;
                }
                // The last open style must be closed before </pre>.
                closePreviousTag(previousTag, sb);
                sb.append("</pre>").append(lineSep);
                break;

            default:
                String msg = Message.format(RB.getResources(), "COM.incon.ex.fmt.txt",
                        Integer.toString(formatType));
                throw new IllegalStateException(msg);
        }

        return(sb.toString());
    }

    /**
     * Append the appropriate HTML close tag(s)
     */
    static void closePreviousTag(int previousTag, StringBuffer sb)
    {
        // Tag values other than these four have no case here and append nothing.
        switch (previousTag)
        {
            case DEFAULT:
                break;

            case ERROR:
                sb.append("</font></strong>");
                break;

            case WARNING:
                sb.append("</font></em>");
                break;

            case NOTE:
                sb.append("</font>");
                break;
        }
    }
}
