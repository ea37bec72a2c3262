/*
 * Resolves an OLAP metadata interface from a model object that is either a DataSelection or a
 * BusinessModel. The instance method passes the held model to the static overloads, which dispatch
 * on its runtime type. A business model is turned into a temporary data selection, and a data
 * selection's cube sources are tried one after another. Each source's logical server is used to
 * get a connection from the session's ConnectionRecycler; an ISession is taken from that
 * connection and wrapped in Metadata. Most failures along this path are logged and turn into a
 * null result instead of propagating.
 */
package com.ralnoro.dataselectors;

import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.ISessionHelper;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution.ConnectionRecycler;
import com.ralnoro.iquery.execution.OLAPConnectionResource;
import com.ralnoro.iquery.execution.UserSessionConnectionDecorator;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.DataSelectionFactory;
import com.ralnoro.iquery.metadata.business.DataSourceCube;
import com.ralnoro.iquery.metadata.physical.SoftwareServer;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.sasmdx.Metadata;
import com.ralnoro.util.Log;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class MetadataProvider implements MetadataProviderInterface
{
	/**
	 * Kept untyped; only DataSelection and BusinessModel values produce metadata, and any other
	 * value, including null, makes getMetadata return null.
	 */
	protected transient Object model;
	private Log           log = null;
	
	public MetadataProvider(Object _model)
	{
		log = Log.getInstance( MetadataProvider.class.getName() );
		setModel( _model );
	}
	
	/**
	 * Sets the data model to use to retrieve metadata.  Model can be either a BusinessModel or a Data Selection.  
	 * 
	 * @param _model data model used for retrieving metadata.
	 */
	public void setModel(Object _model)
	{
		model = _model;
	}
	
	/**
	 * Retrieves the data model being used to retrieve metadata.
	 *
	 * @return the data model being used to retrieve metadata.
	 */
	public Object getModel()
	{
		return model;
	}	
	
    public MetadataInterface getMetadata()
    {
    	MetadataInterface metadata = null;    	
    	
    	// Nothing is cached, so every call repeats the full source lookup and connection request.
    	metadata = MetadataProvider.getMetadata( model );
    	
    	return metadata;
    }

    public static MetadataInterface getMetadata(Object model)
    {
    	MetadataInterface mi = null;
    	// A null model fails both instanceof tests and falls through to return null.
    	if ( model instanceof DataSelection )
        {
            try
            {
            	mi = getMetadata( (DataSelection) model );        	
            }
            catch (MetadataException e)
            {
    			Log log = Log.getInstance( MetadataProvider.class.getName() );
                log.error( e.getLocalizedMessage(), e );
            }        
        }
    	else if ( model instanceof BusinessModel )
    	{		
    		try
    		{
    			mi = getMetadata( (BusinessModel) model );		
    		}
    		catch (MetadataException e)
    		{
    			Log log = Log.getInstance( MetadataProvider.class.getName() );
                log.error( e.getLocalizedMessage(), e );
    		}        
    	}    	
    	
        return mi;
    }
    
    public static MetadataInterface getMetadata(BusinessModel businessModel) throws MetadataException
    {
		MetadataInterface metadataInterface = null;
		DataSelection dataSelection = null;
		
		if ( businessModel !=  null )
		{
			// The factory creates a data selection attached to the business model; the finally
			// block detaches it again even when the lookup throws, so the model is not left
			// holding the temporary child.
			dataSelection = DataSelectionFactory.newDataSelection( businessModel );			
			if ( dataSelection != null )
			{
				try
				{
					metadataInterface = getMetadata( dataSelection );
				}
				finally
				{
					businessModel.removeChild( dataSelection );
				}				
			}			
		}
		
		return metadataInterface;		
    }    
    
    public static MetadataInterface getMetadata(DataSelection dataSelection) throws MetadataException
    {
    	Log log = Log.getInstance( MetadataProvider.class.getName() );    	
    	
    	MetadataInterface metadataInterface = null;
    	RetrievalPolicy rp;
    	
    	if ( dataSelection != null )
    	{
    		rp = new RetrievalPolicy();
            rp.setPolicyValue(0);

            // Each element is later cast to DataSourceCube, so the list must contain only that
            // type.
            List sources = dataSelection.getObjects( 1, DataSourceCube.class );
			Iterator sourceIterator = sources.iterator();
			DataSourceCube cubeSource = null;
			// stop at the first cube source that yields metadata
			while ( metadataInterface == null && sourceIterator.hasNext() )
			{
				cubeSource = (DataSourceCube)sourceIterator.next();
				
				SoftwareServer server = cubeSource.getServer();
				LogicalServer logicalServer = server.getLogicalServer();				

				log.debug( "_DEBUG_:Connecting to OLAP Metadata Server: "+ cubeSource.getCubeName() );

				// A RemoteException or a null result both leave metadataInterface null, so the
				// loop goes on to the next cube source; with no sources left the method returns
				// null.
				try
				{
					metadataInterface = getMetadata( dataSelection, logicalServer, rp );
				}
				catch ( RemoteException re )
				{
        			log.error( re.getLocalizedMessage(), re );
				}
			}			
    	}    	
    	
        return metadataInterface;
    }
    
    public static MetadataInterface getMetadata(DataSelection dataSelection, LogicalServer logicalServer, RetrievalPolicy retrievalPolicy) throws RemoteException
    {    	
    	// The recycler is looked up per session, so connections are drawn from the pool of the
    	// selection's own session.
    	SessionContextInterface session = dataSelection.getSession();
    	ConnectionRecycler recycler = ConnectionRecycler.getInstance( session );
    	MetadataInterface metadataInterface = null;
    	ISession iSession;
    	// Any exception from getting the session or building Metadata is logged here and yields
    	// null, which the caller treats as a failed source.
    	try
    	{
    		iSession = getISession( recycler, dataSelection, logicalServer, retrievalPolicy );
    		metadataInterface = getMetadata( iSession );
    	}
    	catch (Exception e)
    	{
			Log log = Log.getInstance( MetadataProvider.class.getName() );
	        log.error( e.getLocalizedMessage(), e );
    	}    	
    	
    	return metadataInterface;
    }
    
    private static ISession getISession(ConnectionRecycler recycler, DataSelection dataSelection, LogicalServer logicalServer, RetrievalPolicy retrievalPolicy)
    throws RemoteException, ConnectionFactoryException, ServiceException
    {
    	ISession iSession = null;
    	         
    	// The recycler may return the OLAP resource directly or wrapped once in a
    	// UserSessionConnectionDecorator; only one level of wrapping is unwrapped below.
    	ConnectionInterface connection = recycler.getConnection(dataSelection, logicalServer, retrievalPolicy);
    	if (connection instanceof UserSessionConnectionDecorator) 
    	{
    		UserSessionConnectionDecorator userSess = (UserSessionConnectionDecorator) connection;
    		ConnectionInterface olapInterface = userSess.getComponent();
    		if (olapInterface instanceof OLAPConnectionResource) 
    		{
    			OLAPConnectionResource olapConn = (OLAPConnectionResource) olapInterface;
    			iSession = olapConn.getSession();
    		}
    	}              
    	else if (connection instanceof OLAPConnectionResource) 
    	{
    		OLAPConnectionResource olapConn = (OLAPConnectionResource) connection;                		
    		iSession = olapConn.getSession();
    	}              

        // fall back to narrowing the raw CORBA object
        if (iSession == null) 
        {
        	// Reached both when the connection is neither known type and when the known types give
        	// no session.
        	org.omg.CORBA.Object obj = connection.getObject();
            iSession = ISessionHelper.narrow(obj);
        }
    	
        return iSession;
    }
    
    public static MetadataInterface getMetadata(ISession iSession) throws OLAPException
    {
        MetadataInterface m = null;
    	
        // A null session yields null metadata without an exception.
        if (iSession != null) 
            m = new Metadata(iSession);
		        
        return m;
    }
}
