package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.logical.UtilMetadata;
import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The connections of imported objects to the base paths of HTTP (WebDAV) servers: the Directory
 * connection points whose search string reaches a server through DeployedComponents (the
 * stored process import listener builds these for WebDAV report locations). The source code
 * directories, which the stored process listener marks with its SOURCE_CODE_DIRECTORY property,
 * belong to SourceCodeRepositoryConnectionType and are left out. Each base path is mapped, on
 * BasePathConnectionPanel, to a directory of the target repository that is the base path of an
 * HTTP server (it has the HttpServerBasePath property).
 */
public class BasePathConnectionType extends AbstractConnectionType implements ConnectionTypeInterface {
	private static final String TYPE_NAME = "Base Path"; //$NON-NLS-1$

	private static final String SOURCE_CODE_DIRECTORY = "SOURCE_CODE_DIRECTORY"; //$NON-NLS-1$

	private static final String DIRECTORY_TEMPLATE = "<Templates><Directory Name=\"\" DirectoryName=\"\"><Properties/></Directory>" //$NON-NLS-1$
			+ "<Property PropertyName=\"\" DefaultValue=\"\"/></Templates>"; //$NON-NLS-1$

	/** Built on the first call and reused. */
	private List<SourceConnectionInterface> _basePathConnections;

	public BasePathConnectionType(PromotionInterface operation) {
		super(operation);
	}

	public String getConnectionTypeName() {
		return TYPE_NAME;
	}

	public String getLocalizedTypeName() {
		return RB.getStringResource("BasePathConnectionType.TypeName.txt"); //$NON-NLS-1$
	}

	public String getPanelName() {
		return BasePathConnectionPanel.class.getName();
	}

	public String getTypeAttributeLabel() {
		return "DirectoryName"; //$NON-NLS-1$
	}

	/**
	 * One source connection for each server-based Directory point, shown under its directory
	 * name (the point's name when the search string names none).
	 */
	public List<SourceConnectionInterface> getSourceConnections() {
		if (_basePathConnections == null) {
			_basePathConnections = new ArrayList<SourceConnectionInterface>();
			for (ConnectionPointInterface pt : _connectionManager.getConnections(ConnectionObjectType.MetadataType, "Directory")) { //$NON-NLS-1$
				String search = pt.getSourceSearchString();
				if (search == null || search.indexOf("DeployedComponents") < 0 //$NON-NLS-1$
						|| pt.getUserDefinedProperty(SOURCE_CODE_DIRECTORY) != null)
					continue;
				String directoryName = PromotionUtil.getAttrValue(search, "DirectoryName"); //$NON-NLS-1$
				_basePathConnections.add(createSourceConnection(pt,
						(directoryName == null || directoryName.length() == 0) ? pt.getName() : directoryName));
			}
		}
		return _basePathConnections;
	}

	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		return true;
	}

	/**
	 * The base path directories of the target repository, each under its directory name.
	 */
	public List<TargetConnectionInterface> getTargetConnections() throws MdException, RemoteException {
		MdFactory factory = _operation.getMetadataFactory();
		int flags = 8452;
		List directories = factory.getOMIUtil().getMetadataObjectsSubset(_operation.getStore(), _operation.getRepositoryID(),
				"Directory", flags, DIRECTORY_TEMPLATE, false); //$NON-NLS-1$
		List<TargetConnectionInterface> targets = new ArrayList<TargetConnectionInterface>();
		for (Iterator iter = directories.iterator(); iter.hasNext();) {
			Directory directory = (Directory) iter.next();
			if (UtilMetadata.checkPropertyNamePresence(directory, "HttpServerBasePath", null, false)) //$NON-NLS-1$
				targets.add(createTargetConnection(directory, directory.getDirectoryName()));
		}
		return targets;
	}
}
