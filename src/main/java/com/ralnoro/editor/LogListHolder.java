package com.ralnoro.editor;

import com.ralnoro.iom.SAS.ILanguageServicePackage.CarriageControlSeqHolder;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineType;
import com.ralnoro.iom.SAS.ILanguageServicePackage.LineTypeSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;

/**
 * The lines of a log or listing and the type of each (normal, error, warning, note, as
 * LineType numbers them). Made from the holders that a language service's FlushLogLines or
 * FlushListLines fills (read when asked, so they can be filled after this is made), or from lines
 * and types.
 */
public class LogListHolder
{
    private StringSeqHolder m_lines;
    private LineTypeSeqHolder m_types;
    private String[] m_aLines;
    private int[] m_aTypes;

    public LogListHolder(StringSeqHolder lines, CarriageControlSeqHolder carriage, LineTypeSeqHolder types)
    {
        m_lines = lines;
        m_types = types;
    }

    /**
     * @param lines the lines
     * @param types the type of each line (a LineType value)
     */
    public LogListHolder(String[] lines, Integer[] types)
    {
        m_aLines = lines;
        m_aTypes = new int[lines.length];
        for (int i = 0; i < lines.length && i < types.length; i++)
            m_aTypes[i] = types[i] == null ? LineType._LineTypeNormal : types[i].intValue();
    }

    public String[] getLineArray()
    {
        if (m_aLines != null)
            return m_aLines;
        return m_lines.value == null ? new String[0] : m_lines.value;
    }

    /** The type of each line; lines of an unknown type are normal ones. */
    public LineType[] getLineTypes()
    {
        int n = getLineArray().length;
        LineType[] types = new LineType[n];
        for (int i = 0; i < n; i++)
        {
            int type = LineType._LineTypeNormal;
            if (m_aTypes != null)
                type = m_aTypes[i];
            else if (m_types.value != null && i < m_types.value.length)
                type = m_types.value[i].value();
            types[i] = type >= LineType._LineTypeNormal && type <= LineType._LineTypeNote
                ? LineType.from_int(type) : LineType.LineTypeNormal;
        }
        return types;
    }
}
