/*
 * Runs the documenter as a workflow step: it looks up the local documenter bean by its JNDI name
 * on each call and passes it the workflow parameters unchanged. Any failure, including a failed
 * lookup, reaches the workflow as a MessagingException.
 */
package com.ralnoro.ibiomatics.p21.server.documenter;

import com.ralnoro.ibiomatics.p21.server.messaging.MessagingException;
import com.ralnoro.ibiomatics.p21.server.messaging.workflow.WorkflowAction;
import com.ralnoro.ibiomatics.utils.I18nUtils;

import java.util.Hashtable;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p/>
 * <P>Description:
 * DocumenterAction classes attached to the workflow.
 * </P>
 *
 */
public class DocumenterAction implements WorkflowAction {
	private static Log log = LogFactory.getLog(DocumenterAction.class.getName());
	/**
	 * Built from the package of Documenter, so it names DocumenterBundle in this package.
	 */
	private static String MESSAGE_BUNDLE = Documenter.class.getPackage().getName()+".DocumenterBundle";

	     public void perform(Hashtable params) throws MessagingException {

	    	log.debug(">>> perform("+ params +"}");
	    	long startTime = System.currentTimeMillis();

	    	try {
	    		DocumenterLocal documenterBean = this.getDocumenterLocalBean();
	    		documenterBean.saveMetadataAndData(params);
	    	}
	    	catch(Exception e){
	    		// Wrapping every exception means the timing log below only runs on success.
	    		throw new MessagingException (e);
	    	}

	    	log.info("documenter run took " + (System.currentTimeMillis() - startTime) + "ms");
	    	log.debug("<<< perform");
	    }

		private DocumenterLocal getDocumenterLocalBean() throws DocumenterException {

			log.debug(">>> getDocumenterLocalBean");
			DocumenterLocal bean = null;

			try {
				bean = DocumenterUtil.createLocal("ejb/p21/DocumenterLocal");
			} catch (Exception e){
				// The message uses key doc000 and the default locale; the original exception stays
				// attached as the cause.
				String i18nmsg = I18nUtils.getI18nMessage(MESSAGE_BUNDLE,
														  Locale.getDefault(),  
														  "doc000",
														  new String[]{"Documenter", e.getMessage()});
				throw new DocumenterException("doc000",i18nmsg,e);
			}
			log.debug("<<< getDocumenterLocalBean");
			return bean;

		}
}
