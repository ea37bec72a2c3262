package com.ralnoro.services.storedprocess.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PhysicalTableInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A data table source or target of a stored process (Type "DataTable"): the table parameter's
 * name and the template table, kept as its absolute path (attribute TemplateTableLocation, as the
 * stored process's Data tab writes it).
 */
public class DataTable extends DataSourceOrTarget {

    static final long serialVersionUID = 1L;

    private final String _parameterName;
    private String _templateTableLocation;
    private final RepositoryInterface _repository;

    DataTable(Element element, RepositoryInterface repository) {
        super(element);
        _parameterName = element.getAttribute("Name");
        _templateTableLocation = element.getAttribute("TemplateTableLocation");
        _repository = repository;
    }

    public String getParameterName() {
        return _parameterName;
    }

    /**
     * The template table, found by its absolute path in the stored process's repository; null when
     * the item names none.
     *
     * @throws ServiceException if the path names no table.
     */
    public PhysicalTableInterface getTemplateTable() throws ServiceException, RemoteException {
        if (_templateTableLocation.length() == 0) {
            return null;
        }
        ServerInterface server = _repository.getServer();
        MetadataInterface table = server.getObjectByPath(PathUrl.newPathUrlFromAbsolutePath(server, _templateTableLocation));
        if (!(table instanceof PhysicalTableInterface)) {
            throw new ServiceException(Message.format(RB.getResources(), "DataTable.notable.msg.txt", _templateTableLocation));
        }
        return (PhysicalTableInterface) table;
    }

    /** Names the table (by its absolute path) as the template table; null names none. */
    public void setTemplateTable(PhysicalTableInterface table) throws ServiceException, RemoteException {
        _templateTableLocation = table == null ? "" : table.getPathUrl().getAbsolutePath();
    }

    Element toElement(Document document) {
        Element element = super.toElement(document);
        if (_templateTableLocation.length() > 0) {
            element.setAttribute("TemplateTableLocation", _templateTableLocation);
        } else {
            element.removeAttribute("TemplateTableLocation");
        }
        return element;
    }
}
