package com.ralnoro.ibiomatics.ofs.core.sdd;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.Transaction;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the transaction service
 *
 */
public class ObjectModelTransaction implements Transaction
{
	/**
	 * One static logger is shared by all transactions.
	 */
	private static Log log = LogFactory.getLog(ObjectModelTransaction.class.getName());
	
	/** ID of this tranaction service */
	public static final String ID = ObjectModelTransaction.class.getName();
	
	// Init values
	private DomainToken domainToken = null;
	
	/** if this transaction manager has unsaved changes, they're tracked here */
	private ArrayList changed = null;
	
	/** Object model handler */
	private ObjectModelHandler handler = null;
		
	/* (non-Javadoc)
	 * @see com.ralnoro.ibiomatics.ofs.core.context.Transaction#init(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public void init(DomainToken domainToken)
	{
		this.domainToken = domainToken;
		// One handler is created per transaction and reused for every save in commit.
		handler = new ObjectModelHandler(domainToken);
	}

	/**
	 * Returns the domain associated with this transaction manager.
	 * 
	 * @return A domain token.
	 */
	public DomainToken getDomainToken()
	{
		return domainToken;
	}

	/**
	 * Returns the ID of this transaction manager.
	 * 
	 * @return The fully qualified classname of this class.
	 * @see ObjectModelTransaction
	 */
	public String getId()
	{
		return ID;
	}

	/**
	 * Begin transaction
	 */
	public void begin()
	{
		// Must run before addChangedEntity, removeChangedEntity or commit, because the list is
		// null until then.
		changed = new ArrayList();
	}

	/**
	 * Commit transaction
	 */
	public void commit()
	{
		// Entities are saved in the order they were first added.
		Iterator iter = changed.iterator();
		ArrayList failed = new ArrayList();
		while (iter.hasNext())
		{
			ObjectModelEntity entity = (ObjectModelEntity) iter.next();
			try
			{
				handler.saveEntity(entity);
			}
			catch (Exception e)
			{
				// A failed save is logged and skipped, so the rest are still saved and commit
				// never throws.
				log.error("Saving entity: " + entity, e);
				failed.add(entity);
			}
		}
		// Saved entities are no longer tracked; entities whose save failed stay tracked.
		changed = failed;
	}

	/**
	 * Rollback transaction
	 */
	public void rollback()
	{
		// Drops tracked changes without saving them; begin must be called again before any further
		// tracking or commit.
		changed = null;
	}
	
	//--- "Hidden" methods (called by ObjectModelEntity)

	/**
	 * Add to list of modified entities
	 * 
	 * @param entity Entity to add
	 */
	void addChangedEntity(ObjectModelEntity entity)
	{
		// Duplicates are skipped by equals, so each entity is saved at most once per commit.
		if (!changed.contains(entity)) {
			changed.add(entity);
		}
	}
	
	/**
	 * remove from list of modified entities
	 * 
	 * @param entity Entity to remove
	 */
	void removeChangedEntity(ObjectModelEntity entity)
	{
		changed.remove(entity);
	}

}
