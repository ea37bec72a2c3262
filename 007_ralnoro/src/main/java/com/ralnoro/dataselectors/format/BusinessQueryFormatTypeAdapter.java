/*
 * Extends the business-query adapter with one DataItem: it maps the item's expression type to a
 * java.sql.Types code, reads and writes the item's format, and adds a user-defined format
 * category. getFormatTypes rebuilds userDefinedFormatList from the item's extended attributes and
 * its currently assigned user-defined format. getFormatByType returns that list for the
 * user-defined category, so getFormatTypes must run first for those entries to be served. With a
 * null DataItem, the format is kept only in the format field, getType returns DOUBLE and no
 * user-defined category is added.
 */
package com.ralnoro.dataselectors.format;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatAttributes;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatCategory;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatDescriptionUtil;
import com.ralnoro.iquery.metadata.serverprop.formats.SASFormatException;
import com.ralnoro.models.formats.FormatDescription;
import com.ralnoro.swing.visuals.dataselectors.format.FormatTypeAdapterInterface;

import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * BusinessQueryFormatTypeAdapter provides the adapter interface for a FormatDialog instance to interrogate the business
 * model metadata for format and gather user edits regarding format information.
 * 
 */
public class BusinessQueryFormatTypeAdapter extends BusinessQueryFormatAdapter implements FormatTypeAdapterInterface {

    /**
     * May be null, and every method checks for that before using it.
     */
    protected DataItem dataItem;

    /**
     * read only if dataItem is null
     */
    protected String format;

    // list of user defined formats from metadata plus the format currently assigned to the DataItem
    private List userDefinedFormatList;

    /**
     * A null item is accepted; the adapter then keeps the format in its own field.
     */
    public BusinessQueryFormatTypeAdapter(BusinessQuery businessQuery, DataItem di) {
        super(businessQuery);
        dataItem = di;
    }

    public int getType() {
        // Several codes share a result: 4, 7 and 8 give DATE, and 1 and 11 give VARCHAR. Codes not
        // listed, and a null item, fall through to Types.DOUBLE.
        if (dataItem != null) {
            // maps the DataItem expression type to a java.sql.Types value
            int type = dataItem.getExpressionTypeIgnoringFormattingForced();
            if (type == 2) {
                return Types.NUMERIC;
            } else if (type == 1) {
                return Types.VARCHAR;
            } else if (type == 9) {
                return Types.BOOLEAN;
            } else if (type == 3) {
                return Types.CHAR;
            } else if (type == 4) {
                return Types.DATE;
            } else if (type == 10) {
                return Types.JAVA_OBJECT;
            } else if (type == 8) {
                return Types.DATE;
            } else if (type == 7) {
                return Types.DATE;
            } else if (type == 0) {
                return Types.OTHER;
            } else if (type == 5) {
                return Types.TIME;
            } else if (type == 6) {
                return Types.TIMESTAMP;
            } else if (type == 11) {
                return Types.VARCHAR;
            }
        }
        return Types.DOUBLE;
    }

    public String getFormat() {
        if (dataItem != null) {
            // When an item is present its format wins, and the field is not consulted.
            return dataItem.getFormat();
        }
        return format;
    }

    public void setFormat(String newFormat) {
        // The field is assigned in every case, but getFormat reads the item whenever one exists,
        // so the field only decides the result when there is no item.
        if (dataItem != null) {
            try {
                dataItem.setFormat(newFormat);
            } catch (MetadataException e) {
                // ignored
            }
        }
        format = newFormat;
    }

    public String getDataItemLabel() {
        if (dataItem != null) {
            return dataItem.getLabel();
        }
        return null;
    }

    public Map getFormatTypes(int type, Locale locale) {
        // The superclass supplies the server-backed categories; this method can only add the
        // user-defined category to them.
        Map formatTypeMap = super.getFormatTypes(type, locale);

        if (dataItem != null) {
            // collect user defined formats from metadata and current assigned
            EntityInterface ent = dataItem.getExtendedAttributes();
            try {
                // Rebuilt on every call, so getFormatByType sees the attributes and format as they
                // stood at the latest getFormatTypes call.
                userDefinedFormatList = new ArrayList();
                if (ent != null) {
                    AttributeDescriptorInterface[] atts = ent.getAttributeDescriptors();
                    for (int x = 0; x < atts.length; x++) {
                        if (!atts[x].getName().equals("entityKey")) {
                            String attName = atts[x].getName();
                            // The format name is taken from the attribute name: the first
                            // underscore from index 2 onward marks its start, and the last
                            // character is dropped. For "_allowedUserFormat_ABC_" the underscore
                            // is found at 18, and substring(19, 22) gives "ABC".
                            if (attName.startsWith("_allowedUserFormat")) {
                                FormatDescription fd = new FormatDescription();
                                int pos = attName.indexOf("_", 2);
                                fd.setBaseFormatName(attName.substring(pos + 1, attName.length() - 1)); // remove
                                                                                                        // underscores
                                fd.setExample("");
                                fd.setDescription(atts[x].getDescription(locale));
                                userDefinedFormatList.add(fd);
                            } else if (attName.startsWith("_userFormat")) {
                                // use default value ; used for name base
                                FormatDescription fd = new FormatDescription();
                                // For user-format attributes the attribute's default value, when
                                // present, is the base name; otherwise the name is parsed the same
                                // way, so "_userFormat_X_" gives "X".
                                if (atts[x].getDefault() != null) {
                                    fd.setBaseFormatName(atts[x].getDefault().toString());
                                } else {
                                    int pos = attName.indexOf("_", 2);
                                    fd.setBaseFormatName(attName.substring(pos + 1, attName.length() - 1)); // remove
                                                                                                            // underscores
                                }
                                fd.setExample("");
                                fd.setDescription(atts[x].getDescription(locale));
                                userDefinedFormatList.add(fd);
                            }
                        }
                    }
                }

                // An empty format, a parse failure, or a format outside the user-defined category
                // all leave fmtName empty, so nothing is appended.
                String fmt = dataItem.getFormat();
                String fmtName = "";
                SASFormatAttributes sfa = null;
                try {
                    if (fmt != null && fmt.length() > 0) {
                        sfa = SASFormatDescriptionUtil.getFormatAttributes(fmt);
                    }
                } catch (SASFormatException e) {
                }
                if (sfa != null && sfa.getType().equals(SASFormatCategory.USER_DEFINED_CATEGORY)) {
                    fmtName = sfa.getBaseFormatName();
                }

                // if dataItem has format
                if (fmtName.trim().length() > 0) {
                    // The assigned format is appended only if no entry has exactly the same base
                    // name, which keeps duplicates out of the list.
                    if (!inList(fmtName, userDefinedFormatList)) {
                        FormatDescription fd = new FormatDescription();
                        fd.setBaseFormatName(fmtName);
                        fd.setExample("");
                        fd.setDescription("");
                        userDefinedFormatList.add(fd); // combine assigned to list
                    }
                }

                // The category shows up only when there is at least one attribute entry or
                // assigned user format.
                if (!userDefinedFormatList.isEmpty()) {
                    formatTypeMap.put(SASFormatCategory.USER_DEFINED_CATEGORY, RB
                            .getStringResource("BusinessQueryFormatAdapter.UserDefined.txt", locale));
                }
            } catch (RemoteException re) {
            }
        }
        return formatTypeMap;
    }

    /**
     * A linear scan that stops at the first exact, case-sensitive match; each stored base name
     * must be non-null for equals to be called on it.
     */
    private boolean inList(String fmtName, List userDefList) {
        boolean retValue = false;
        for (int x = 0; x < userDefList.size(); x++) {
            FormatDescription udfD = (FormatDescription) userDefList.get(x);
            String fmt = udfD.getBaseFormatName();
            if (fmt.equals(fmtName)) {
                retValue = true;
                break; // quit out of the loop
            }
        }
        return retValue;
    }

    public List getFormatByType(Object type, Locale locale) {
        // Uses identity comparison and returns the cached list itself, not a copy. When no list
        // has been built yet, which is always the case without an item, the request goes to the
        // superclass and the server.
        if (type == SASFormatCategory.USER_DEFINED_CATEGORY) {
            if (userDefinedFormatList != null) {
                return userDefinedFormatList;
            }
        }

        List list = super.getFormatByType(type, locale);
        return list;
    }

}
