/*
 * Holds string constants for the parameters of each workflow policy, one commented group per
 * policy, so that code can refer to a parameter by name instead of repeating its text. Most values
 * are short readable labels, but a few are other kinds of value: a system property name, a default
 * operand name, two colon-ended condition prefixes, a delimiter, a default expiry action and an
 * otherwise label. The type has no methods or state. Its fields are implicitly public, static and
 * final and are compile-time constants, so classes that use them keep their own copy of the text
 * and must be recompiled after a value changes. Several values repeat across groups, so an equal
 * string alone does not show which policy a parameter belongs to.
 */
package com.ralnoro.workflow.policy.client;

/**
 * Contains the resources keys for policy parameter labels
 * 
 */
public interface PolicyParameterConstants
{
   // Add Status To Process policy parameter labels
   public static final String ADDSTATUSTOPROCESS_STATUS_PARAMETER = "Status";
   /**
    * The value "Process" is shared with the remove-status, set-ACL, set-ACEs, overdue-status and
    * stop-node constants. These constants compare equal as strings, yet each can be edited on its
    * own without affecting the others.
    */
   public static final String ADDSTATUSTOPROCESS_PROCESS_PARAMETER = "Process";

   // Add Status To Process With Id policy parameter labels
   public static final String ADDSTATUSTOPROCESSWITHID_PROCESS_ID_PARAMETER = "Process ID";
   /**
    * The text here is "Status Label", which is distinct from the plain "Status" of the group
    * above, so the two groups do not collide on this parameter.
    */
   public static final String ADDSTATUSTOPROCESSWITHID_STATUS_LABEL_PARAMETER = "Status Label";

   // Copy Acl To Process policy parameter labels
   public static final String COPYACLTOPROCESS_SOURCE_PROCESS_PARAMETER = "Source Process";
   /**
    * The four copy-ACL values form two source and destination pairs: this pair for processes and
    * the next pair for roles.
    */
   public static final String COPYACLTOPROCESS_DEST_PROCESS_PARAMETER = "Destination Process";
   public static final String COPYACLTOPROCESS_SOURCE_ROLE_PARAMETER = "Source Role";
   public static final String COPYACLTOPROCESS_DEST_ROLE_PARAMETER = "Destination Role";

   // Copy local operand with id policy parameter labels
   public static final String COPYLOCALOPERANDWITHID_DEST_PROCESS_ID_PARAMETER = "Destination Process ID";
   /**
    * Only the destination side carries a process ID and an operand label. The remote variant
    * further down mirrors this with source and destination swapped.
    */
   public static final String COPYLOCALOPERANDWITHID_DEST_OPERAND_LABEL_PARAMETER = "Destination Operand Label";
   public static final String COPYLOCALOPERANDWITHID_SOURCE_OPERAND_PARAMETER = "Source Operand";

   // Copy Operand policy parameter labels
   public static final String COPYOPERAND_SOURCE_OPERAND_PARAMETER = "Source Operand";
   /**
    * Its "Destination Operand" text matches the remote-copy destination constant below, and the
    * "Source Operand" above matches the local-copy source constant.
    */
   public static final String COPYOPERAND_DEST_OPERAND_PARAMETER = "Destination Operand";

   // Copy Remote operand with id policy parameter labels
   public static final String COPYREMOTEOPERANDWITHID_SOURCE_PROCESS_ID_PARAMETER = "Source Process ID";
   public static final String COPYREMOTEOPERANDWITHID_SOURCE_OPERAND_LABEL_PARAMETER = "Source Operand Label";
   public static final String COPYREMOTEOPERANDWITHID_DEST_OPERAND_PARAMETER = "Destination Operand";

   // Execute Job policy parameter labels
   public static final String EXECUTEJOB_JOBNAME = "Job Name"; 
   /**
    * Same "Error Code" text as the web-service error-code constant. The next line likewise shares
    * "Error Message" with the web-service group.
    */
   public static final String EXECUTEJOB_ERRORCODE = "Error Code"; 
   public static final String EXECUTEJOB_ERRORMESSAGE = "Error Message"; 

   // Extract From Xml Operand policy parameter labels
   public static final String EXTRACTFROMXMLOPERAND_XML_OPERAND_PARAMETER = "Xml Operand";
   /**
    * Only the first letter of "statement" is lower case here, and the value must be kept with
    * exactly this casing when it is edited.
    */
   public static final String EXTRACTFROMXMLOPERAND_XPATH_STMT_PARAMETER = "XPath statement";
   public static final String EXTRACTFROMXMLOPERAND_OUTPUT_OPERAND_PARAMETER = "Output Operand";
   
   // HTTP Request Policy
   public static final String HTTPREQUESTPOLICY_HTTP_URL_PARAMETER = "HTTP URL";
   public static final String HTTPREQUESTPOLICY_HTTP_METHOD_PARAMETER = "HTTP Method";
   public static final String HTTPREQUESTPOLICY_HTTP_USER_PARAMETER = "HTTP User";
   /**
    * The constant names a password parameter. Its value is only the label text "HTTP Password",
    * not a credential.
    */
   public static final String HTTPREQUESTPOLICY_HTTP_PASSWORD_PARAMETER = "HTTP Password";
   public static final String HTTPREQUESTPOLICY_HTTP_STATUS_CODE_PARAMETER = "HTTP Status Code";
   public static final String HTTPREQUESTPOLICY_DIRECTIVE_NAME = "Directive Name";
   /**
    * Identical text to the HTTP-parameters constants in both workflow notification groups below.
    */
   public static final String HTTPREQUESTPOLICY_HTTP_PARAMETERS = "HTTP Parameters";
   public static final String HTTPREQUESTPOLICY_ENCODE_DATA_OBJECTS = "Encode Data Objects";
   /**
    * This is the last of nine HTTP request values. Together they cover the URL, method, user,
    * password, status code, directive, parameters, data-object encoding and authentication switch.
    */
   public static final String HTTPREQUESTPOLICY_DISABLE_AUTHENTICATION_PARAMETER = "Disable Authentication";

   // Incremenet operand policy parameter labels
   public static final String INCREMENTOPERAND_OPERAND_PARAMETER = "Operand";
   /**
    * The increment amount is its own parameter, separate from the operand label on the previous
    * line.
    */
   public static final String INCREMENTOPERAND_INCREMENT_VALUE_PARAMETER = "Increment Value";

   // Invoke SAS Code policy parameter labels
   public static final String INVOKESASCODE_RETURN_PARAMETER = "Return";
   public static final String INVOKESASCODE_PASS_ALL_OPERANDS = "Pass All Operands";
   /**
    * Five numbered pairs follow, running from 1 to 5. Each pair couples an operand label with a
    * macro label, with the number both in the constant name and in the text. A sixth pair would
    * need two new constants in the same pattern.
    */
   public static final String INVOKESASCODE_PARM1_OPERAND = "Parameter 1 Operand";
   public static final String INVOKESASCODE_PARM1_MACRO = "Parameter 1 Macro";
   public static final String INVOKESASCODE_PARM2_OPERAND = "Parameter 2 Operand";
   public static final String INVOKESASCODE_PARM2_MACRO = "Parameter 2 Macro";
   public static final String INVOKESASCODE_PARM3_OPERAND = "Parameter 3 Operand";
   public static final String INVOKESASCODE_PARM3_MACRO = "Parameter 3 Macro";
   public static final String INVOKESASCODE_PARM4_OPERAND = "Parameter 4 Operand";
   public static final String INVOKESASCODE_PARM4_MACRO = "Parameter 4 Macro";
   public static final String INVOKESASCODE_PARM5_OPERAND = "Parameter 5 Operand";
   public static final String INVOKESASCODE_PARM5_MACRO = "Parameter 5 Macro";
   public static final String INVOKESASCODE_SOURCE_URI_PARAMETER = "Source URI";
   /**
    * The label text reads "Logical Server Name", which is longer than the constant name suggests.
    */
   public static final String INVOKESASCODE_LOGICAL_SERVER_PARAMETER = "Logical Server Name";
   public static final String INVOKESASCODE_REPOSITORY_NAME_PARAMETER = "Repository Name";
   /**
    * The two constants after this line are not labels. One is described as a system property and
    * the other as a default operand name, so changing their text changes the key or name itself,
    * not only what is shown.
    */
   public static final String INVOKESASCODE_RESULT_MACRO_PARAMETER = "Result Macro";
   // system property prefix for workflow sas code operand prefix
   public static final String INVOKESACODE_SASCODE_OPERAND_PREFIX = 
                                 "Workflow.SASCodeOperandPrefix";
   // default name of operand used to pass macro variable value for code exceptions
   public static final String INVOKESASCODE_ERROR_RETURN_OPERAND_VALUE = 
                                 "_SAS_WF_SASCODE_POLICY_ERROR";

   // Invoke Webservice policy parameter labels
   public static final String INVOKEWEBSERVICE_WEBSERVICE_ENDPOINT_URL = "EndpointUrl"; 
   /**
    * This group mostly uses single camel-case words such as "EndpointUrl" and "ServiceName"
    * instead of spaced phrases. The value "wsdl" is entirely lower case.
    */
   public static final String INVOKEWEBSERVICE_WEBSERVICE_ACTION = "Action"; 
   public static final String INVOKEWEBSERVICE_WEBSERVICE_REQUEST = "Request"; 
   public static final String INVOKEWEBSERVICE_WEBSERVICE_SERVICE_NAME = "ServiceName"; 
   public static final String INVOKEWEBSERVICE_WEBSERVICE_WSDL = "wsdl"; 
   public static final String INVOKEWEBSERVICE_WEBSERVICE_INPUT_OPERAND = "InputOperand"; 
   public static final String INVOKEWEBSERVICE_WEBSERVICE_OUTPUT_OPERAND = "OutputOperand"; 
   /**
    * Shares "Error Code" with the execute-job group, and the next constant shares "Error Message"
    * with it too.
    */
   public static final String INVOKEWEBSERVICE_WEBSERVICE_ERRORCODE = "Error Code"; 
   public static final String INVOKEWEBSERVICE_WEBSERVICE_ERRORMESSAGE = "Error Message"; 
   public static final String INVOKEWEBSERVICE_WEBSERVICE_USERNAME = "Username"; 
   /**
    * Like the HTTP password constant, this holds only the label "Password".
    */
   public static final String INVOKEWEBSERVICE_WEBSERVICE_PASSWORD = "Password";   
   public static final String INVOKEWEBSERVICE_WEBSERVICE_HTTP_METHOD = "HttpMethod"; 
   /**
    * Unlike the rest of its group, this value is a spaced phrase, "Content Type".
    */
   public static final String INVOKEWEBSERVICE_WEBSERVICE_CONTENT_TYPE = "Content Type";

   // Notify Participant policy parameter labels
   public static final String NOTIFYPARTICIPANT_ATTRIB_NOTIFY_OWNER = "notifyOwner";
   /**
    * The unnumbered constant above is in camel case and named as an attribute, unlike the two
    * spaced labels that follow.
    */
   public static final String NOTIFYPARTICIPANT_MESSAGE_PARAMETER = "Message";
   public static final String NOTIFYPARTICIPANT_SUBJECT_PARAMETER = "Subject";

   // Remove Status From Process policy parameter labels
   public static final String REMOVESTATUSFROMPROCESS_STATUS_PARAMETER = "Status";
   public static final String REMOVESTATUSFROMPROCESS_PROCESS_PARAMETER = "Process";

   // Schedule Process policy parameter labels
   public static final String SCHEDULEPROCESS_PROCESS_TO_SCHEDULE_PARAMETER = "Process To Schedule";
   public static final String SCHEDULEPROCESS_SCHEDULE_TIMER_PARAMETER = "Schedule Timer";
   /**
    * Pairs with the schedule timer above, so a scheduled process has both a start timer and an end
    * timer parameter.
    */
   public static final String SCHEDULEPROCESS_END_TIMER_PARAMETER = "End Timer";

   // Send Notification policy parameter labels
   public static final String SENDNOTIFICATION_TO_PARAMETER = "To";
   /**
    * "From" appears in only this group. The "Subject" and "Message" texts repeat across all four
    * notification groups.
    */
   public static final String SENDNOTIFICATION_FROM_PARAMETER = "From";
   public static final String SENDNOTIFICATION_SUBJECT_PARAMETER = "Subject";
   public static final String SENDNOTIFICATION_MESSAGE_PARAMETER = "Message";

   // Send Notification By Operand policy parameter labels
   public static final String SENDNOTIFICATIONBYOPERAND_USER_PARAMETER = "User";
   public static final String SENDNOTIFICATIONBYOPERAND_SUBJECT_PARAMETER = "Subject";
   public static final String SENDNOTIFICATIONBYOPERAND_MESSAGE_PARAMETER = "Message";

   // Send Notification By Role policy parameter labels
   public static final String SENDNOTIFICATIONBYROLE_SUBJECT_PARAMETER = "Subject";
   public static final String SENDNOTIFICATIONBYROLE_MESSAGE_PARAMETER = "Message";
   /**
    * Written in camel case with no spaces, unlike the "Subject", "Message" and "Role" labels
    * around it.
    */
   public static final String SENDNOTIFICATIONBYROLE_PROCESS_LABELPATH_PARAMETER = "ProcessLabelPath";
   public static final String SENDNOTIFICATIONBYROLE_ROLE_PARAMETER = "Role";

   // Send Workflow Group Notification policy parameter labels
   public static final String SENDWORKFLOWGROUPNOTIFICATION_RECIPIENTS_PARAMETER = "Recipient(s)";
   /**
    * Recipients come in plain, CC and BCC forms, each with a matching group form further down,
    * giving six recipient constants.
    */
   public static final String SENDWORKFLOWGROUPNOTIFICATION_BCC_RECIPIENTS_PARAMETER =
                                 "BCC Recipient(s)";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_CC_RECIPIENTS_PARAMETER =
                                 "CC Recipient(s)";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_GROUP_RECIPIENTS_PARAMETER =
                                 "Group Recipient(s)";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_GROUP_BCC_RECIPIENTS_PARAMETER =
                                 "Group BCC Recipient(s)";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_GROUP_CC_RECIPIENTS_PARAMETER =
                                 "Group CC Recipient(s)";
   /**
    * From "Description" through "Expiry Group Recipient(s)", this group's text is identical to the
    * plain workflow notification group below. Only this group adds the CC and BCC lists.
    */
   public static final String SENDWORKFLOWGROUPNOTIFICATION_DESCRIPTION_PARAMETER =
                                 "Description";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_TEMPLATE_PARAMETER =
                                 "Template";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_DIRECTIVE_PARAMETER =
                                 "Directive";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_NOTIFICATION_VARIABLES_PARAMETER =
                                 "Notification Variables";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_HTTP_PARAMS_PARAMETER = "HTTP Parameters";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_EXPIRATION_PARAMETER =
                                 "Expiration Date";
   /**
    * When no expiry action is chosen, the constant EXPIRY_DEFAULT_ACTION further down supplies the
    * text "None".
    */
   public static final String SENDWORKFLOWGROUPNOTIFICATION_EXPIRY_ACTION_PARAMETER =
                                 "Action on Expiry";
   /**
    * The text is the single word "Workflow", which is the same value as the matching constant in
    * the plain notification group.
    */
   public static final String SENDWORKFLOWGROUPNOTIFICATION_EXPIRY_START_WORKFLOW = 
                                 "Workflow";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_EXPIRY_RECIPIENTS_PARAMETER = 
                                 "Expiry Recipient(s)";
   public static final String SENDWORKFLOWGROUPNOTIFICATION_EXPIRY_RECIPIENT_GROUPS_PARAMETER = 
                                 "Expiry Group Recipient(s)";

   // Send Workflow Notification policy parameter labels
   public static final String SENDWORKFLOWNOTIFICATION_RECIPIENTS_PARAMETER =
                                 "Recipient(s)";
   /**
    * Holds the same "Group Recipient(s)" text as the constant in the group above.
    */
   public static final String SENDWORKFLOWNOTIFICATION_GROUP_RECIPIENTS_PARAMETER =
                                 "Group Recipient(s)";
   public static final String SENDWORKFLOWNOTIFICATION_DESCRIPTION_PARAMETER =
                                 "Description";
   public static final String SENDWORKFLOWNOTIFICATION_TEMPLATE_PARAMETER =
                                 "Template";
   public static final String SENDWORKFLOWNOTIFICATION_DIRECTIVE_PARAMETER =
                                 "Directive";
   public static final String SENDWORKFLOWNOTIFICATION_NOTIFICATION_VARIABLES_PARAMETER =
                                 "Notification Variables";
   public static final String SENDWORKFLOWNOTIFICATION_HTTP_PARAMS_PARAMETER = "HTTP Parameters";
   public static final String SENDWORKFLOWNOTIFICATION_EXPIRATION_PARAMETER =
                                 "Expiration Date";
   public static final String SENDWORKFLOWNOTIFICATION_EXPIRY_ACTION_PARAMETER =
                                 "Action on Expiry";
   public static final String SENDWORKFLOWNOTIFICATION_EXPIRY_START_WORKFLOW = 
                                 "Workflow";
   public static final String SENDWORKFLOWNOTIFICATION_EXPIRY_RECIPIENTS_PARAMETER = 
                                 "Expiry Recipient(s)";
   /**
    * Mirrors the group-notification constant of the same suffix, so both groups share the text
    * "Expiry Group Recipient(s)".
    */
   public static final String SENDWORKFLOWNOTIFICATION_EXPIRY_RECIPIENT_GROUPS_PARAMETER = 
                                 "Expiry Group Recipient(s)";

   // expiry default is no action
   public static final String EXPIRY_DEFAULT_ACTION = "None";

   // Set Acl Of Process policy parameter labels
   public static final String SETACLOFPROCESS_PROCESS_PARAMETER = "Process";
   public static final String SETACLOFPROCESS_NAME_PARAMETER = "Name";
   /**
    * The single-entry group has one Name and one Type. The multiple-entry group below replaces
    * these with Names and a Delimiter.
    */
   public static final String SETACLOFPROCESS_TYPE_PARAMETER = "Type";
   public static final String SETACLOFPROCESS_ROLE_PARAMETER = "Role";

   // Set Multiple Process ACEs policy parameter labels
   public static final String SETMULTIPLEPROCESSACES_PROCESS_PARAMETER = "Process";
   public static final String SETMULTIPLEPROCESSACES_NAMES_PARAMETER = "Names";
   /**
    * Goes with the plural Names parameter above, which suggests a list held in one value and split
    * on this delimiter.
    */
   public static final String SETMULTIPLEPROCESSACES_DELIMITER_PARAMETER = "Delimiter";
   public static final String SETMULTIPLEPROCESSACES_ROLE_PARAMETER = "Role";

   // Set Overdue Status policy parameter labels
   public static final String SETOVERDUESTATUS_PROCESS_PARAMETER = "Process";
   /**
    * The text is "Overdue" rather than a label ending in "Status", so the constant name and its
    * value do not match word for word.
    */
   public static final String SETOVERDUESTATUS_OVERDUE_STATUS = "Overdue";

   // Start Process policy parameter labels
   public static final String STARTPROCESS_PROCESS_TO_START_PARAMETER = "ProcessToStart";

   // Start Process With Label policy parameter labels
   public static final String STARTPROCESSWITHLABEL_PROCESS_TO_START_PARM =
                                 "Process to Start";
   public static final String STARTPROCESSWITHLABEL_RET_ADDR_OPERAND_PARM =
                                 "Return Address Operand";
   public static final String STARTPROCESSWITHLABEL_STARTED_PROC_PARM =
                                 "Started Process Address";
   /**
    * These last two constants are named as operand names rather than parameters. Their text is
    * still a plain phrase like the labels.
    */
   public static final String STARTPROCESSWITHLABEL_PROCESS_INVOKER_OPERAND_NAME =
                                 "Process Invoker";
   public static final String STARTPROCESSWITHLABEL_PROCESS_TITLE_OPERAND_NAME =
                                 "Process Title";

   // Start Scheduled Process policy parameter labels
   public static final String STARTSCHEDULEDPROCESS_PROCESS_ID_PARAMETER = "ProcessID";

   // Stop Node Change Condition policy parameter labels
   public static final String STOPNODECHANGECONDITIONPOLICY_EXPRESSION_COUNT_PARAMETER =
                                 "ExpressionCount";
   /**
    * "ExpressionCount", "Expression" and "Status" here equal the decision-node constants at the
    * end of this type.
    */
   public static final String STOPNODECHANGECONDITIONPOLICY_EXPRESSION_PARAMETER = "Expression";
   public static final String STOPNODECHANGECONDITIONPOLICY_STATUS_PARAMETER = "Status";
   public static final String STOPNODECHANGECONDITIONPOLICY_PROCESS_PARAMETER = "Process";

   /**
    * Unlike the labels, these two values use lower case with an underscore and end in a colon. The
    * colon is part of each value.
    */
   public static final String STOPNODECHANGECONDITIONPOLICY_STATE_CONDITION = "state_condition:";
   public static final String STOPNODECHANGECONDITIONPOLICY_STATUS_CONDITION = "status_condition:";

   // Stop Process policy parameter labels
   public static final String STOPPROCESS_PROCESS_TO_STOP_PARAMETER = "ProcessToStop";

   // Stop Process With Id policy parameter labels
   public static final String STOPPROCESSWITHID_PROCESS_ID_TO_STOP_PARAMETER =
                                 "ID of Process to Stop";

   // TimerToolPolicy policy parameter labels
   public static final String TIMERTOOLPOLICY_PARAM_START_ACTIVITY = "StartProcess";
   /**
    * The text "StartProcess" is what counts, even though the constant name speaks of an activity.
    */
   public static final String TIMERTOOLPOLICY_PARAM_STOP_PROCESS = "StopProcess";
   /**
    * A single period. In a regular expression it matches any character, so String.split needs it
    * escaped, for example "\\.", or through Pattern.quote; unescaped, "a.b".split(".") returns an
    * empty array.
    */
   public static final String TIMERTOOLPOLICY_STATUS_DELIMITER = ".";
   public static final String TIMERTOOLPOLICY_STATUS_PARAMETER = "Status";

   // Decision Node policy parameter labels
   public static final String DECISIONNODEPOLICY_EXPRESSION_COUNT_PARAMETER = "ExpressionCount";
   public static final String DECISIONNODEPOLICY_EXPRESSION_PARAMETER = "Expression";
   /**
    * Same "Status" text as the timer and stop-node status constants.
    */
   public static final String DECISIONNODEPOLICY_STATUS_PARAMETER = "Status";

   /**
    * The parentheses are part of the value "(Otherwise)", which sets it apart from ordinary
    * labels.
    */
   public static final String DECISIONNODEPOLICY_OTHERWISE_STATUS_LABEL = "(Otherwise)";
}
