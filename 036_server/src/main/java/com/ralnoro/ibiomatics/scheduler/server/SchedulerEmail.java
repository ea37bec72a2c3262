package com.ralnoro.ibiomatics.scheduler.server;

import com.ralnoro.ibiomatics.common.CodedMessage;
import com.ralnoro.ibiomatics.framework.client.CodedMessageHelper;
import com.ralnoro.ibiomatics.registry.RegistryInterface;
import com.ralnoro.ibiomatics.registry.RegistryService;
import com.ralnoro.ibiomatics.utils.DateUtils;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.JobExecutionContext;
import org.quartz.Trigger;
import org.quartz.TriggerListener;

/**
 * This class represents the listener for Triggers.
 * 
 */
public class SchedulerEmail implements TriggerListener {
  /**
   * A failed registry connection is only logged, so construction still succeeds and the registry
   * stays null.
   */
  private static final Log logger = LogFactory.getLog(SchedulerEmail.class.getName());
  private static final String TRIGGER_NAME = "SchedulerEmailListener";
  private RegistryInterface registry = null;

  /**
   * Constructor
   */
  public SchedulerEmail() throws Exception {
    super();
    try {
      registry = RegistryService.getInstance("");
    } catch (Exception e) {
      logger.error("Could not connect to Registry.", e);
      this.registry = null;
    }
  }

  //
  // Methods that all listeners need
  //

  /** 
   * Never vetoes the job execution.
   * @param   trigger
   * @param   context
   * @return  boolean
   */
  public boolean vetoJobExecution(Trigger trigger, JobExecutionContext context) {
    // Always false, so this listener never stops a fired trigger from running its job.
    return false;
  }

  /**
   * This method will send mail to the administrator when a Trigger misfires.
   */
  public void triggerMisfired(Trigger trigger) {
    logger.debug("Trigger misfired: " + trigger);
    // The trigger description is the job name placed in both the subject and the body.
    String jobName = trigger.getDescription();
    String productURL = "";

    // A failed lookup keeps the URL empty and the mail is still sent.
    try {
      productURL = getRegistryValue("PRODUCT_URL");
    } catch (Exception e) {
      logger.error("Error getting product URL from registry", e);
    }
    CodedMessage emailSubjectCm = new CodedMessage(57, 1, jobName);
    CodedMessage emailBodycm = new CodedMessage(58, 1, jobName);
    CodedMessage broughtToYouBycm = new CodedMessage(52, 1, "SAS Drug Development", productURL);
    CodedMessage todayIscm = new CodedMessage(53, 1, DateUtils.dateToLongString(new Date()));
    String adminEmail = "";

    // Every failure is caught and logged here, so a misfire notice never throws back into Quartz.
    try {
      adminEmail = getRegistryValue("ADMIN_EMAIL_ADDRESS");
      sendMail(adminEmail, CodedMessageHelper.getMessage(emailSubjectCm), CodedMessageHelper.getMessage(emailBodycm) + "\n\n" + CodedMessageHelper.getMessage(broughtToYouBycm) + "\n\n" + CodedMessageHelper.getMessage(todayIscm));
    } catch (Exception e1) {
      logger.error("Unable to send mail to admin", e1);
    }
  }

  /**
   * This method will get called after the Trigger completes.
   * It logs the trigger, context and result code when debugging is enabled.
   */
  public void triggerComplete(Trigger trigger, JobExecutionContext jobContext, int code) {
    if (logger.isDebugEnabled()) {
      logger.debug("Trigger complete:");
      logger.debug("  Trigger = " + trigger);
      logger.debug("  JobExecutionContext = " + jobContext);
      logger.debug("  Code = " + code);
    }
  }

  /**
   * This method will get called before the Trigger fires.
   * @param   trigger
   * @param   context
   */
  public void triggerFired(Trigger trigger, JobExecutionContext context) {
    if (logger.isDebugEnabled()) {
      logger.debug("Trigger fired:");
      logger.debug("  Trigger = " + trigger);
      logger.debug("  JobExecutionContext = " + context);
    }
  }

  /**
   * Returns the name of this listener.
   */
  public String getName() {
    // Quartz identifies listeners by this name, so it must stay unique among registered listeners.
    return TRIGGER_NAME;
  }

  /**
   * Utility method to get a value from the scheduler service branch of the registry.
   *
   * @return      Value corresponding to the "key".
   */
  private String getRegistryValue(String key) throws Exception {
    return getRegistryValue("/system/sas/ibiomatics/ResourceSupervisor/SchedulerService", key);
  }

  /**
   * Utility method to get a value from the registry.
   *
   * @return      Value corresponding to the "key".
   */
  private String getRegistryValue(String branch, String key) throws Exception {
    String value = null;

    try {
      // If the constructor could not reach the registry, this call fails and is logged and
      // rethrown like any lookup error.
      value = registry.getValue(branch, key);
    } catch (Exception e) {
      logger.error("Unable to get registry value " + branch + "/" + key);
      // Rethrown after logging so each caller decides whether a missing value is fatal.
      throw e;
    }

    return value;
  }

  /**
   * This method sends out email to the email address provided.
   * <P>
   * It will default to the admin email address from the registry
   * if no email address is provided.
   * </P>
   * @param   emailAddress
   * @param   emailSubject
   * @param   message - The message
   * @exception   Exception
   */
  public void sendMail(String emailAddress, String emailSubject, String message) throws Exception {
    Properties props = new Properties();
    Session sess;
    String fromAddress = null;
    String mailServer = null;

    try {
      // If no email address passed in, get the default from the registry.

      if (emailAddress == null || emailAddress.equals("")) {
        // A null or empty address falls back to the admin setting, which may hold several
        // comma-separated addresses.
        emailAddress = getRegistryValue("ADMIN_EMAIL_ADDRESS");
      }

      // Get the mail host then set up the properties to contact the mail
      // sever.

      mailServer = getRegistryValue("MAIL_HOST");
      props.put("mail.smtp.host", mailServer);
      // JavaMail builds the JVM-wide default session on the first call and returns that same
      // session afterwards, so a changed MAIL_HOST may not take effect.
      sess = Session.getDefaultInstance(props, null);
      MimeMessage msg = new MimeMessage(sess);
      fromAddress = getRegistryValue("ADMIN_EMAIL_ADDRESS");
      // The sender is the first entry of the admin list, for example "a@x,b@x" gives "a@x".
      msg.setFrom(new javax.mail.internet.InternetAddress(fromAddress.split(",")[0]));

      // Each comma-separated piece becomes its own TO recipient, so "a@x,b@x" yields two
      // recipients.
      String[] emailAddressArray = emailAddress.split(",");

      for (int i = 0; i < emailAddressArray.length; i++) {
        msg.addRecipient(Message.RecipientType.TO, new javax.mail.internet.InternetAddress(emailAddressArray[i]));
      }
      msg.setSubject(emailSubject, "UTF-8");
      MimeBodyPart mbp1 = new MimeBodyPart();
      mbp1.setText(message, "UTF-8");
      Multipart mp = new MimeMultipart();
      mp.addBodyPart(mbp1);
      msg.setContent(mp);

      // Set the sent date

      Date sentDate = new Date();
      msg.setSentDate(sentDate);
      Transport.send(msg);
    } catch (MessagingException e) {
      logger.error("Error sending mail message", e);
      throw new Exception("Error sending mail message", e);
    }
  }
}
