package com.ralnoro.metadata.promotion.persistence;

import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.XMLUtil;
import com.ralnoro.metadata.remote.MdFactory;

import java.rmi.RemoteException;

import org.omg.CORBA.StringHolder;

/**
 * Static helpers for sending requests and logging XML.
 */
class PersistenceUtil {

	// Send XML to the Metadata Server.
	protected static String doRequest(MdFactory factory, String inXML) throws MetadataPromotionException {
		// DoRequest returns its reply through this CORBA holder's value field.
		StringHolder outXML = new StringHolder();
		try {
			if (factory.getLoggingEnabled())
				factory.getUtil().printLoglnClient(inXML);
			factory.getConnection().getCMRHandle().DoRequest(inXML, outXML);
			String outXML_ = outXML.value;
			if (factory.getLoggingEnabled())
				factory.getUtil().printLoglnServer(outXML_);
			return outXML_;
		} catch (Exception e) {
			throw new MetadataPromotionException(e);
		}
	}
	
	
	// Logs the given XML to the log file
	// Will format the XML to make it easier to read
	protected static void logRequestInput(PromotionInterface operation, String request) throws RemoteException{
		
		// Formatting is done only when debug and factory logging are both on, so it costs nothing
		// otherwise.
		if(operation.getLogger().isDebugEnabled()){
			if (operation.getMetadataFactory().getLoggingEnabled()){
				String formattedXML = XMLUtil.formatXML(request);
				operation.getMetadataFactory().getUtil().printLoglnClient(formattedXML);
			}
		}
	}
	
	// Logs the given XML to the log file 
	// Will format the XML to make it easier to read
	protected static void logRequestOutput(PromotionInterface operation, String request) throws RemoteException{

		if(operation.getLogger().isDebugEnabled()){
			if (operation.getMetadataFactory().getLoggingEnabled()){
				String formattedXML = XMLUtil.formatXML(request);
				operation.getMetadataFactory().getUtil().printLoglnServer(formattedXML);
			}
		}
	}
}
