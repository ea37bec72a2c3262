package com.ralnoro.metadata.logical.messagequeue;

import com.ralnoro.metadata.promotion.AbstractConnectionType;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.TargetConnectionInterface;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The connections of imported objects (subscribers) to message queues: the Transformation
 * connection points of the import, which stand for the queues (SubscriberExportListener reads
 * them as MessageQueueInterface objects). Each queue of the package is mapped, on
 * MessageQueueConnectionPanel, to a message queue of the target repository.
 */
public class MessageQueueConnectionType extends AbstractConnectionType implements ConnectionTypeInterface {
	private static final String TYPE_NAME = "Message Queue"; //$NON-NLS-1$

	private static final String QUEUE_TEMPLATE = "<Templates><MessageQueue Name=\"\"/></Templates>"; //$NON-NLS-1$

	/** Built on the first call and reused. */
	private List<SourceConnectionInterface> _queueConnections;

	public MessageQueueConnectionType(PromotionInterface operation) {
		super(operation);
	}

	public String getConnectionTypeName() {
		return TYPE_NAME;
	}

	public String getLocalizedTypeName() {
		return RB.getStringResource("MessageQueueConnectionType.TypeName.txt"); //$NON-NLS-1$
	}

	public String getPanelName() {
		return MessageQueueConnectionPanel.class.getName();
	}

	/** One source connection for each queue point, shown under the queue's name. */
	public List<SourceConnectionInterface> getSourceConnections() {
		if (_queueConnections == null)
			_queueConnections = getSourceConnectionsByType(ConnectionObjectType.MetadataType, "Transformation"); //$NON-NLS-1$
		return _queueConnections;
	}

	public boolean isConnectionRequired(SourceConnectionInterface connection) {
		return true;
	}

	/** The message queues of the target repository, each under its name. */
	public List<TargetConnectionInterface> getTargetConnections() throws MdException, RemoteException {
		MdFactory factory = _operation.getMetadataFactory();
		int flags = 8452;
		List queues = factory.getOMIUtil().getMetadataObjectsSubset(_operation.getStore(), _operation.getRepositoryID(),
				"MessageQueue", flags, QUEUE_TEMPLATE, false); //$NON-NLS-1$
		List<TargetConnectionInterface> targets = new ArrayList<TargetConnectionInterface>(queues.size());
		for (Iterator iter = queues.iterator(); iter.hasNext();) {
			CMetadata queue = (CMetadata) iter.next();
			targets.add(createTargetConnection(queue, queue.getName()));
		}
		return targets;
	}
}
