package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.information.metadata.OMRColumn;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.Icon;

/**
 * Static helpers that map SAS column types between the metadata model codes and the localized
 * strings shown in the workspace, pick type icons, and repair format and informat names.
 */
public class WsColumnMetadataUtil {

    /**
     * Static fields initialize in textual order, so the bundle must stay above every field that
     * reads from it or those fields throw a NullPointerException at class load.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WsColumnMetadataUtil.class);

    /**
     * The view strings come from the resource bundle and so change with locale. Compare them only
     * with equals against these fields, never with literals.
     */
    protected static final String g_sViewCharacterType = bundle.getString("WsColumnMetadataUtil.Character.txt");
    ///< Table nodes must set their type to this string type.
    protected static final String g_sViewNumericType = bundle.getString("WsColumnMetadataUtil.Numeric.txt");
    ///< Table nodes must set their type to this string type.
    protected static final String g_sDataCharacterType = "C";
    /**
     * These codes are the only types makeValidFmtName acts on. For any other type it returns the
     * name unchanged.
     */
    protected static final String g_sDataNumericType = "N";

    /** No Format text. */
    public static final String NONE = bundle.getString("Common.None.txt");

    /**
     * These values match the array indexes used by getViewTypes (character 0, numeric 1) and the
     * test in getColumnTypeIcon(int).
     */
    static final int TYPE_CHARACTER = 0;
    static final int TYPE_NUMERIC   = 1;

    /**
     * Names of the default formats.
     */
    private static final String[] g_saDefaultCharacterFormats =
    {
        NONE,            "$.",           "$ascii.",        "$bidi.",         "$binary.",
        "$char.",        "$ebcdic.",     "$hex.",          "$kanji.",        "$kanjix.",
        "$msgcase.",     "$octal.",      "$quote.",        "$reverj.",       "$revers.",
        "$ucs2b.",       "$ucs2l.",      "$ucs2x.",        "$upcase.",       "$utf8x.",
        "$varying."
    };

    /**
     * Names of the default informats.
     */
    private static final String[] g_saDefaultCharacterInformats =
    {
        NONE,          "$.",         "$ascii.",      "$binary.",     "$char.",
        "$charzb.",    "$ebcdic.",   "$hex.",        "$kanji.",      "$kanjix.",
        "$octal.",     "$phex.",     "$quote.",      "$reverj.",     "$revers.",
        "$ucs2b.",     "$ucs2l.",    "$ucs2x.",      "$upcase.",     "$utf8x.",
        "$varying."
    };

    /**
     * Names of the default formats.
     */
    private static final String[] g_saDefaultNumericFormats =
    {
        NONE,               "Best.",           "Binary.",         "Comma.",           "Commax.",
        "d.",               "date.",           "dateampm.",       "Datetime.",        "day.",
        "ddmmyy.",          "Dollar.",         "dollarx.",        "downame.",         "dtdate.",
        "dtmonyy.",         "dtwkdatx.",       "dtyear.",         "dtyyqc.",          "e.",
        "eurdfdd.",         "eurdfde.",        "eurdfdn.",        "eurdfdt.",         "eurdfdwn.",
        "eurdfmn.",         "eurdfmy.",        "eurdfwdx.",       "eurdfwkx.",        "eurfrats.",
        "eurfrbef.",        "eurfrchf.",       "eurfrczk.",       "eurfrdem.",        "eurfrdkk.",
        "eurfresp.",        "eurfrfim.",       "eurfrfrf.",       "eurfrgbp.",        "eurfrgrd.",
        "eurfrhuf.",        "eurfriep.",       "eurfritl.",       "eurfrluf.",        "eurfrnlg.",
        "eurfrnok.",        "eurfrplz.",       "eurfrpte.",       "eurfrrol.",        "eurfrrur.",
        "eurfrsek.",        "eurfrsit.",       "eurfrtrl.",       "eurfryud.",        "euro.",
        "eurox.",           "eurtoats.",       "eurtobef.",       "eurtochf.",        "eurtoczk.",
        "eurtodem.",        "eurtodkk.",       "eurtoesp.",       "eurtofim.",        "eurtofrf.",
        "eurtogbp.",        "eurtogrd.",       "eurtohuf.",       "eurtoiep.",        "eurtoitl.",
        "eurtoluf.",        "eurtonlg.",       "eurtonok.",       "eurtoplz.",        "eurtopte.",
        "eurtorol.",        "eurtorur.",       "eurtosek.",       "eurtosit.",        "eurtotrl.",
        "eurtoyud.",        "float.",          "fract.",          "hhmm.",            "hour.",
        "ib.",              "ibr.",            "ieee.",           "julday.",          "julian.",
        "minguo.",          "mmss.",           "mmyy.",           "monname.",         "month.",
        "monyy.",           "negparen.",       "nengo.",          "nldate.",          "nldatemn.",
        "nldatew.",         "nldatewn.",       "nldatm.",         "nldatmap.",        "nldatmtm.",
        "nldatmw.",         "nltime.",         "nltimap.",        "numx.",            "pd.",
        "pdjulg.",          "pdjuli.",         "Percent.",        "pib.",             "pibr.",
        "pk.",              "pvalue.",         "qtr.",            "qtrr.",            "rb.",
        "roman.",           "s370fib.",        "s370fibu.",       "s370fpd.",         "s370fpdu.",
        "s370fpib.",        "s370frb.",        "s370fzd.",        "s370fzdl.",        "s370fzds.",
        "s370fzdt.",        "s370fzdu.",       "s370off.",        "ssn.",             "time.",
        "timeampm.",        "tod.",            "vaxrb.",          "weekdate.",        "weekdatx.",
        "weekday.",         "worddate.",       "worddatx.",       "wordf.",           "words.",
        "year.",            "yen.",            "yymm.",           "yymmdd.",          "yymon.",
        "yyq.",             "yyqr.",           "z.",              "zd."
    };

    /**
     * Names of the default informats.
     */
     private static final String[] g_saDefaultNumericInformats =
     {
        NONE,               "Binary.",         "bits.",           "Bz.",              "cb.",
        "Comma.",           "Commax.",         "Datetime.",       "date.",            "ddmmyy.",
        "e.",               "eurdfde.",        "eurdfdt.",        "eurdfmy.",         "euro.",
        "eurox.",           "float.",          "hex.",            "ibr.",             "ib.",
        "ieee.",            "jdateymd.",       "jnengo.",         "julian.",          "minguo.",
        "mmddyy.",          "monyy.",          "msec.",           "nengo.",           "nldate.",
        "nldatm.",          "nltime.",         "nltimap.",        "numx.",            "octal.",
        "pd.",              "pdjulg.",         "pdjuli.",         "pdtime.",          "Percent.",
        "pib.",             "pibr.",           "pk.",             "punch.",           "rb.",
        "rmfdur.",          "rmfstamp.",       "row.",            "s370ff.",          "s370fib.",
        "s370fibu.",        "s370fpd.",        "s370fpdu.",       "s370fpib.",        "s370frb.",
        "s370fzd.",         "s370fzdl.",       "s370fzds.",       "s370fzdt.",        "s370fzdu.",
        "shrstamp.",        "stimer.",         "time.",           "todstamp.",        "tu.",
        "vaxrb.",           "yen.",            "yymmdd.",         "yymmn.",           "yyq.",
        "zd.",              "zdb.",            "zdv."
     };

    /**
     * Icon for Character SAS column types.
     */
    protected static final Icon g_iconCharacter = bundle.getImageIcon("WsColumnMetadataUtil.Character.image");

    /**
     * Icon for Numeric SAS column types.
     */
    protected static final Icon g_iconNumeric = bundle.getImageIcon("WsColumnMetadataUtil.Numeric.image");

    /**
     * Holds static members only and is never instantiated.
     */
    private WsColumnMetadataUtil()
    {
    }

    /**
     * Returns the character type as required by the object model. Implicitly defined to be
     * a variable column containing character data.
     *
     * @return Character type as required by the object model.
     */
    public static String getDataCharacterType()
    {
        return g_sDataCharacterType;
    }

    /**
     * Returns the numeric type as required by the object model. Implicitly defined to be
     * a variable column containing double precision floating point data.
     *
     * @return Numeric type as required by the object model.
     */
    public static String getDataNumericType()
    {
        return g_sDataNumericType;
    }

    /**
     * Returns the character type string as required in the workspace.
     *
     * @return Character type string as required in the workspace.
     */
    public static String getViewCharacterType()
    {
        return g_sViewCharacterType;
    }

    /**
     * Returns the numeric type string as required in the workspace.
     *
     * @return Numeric type string as required in the workspace.
     */
    public static String getViewNumericType()
    {
        return g_sViewNumericType;
    }

    /**
     * Returns an array of the view type strings.
     *
     * @return The types as an array of strings.
     */
    public static String[] getViewTypes()
    {
        // A fresh array is built on each call, so callers may change it. Character is at index 0
        // and numeric at index 1.
        String[] sa = new String[2];
        sa[0] = g_sViewCharacterType;
        sa[1] = g_sViewNumericType;
        return sa;
    }

    /**
     * Returns <b>true</b> if the given string represents the column type stored in the model
     * for a character column.
     *
     * @param sColumnType String containing the column type to test.
     *
     * @return <b>true</b> if the given string represents the column type stored in the model
     * for a character column.
     */
    public static boolean isColumnTypeCharacter(String sColumnType)
    {
        // The match is exact and case-sensitive, so "c" is not character. A null argument throws
        // NullPointerException.
        return sColumnType.equals(g_sDataCharacterType);
    }

    /**
     * Returns <b>true</b> if the column type stored in the model for the given column
     * represents a character column.
     *
     * @param column Column to test for character type.
     *
     * @return <b>true</b> if the column type stored in the model for the given column represents a character column.
     */
    public static boolean isColumnTypeCharacter(Column column)
    {
        try
        {
            return isColumnTypeCharacter(column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            // After a remote failure the answer is false, which callers cannot tell apart from a
            // column that is not character.
            Workspace.handleRemoteException(re);
            return false;
        }
    }

    /**
     * Returns <b>true</b> if the given string represents the column type as stored in the view
     * tree data objects for a character column.
     *
     * @param sColumnViewType String containing the column type to test.
     *
     * @return <b>true</b> if the given string represents the column view type as stored in the view
     * tree data objects for a character column.
     */
    public static boolean isColumnViewTypeCharacter(String sColumnViewType)
    {
        return sColumnViewType.equals(g_sViewCharacterType);
    }

    /**
     * Sets the column type in the model for the given column to be character.
     *
     * @param column Column to set to character type.
     */
    public static void setColumnTypeToCharacter(Column column)
    {
        try
        {
            column.setSASColumnType(getDataCharacterType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
    }

    /**
     * Returns <b>true</b> if the given string represents the column type stored in the model
     * for a numeric column.
     *
     * @param sColumnType String containing the column type to test. <p>
     */
    public static boolean isColumnTypeNumeric(String sColumnType)
    {
        return sColumnType.equals(g_sDataNumericType);
    }

    /**
     * Returns <b>true</b> if the column type stored in the model for the given column
     * represents a numeric column.
     *
     * @param column Column to test for numeric type.
     *
     * @return <b>true</b> if the column type stored in the model for the given column represents a numeric column.
     */
    public static boolean isColumnTypeNumeric(Column column)
    {
        try
        {
            return isColumnTypeNumeric(column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            // After a remote failure the answer is false, which callers cannot tell apart from a
            // column that is not numeric.
            Workspace.handleRemoteException(re);
            return false;
        }
    }

    /**
     * Returns <b>true</b> if the given string represents the column type as stored in the view
     * tree data objects for a numeric column.
     *
     * @param sColumnViewType String containing the column view type to test.
     *
     * @return <b>true</b> if the given string represents the column view type as stored in the view
     * tree data objects for a numeric column.
     */
    public static boolean isColumnViewTypeNumeric(String sColumnViewType)
    {
        return sColumnViewType.equals(g_sViewNumericType);
    }

    /**
     * Sets the column type in the model for the given column to be numeric.
     *
     * @param column Column to set to numeric type.
     */
    public static void setColumnTypeToNumeric(Column column)
    {
        try
        {
            column.setSASColumnType(getDataNumericType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
    }

    /**
     * Convenience method that converts the given object model data type into the view column type.
     *
     * @param sColumnType Column type to convert from the model to the view.
     *
     * @return The converted column type.
     */
    public static String convertColumnTypeToView(String sColumnType)
    {
        // Every value other than the character code, including null or an unknown code, maps to
        // the numeric view type.
        if(getDataCharacterType().equals(sColumnType))
        {
            return getViewCharacterType();
        }
        else
        {
            return getViewNumericType();
        }
    }

    /**
     * Converts the given view column type into the object model data type.
     */
    public static String convertColumnTypeToData(String sColumnViewType)
    {
        // Only an exact match of the localized character string maps to character. Anything else,
        // including null, becomes numeric.
        if(g_sViewCharacterType.equals(sColumnViewType))
        {
            return getDataCharacterType();
        }
        else
        {
            return getDataNumericType();
        }
    }

    /**
     * Update the type on the column if necessary based on the type of the node. If the column type is
     * already the correct type, nothing is done.
     *
     * @param column Column to update.
     * @param sNewType New column type.
     */
    public static void updateType(Column column, String sNewType)
    {
        String sType = null;

        try
        {
            // Every new type other than the view character string, including null, is stored as
            // numeric.
            if(g_sViewCharacterType.equals(sNewType))
            {
                sType = getDataCharacterType();
            }
            else
            {
                sType = getDataNumericType();
            }
            // Only change the type if it differs from the current one.
            if(!column.getSASColumnType().equals(sType))
            {
                column.setSASColumnType(sType);
            }
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
    }

    /**
     * Returns the column's type icon for the given column view type string.
     *
     * @param sColumnViewType String containing the column type to test.
     *
     * @return The column's type icon for the given column view type string.
     */
    public static Icon getColumnViewTypeIcon(String sColumnViewType)
    {
        // A null argument throws NullPointerException. Any string other than the character view
        // type gets the numeric icon.
        if(sColumnViewType.equals(g_sViewCharacterType))
            return g_iconCharacter;
        else
            return g_iconNumeric;
    }

    /**
     * Returns the column's type icon for the given column type string.
     *
     * @param sColumnType String containing the column type to test.
     *
     * @return The column's type icon for the given column type string.
     */
    public static Icon getColumnTypeIcon(String sColumnType)
    {
        if(isColumnTypeCharacter(sColumnType))
            return g_iconCharacter;
        else
            return g_iconNumeric;
    }

    /**
     * Returns the column's type icon for the given column.
     *
     * @param column The column node for which the type icon is to be retrieved.
     *
     * @return The column's type icon for the given column.
     */
    public static Icon getColumnTypeIcon(Column column)
    {
        try
        {
            return getColumnTypeIcon(column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
            // Callers must accept a null icon when the remote read fails.
            return null;
        }
    }

    /**
     * Returns the column's type string as required in the workspace.
     *
     * @param sColumnType String containing the column type to test.
     *
     * @return The column's type string as required in the workspace.
     */
    public static String getColumnViewTypeString(String sColumnType)
    {
        if(isColumnTypeCharacter(sColumnType))
            return g_sViewCharacterType;
        else
            return g_sViewNumericType;
    }

    /**
     * Returns the column's type string as required in the workspace.
     *
     * @param column The column node for which the type string is to be retrieved.
     *
     * @return The column's type string as required in the workspace.
     */
    public static String getColumnViewTypeString(Column column)
    {
        try
        {
            return getColumnViewTypeString(column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
            // On remote failure the result is empty rather than either view type.
            return "";
        }
    }

    /**
     * Returns an array of the default short format names.
     *
     * @return An array of the default short format names. Note that do not change this value
     *          unless you intend to affect all users of this class.
     */
    public static String[] getDefaultCharacterFormats()
    {
        // This returns the shared static array, not a copy, so writing into it changes the list
        // for every caller. NONE is at index 0 in all four lists.
        return g_saDefaultCharacterFormats;
    }

    /**
     * Returns an array of the default short informat names.
     *
     * @return An array of the default short informat names. Note that do not change this value
     *          unless you intend to affect all users of this class.
     */
    public static String[] getDefaultCharacterInformats()
    {
        return g_saDefaultCharacterInformats;
    }

    /**
     * Returns an array of the default short format names.
     *
     * @return An array of the default short format names. Note that do not change this value
     *          unless you intend to affect all users of this class.
     */
    public static String[] getDefaultNumericFormats()
    {
        return g_saDefaultNumericFormats;
    }

    /**
     * Returns an array of the default short informat names.
     *
     * @return An array of the default short informat names. Note that do not change this value
     *          unless you intend to affect all users of this class.
     */
    public static String[] getDefaultNumericInformats()
    {
        return g_saDefaultNumericInformats;
    }

    /**
     * Creates a copy of the specified column as a metadata object.
     *
     * @param column        The Column object that is to be copied.
     * @param mdos          The metadata object store.
     * @param repositoryURI Repository URI of the metadata object store.
     *
     * @return The created Column object.
     */
    public static Column createMetadataColumnCopy(Column column, MdObjectStore mdos, String repositoryURI)
    {
        Column mdColumn = null;

        try
        {
            // The copy gets the source's object name and is created in the given store and
            // repository. It is not attached to any table here.
            mdColumn = (Column)Workspace.getMdFactory().createComplexMetadataObject(mdos, column.getName(), "Column", repositoryURI);
            mdColumn.setPublicType("Column");
            // The usage version is set to the current one rather than copied from the source.
            mdColumn.setUsageVersion(OMRColumn.CURRENT_VERSION.encode());

            mdColumn.setColumnName(column.getColumnName());
            mdColumn.setColumnLength(column.getColumnLength());
            mdColumn.setColumnType(column.getColumnType());
            mdColumn.setSASColumnName(column.getSASColumnName());
            mdColumn.setSASColumnLength(column.getSASColumnLength());
            mdColumn.setSASColumnType(column.getSASColumnType());
            mdColumn.setIsDiscrete(column.getIsDiscrete());
            mdColumn.setIsNullable(column.getIsNullable());
            mdColumn.setSASFormat(column.getSASFormat());
            mdColumn.setSASInformat(column.getSASInformat());
            mdColumn.setSortOrder(column.getSortOrder());
            mdColumn.setSummaryRole(column.getSummaryRole());
            mdColumn.setDesc(column.getDesc());

            // Only the first note is copied, as a new TextStore with the same name and text.
            if (column.getNotes().size() > 0)
            {
                TextStore oldNote = (TextStore)column.getNotes().get(0);
                TextStore mdNote = (TextStore)Workspace.getMdFactory().createComplexMetadataObject(mdos, oldNote.getName(), "TextStore", repositoryURI);
                mdNote.setStoredText(oldNote.getStoredText());
                mdColumn.getNotes().add(mdNote);
            }

            if (column.getExtensions().size() > 0)
            {
                List lstExtensions = column.getExtensions();
                // Each extension becomes a new object carrying the old name, description and
                // value.
                for (int i=0; i < column.getExtensions().size(); i++)
                {
                    Extension oldExtension = (Extension)lstExtensions.get(i);
                    Extension mdExtension = (Extension)Workspace.getMdFactory().createComplexMetadataObject(mdos, oldExtension.getName(), "Extension", repositoryURI);

                    mdExtension.setDesc(oldExtension.getDesc());
                    mdExtension.setValue(oldExtension.getValue());
                    mdColumn.getExtensions().add(mdExtension);
                }
            }
            if (column.getDocuments().size() > 0)
            {
                List lstDocuments = column.getDocuments();
                for (int i=0; i<lstDocuments.size(); i++)
                {
                    // Documents are not duplicated. The copy refers to the same document objects
                    // as the source.
                    mdColumn.getDocuments().add(lstDocuments.get(i));
                }
            }
        }
        catch (MdException mde)
        {
            // On any metadata or remote failure the caller gets null, even if some objects were
            // already created.
            MessageUtil.displayMetadataExceptionMessage(mde, "Reading");
            mdColumn = null;
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
            mdColumn = null;
        }

        return mdColumn;
    }

    /**
     * Return true if the format name in the given column is valid.
     * @param column Column to test.
     * @return true if valid; false if not.
     */
    public static boolean isFormatNameValid(Column column)
    {
        boolean bResult = false;
        try
        {
            // This uses the column's own stored format. A remote failure yields false.
            bResult = isFmtNameValid(column.getSASFormat(), true, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        return bResult;
    }

    /**
     * Return true if the format name specified is valid with the given column type.
     * @param column The column used to get the type.
     * @param sFormat Format name to test.
     * @return true if valid; false if not.
     */
    public static boolean isFormatNameValid(Column column, String sFormat)
    {
        boolean bResult = false;
        try
        {
            bResult = isFmtNameValid(sFormat, true, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        return bResult;
    }

    /**
     * Return true if the format name specified is valid with the given column type.
     * @param sFormat Format name to test.
     * @param sColumnType Column type to test against.
     * @return true if valid; false if not.
     */
    public static boolean isFormatNameValid(String sFormat, String sColumnType)
    {
        return isFmtNameValid(sFormat, true, sColumnType);
    }

    /**
     * Return true if the informat name in the given column is valid.
     * @param column Column to test.
     * @return true if valid; false if not.
     */
    public static boolean isInformatNameValid(Column column)
    {
        boolean bResult = false;
        try
        {
            bResult = isFmtNameValid(column.getSASInformat(), false, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        return bResult;
    }

    /**
     * Return true if the informat name specified is valid with the given column type.
     * @param column The column used to get the type.
     * @param sInformat Informat name to test.
     * @return true if valid; false if not.
     */
    public static boolean isInformatNameValid(Column column, String sInformat)
    {
        boolean bResult = false;
        try
        {
            bResult = isFmtNameValid(sInformat, false, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }
        return bResult;
    }

    /**
     * Return true if the informat name specified is valid with the given column type.
     * @param sInformat Informat name to test.
     * @param sColumnType Column type to test against.
     * @return true if valid; false if not.
     */
    public static boolean isInformatNameValid(String sInformat, String sColumnType)
    {
        return isFmtNameValid(sInformat, false, sColumnType);
    }

    /**
     * Returns true if the format or informat name is valid for the given column type.
     * @param sName Format or informat name to test.
     * @param bNameIsFormat true if the name is a format; false if it is an informat.
     * @param sColumnType Column type to test against.
     * @return true if the format or informat name is valid for the given column type.
     */
    public static boolean isFmtNameValid(String sName, boolean bNameIsFormat, String sColumnType)
    {
        // A name is valid exactly when makeValidFmtName would return it unchanged. A null name is
        // never valid, while an empty name is. For a column type other than "C" or "N", every
        // non-null name is valid.
        boolean bResult = false;
        String sValidName = makeValidFmtName(sName, bNameIsFormat, sColumnType);

        bResult = sValidName.equals(sName);

        return bResult;
    }

    /**
     * Returns a valid format name for the given column. If the format name is already valid, it is left unchanged.
     * @param column The column that will have a format name applied.
     * @return a valid format name for the given column.
     */
    public static String makeValidFormatName(Column column)
    {
        // On remote failure the result is an empty string.
        String sResult = "";
        try
        {
            sResult = makeValidFmtName(column.getSASFormat(), true, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }

        return sResult;
    }

    /**
     * Returns a valid format name for the given format name and column type.
     * If the format name is already valid, it is returned unchanged.
     * @param column The column that will have a format name applied.
     * @param sFormat The format name to be used.
     * @return a valid format name for the given format name and column type.
     */
    public static String makeValidFormatName(Column column, String sFormat)
    {
        String sResult = "";
        try
        {
            sResult = makeValidFmtName(sFormat, true, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }

        return sResult;
    }

    /**
     * Returns a valid informat name for the given column. If the informat name is already valid, it is left unchanged.
     * @param column The column that will have an informat name applied.
     * @return a valid informat name for the given column.
     */
    public static String makeValidInformatName(Column column)
    {
        String sResult = "";
        try
        {
            sResult = makeValidFmtName(column.getSASInformat(), false, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }

        return sResult;
    }

    /**
     * Returns a valid informat name for the given informat name and column type.
     * If the informat name is already valid, it is returned unchanged.
     * @param column The column that will have an informat name applied.
     * @param sInformat The informat name to be used.
    * @return a valid informat name for the given informat name and column type.
     */
    public static String makeValidInformatName(Column column, String sInformat)
    {
        String sResult = "";
        try
        {
            sResult = makeValidFmtName(sInformat, false, column.getSASColumnType());
        }
        catch (RemoteException re)
        {
            Workspace.handleRemoteException(re);
        }

        return sResult;
    }

    /**
     * Returns a valid format or informat name for the given parameters. If the name is already valid,
     * it is returned unchanged.
     * @param sName The name to be fixed.
     * @param isFormat <b>true</b> if the name is a format; <b>false</b> if an informat.
     * @param sColumnType The column type for which the name is used.
     * @return A valid format or informat name for the given parameters.
     */
    public static String makeValidFmtName(String sName, boolean isFormat, String sColumnType)
    {
        // Repairs a name for its column type. Character names get one leading $ and one trailing
        // dot, for example "upcase" becomes "$upcase.". Numeric names lose a $ and keep a trailing
        // width.decimals part only when it is well formed, for example "comma10.2" stays
        // "comma10.2" and "comma.2" becomes "comma.".
        String sResult = sName;
        String sExtra = "";
        int maxNameLength = 0;

        // Test for null or empty.
        if (sName == null || sName.length() == 0)
        {
            // Null and empty names both come back as an empty string.
            sResult = "";
        }
        else
        {
            // A null column type with a non-empty name throws NullPointerException here.
            if (sColumnType.equals(g_sDataCharacterType))
            {
                // Remove any existing $ or . chars.
                sResult = sName.replaceAll("[$]", "");
                // Every $ and dot is removed wherever it appears, not only at the ends. The prefix
                // and suffix are then added back once.
                sResult = sResult.replaceAll("[.]", "");

                // Name needs to begin with $ and include a final .
                // The name part is limited to 31 characters (30 for an informat); if needed, truncate.
                if (isFormat)
                {
                    maxNameLength = 31;
                }
                else
                {
                    maxNameLength = 30;
                }
                // With the added $ and dot, the longest result is 33 characters for a format and
                // 32 for an informat.
                if (sResult.length() > maxNameLength)
                {
                    // Name will need to be truncated and a $ to start and a . to finish re-added.
                    sResult = "$" + sResult.substring(0, maxNameLength) + ".";
                }
                else
                {
                    // Name must begin with $ and finish with .
                    sResult = "$" + sResult + ".";
                }
            }
            else if (sColumnType.equals(g_sDataNumericType))
            {
                // Remove a leading $.
                if (sName.trim().startsWith("$"))
                {
                    // This removes the first $ from the untrimmed string, so leading blanks
                    // survive: " $x" becomes " x".
                    sResult = sName.replaceFirst("[$]","");
                }
                else
                {
                    sResult = sName;
                }

                // The first . in the name is assumed to be the number delimiter.
                String sTemp = sResult;   // Keep a copy with $ removed
                sResult = "";   // Reset sResult so it can be built from scratch.
                // This holds the index of the first dot in the name.
                int iLastDotInName = sTemp.indexOf(".");
                // Special case for first character is . to remove all . and it is considered not to have the . 'delimiter'.
                if (iLastDotInName == 0)
                {
                    sTemp = sTemp.replaceAll("[.]", "");
                    iLastDotInName = -1;
                }
                // No . in name, or . only at the end, just rebuild it (adds . to end).
                if (iLastDotInName < 0 || iLastDotInName == sTemp.length()-1)
                {
                    sTemp = sTemp.replaceAll("[.]", "");
                    sExtra = ".";
                }
                else
                {
                    // The scan runs from the end and moves trailing digits, the first dot and the
                    // digits just before it from sTemp into sExtra. For "comma10.2", sTemp ends as
                    // "comma" and sExtra as "10.2".
                    char[] carrTemp = sTemp.toCharArray();
                    boolean isNameValid = true;
                    boolean isDelimFound = false;
                    // Go through the name backwards.
                    for (int i=carrTemp.length-1; i>=0; i--)
                    {
                        char cCurrChar = carrTemp[i];

                        // Test if . as the 'delimiter'.
                        if (i == iLastDotInName && !isDelimFound)
                        {
                            isDelimFound = true;
                            // Reading i-1 cannot underflow, because a first dot at index 0 was
                            // already reset to -1 above.
                            if (!Character.isDigit(carrTemp[i-1]))
                            {
                                isNameValid = false;
                                break;
                            }
                        }
                        // Test if digit.
                        else if (!Character.isDigit(cCurrChar))
                        {
                            // Only mark as invalid if the delimiter has not been reached yet.
                            if (!isDelimFound)
                            {
                                // Any non-digit after the first dot, such as a second dot, makes
                                // the suffix invalid. For example "a1.2.3" becomes "a1.2.".
                                isNameValid = false;
                            }
                            // Characters not yet peeled off stay in sTemp as the name part.
                            break;
                        }
                        // Cannot just replace a single instance of a . (since if a name had a digit after a . but the . wasn't beginning, it would be removed.)
                        sTemp = sTemp.substring(0, i);
                        // Save the characters. Insert the char at the beginning since going through the list backwards.
                        sExtra = String.valueOf(cCurrChar) + sExtra;
                    }

                    // If name was invalid, throw away all the digits and just work with the name (to make a valid name).
                    if (!isNameValid)
                    {
                        // The peeled digits are dropped, but sTemp keeps only what was not peeled.
                        // So "comma.2" leaves sTemp as "comma." and the result is "comma.".
                        sExtra = "";
                    }
                }

                // Names are limited to a maximum of 32 characters or 31 if an informat.
                if (isFormat)
                {
                    maxNameLength = 32;
                }
                else
                {
                    maxNameLength = 31;
                }
                // Only the name part is capped. sExtra is appended in full, so a 40-character name
                // with "10.2" gives 32 + 4 = 36 characters for a format.
                if (sTemp.length() > maxNameLength)
                {
                    sResult = sTemp.substring(0, maxNameLength) + sExtra;
                }
                else
                {
                    sResult = sTemp + sExtra;
                }
            }
        }
        return sResult;
    }

    /**
     * Returns the column's type icon for the given type.
     *
     * @param type The type for which the type icon is to be retrieved. This should be TYPE_CHARACTER or TYPE_NUMERIC.
     *
     * @return The column's type icon for the given type.
     */
    public static Icon getColumnTypeIcon(int type)
    {
        // Any value other than TYPE_CHARACTER, including out-of-range ints, gets the numeric icon.
        if(type == TYPE_CHARACTER)
            return g_iconCharacter;
        else
            return g_iconNumeric;
    }
}
