package com.ralnoro.iquery.strategies.sas.report.xml;

import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A query of the data embedded in a report: its EmbeddedData element. The query is also its own
 * business model; its result items are the variables of the embedded data, all of them
 * columns, and its structure is multidimensional when the data has dimensions.
 */
public class XMLIntelligentQuery implements BusinessQuery, BusinessModel
{
    public void setElement(Element element)
    {
        _element = element;
        _items = null;
    }

    public Element getElement()
    {
        return _element;
    }

    public BusinessModel getBusinessModel()
    {
        return this;
    }

    public List getResultItems()
    {
        if (_items == null)
        {
            _items = new ArrayList();
            NodeList variables = _element == null ? null : _element.getElementsByTagName("Variable");
            for (int i = 0; variables != null && i < variables.getLength(); i++)
            {
                Item item = new Item((Element) variables.item(i));
                item._model = this;
                _items.add(item);
            }
        }
        return _items;
    }

    public List getResultItems(Role role)
    {
        return role == Role.COLUMN ? new ArrayList(getResultItems()) : new ArrayList();
    }

    public Role getResultItemRole(DataItem item)
    {
        return getResultItems().contains(item) ? Role.COLUMN : null;
    }

    public boolean isValid()
    {
        return _element != null;
    }

    public String getID()
    {
        return _id;
    }

    public void setID(String id)
    {
        _id = id;
    }

    /** Embedded data is returned as it is stored: none of the query properties applies. */
    public boolean getQueryProperty(com.ralnoro.iquery.metadata.business.BusinessQueryProperty property)
    {
        return false;
    }

    public String getLabel()
    {
        return _id;
    }

    public String getDescription()
    {
        return null;
    }

    public BusinessModel getParentBusinessModel()
    {
        return null;
    }

    public Structure getStructure()
    {
        return _element != null && _element.getElementsByTagName("Dimensions").getLength() > 0 ? Structure.OLAP : Structure.TABULAR;
    }

    public SessionContextInterface getSession()
    {
        return null;
    }

    public BusinessModelReferenceInfo getReferenceInfo()
    {
        return new BusinessModelReferenceInfo(_id, null);
    }

    /** Embedded data holds no other business objects (no cube sources, prompts or filters). */
    public List getObjects(int depth, Class objectClass)
    {
        return new ArrayList();
    }

    /** Embedded data has no children to detach. */
    public void removeChild(Object child)
    {
    }

    /** A variable of the embedded data. */
    private static final class Item implements DataItem
    {
        Item(Element variable)
        {
            _variable = variable;
        }

        public String getResultSetID()
        {
            return _variable.getAttribute("name");
        }

        public String getLabel()
        {
            String label = _variable.getAttribute("label");
            return label.length() == 0 ? getResultSetID() : label;
        }

        public String getFormat()
        {
            String format = _variable.getAttribute("SASFormat");
            return format.length() == 0 ? null : format;
        }

        public void setFormat(String format)
        {
            _variable.setAttribute("SASFormat", format);
        }

        public int getUsage()
        {
            return DataItemActionType.USAGE_DETAIL;
        }

        /** The values are stored unformatted, with the variable's format beside them. */
        public boolean isFormattingForced()
        {
            return false;
        }

        /** A variable of embedded data is stored data, computed by no expression. */
        public ExpressionInterface getExpression()
        {
            return null;
        }

        public BusinessModel getBusinessModel()
        {
            return _model;
        }

        private final Element _variable;
        private BusinessModel _model;
    }

    private Element _element;
    private List _items;
    private String _id;
}
