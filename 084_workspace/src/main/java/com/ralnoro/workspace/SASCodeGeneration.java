package com.ralnoro.workspace;

import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DataTable;
import com.ralnoro.metadata.remote.FeatureMap;
import com.ralnoro.metadata.remote.Job;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TransformationActivity;
import com.ralnoro.metadata.remote.TransformationStep;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.connection.ConnectionManager;

import java.net.PasswordAuthentication;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds SAS source text. The get methods return a fragment and the gen and add methods append one
 * to the internal buffer through addSourceCode, which applies the current indentation after each
 * newline. The header comment and rcSet flags are read while a fragment is built, so set them
 * before the get or gen call.
 */
public class SASCodeGeneration {

    // Error label with the colon macro-quoted, for use inside generated macro code
    public static final String               ERROR_LABEL_QUOTE                          = "ERROR%QUOTE(:)"; //$NON-NLS-1$
    public static final String               ERROR_LABEL                                = "ERROR:";                  //$NON-NLS-1$
    /**
     * Wrap width used by makeColumnList when names share a line.
     */
    public static final int                  LINE_LENGTH                                = 80;
    public static final String               NOTE_LABEL                                 = "NOTE:";                   //$NON-NLS-1$
    public static final String               WARNING_LABEL                              = "WARNING:";                //$NON-NLS-1$

    public static final String               ATTRIBUTE_OPTION_PREFIX                    = "OPTION.";

    public static final String               INDENT                                     = "   ";                        //$NON-NLS-1$
    public static final String               SYSLAST_PROPERTY_NAME                      = "SYSLAST";                 //$NON-NLS-1$

    public static String                     SYSRPUTSYNC_YES                            = "sysrputsync = yes";       //$NON-NLS-1$

    /**
     * Used here only for the text of the line length messages.
     */
    public static final int                  MAXIMUM_LINE_LENGTH                        = 254;

    /**
     * Holds everything appended so far; getSourceBuffer hands out this live object.
     */
    private StringBuffer                     m_GeneratedSource                          = null;
    private String                           m_indentString                             = "";                        //$NON-NLS-1$
    /**
     * Change it only through setIndent, indent or unIndent, so m_indentString stays in step.
     */
    protected int                            m_numIndents                               = 0;

    /**
     * Class id of the grid transformation. The grid prefix and suffix compare it
     * case-insensitively.
     */
    private static final String              GRID_CLSID                                 = "D7E796B4-654C-4ab3-B690-657EE79309FB"; //$NON-NLS-1$

    private static WAdminResource            bundle                                     = WAdminResource
                                                                                                .getBundle(com.ralnoro.workspace.SASCodeGeneration.class);

    /**
     * When true, each parallel macro is preceded by a header built from bundle descriptions.
     */
    private boolean                          m_generateParallelMacroHeaderComments      = false;
    /**
     * When false, every rcSet and rcSetDS call, including those inside generated macros, is left
     * out.
     */
    private boolean                          m_bGenerateRCSetStatements                 = true;
    public static final int                  FQID_LENGTH                                = 17;

    private static final String              DIVIDER                                    = "*";                       //$NON-NLS-1$

    public SASCodeGeneration() {
        m_GeneratedSource = new StringBuffer();
    }

    /**
     * Appends String representation of the source code to the end of the internal buffer
     * 
     * @param source
     * @return SASCodeGeneration
     */
    public SASCodeGeneration addSourceCode(final String source) {
        // Null source adds nothing.
        if (source != null) {
            // check if any indents to add
            String tempSource = source;
            // The indent is inserted after every newline, including a trailing one, so the buffer
            // ends with the indent ready for the next line. The first line of source is not
            // indented here, because indent() has already written it. Example: at level 2,
            // "a\nb\n" is stored as "a\n      b\n      ".
            if (m_indentString.length() > 0) {
                tempSource = tempSource.replaceAll("\n", "\n" + m_indentString); //$NON-NLS-1$ //$NON-NLS-2$
            }
            m_GeneratedSource.append(tempSource);
        }
        return this;
    }

    /**
     * Appends StringBuffer representation of the source code to the end of the internal buffer
     * 
     * @param source
     * @return SASCodeGeneration
     */
    public SASCodeGeneration addSourceCode(final StringBuffer source) {
        if (source != null) {
            addSourceCode(source.toString());
        }

        return this;
    }

    public String getSource() {
        return m_GeneratedSource.toString();
    }

    /**
     * Returns the live buffer, so appends through it become part of the source.
     */
    public StringBuffer getSourceBuffer() {
        return m_GeneratedSource;
    }

    /**
     * Empties the internal source code buffer for use as a new buffer.
     */
    public void clearSourceBuffer() {
        // Replaces the buffer rather than emptying it. Buffers handed out earlier keep their
        // content, and the indent level is not reset.
        m_GeneratedSource = new StringBuffer();
    }

    /**
     * Appends source code with comments included; message will be placed contiguously within
     * the correct comment format i.e. /*msg* / before sending to the addSourceCode(...) method
     * 
     * @param message
     * @return SASCodeGeneration
     */
    public SASCodeGeneration addCommentLine(final String message) {
        addSourceCode(makeComment(message));
        return this;
    }

    /**
     * Increments the source code indentation level. Default is 1.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration indent() {
        return indent(1);
    }

    /**
     * Increments the source code indentation level by the passed value.
     * 
     * @param value
     * @return SASCodeGeneration
     */
    public SASCodeGeneration indent(final int value) {
        // Exactly one INDENT is written for the current line whatever value is. Only lines after
        // the next newline get the full new level; indent(3) from level 0 writes 3 spaces now and
        // 9 after each later newline.
        addSourceCode(INDENT);
        setIndent(m_numIndents + value);
        return this;
    }

    /**
     * Turns on comments for parallel processing macros
     * 
     * @param value
     * 
     */
    public void setGenerateCommentsOnParallelMacros(final boolean value) {
        m_generateParallelMacroHeaderComments = value;
    }

    /**
     * Sets the source code indentation level.
     * 
     * @param indentationLevel
     * @return SASCodeGeneration
     */
    public SASCodeGeneration setIndent(final int indentationLevel) {
        // A level of zero or below gives an empty indent string, because the loop does not run.
        m_numIndents = indentationLevel;
        StringBuffer blanks = new StringBuffer();
        for (int i = 0; i < m_numIndents; i++) {
            blanks.append(INDENT);
        }
        m_indentString = blanks.toString();
        return this;
    }

    /**
     * Decrements the source code indentation level. Default is 1.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration unIndent() {
        return unIndent(1);
    }

    /**
     * Decrements the source code indentation level by the passed value.
     * 
     * @param value
     * @return SASCodeGeneration
     */
    public SASCodeGeneration unIndent(final int value) {
        // decrement indent level and check for less than 0
        int tempNumIndents = m_numIndents - value;
        // The level never goes below 0, so unIndent on an unindented buffer changes nothing.
        if (tempNumIndents < 0) {
            tempNumIndents = 0;
        }

        // re-set the indent level to the new level
        setIndent(tempNumIndents);

        // addSourceCode leaves the old level's indent at the end of the buffer, and at most one
        // INDENT is removed here. Example: after "x\n" at level 2 the buffer ends in 6 spaces;
        // unIndent() trims 3, so the next line starts at level 1. unIndent(2) also trims only 3.
        int bufferLength = m_GeneratedSource.length();

        // The buffer must be longer than INDENT, so a buffer holding only 3 spaces keeps them.
        if (bufferLength > INDENT.length()) {
            String possibleIndentSubstring =
                    m_GeneratedSource.substring(bufferLength - INDENT.length());

            // check if the end of the source buffer is indented by 3 spaces
            if (possibleIndentSubstring.equals(INDENT)) {
                // if so, remove the indent spaces
                m_GeneratedSource.delete(bufferLength - INDENT.length(), bufferLength);
            }
        }

        return this;
    }

    /**
     * Returns a standard SAS return code initialization block: a comment, the global
     * job_rc, trans_rc, sqlrc and syserr macro variables set to 0, followed by the
     * rcSet and rcSetDS macro definitions.
     * 
     * @return String
     */
    public String getReturnCodeSetup() {
        StringBuffer returnCodeSetup = new StringBuffer();

        returnCodeSetup.append(makeComment(bundle
                .getString("SASCodeGeneration.ReturnCodeSetup.msg.txt"))); //$NON-NLS-1$

        // The globals are declared and zeroed before the rcSet definitions that update them.
        returnCodeSetup.append("%global job_rc trans_rc sqlrc; \n") //$NON-NLS-1$
                .append("%let job_rc = 0;\n") //$NON-NLS-1$
                .append("%let trans_rc = 0;\n") //$NON-NLS-1$
                .append("%let sqlrc = 0;\n") //$NON-NLS-1$
                .append("%global syserr; \n").append("\n").append(getRCSetMacro()); //$NON-NLS-1$ //$NON-NLS-2$

        return returnCodeSetup.toString();
    }

    public SASCodeGeneration genAddIfVersionMacro(final String macroName,
                                                  final String version,
                                                  final String logicalOperator,
                                                  final String codeToRunIfTrue) {

        addSourceCode(getAddIfVersionMacro(macroName, version, logicalOperator, codeToRunIfTrue));
        return this;
    }

    public String getAddIfVersionMacro(final String macroName,
                                       final String version,
                                       final String logicalOperator,
                                       final String codeToRunIfTrue) {

        final StringBuffer versionConstrainedCode = new StringBuffer();

        // The condition is &sysver, version and logicalOperator joined by single spaces in that
        // order. Example: "m", "a", "b", "c" give %if %sysevalf(&sysver a b,boolean) %then c;.
        versionConstrainedCode.append("%macro ").append(macroName).append("; \n") //$NON-NLS-1$ //$NON-NLS-2$
                .append(INDENT) //
                .append("%if %sysevalf(&sysver ") //$NON-NLS-1$
                .append(version) //
                .append(" ") //$NON-NLS-1$
                .append(logicalOperator) //
                .append(",boolean) %then ") //$NON-NLS-1$
                .append(codeToRunIfTrue).append("; \n") //$NON-NLS-1$
                .append("%mend ").append(macroName).append("; \n"); //$NON-NLS-1$ //$NON-NLS-2$

        return versionConstrainedCode.toString();
    }

    /**
     * Returns the remote session return code block. The following is output ...
     * <code>
     * <pre>
     * data _null_;
     *  if &sysver ge 9 then rmtname = "/ remote = rhost";
     *  else rmtname = "";
     *  call execute('%syslput job_rc = &job_rc '||rmtname||';');
     *  call execute('%syslput trans_rc = &trans_rc '||rmtname||';');
     *  call execute('%syslput sqlrc = &sqlrc '||rmtname||';');
     *  call execute('run;');
     * run;
     * </pre>
     * </code>
     * where rhost is the remote host passed in to this method.
     * getReturnCodeRemoteEnding() should be called to finish the remote session return code
     * block.
     * 
     * @param remotehost
     * @return StringBuffer
     */
    public StringBuffer getReturnCodeRemoteSetup(final String remotehost) {
        StringBuffer rcSetup = new StringBuffer();
        rcSetup.append(makeComment(bundle
                .getString("SASCodeGeneration.ReturnCodeRemoteSetup.msg.txt")));

        // remotehost goes unquoted into a double-quoted SAS string. Below version 9 rmtname is
        // empty and the %syslput statements carry no remote option.
        rcSetup.append("data _null_;\n").append(INDENT) //$NON-NLS-1$
                .append("if &sysver ge 9 then rmtname = \"/ remote = " + remotehost + "\";\n") //$NON-NLS-1$//$NON-NLS-2$
                .append(INDENT)
                .append("else rmtname = \"\";\n") //$NON-NLS-1$
                .append(INDENT).append("call execute('%syslput job_rc = &job_rc '||rmtname||';');\n") //$NON-NLS-1$
                .append(INDENT).append("call execute('%syslput trans_rc = &trans_rc '||rmtname||';');\n") //$NON-NLS-1$
                .append(INDENT).append("call execute('%syslput sqlrc = &sqlrc '||rmtname||';');\n") //$NON-NLS-1$
                .append(INDENT).append("call execute('run;');\n") //$NON-NLS-1$
                .append("run;\n"); //$NON-NLS-1$

        return rcSetup;
    }

    /**
     * Return the end of a remote session return code block. Call after
     * getReturnCodeRemoteSetup(). It always will look like ...
     * <code>
     * <pre>
     * %sysrput job_rc = &job_rc ;
     * %sysrput trans_rc = &trans_rc ;
     * %sysrput sqlrc = &sqlrc ;
     * </pre>
     * </code>
     * 
     * @return StringBuffer
     */
    public StringBuffer getReturnCodeRemoteEnding() {
        // The counterpart of getReturnCodeRemoteSetup, meant for the end of the remote code,
        // sending the three codes back.
        StringBuffer rcEnding = new StringBuffer();
        rcEnding.append(makeComment(bundle
                .getString("SASCodeGeneration.ReturnCodeRemoteEnding.msg.txt"))) //$NON-NLS-1$
                .append("%sysrput job_rc = &job_rc ;\n") //$NON-NLS-1$
                .append("%sysrput trans_rc = &trans_rc ;\n") //$NON-NLS-1$
                .append("%sysrput sqlrc = &sqlrc ;\n"); //$NON-NLS-1$

        return rcEnding;
    }

    /**
     * Adds the standard SAS return code initialization block returned by
     * getReturnCodeSetup() to the source.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genReturnCodeSetup() {

        addSourceCode(getReturnCodeSetup());

        return this;
    }

    public String getRCSetMacro() {
        return getRCSetMacros(true, true);
    }

    /**
     * Generates and returns the source which, when dropped into SAS, will define the following
     * macro:
     * <code>
     * <pre>
     * %macro rcSet(error); 
     *    %if (&error gt &trans_rc) %then
     *         %let trans_rc = &error;
     *    %if (&error gt &job_rc) %then 
     *         %let job_rc = &error;
     * %mend rcSet;
     * </pre>
     * </code>
     * and, if requested, the data step variant rcSetDS.
     * 
     * @return String source code
     */
    public String getRCSetMacros(final boolean includeRCMacro,
                                 final boolean includeRCDSMacro) {
        StringBuffer rcSetSource = new StringBuffer();

        // rcSet only raises trans_rc and job_rc, never lowers them, so each holds the highest code
        // seen.
        if (includeRCMacro) {
            rcSetSource.append("%macro rcSet(error); \n") //$NON-NLS-1$
                    .append(INDENT).append("%if (&error gt &trans_rc) %then \n") //$NON-NLS-1$
                    .append(INDENT).append(INDENT).append("%let trans_rc = &error;\n") //$NON-NLS-1$
                    .append(INDENT).append("%if (&error gt &job_rc) %then \n") //$NON-NLS-1$
                    .append(INDENT).append(INDENT).append("%let job_rc = &error;\n") //$NON-NLS-1$
                    .append("%mend rcSet; \n"); //$NON-NLS-1$
        }

        if (includeRCDSMacro) {
            // The blank line separates the two definitions only when both are written.
            if (includeRCMacro) {
                rcSetSource.append("\n"); //$NON-NLS-1$
            }

            // rcSetDS works inside a DATA step. It reads and writes the codes with symget and
            // symput as numbers in 12. form, so the comparison happens when the step runs.
            rcSetSource.append("%macro rcSetDS(error); \n") //$NON-NLS-1$
                    .append(INDENT).append("if &error gt input(symget('trans_rc'),12.) then \n") //$NON-NLS-1$
                    .append(INDENT)
                    .append(INDENT)
                    .append("call symput('trans_rc',trim(left(put(&error,12.))));\n") //$NON-NLS-1$
                    .append(INDENT).append("if &error gt input(symget('job_rc'),12.) then \n") //$NON-NLS-1$
                    .append(INDENT)
                    .append(INDENT)
                    .append("call symput('job_rc',trim(left(put(&error,12.))));\n") //$NON-NLS-1$
                    .append("%mend rcSetDS; \n"); //$NON-NLS-1$
        }
        return rcSetSource.toString();
    }

    /**
     * Adds the rcSet and rcSetDS macro definitions to the source.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genRCSetMacro() {

        addSourceCode(getRCSetMacro());

        return this;
    }

    /**
     * Generates and returns (as a source) a call to the %rcSet macro. The following is
     * output ...
     * <code>
     * <pre>
     * %rcSet(errorVarString);
     * </pre>
     * </code>
     * 
     * @param errorVarString
     * @param genBlankLineAfter
     * @return String
     */
    public String getRCSetCall(final String errorVarString,
                               final boolean genBlankLineAfter) {
        StringBuffer rcSetCall = new StringBuffer();

        // With rcSet calls switched off an empty string is returned. Callers that add INDENT first
        // still write that indent.
        if (m_bGenerateRCSetStatements) {
            String tmpErrorVar = errorVarString;

            // An empty name falls back to &sysrc.
            if (tmpErrorVar.length() <= 0) {
                tmpErrorVar = "&sysrc"; //$NON-NLS-1$
            }

            rcSetCall.append("%rcSet(").append(tmpErrorVar).append("); \n"); //$NON-NLS-1$ //$NON-NLS-2$

            if (genBlankLineAfter) {
                rcSetCall.append("\n"); //$NON-NLS-1$
            }
        }

        return rcSetCall.toString();
    }

    /**
     * Generates and returns (as a source) a call to the %rcSet macro. The following is
     * output ...
     * <code>
     * %rcSet(errorVarString);
     * </code>
     * If there is no error code variable passed in, the return code will be set using the
     * SYSRC variable. A blank line follows if genBlankLineAfter is true.
     * 
     * @param errorVarString : rc or SYSRC
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genRCSetCall(final String errorVarString,
                                          final boolean genBlankLineAfter) {

        addSourceCode(getRCSetCall(errorVarString, genBlankLineAfter));

        return this;
    }

    /**
     * Generates and returns (as a source) a call to the %rcSetDS macro. The following is
     * output if m_bGenerateRCSetStatements is true...
     * <code>
     * <pre>
     * %rcSetDS(errorVarString);
     * </pre>
     * </code>
     * 
     * @param errorVarString
     * @param genBlankLineAfter
     * @return String
     */
    public String getRCSetDSCall(final String errorVarString,
                                 final boolean genBlankLineAfter) {
        StringBuffer rcSetDSCall = new StringBuffer();

        if (m_bGenerateRCSetStatements) {
            String tmpErrorVar = errorVarString;

            // An empty name falls back to &sysrc, as in getRCSetCall.
            if (tmpErrorVar.length() <= 0) {
                tmpErrorVar = "&sysrc"; //$NON-NLS-1$
            }

            rcSetDSCall.append("%rcSetDS(").append(tmpErrorVar).append("); \n"); //$NON-NLS-1$ //$NON-NLS-2$

            if (genBlankLineAfter) {
                rcSetDSCall.append("\n"); //$NON-NLS-1$
            }
        }
        return rcSetDSCall.toString();
    }

    public StringBuffer getRemoteMacroVariablesSetup(final List macroVarList,
                                                     final String rhost) {
        return getRemoteMacroVariablesSetup(macroVarList, rhost, false);
    }

    public StringBuffer getRemoteMacroVariablesSetup(final List macroVarList,
                                                     final String rhost,
                                                     final boolean trailingBlankLine) {
        StringBuffer fileStmt = new StringBuffer();
        // A null list returns an empty buffer without the trailing blank line. An empty list still
        // gets the blank line when requested.
        if (macroVarList == null) {
            return fileStmt;
        }

        List cleanedMacroVarList = new ArrayList();

        for (int i = 0; i < macroVarList.size(); i++) {
            String nextMacroVar = macroVarList.get(i).toString();
            boolean addItem = true;

            // Duplicates are dropped ignoring case, keeping the first spelling. Example: a, A, b
            // gives a and b.
            for (int j = 0; j < cleanedMacroVarList.size(); j++) {
                String nextCleanItem = cleanedMacroVarList.get(j).toString();

                if (nextCleanItem.equalsIgnoreCase(nextMacroVar)) {
                    addItem = false;
                    break;
                }
            }

            if (addItem) {
                cleanedMacroVarList.add(nextMacroVar);
            }
        }

        if ((cleanedMacroVarList != null) && !cleanedMacroVarList.isEmpty()) {
            fileStmt.append(makeComment(bundle.getString("SASCodeGeneration.GenerateRemoteMacroVariablesSetup.txt")));

            for (int i = 0; i < cleanedMacroVarList.size(); i++) {
                String nextMacroVar = cleanedMacroVarList.get(i).toString();

                // Each variable is sent under its own name with its local value, e.g. %syslput x =
                // &x / remote = host;.
                fileStmt.append("%syslput ") //$NON-NLS-1$
                        .append(nextMacroVar).append(" = &").append(nextMacroVar).append(" / remote = ") //$NON-NLS-1$
                        .append(rhost).append("; \n"); //$NON-NLS-1$
            }
        }

        if (trailingBlankLine) {
            fileStmt.append("\n");
        }

        return fileStmt;
    }

    public StringBuffer getTSLevelMacro(final String variableToReturnValue,
                                        final String productToCheck) {
        StringBuffer code = new StringBuffer();

        // The header is written only when comments on parallel macros are turned on.
        if (m_generateParallelMacroHeaderComments) {
            SASMacro macro = new SASMacro("etls_tsLevel");

            macro.addParameter("macroName");
            macro.addParameter("featureName");

            code.append(macro.getCommentHeader());
        }

        // Sets the macro variable named by macroName to the level tslvl reports for featureName.
        // etls_signon takes an empty result to mean the grid service is not installed.
        code.append("%macro etls_tsLevel(macroName=, featureName=); \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("data _null_; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("call symput(\"&macroName\",tslvl(\"&featureName\")); \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("run; \n") //$NON-NLS-1$
                .append("%mend etls_tsLevel; \n\n"); //$NON-NLS-1$

        return code;
    }

    public SASCodeGeneration genTSLevelMacro(final String variableToReturnValue,
                                             final String productToCheck) {
        return addSourceCode(getTSLevelMacro(variableToReturnValue, productToCheck));
    }

    /**
     * Generates and returns (as a source) the etls_signon macro. The macro optionally enables
     * the grid service for the handle, signs on with a number of retries (sleeping between
     * tries), sets the return code and, on a successful grid signon, reports the machine name.
     * The grid resource is the name of the passed server context.
     * 
     * @param context
     * @return StringBuffer
     */
    public StringBuffer getSignonMacro(final ServerContext context) {

        StringBuffer signonMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_signon");

            sm.addParameter("handleName") //$NON-NLS-1$
                    .addParameter("cmacvar") //$NON-NLS-1$
                    .addParameter("gridRC") //$NON-NLS-1$
                    .addParameter("useGrid") //$NON-NLS-1$
                    .addParameter("machineIdMacroVariable") //$NON-NLS-1$
                    .addParameter("workloadMacroVariable") //$NON-NLS-1$
                    .addParameter("log") //$NON-NLS-1$
                    .addParameter("output") //$NON-NLS-1$
                    .addParameter("additionalSignonOptions") //$NON-NLS-1$
                    .addParameter("signonRetries"); //$NON-NLS-1$

            signonMacro.append(sm.getCommentHeader());
        }

        // The grid resource name is the server context name, falling back to the metadata Name
        // attribute when that is empty. If the lookup fails, the message is shown, the value stays
        // null and "null" is appended as text.
        String metadataServerName = null;

        try {
            metadataServerName = context.getName();
            if (metadataServerName == null || metadataServerName.length() == 0) {
                metadataServerName = Workspace.getMdFactory().getOMIUtil().getMetadataSimple(
                                                                                             context
                                                                                                     .getCMetadataType(),
                                                                                             context
                                                                                                     .getFQID(),
                                                                                             "Name"); //$NON-NLS-1$
            }
        }
        catch (MdException e) {
            MessageUtil.displayMetadataExceptionMessage(e, "Accessing"); //$NON-NLS-1$
        }
        catch (RemoteException e) {
            Workspace.handleRemoteException(e);
        }

        // Grid use needs useGrid=1 and a non-empty level from etls_tsLevel for the grid feature.
        // An empty gridRC defaults to the handle name followed by RC, e.g. etlsRemoteRC.
        signonMacro
                .append("%macro etls_signon(handleName=etlsRemote, cmacvar=etls_signonStatus, \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("gridRC=rc, useGrid=1, \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("machineIdMacroVariable=etls_machineId, workloadMacroVariable=, \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("log=, output=, additionalSignonOptions=, signonRetries=3); \n\n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%let etls_gridInstalled =;\n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%etls_tsLevel(macroName=etls_gridInstalled, featureName=uwugrdsvc); \n\n") //$NON-NLS-1$
                .append(INDENT).append("%if (&useGrid = 1) %then \n") //$NON-NLS-1$
                .append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (\"&etls_gridInstalled\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%if (&gridRC eq ) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT)
                .append("%let gridRC = &handleName.RC ; \n\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%global &gridRC;\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%let workload = ; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%if (&workloadMacroVariable ne ) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("data _null_;\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("call symput('workload',';workload = '||symget(\"&workloadMacroVariable\"));\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("run;\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%let &gridRC = %sysfunc(grdsvc_enable(\"&handleName\",\"resource = ") //$NON-NLS-1$
                .append(metadataServerName).append(" &workload \")); \n").append(INDENT) //$NON-NLS-1$
                .append(INDENT).append("%end; \n").append(INDENT).append(INDENT).append("%else \n") //$NON-NLS-1$ //$NON-NLS-2$
                .append(INDENT).append(INDENT).append(INDENT)
                .append(getPercentPutStatement(bundle.getString("SASCodeGeneration.GridServiceFunctionsNotInstalled.sasmacro.notrans"))) //$NON-NLS-1$
                .append(INDENT).append("%end; \n\n"); //$NON-NLS-1$

        // Retry state: tries start at 1, and cmacvar is preset to 1, the value treated as a failed
        // signon.
        signonMacro
                .append(INDENT).append("%local sleeptime sleepIncreaseAmount tryCount; \n") //$NON-NLS-1$
                .append(INDENT).append("%let sleepIncreaseAmount=5; \n") //$NON-NLS-1$
                .append(INDENT).append("%let sleeptime=5; \n").append(INDENT) //$NON-NLS-1$
                .append("%let tryCount=1; \n").append(INDENT).append("%let &cmacvar=1; \n\n") //$NON-NLS-1$
                .append(INDENT)
                .append("%do %until((&&&cmacvar ne 1) or (&tryCount gt %eval(&signonRetries+1))); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("data _null_; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("signon &handleName cmacvar=&cmacvar \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&log\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("log=&log; \n") //$NON-NLS-1$ 
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&output\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("output=&output; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&additionalSignonOptions\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("&additionalSignonOptions; \n") //
                .append(INDENT).append(INDENT).append(";run; \n\n"); //$NON-NLS-1$

        // &&&cmacvar resolves twice, giving the value of the variable whose name cmacvar holds,
        // i.e. the signon status.
        signonMacro
                .append(INDENT).append(INDENT) //
                .append("%if \"&&&cmacvar\" eq \"1\" %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n").append(INDENT).append(INDENT) //
                .append(INDENT).append("%if &tryCount lt %eval(&signonRetries+1) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT)
                .append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.SignonFailedWillRetry.note.sasmacro.notrans", //$NON-NLS-1$
                                                                  "#&tryCount", "&sleeptime"), SASCodeGeneration.NOTE_LABEL, false)) //$NON-NLS-1$ //$NON-NLS-2$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT)
                .append("%let rc=%sysfunc(sleep(&sleeptime,1)); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%else %if &signonRetries gt 0 %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.SignonFailedFinal.sasmacro.notrans", //$NON-NLS-1$
                                                                  "#&tryCount"), ERROR_LABEL_QUOTE, false)).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%let sleeptime=%sysevalf(&sleeptime+&sleepIncreaseAmount,int); /* increase sleeptime by factor */ \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append(INDENT).append("%let tryCount=%eval(&tryCount+1); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(getRCSetCall("&syserr", true)); //$NON-NLS-1$

        // The machine id variable is cleared first, so a failed or local signon never reports a
        // value from an earlier call.
        signonMacro
                .append(INDENT).append(
                                       "/* On successful signon, fetch and report machine name if grid was requested. */ \n") //$NON-NLS-1$
                .append(INDENT).append(
                                       "%if (\"&machineIdMacroVariable\" ne \"\") %then %let &machineIdMacroVariable = ; \n") //$NON-NLS-1$
                .append(INDENT)
                .append("%if (\"&&&cmacvar\" ne \"1\" and \"&machineIdMacroVariable\" ne \"\" and \n") //$NON-NLS-1$
                .append(INDENT)
                .append(INDENT).append("  &useGrid = 1 and \"&etls_gridInstalled\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append("%do; \n").append(INDENT).append(INDENT).append("%put; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (\"&&&gridRC\" eq \"0\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n").append(INDENT).append(INDENT) //
                .append(INDENT).append(
                                       "%let &machineIdmacroVariable = %sysfunc(grdsvc_getname(&handleName)); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append(getPercentPutStatement(bundle.getString("SASCodeGeneration.SignedOnToGridMachine.sasmacro.notrans"))) //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%end; \n").append(INDENT).append(INDENT) //$NON-NLS-1$
                .append("%else \n").append(INDENT).append(INDENT).append(INDENT) //$NON-NLS-1$
                .append(getPercentPutStatement(bundle.getString("SASCodeGeneration.SignedOnToLocalMachine.sasmacro.notrans"))) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%put; \n").append(INDENT) //$NON-NLS-1$
                .append("%end; \n\n"); //$NON-NLS-1$

        signonMacro.append("%mend etls_signon; \n\n"); //$NON-NLS-1$

        return signonMacro;
    }

    /**
     * Adds the source for the etls_signon macro.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genSignonMacro(final ServerContext context) {

        addSourceCode(getSignonMacro(context));

        return this;
    }

    /**
     * Generates and returns (as a source) the etls_signoff macro, which signs off the
     * handle only if etls_serverConnected reports it as connected.
     * 
     * @return StringBuffer
     */
    public StringBuffer getSignoffMacro() {
        StringBuffer signoffMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_signoff");
            sm.addParameter("handleName");

            signoffMacro.append(sm.getCommentHeader());
        }

        // mprint is saved and switched off only around the etls_serverConnected call, then
        // restored to the caller's setting.
        signoffMacro
                .append("%macro etls_signoff(handleName=rmt); \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%local savemprint; \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%let savemprint=%sysfunc(getoption(mprint)); \n") //$NON-NLS-1$
                .append(INDENT) //
                .append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.etls_signoff.note.sasmacro.notrans", //$NON-NLS-1$
                                                                  "etls_serverConnected"))) //$NON-NLS-1$ 
                .append(INDENT) //
                .append("options nomprint; \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%local isConnected; \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%etls_serverConnected(serverId=&handleName); \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("options &savemprint; \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%if &isConnected %then \n") //$NON-NLS-1$
                .append(INDENT) //
                .append(INDENT) //
                .append("signoff &handleName ;; \n") //$NON-NLS-1$
                .append("%mend etls_signoff; \n\n"); //$NON-NLS-1$

        return signoffMacro;
    }

    public SASCodeGeneration genSignoffMacro() {
        addSourceCode(getSignoffMacro());

        return this;
    }

    /**
     * Outputs and returns the etls_getHandle macro definition.
     * <code><pre>
          %macro etls_getHandle(statusTable=, handleVariable=, row=);
            %let etls_dsid = %sysfunc(open(&statusTable));
            %if (&etls_dsid = 0) %then 
              %put %sysfunc(sysmsg());
            %else
            %do;
              %let rc = %sysfunc(fetchobs(&etls_dsid, &row));
              %if (&rc ne 0) %then
                %put %sysfunc(sysmsg());
              %else
              %do;
                %let etls_varnum = %sysfunc(varnum(&etls_dsid,&handleVariable));
                %if (&etls_varnum > 0) %then 
                  %sysfunc(getvarc(&etls_dsid,&etls_varnum));
                %else 
                  %put %sysfunc(sysmsg());
              %end;
              %let rc = %sysfunc(close(&etls_dsid));
            %end;
          %mend etls_getHandle;
         </pre></code>
     * @return StringBuffer
     */
    public StringBuffer getParallelGetHandleMacro() {

        StringBuffer getHandleMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_getHandle");

            sm.addParameter("statusTable") //$NON-NLS-1$
                    .addParameter("handleVariable") //$NON-NLS-1$
                    .addParameter("row"); //$NON-NLS-1$

            getHandleMacro.append(sm.getCommentHeader());
        }

        // getvarc reads a character variable, so handleVariable must be a character column. The
        // data set is closed only on the path where it opened; when open returns 0 there is
        // nothing to close.
        getHandleMacro
                .append("%macro etls_getHandle(statusTable=, handleVariable=, row=); \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%let etls_dsid = %sysfunc(open(&statusTable)); \n") //$NON-NLS-1$
                .append(INDENT).append("%if (&etls_dsid = 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%put %sysfunc(sysmsg()); \n") //$NON-NLS-1$
                .append(INDENT).append("%else \n").append(INDENT).append("%do; \n") //$NON-NLS-1$ //$NON-NLS-2$
                .append(INDENT).append(INDENT) //
                .append("%let rc = %sysfunc(fetchobs(&etls_dsid, &row)); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (&rc ne 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%put %sysfunc(sysmsg()); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%else \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n").append(INDENT).append(INDENT).append(INDENT) //
                .append("%let etls_varnum = %sysfunc(varnum(&etls_dsid,&handleVariable)); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (&etls_varnum > 0) %then \n").append(INDENT).append(INDENT) //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%sysfunc(getvarc(&etls_dsid,&etls_varnum)); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%else \n").append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%put %sysfunc(sysmsg()); \n").append(INDENT).append(INDENT) //$NON-NLS-1$
                .append("%end; \n").append(INDENT).append(INDENT) //$NON-NLS-1$
                .append("%let rc = %sysfunc(close(&etls_dsid)); \n").append(INDENT) //$NON-NLS-1$
                .append("%end; \n").append("%mend etls_getHandle; \n\n"); //$NON-NLS-1$ //$NON-NLS-2$

        return getHandleMacro;
    }

    /**
     * Generates and returns the source for the getHandle macro.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genParallelGetHandleMacro() {

        addSourceCode(getParallelGetHandleMacro());

        return this;

    }

    /**
     * Generates and returns the etls_freeHandle macro definition.
     * <pre>
          %macro etls_freeHandle(statusTable=, statusVariable=, handleVariable=, 
            handleName=, statusSetting="Finished", 
            endTimeVariable=endTime, startTimeVariable=startTime, signoff=1, 
            returnCodeVariable=, returnCodeMacroVariable=, setMainJobRC=1, 
            statusUnknownReturnCode=., startTimeMacroVariable=, endTimeMacroVariable= );
            
            %if ("&statusTable" ne "") %then
            %do;
              %local etls_rcMacroVarExisted;
              %let etls_rcMacroVarExisted = 0;
              %if ("&returnCodeMacroVariable" ne "") %then 
              %do;
                proc sql noprint;
                  select '1' into: etls_rcMacroVarExisted from dictionary.macros
                  where name=upcase("&returnCodeMacroVariable");
                quit;

                %rcSet(&sqlrc);
                %if (&etls_rcMacroVarExisted = 0) %then 
                %do;
                  %put WARNING: ...;
                  %let &returnCodeMacroVariable=&statusUnknownReturnCode;
                %end;
                %if (&setMainJobRC eq 1) %then 
                  %rcSet(&&&returnCodeMacroVariable);
              %end;
              %else
              %do;
                %let returnCodeMacroVariable=etls_rcmacvar;
                %let &returnCodeMacroVariable=&statusUnknownReturnCode;
              %end;

              %local etls_startTimeMacroVarExisted;
              %let etls_startTimeMacroVarExisted = 0;
              %if ("&startTimeMacroVariable" ne "") %then 
              %do;
                proc sql noprint;
                  select '1' into: etls_startTimeMacroVarExisted from dictionary.macros
                  where name=upcase("&startTimeMacroVariable");
                quit;

                %rcSet(&sqlrc);
                %if (&etls_startTimeMacroVarExisted = 0) %then 
                %do;
                  %put WARNING: ...;
                  %let &startTimeMacroVariable=;
                %end;
              %end;

              %local etls_endTimeMacroVarExisted;
              %let etls_endTimeMacroVarExisted = 0;
              %if ("&endTimeMacroVariable" ne "") %then 
              %do;
                proc sql noprint;
                  select '1' into: etls_endTimeMacroVarExisted from dictionary.macros
                  where name=upcase("&endTimeMacroVariable");
                quit;

                %rcSet(&sqlrc);
                %if (&etls_endTimeMacroVarExisted = 0) %then 
                %do;
                  %put WARNING: ...;
                  %let &endTimeMacroVariable=%sysfunc(datetime());
                %end;
              %end;

              data &statusTable;
                modify &statusTable(where=(&handleVariable = &handleName));
                %if ("&startTimeMacroVariable" ne "") %then 
                %do;
                  &startTimeVariable = input(symget("&startTimeMacroVariable"),32.);;
                %end;
                %if ("&endTimeVariable" ne "") %then 
                %do;
                  %if ("&endTimeMacroVariable" ne "") %then 
                  %do;
                    &endTimeVariable = input(symget("&endTimeMacroVariable"),32.);;
                  %end;
                  %else 
                    &endTimeVariable = datetime();;
                %end;
                %if ("&returnCodeVariable" ne "") %then 
                  &returnCodeVariable = input(symget("&returnCodeMacroVariable"),32.);;
                %if ("&statusVariable" ne "") %then 
                %do;
                  if (symget("etls_rcMacroVarExisted") eq "0") then 
                    &statusVariable = "Unknown"; 
                  else
                    &statusVariable = &statusSetting;
                %end;
                call symput('handle',&handleVariable);
                replace;
                stop;
              run;

              %rcSet(&syserr);
              %if (&signoff eq 1) %then 
                %etls_signoff(handleName=&handle);
            %end;
          %mend etls_freeHandle;
            </pre>
     * @return StringBuffer
     */
    public StringBuffer getParallelFreeHandleMacro() {

        StringBuffer freeHandleMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_freeHandle"); //$NON-NLS-1$

            sm
                    .addParameter("statusTable") //$NON-NLS-1$
                    .addParameter("statusVariable") //$NON-NLS-1$
                    .addParameter("handleVariable") //$NON-NLS-1$
                    .addParameter("handleName") //$NON-NLS-1$
                    .addParameter("statusSetting") //$NON-NLS-1$
                    .addParameter("endTimeVariable") //$NON-NLS-1$
                    .addParameter("startTimeVariable") //$NON-NLS-1$
                    .addParameter("signoff") //$NON-NLS-1$
                    .addParameter("returnCodeVariable") //$NON-NLS-1$
                    .addParameter("returnCodeMacroVariable") //$NON-NLS-1$
                    .addParameter("setMainJobRC") //$NON-NLS-1$
                    .addParameter("statusUnknownReturnCode"); //$NON-NLS-1$

            freeHandleMacro.append(sm.getCommentHeader());
        }
        // statusSetting is placed inside double quotes, so the bundle text must not contain a
        // double quote. The same holds for the other bundle status texts.
        freeHandleMacro
                .append("%macro etls_freeHandle(statusTable=, statusVariable=, handleVariable=, \n") //$NON-NLS-1$
                .append(INDENT).append("handleName=, statusSetting=\"") //$NON-NLS-1$
                .append(bundle.getString("SASCodeGeneration.StatusSetting.Finish.default.txt")) //$NON-NLS-1$
                .append("\", \n").append(INDENT) //$NON-NLS-1$
                .append("endTimeVariable=endTime, startTimeVariable=startTime, signoff=1, \n") //$NON-NLS-1$
                .append(INDENT)
                .append("returnCodeVariable=, returnCodeMacroVariable=, setMainJobRC=1, \n") //$NON-NLS-1$
                .append(INDENT)
                .append("statusUnknownReturnCode=., startTimeMacroVariable=, endTimeMacroVariable= ); \n\n") //$NON-NLS-1$
                .append(INDENT).append("%if (\"&statusTable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%local etls_rcMacroVarExisted; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%let etls_rcMacroVarExisted = 0; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%if (\"&returnCodeMacroVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("proc sql noprint; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("select '1' into: etls_rcMacroVarExisted from dictionary.macros \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("where name=upcase(\"&returnCodeMacroVariable\"); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("quit; \n\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append(getRCSetCall("&sqlrc", false)) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (&etls_rcMacroVarExisted = 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append(getPercentPutStatement(bundle.getString("SASCodeGeneration.etls_freeHandle.returnCodeNotFound.sasmacro.notrans"), //$NON-NLS-1$
                                              WARNING_LABEL, false))
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%let &returnCodeMacroVariable=&statusUnknownReturnCode; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (&setMainJobRC eq 1) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%rcSet(&&&returnCodeMacroVariable); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%else \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%let returnCodeMacroVariable=etls_rcmacvar; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%let &returnCodeMacroVariable=&statusUnknownReturnCode; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n\n"); //$NON-NLS-1$

        // A missing start time variable is blanked, so the start time column is read from an empty
        // value.
        freeHandleMacro
                .append(INDENT).append(INDENT).append("%local etls_startTimeMacroVarExisted; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%let etls_startTimeMacroVarExisted = 0; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%if (\"&startTimeMacroVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("proc sql noprint; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("select '1' into: etls_startTimeMacroVarExisted from dictionary.macros \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("where name=upcase(\"&startTimeMacroVariable\"); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("quit; \n\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append(getRCSetCall("&sqlrc", false)) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (&etls_startTimeMacroVarExisted = 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append(getPercentPutStatement(bundle.getString("SASCodeGeneration.etls_freeHandle.startTimeNotFound.sasmacro.notrans"), //$NON-NLS-1$
                                              WARNING_LABEL, false))
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%let &startTimeMacroVariable=; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n\n"); //$NON-NLS-1$

        // A missing end time variable is set to the current datetime, so the end time column is
        // always filled.
        freeHandleMacro
                .append(INDENT).append(INDENT).append("%local etls_endTimeMacroVarExisted; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%let etls_endTimeMacroVarExisted = 0; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%if (\"&endTimeMacroVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("proc sql noprint; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("select '1' into: etls_endTimeMacroVarExisted from dictionary.macros \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("where name=upcase(\"&endTimeMacroVariable\"); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("quit; \n\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append(getRCSetCall("&sqlrc", false)) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (&etls_endTimeMacroVarExisted = 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append(getPercentPutStatement(bundle.getString("SASCodeGeneration.etls_freeHandle.endTimeNotFound.sasmacro.notrans"), //$NON-NLS-1$
                                              WARNING_LABEL, false)) //
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%let &endTimeMacroVariable=%sysfunc(datetime()); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n\n"); //$NON-NLS-1$

        // MODIFY with WHERE, REPLACE and STOP updates only the first row whose handle matches.
        // handleName must be written the way the column compares, which is why etls_waitfor passes
        // it in double quotes.
        freeHandleMacro
                .append(INDENT).append(INDENT).append("data &statusTable; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("modify &statusTable(where=(&handleVariable = &handleName)); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&startTimeMacroVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("&startTimeVariable = input(symget(\"&startTimeMacroVariable\"),32.);; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&endTimeVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&endTimeMacroVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("&endTimeVariable = input(symget(\"&endTimeMacroVariable\"),32.);; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%end; \n").append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("%else \n").append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("&endTimeVariable = datetime();; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&returnCodeVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("&returnCodeVariable = input(symget(\"&returnCodeMacroVariable\"),32.);; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%if (\"&statusVariable\" ne \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("if (symget(\"etls_rcMacroVarExisted\") eq \"0\") then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("&statusVariable = \"").append(bundle //
                .getString("SASCodeGeneration.StatusSetting.UnknownStatus.default.txt")) //$NON-NLS-1$
                .append("\"; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("else\n").append(INDENT).append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("&statusVariable = &statusSetting;\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end;\n"); //$NON-NLS-1$

        // Reads the handle back from the row unquoted, so the later etls_signoff call gets the
        // bare session name.
        freeHandleMacro
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("call symput('handle',&handleVariable); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("replace; \n").append(INDENT).append(INDENT).append(INDENT) //$NON-NLS-1$
                .append("stop; \n").append(INDENT).append(INDENT).append("run; \n\n"); //$NON-NLS-1$ //$NON-NLS-2$

        // When signoff is 1, etls_signoff must already be defined when this macro runs.
        freeHandleMacro.append(INDENT).append(INDENT).append(getRCSetCall("&syserr", true)) //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%if (&signoff eq 1) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%etls_signoff(handleName=&handle); \n").append(INDENT) //$NON-NLS-1$
                .append("%end; \n").append("%mend etls_freeHandle; \n\n"); //$NON-NLS-1$ //$NON-NLS-2$

        return freeHandleMacro;
    }

    /**
     * Generates and returns the source for the freeHandle macro.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genParallelFreeHandleMacro() {

        addSourceCode(getParallelFreeHandleMacro());

        return this;
    }

    public StringBuffer getCommentLine(final String header) {
        return getCommentLine(header, "", ""); //$NON-NLS-1$//$NON-NLS-2$
    }

    public StringBuffer getCommentLine(final String header,
                                       final String body) {
        return getCommentLine(header, body, ""); //$NON-NLS-1$
    }

    public StringBuffer getCommentLine(final String header,
                                       final String body,
                                       final String trailer) {

        StringBuffer line = new StringBuffer();
        // Width left for body text on the first line once the header, trailer and one separator
        // are taken from 74. Example: header "   etls_x" (9) with no trailer leaves 64.
        int availableSpace = 74 - (header.length() + trailer.length() + 1);
        List bodyStrings = splitString(body, availableSpace, true);

        String tailer = repeat(" ", header.length()); //$NON-NLS-1$
        String trailerPad = repeat(" ", trailer.length()); //$NON-NLS-1$

        // An empty body still gives one line, with the header padded to 74 characters and framed
        // by " * " and " * ".
        if (bodyStrings.size() <= 0) {
            String remaining = repeat(" ", 74 - header.length()); //$NON-NLS-1$
            line.append(" * ").append(header).append(remaining).append(" * \n");
        }

        for (int i = 0; i < bodyStrings.size(); i += 1) {
            String currentString = (String) bodyStrings.get(i);
            // Continuation lines replace the header and trailer with blanks of the same width, so
            // body text stays in one column.
            String displayHeader = tailer;
            String displayTrailer = trailerPad;

            if (i == 0) {
                displayHeader = header;
                displayTrailer = trailer;
            }

            line.append(" * ").append(displayHeader).append(currentString);

            if (displayTrailer.length() > 0) {
                // With a trailer, the pad uses 23 instead of 6 in the width sum, and the trailer
                // is placed before the closing " *".
                line.append(repeat(" ", 80 - (23 + displayHeader.length() + currentString.length()))).append(
                                                                                                             displayTrailer).append(" *");
            }
            else {
                // Pads so the closing " *" lands at the same column on every line: 3 + header +
                // body + padding + 2 = 79 characters. Example: a 9-character header and
                // 20-character body get 45 spaces. repeat gives no padding when the count is
                // negative.
                line.append(
                            repeat(" ", 80 - (6 + displayHeader.length() + currentString.length()))).append(
                                                                                                            " *");
            }

            line.append(" \n");
        }

        return line;
    }

    /**
     * Returns a Boolean indicating if the job of the passed transformation has the
     * USENLSDATEFORMAT option set. Returns false if no job can be found for the transformation.
     * 
     * @param t
     * @return boolean
     */
    public boolean isJobDateFormatNLS(final AbstractTransformation t) throws MdException,
            RemoteException {

        boolean useNLSDateFormatValue = false;

        Job job = null;

        // A null transformation, or one where no job is found, gives false. For a step only the
        // first activity and its first job are read; for a ClassifierMap only its first step.
        if (t != null) {
            if (t instanceof Job) {
                job = (Job) t;
            }
            else if (t instanceof TransformationStep) {
                List activities = ((TransformationStep) t).getActivities();

                if (!activities.isEmpty()) {
                    List activityJobs =
                            ((TransformationActivity) activities.get(0)).getJobs();

                    if (!activityJobs.isEmpty()) {
                        job = (Job) activityJobs.get(0);
                    }
                }
            }
            else if (t instanceof ClassifierMap) {
                List steps = ((ClassifierMap) t).getSteps();

                if (!steps.isEmpty()) {

                    List activities = ((TransformationStep) steps.get(0)).getActivities();

                    if (!activities.isEmpty()) {
                        List activityJobs =
                                ((TransformationActivity) activities.get(0)).getJobs();

                        if (!activityJobs.isEmpty()) {
                            job = (Job) activityJobs.get(0);
                        }
                    }
                }
            }

            if (job != null) {
                final OptionsPropertyHandler propertyHandler = new OptionsPropertyHandler(job);

                // A missing or unreadable USENLSDATEFORMAT value counts as false.
                useNLSDateFormatValue =
                        propertyHandler
                                .stringToBoolean(propertyHandler
                                        .getSpecificOptionValue("USENLSDATEFORMAT"), false); //$NON-NLS-1$
            }
        }

        return useNLSDateFormatValue;
    }

    /**
     * Generates and returns the etls_createHandle macro definition, which signs on a remote
     * session for a row of the status table and records the handle, machine, status and start
     * time in that row.
     * 
     * @return StringBuffer
     */
    public StringBuffer getParallelCreateHandleMacro() {

        StringBuffer createHandleMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_createHandle"); //$NON-NLS-1$

            sm
                    .addParameter("statusTable") //$NON-NLS-1$
                    .addParameter("statusVariable") //$NON-NLS-1$
                    .addParameter("handleVariable") //$NON-NLS-1$
                    .addParameter("handlePrefix") //$NON-NLS-1$
                    .addParameter("workloadMacroVariable") //$NON-NLS-1$
                    .addParameter("row") //$NON-NLS-1$
                    .addParameter("machineVariable") //$NON-NLS-1$
                    .addParameter("statusSetting") //$NON-NLS-1$
                    .addParameter("signon") //$NON-NLS-1$
                    .addParameter("useGrid") //$NON-NLS-1$
                    .addParameter("log") //$NON-NLS-1$
                    .addParameter("output") //$NON-NLS-1$
                    .addParameter("gridRC") //$NON-NLS-1$
                    .addParameter("cmacvar") //$NON-NLS-1$
                    .addParameter("additionalSignonOptions") //$NON-NLS-1$
                    .addParameter("signonRetries"); //$NON-NLS-1$

            createHandleMacro.append(sm.getCommentHeader());
        }

        // The session id is handlePrefix followed by row; the dot only ends the macro variable
        // name. Example: prefix rmt and row 3 give rmt3.
        createHandleMacro
                .append("%macro etls_createHandle(statusTable=, statusVariable=, \n") //$NON-NLS-1$
                .append(INDENT).append("handleVariable=, handlePrefix=rmt, \n") //$NON-NLS-1$
                .append(INDENT).append("workloadMacroVariable=, row=, machineVariable=, \n") //$NON-NLS-1$
                .append(INDENT).append("statusSetting=\"") //$NON-NLS-1$
                .append(bundle.getString("SASCodeGeneration.StatusSetting.Running.default.txt")) //$NON-NLS-1$
                .append("\", startTimeVariable=startTime, \n") //$NON-NLS-1$
                .append(INDENT)
                .append("signon=1, useGrid=1, log=, output=, gridRC=, cmacvar=etls_signonStatus, \n") //$NON-NLS-1$
                .append(INDENT).append("additionalSignonOptions=, signonRetries= ); \n\n") //$NON-NLS-1$
                .append(INDENT).append("%local remoteSessionId; \n") //$NON-NLS-1$
                .append(INDENT).append("%let remoteSessionId = &handlePrefix.&row; \n") //$NON-NLS-1$
                .append(INDENT).append("%let &cmacvar = 1; \n") //$NON-NLS-1$
                .append(INDENT).append("%local etls_machineId; \n"); //$NON-NLS-1$

        // With signon other than 1, cmacvar is set to 0, so the row gets statusSetting rather than
        // the failed-signon text.
        createHandleMacro
                .append(INDENT).append("%if (&signon eq 1) %then  \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("%etls_signon(handleName=&remoteSessionId, useGrid=&useGrid, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("machineIdMacroVariable=etls_machineId, workloadMacroVariable=&workloadMacroVariable, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("log=&log, output=&output, cmacvar=&cmacvar, gridRC=&gridRC, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("additionalSignonOptions=&additionalSignonOptions,signonRetries=&signonRetries); \n") //$NON-NLS-1$
                .append(INDENT).append("%else %let &cmacvar=0; \n\n"); //$NON-NLS-1$

        // RETAIN with point=ptr lets MODIFY go straight to observation &row; REPLACE and STOP
        // write that one row and end the step. row must be a valid observation number of
        // statusTable.
        createHandleMacro
                .append(INDENT).append("data &statusTable; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("retain ptr &row; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("modify &statusTable point = ptr; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("&handleVariable = \"&remoteSessionId\"; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (&signon eq 1) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("&machineVariable = \"&etls_machineId\";; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (&&&cmacvar ne 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("&statusVariable = \"") //$NON-NLS-1$
                .append(bundle.getString("SASCodeGeneration.StatusSetting.FailedSignon.default.txt")) //$NON-NLS-1$
                .append("\"; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%else \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("&statusVariable = &statusSetting;; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (&startTimeVariable ne ) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("&startTimeVariable = datetime();; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("replace; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("stop; \n") //$NON-NLS-1$
                .append(INDENT).append("run; \n\n") //$NON-NLS-1$
                .append(INDENT).append(getRCSetCall("&syserr", false)) //$NON-NLS-1$
                .append("%mend etls_createHandle; \n\n"); //$NON-NLS-1$

        return createHandleMacro;
    }

    /**
     * Generates and returns the source for the createHandle macro.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genParallelCreateHandleMacro() {

        addSourceCode(getParallelCreateHandleMacro());

        return this;
    }

    /**
     * Generates and returns the etls_getProcessesRunning macro definition, which counts the
     * rows of the status table with the given status into the named macro variable.
     * 
     * @return StringBuffer
     */
    public StringBuffer getParallelProcessesRunning() {

        StringBuffer processesRunningMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_getProcessesRunning"); //$NON-NLS-1$

            sm
                    .addParameter("statusTable") //$NON-NLS-1$
                    .addParameter("statusVariable") //$NON-NLS-1$
                    .addParameter("processCountMacro") //$NON-NLS-1$
                    .addParameter("statusSetting"); //$NON-NLS-1$

            processesRunningMacro.append(sm.getCommentHeader());
        }

        processesRunningMacro
                .append("%macro etls_getProcessesRunning(statusTable=, statusVariable=, processCountMacro=, \n") //$NON-NLS-1$
                .append(INDENT).append("statusSetting=\"") //$NON-NLS-1$
                .append(bundle.getString("SASCodeGeneration.StatusSetting.Running.default.txt")) //$NON-NLS-1$
                .append("\"); \n\n") //$NON-NLS-1$
                .append(INDENT).append("proc sql noprint; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("select count(*) into: &processCountMacro \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("from &statusTable where &statusVariable = &statusSetting; \n") //$NON-NLS-1$
                .append(INDENT).append("quit; \n\n") //$NON-NLS-1$
                .append(INDENT).append(getRCSetCall("&sqlrc", false)) //$NON-NLS-1$
                .append("%mend etls_getProcessesRunning; \n\n"); //$NON-NLS-1$

        return processesRunningMacro;
    }

    public SASCodeGeneration genParallelProcessesRunning() {

        addSourceCode(getParallelProcessesRunning());

        return this;
    }

    /**
     * Generates and returns the etls_serverConnected macro definition, which sets the named
     * macro variable to 1 if LISTTASK reports a session with the given server id.
     * 
     * @return StringBuffer
     */
    public StringBuffer getParallelServerConnectedMacro() {

        StringBuffer serverConnectedMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_serverConnected"); //$NON-NLS-1$

            sm
                    .addParameter("serverId") //$NON-NLS-1$
                    .addParameter("macvarname"); //$NON-NLS-1$

            serverConnectedMacro.append(sm.getCommentHeader());
        }

        // macvarname is set to 0 first, so any path that finds no matching session reports 0.
        serverConnectedMacro
                .append("%macro etls_serverConnected(serverId=,macvarname=isConnected); \n") //$NON-NLS-1$
                .append(INDENT).append("%let &macvarname=0; \n") //$NON-NLS-1$
                .append(INDENT).append("%local search_str none_str savenotes; \n\n") //$NON-NLS-1$
                .append(INDENT).append("/* setup information for listtask output */ \n") //$NON-NLS-1$
                .append(INDENT).append("/* listtask output on OS/390 differs */ \n") //$NON-NLS-1$
                .append(INDENT).append("%if %bquote(&sysscp) eq OS %then \n") //$NON-NLS-1$
                .append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%let search_str=Remote submit for; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%let token=5; \n") //$NON-NLS-1$
                .append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append("%else  \n") //$NON-NLS-1$
                .append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%let search_str=--------------; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%let token=1; \n") //$NON-NLS-1$
                .append(INDENT).append("%end; \n\n") //$NON-NLS-1$
                .append(INDENT).append("/* Issue listtask within PROC PRINTTO - send output to file */ \n") //$NON-NLS-1$
                .append(INDENT).append("filename __tmptxt TEMP; \n") //$NON-NLS-1$
                .append(INDENT).append("%let savenotes=%sysfunc(getoption(notes)); \n") //$NON-NLS-1$
                .append(INDENT).append("options nonotes; \n\n") //$NON-NLS-1$
                .append(INDENT).append("proc printto log=__tmptxt new; \n") //$NON-NLS-1$
                .append(INDENT).append("run; \n\n") //$NON-NLS-1$
                .append(INDENT).append("options notes; \n") //$NON-NLS-1$
                .append(INDENT).append("listtask; \n") //$NON-NLS-1$
                .append(INDENT).append("proc printto; \n") //$NON-NLS-1$
                .append(INDENT).append("run; \n\n") //$NON-NLS-1$
                .append(INDENT).append("options nonotes; \n\n") //$NON-NLS-1$
                .append(INDENT).append("/* read in the output from listtask */ \n") //$NON-NLS-1$
                .append(INDENT).append("%let dsname=_null_; \n") //$NON-NLS-1$
                .append(INDENT).append("data _null_(keep=Session); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("length line $256 sessionId $60; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("infile __tmptxt length=len; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("input @1 line $varying. len; \n\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("if line=:'There are no' then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("stop; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("/* look for the search string and scan for server name */ \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("if index(line,\"&search_str\") then  \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("sessionId=scan(line,&token,\" \"); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("sessionId=upcase(trim(left(tranwrd(sessionId,'\"',' ')))); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("if sessionId=upcase(symget(\"serverId\")) then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("do;  \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("call symput(\"&macvarname\",\"1\"); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("stop; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("end; \n") //$NON-NLS-1$
                .append(INDENT).append("run; \n") //$NON-NLS-1$
                .append(INDENT).append("filename __tmptxt clear; \n") //$NON-NLS-1$
                .append(INDENT).append("options &savenotes; \n") //$NON-NLS-1$
                .append("%mend etls_serverConnected; \n\n"); //$NON-NLS-1$

        return serverConnectedMacro;
    }

    public SASCodeGeneration genParallelServerConnectedMacro() {

        addSourceCode(getParallelServerConnectedMacro());

        return this;
    }

    /**
     * Generates and returns the etls_waitfor macro definition, which waits for the running
     * remote sessions listed in the status table and frees the handle of each session that
     * has completed.
     * 
     * @return StringBuffer
     */
    public StringBuffer getParallelWaitForMacro() {

        StringBuffer waitForMacro = new StringBuffer();

        if (m_generateParallelMacroHeaderComments) {
            SASMacro sm = new SASMacro("etls_waitfor"); //$NON-NLS-1$

            sm
                    .addParameter("statusTable") //$NON-NLS-1$
                    .addParameter("statusVariable") //$NON-NLS-1$
                    .addParameter("runningStatusSetting") //$NON-NLS-1$
                    .addParameter("handleVariable") //$NON-NLS-1$
                    .addParameter("completeStatusSetting") //$NON-NLS-1$
                    .addParameter("endTimeVariable") //$NON-NLS-1$
                    .addParameter("startTimeVariable") //$NON-NLS-1$
                    .addParameter("waitType") //$NON-NLS-1$
                    .addParameter("signoff") //$NON-NLS-1$
                    .addParameter("returnCodeVariable") //$NON-NLS-1$
                    .addParameter("returnCodeMacroVariable") //$NON-NLS-1$
                    .addParameter("statusUnknownReturnCode"); //$NON-NLS-1$

            waitForMacro.append(sm.getCommentHeader());
        }

        // Only rows with runningStatusSetting are considered; a handle is freed when its session
        // has completed or its status is unknown.
        waitForMacro
                .append("%macro etls_waitfor(statusTable=, statusVariable=, runningStatusSetting=\"") //$NON-NLS-1$
                .append(bundle.getString("SASCodeGeneration.StatusSetting.Running.default.txt")) //$NON-NLS-1$
                .append("\", handleVariable=, \n") //$NON-NLS-1$
                .append(INDENT).append("completeStatusSetting=\"") //$NON-NLS-1$
                .append(bundle.getString("SASCodeGeneration.StatusSetting.Finish.default.txt")) //$NON-NLS-1$
                .append("\", endTimeVariable=endTime, \n") //$NON-NLS-1$
                .append(INDENT).append("startTimeVariable=startTime, waitType=_ANY_, signoff=1, \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("returnCodeVariable=, returnCodeMacroVariable=, statusUnknownReturnCode=.); \n\n") //$NON-NLS-1$
                .append(INDENT).append("proc sql noprint; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("select count(*) into :etls_rows \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT) //
                .append("   from &statusTable where &statusVariable = &runningStatusSetting; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%let etls_rows = &etls_rows; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (&etls_rows gt 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("select &handleVariable into :etlsHandles1 - :etlsHandles&etls_rows \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("   from &statusTable where &statusVariable = &runningStatusSetting; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append("quit; \n\n") //$NON-NLS-1$
                .append(INDENT).append(getRCSetCall("&sqlrc", true)) //$NON-NLS-1$
                .append(INDENT).append("%if (&etls_rows gt 0) %then \n") //$NON-NLS-1$
                .append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("waitfor &waitType \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%do i=1 %to &etls_rows; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("&&etlsHandles&i \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("; \n") //$NON-NLS-1$
                .append(INDENT).append("%end; \n\n") //$NON-NLS-1$
                .append(INDENT).append("%local useDefaultRCMacVar; \n") //$NON-NLS-1$
                .append(INDENT).append("%if (\"&returnCodeMacroVariable\" eq \"\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%let useDefaultRCMacVar=Y; \n\n") //$NON-NLS-1$
                .append(INDENT).append("%do i=1 %to &etls_rows; \n\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (\"&useDefaultRCMacVar\"=\"Y\") %then \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%let returnCodeMacroVariable=job_rc&&etlsHandles&i; \n\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("waitfor &&etlsHandles&i timeout=1; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%if (&SYSRC eq 0) or (&SYSRC eq -2) %then ") //$NON-NLS-1$
                .append(makeComment(bundle.getString("SASCodeGeneration.WaitFor.ProcessComplete.comment.txt"))) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%etls_freeHandle(statusTable=&statusTable, statusVariable=&statusVariable,\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("handleVariable=&handleVariable, handleName=\"&&etlsHandles&i\", \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("statusSetting=&completeStatusSetting, endTimeVariable=&endTimeVariable, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("startTimeVariable=&startTimeVariable, signoff=&signoff, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("returnCodeVariable=&returnCodeVariable, returnCodeMacroVariable=&returnCodeMacroVariable, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("statusUnknownReturnCode=&statusUnknownReturnCode, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("startTimeMacroVariable=etls_startTime_&&etlsHandles&i., \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("endTimeMacroVariable=etls_endTime_&&etlsHandles&i. ); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.WaitFor.ProcessComplete.note.sasmacro.notrans", //$NON-NLS-1$
                                                                  "&&etlsHandles&i."), NOTE_LABEL, false)) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%else %if (&SYSRC ne -1) %then ") //$NON-NLS-1$
                .append(makeComment(bundle.getString("SASCodeGeneration.WaitFor.UnknownStatus.comment.txt"))) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%do; \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append("%etls_freeHandle(statusTable=&statusTable, statusVariable=&statusVariable,\n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("handleVariable=&handleVariable, handleName=\"&&etlsHandles&i\", \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT).append("statusSetting=\"") //$NON-NLS-1$
                .append(bundle.getString("SASCodeGeneration.StatusSetting.UnknownStatus.default.txt")) //$NON-NLS-1$
                .append("\", endTimeVariable=&endTimeVariable, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("startTimeVariable=&startTimeVariable, signoff=&signoff, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("returnCodeVariable=&returnCodeVariable, returnCodeMacroVariable=&returnCodeMacroVariable, \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT).append(INDENT) //
                .append("statusUnknownReturnCode=&statusUnknownReturnCode, startTimeMacroVariable=etls_startTime_&&etlsHandles&i ); \n") //$NON-NLS-1$
                .append(INDENT).append(INDENT).append(INDENT) //
                .append(getPercentPutStatement(bundle.formatString("SASCodeGeneration.WaitFor.UnknownStatus.note.sasmacro.notrans", //$NON-NLS-1$
                                                                  "&&etlsHandles&i."), NOTE_LABEL, false)) //$NON-NLS-1$
                .append(INDENT).append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append(INDENT).append("%end; \n") //$NON-NLS-1$
                .append("%mend etls_waitfor; \n\n"); //$NON-NLS-1$

        return waitForMacro;
    }

    public SASCodeGeneration genParallelWaitForMacro() {

        addSourceCode(getParallelWaitForMacro());

        return this;
    }

    /**
     * Generates and returns the source which sets the SASCMD option, adding the
     * no-object-server flag in the form the host system expects.
     * 
     * @return StringBuffer
     */
    public StringBuffer getSascmdOption() {
        StringBuffer sascmdOption = new StringBuffer();

        // The no-object-server flag takes the host's form: none on OS, "/noobjectserver" on
        // VMS_AXP, "-noobjectserver" elsewhere. %if runs inside a macro definition, so the logic
        // is wrapped in genSASCommand and called straight away.
        sascmdOption
                .append("%macro genSASCommand; \n") //$NON-NLS-1$
                .append(INDENT).append("%local noobjserver; \n") //$NON-NLS-1$
                .append(INDENT).append("%if \"&sysscp\"=\"OS\" %then %let noobjserver=; \n") //$NON-NLS-1$
                .append(INDENT) //
                .append("%else %if \"&sysscp\"=\"VMS_AXP\" %then %let noobjserver=%quote(/noobjectserver); \n") //$NON-NLS-1$
                .append(INDENT).append("%else %let noobjserver=%quote(-noobjectserver); \n") //$NON-NLS-1$
                .append(INDENT).append("options sascmd = \"!sascmd &noobjserver\"; \n") //$NON-NLS-1$
                .append("%mend genSASCommand; \n") //$NON-NLS-1$
                .append("%genSASCommand; \n\n"); //$NON-NLS-1$

        return sascmdOption;
    }

    public SASCodeGeneration genSascmdOption() {

        addSourceCode(getSascmdOption());

        return this;
    }

    /**
     * Returns the SASCMD option and all macros used for parallel processing.
     * 
     * @param context
     * @return StringBuffer
     */
    public StringBuffer getParallelMacros(final ServerContext context) {
        StringBuffer parallelMacros = new StringBuffer();

        // Macros are emitted in dependency order, each after the macros it calls. rcSet and
        // rcSetDS are not included, so the return code setup must be in the program before any of
        // these macros runs while rcSet calls are on.
        parallelMacros
                .append(getSascmdOption())
                .append(getTSLevelMacro("etls_gridInstalled", "uwugrdsvc")) //$NON-NLS-1$ //$NON-NLS-2$
                .append(getSignonMacro(context))
                .append(getParallelServerConnectedMacro())
                .append(getSignoffMacro())
                .append(getParallelGetHandleMacro())
                .append(getParallelFreeHandleMacro())
                .append(getParallelCreateHandleMacro())
                .append(getParallelWaitForMacro())
                .append(getParallelProcessesRunning());

        return parallelMacros;
    }

    public SASCodeGeneration genParallelMacros(final ServerContext context) {
        return addSourceCode(getParallelMacros(context));
    }

    /*********************************************************************************
     * Returns the code placed before a transformation that is submitted to the grid, or null
     * if the class id is not the one of the grid transformation.
     * 
     * @param md
     * @param context
     * @param transformClsid
     * @return StringBuffer
     * @throws MdException
     * @throws RemoteException
     *********************************************************************************/
    public StringBuffer getSubmitToGridPrefix(final CMetadata md,
                                              final ServerContext context,
                                              final String transformClsid) throws MdException,
            RemoteException {

        // Only the grid transformation's class id gets a prefix, compared case-insensitively; any
        // other id or null returns null.
        if ((transformClsid != null) && transformClsid.equalsIgnoreCase(GRID_CLSID)) {
            WorkspaceFile appDefFile = Workspace.getWorkspace().getAppDefaultsFile();

            // Application defaults: 0 retries, and empty workload and signon options when the
            // properties are absent.
            int signonRetries =
                    appDefFile.getPropertyInt("SubmitToGrid.SignonRetries", 0); //$NON-NLS-1$
            String workload = appDefFile.getPropertyString("SubmitToGrid.Workload", ""); //$NON-NLS-1$ //$NON-NLS-2$
            String additionalSignonOptions =
                    appDefFile.getPropertyString("SubmitToGrid.SignonOptions", ""); //$NON-NLS-1$ //$NON-NLS-2$

            String handleName = "etlsRmt"; //$NON-NLS-1$

            StringBuffer prefix = new StringBuffer();

            // The prefix carries its own return code setup and the macros needed for signon and
            // signoff, in dependency order.
            prefix
                    .append(getReturnCodeSetup())
                    .append(getTSLevelMacro("etls_gridInstalled", "uwugrdsvc")) //$NON-NLS-1$ //$NON-NLS-2$
                    .append(getSignonMacro(context))
                    .append(getParallelServerConnectedMacro())
                    .append(getSignoffMacro());

            prefix.append("%global etls_signonStatus; \n") //$NON-NLS-1$ 
                    .append("%let etls_workload = ").append(workload).append(";\n") //$NON-NLS-1$ //$NON-NLS-2$
                    .append("%let etls_additionalSignonOptions = ") //$NON-NLS-1$
                    .append(additionalSignonOptions).append(";\n") //$NON-NLS-1$
                    .append("%let etls_handleName = ") //$NON-NLS-1$ 
                    .append(handleName).append(";\n") //$NON-NLS-1$
                    .append("%let etls_startTime_&etls_handleName = %sysfunc(datetime()); \n") //$NON-NLS-1$
                    .append("%let etls_endTime_&etls_handleName = &&&etls_startTime_&etls_handleName; \n\n"); //$NON-NLS-1$

            prefix.append("%etls_signon(handleName=&etls_handleName, cmacvar=etls_signonStatus, \n") //$NON-NLS-1$
                    .append(INDENT) //
                    .append("machineIdMacroVariable=etls_machineId,"); //$NON-NLS-1$

            // workloadMacroVariable is passed only when a workload is configured, so etls_signon
            // otherwise keeps its empty default.
            if (workload.length() > 0) {
                prefix.append("workloadMacroVariable=etls_workload, \n"); //$NON-NLS-1$
            }

            prefix.append("\n").append(INDENT) //$NON-NLS-1$ 
                    .append("additionalSignonOptions=&etls_additionalSignonOptions,signonRetries=").append(signonRetries).append("); \n\n"); //$NON-NLS-1$ //$NON-NLS-2$

            // The handle name is sent to the remote session because the suffix's %sysrput
            // statements run there and use &etls_handleName.
            prefix
                    .append("%syslput etls_handleName = &etls_handleName / remote = &etls_handleName; \n\n") //$NON-NLS-1$
                    .append("rsubmit &etls_handlename wait = no sysrputsync = yes persist = yes"); //$NON-NLS-1$
            // Inside the remote block job_rc starts at 0 and the start time is taken from the
            // remote clock, overwriting the local value.
            prefix.append("; \n\n") //$NON-NLS-1$
                    .append("%let job_rc = 0;\n") //$NON-NLS-1$
                    .append("%sysrput etls_startTime_&etls_handleName = %sysfunc(datetime()); \n\n"); //$NON-NLS-1$

            return prefix;
        }

        return null;
    }

    public StringBuffer getSubmitToGridSuffix(final ServerContext context,
                                              final String transformClsid) {

        // Must match the prefix: the same class id test, and null otherwise.
        if ((transformClsid != null) && transformClsid.equalsIgnoreCase(GRID_CLSID)) {

            StringBuffer suffix = new StringBuffer();

            // These %sysrput statements run remotely before endrsubmit. The return code comes back
            // as job_rc followed by the handle name, e.g. job_rcetlsRmt, the name etls_waitfor
            // also uses.
            suffix
                    .append("%sysrput etls_endTime_&etls_handleName = %sysfunc(datetime()); \n") //$NON-NLS-1$
                    .append("%sysrput job_rc&etls_handleName = &job_rc;\n") //$NON-NLS-1$
                    .append("endrsubmit;\n\n") //$NON-NLS-1$
                    .append("%etls_signoff(handleName=&etls_handleName); \n\n") //$NON-NLS-1$
                    .append(
                            "%put NOTE: Total runtime was %sysfunc(round(%sysevalf((&&&etls_endTime_&etls_handleName - &&&etls_startTime_&etls_handleName)/60),.0001)) (minutes).; \n") //$NON-NLS-1$
                    .append("%put NOTE: Return code was &&job_rc&etls_handleName...; \n"); //$NON-NLS-1$

            return suffix;
        }

        return null;
    }

    /**
     * Adds a %PUT statement with the given label to the source.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genPercentPutStatement(String text,
                                                    String errorLevel) {
        // The message is escaped and wrapped in %str.
        return (addSourceCode(getPercentPutStatement(text, errorLevel)));
    }

    /**
     * Add a PUT Statement
     * @param messageText
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genPutStatement(String messageText) {
        // Defaults to the NOTE label without splitting the label from the message.
        return addSourceCode(getPutStatement(messageText, NOTE_LABEL));
    }
    
    public SASCodeGeneration genPutStatement(String messageText, String errorLevel) {
        return addSourceCode(getPutStatement(messageText, errorLevel));
    }

    public SASCodeGeneration genPutStatement(String messageText,
                                             String errorLevel,
                                             boolean errorLookup) {
        return addSourceCode(getPutStatement(messageText, errorLevel, errorLookup));
    }
    
    public SASCodeGeneration genPercentPutStatement(String message) {
        return addSourceCode(getPercentPutStatement(message, NOTE_LABEL));
    }

    public StringBuffer getPutStatement(final String message) {
        return getPutStatement(message, NOTE_LABEL);
    }
    
    public StringBuffer getPutStatement(final String message,
                                        final String errorLevel) {
        return getPutStatement(message, errorLevel, false);
    }

    public StringBuffer getPutStatement(final String message,
                                        final String errorLevel,
                                        final boolean errorLookup) {
        return getPutStatement(message, errorLevel, "", false); //$NON-NLS-1$
    }

    public StringBuffer getPutStatement(final String message,
                                        final String errorLevel,
                                        final String suffix,
                                        final boolean errorLookup) {
        StringBuffer statement = new StringBuffer("put "); //$NON-NLS-1$

        String levelPart = errorLevel;
        boolean hasSuffix = suffix.length() > 0;
        StringBuffer messagePart;

        // The label is written as its own literal with the colon moved into the message literal.
        // Example: errorLevel "NOTE:" and message "msg" give put "NOTE" ": msg"; so the label and
        // colon never sit together in one literal.
        if (errorLookup) {
            statement.append("\"").append( //$NON-NLS-1$
                                          levelPart.replaceAll(":", "\" ")); //$NON-NLS-1$ 
            levelPart = ":"; //$NON-NLS-1$
        }

        messagePart = new StringBuffer(message);

        if (hasSuffix) {
            // With a suffix, the message gets a trailing space inside the quotes and the suffix
            // follows outside them. Example: suffix "x" gives put "NOTE: msg " x;.
            messagePart.append(" "); //$NON-NLS-1$
        }

        // Without errorLookup, "NOTE:" and "msg" give put "NOTE: msg";. Text longer than 70
        // characters becomes several quoted pieces, each continuation on a new line indented by
        // five spaces.
        statement.append(splitString(
                                     levelPart + " " + messagePart.toString(), 70, false, "     ", true)); //$NON-NLS-1$ //$NON-NLS-2$
        if (!hasSuffix) {
            statement.append(";\n"); //$NON-NLS-1$
        }
        else {
            statement.append(" ").append(suffix).append(";\n"); //$NON-NLS-1$
        }

        return statement;
    }

    /**
     * Defaults to the NOTE label with the message wrapped in %str.
     */
    public StringBuffer getPercentPutStatement(String message) {
        return getPercentPutStatement(message, NOTE_LABEL);
    }

    public StringBuffer getPercentPutStatement(String message,
                                               String errorLabel) {
        // Defaults to wrapping and escaping the message in %str.
        return getPercentPutStatement(message, errorLabel, true);
    }

    public StringBuffer getPercentPutStatement(String message,
                                               String errorLabel,
                                               boolean quoteOutputStr) {
        StringBuffer statement = new StringBuffer("%put "); //$NON-NLS-1$

        // With quoteOutputStr false the message goes out verbatim, so percent signs, quotes and
        // parentheses in it keep their macro meaning.
        if (quoteOutputStr) {
            statement.append("%str("); //$NON-NLS-1$
            // Only the message is escaped and wrapped in %str; the label is written raw. A label
            // with macro-sensitive characters has to carry its own quoting, as ERROR_LABEL_QUOTE
            // does.
            message = escapeMacroValue(message);
        }

        // The message is split at 70 characters without quoting; continuation lines start with
        // five spaces.
        statement.append(errorLabel).append(" ").append( //$NON-NLS-1$
                                                        splitString(message, 70, false, "     ", false)); //$NON-NLS-1$

        if (quoteOutputStr) {
            statement.append(")"); //$NON-NLS-1$
        }

        statement.append(";\n"); //$NON-NLS-1$

        return statement;
    }

    /**
     * Returns the macro variables and the options for the metadata server connection.
     * 
     * @return StringBuffer
     */
    public StringBuffer getMetadataMacrosAndOptions(CMetadata jobMetadata,
                                                    ServerContext context,
                                                    boolean addCredentialsForRemoteObjectAccess)
            throws MdException, RemoteException {
        return getMetadataMacrosAndOptions(jobMetadata, context,
                                           addCredentialsForRemoteObjectAccess, null, null);
    }

    public StringBuffer getMetadataMacrosAndOptions(CMetadata jobMetadata,
                                                    ServerContext context,
                                                    boolean addCredentialsForRemoteObjectAccess,
                                                    String userOverride,
                                                    String passwordOverride)
            throws MdException, RemoteException {

        String metaPassword = null;
        int metaPort = 0;

        StringBuffer code = new StringBuffer();

        // The repository name is macro-escaped before it goes into %nrquote.
        String repoName = escapeMacroValue(Workspace.getRepositoryName(jobMetadata.getRepositoryID()));

        code.append("/* ").append(bundle.getString("SASCodeGeneration.MacroVars.msg.txt")).append(" */\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        String serverName = context.getName();

        // Same fallback as the signon macro: the context name, else the metadata Name attribute.
        // On failure a message is shown and serverName keeps its earlier value.
        if ((serverName == null) || (serverName.length() == 0)) {
            try {
                serverName =
                        Workspace.getMdFactory().getOMIUtil().getMetadataSimple(
                                                                                context.getCMetadataType(),
                                                                                context.getFQID(),
                                                                                "Name"); //$NON-NLS-1$
            }
            catch (MdException e) {
                MessageUtil.displayMetadataExceptionMessage(e, "Accessing"); //$NON-NLS-1$
            }
            catch (RemoteException e) {
                Workspace.handleRemoteException(e);
            }
        }

        Workspace workspace = Workspace.getWorkspace();
        ConnectionManager connectionManager = workspace.getConnectionManager();
        UserContextInterface userService = workspace.getUserContext();
        code.append("%let IOMServer      = %nrquote(").append(escapeMacroValue(serverName)).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$  

        if (addCredentialsForRemoteObjectAccess) {
            PasswordAuthentication logon = connectionManager.getAuthenticatedLogin();

            // Clearing the flag without a login also drops metauser and metapass from the OPTIONS
            // statement. That statement would otherwise refer to macro variables never defined.
            if (logon == null) {
                // without an authenticated login no credentials are written
                addCredentialsForRemoteObjectAccess = false;
            }
            else {
                // The user and password overrides only replace values taken from the login. They
                // have no effect when no authenticated login exists.
                if (passwordOverride == null) {
                    metaPassword = new String(logon.getPassword());
                }
                else {
                    metaPassword = passwordOverride;
                }
                try {
                    metaPassword =
                            SasPasswordString.encode("sas001", //$NON-NLS-1$
                                                     metaPassword);
                }
                catch (SasPasswordEncodingException e) {
                    // continue with the unencoded password
                }

                code.append("%let metaUser       = %nrquote("); //$NON-NLS-1$ 

                if (userOverride == null) {
                    code.append(logon.getUserName());
                }
                else {
                    code.append(userOverride);
                }

                code.append(");\n"); //$NON-NLS-1$

                code.append("%let metaPass       = %nrquote(").append(metaPassword).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        // A ServiceException from the user service is rethrown as MdException, so callers handle
        // one exception type.
        try {
            ServerInterface authServer = userService.getAuthServer();
            metaPort = authServer.getPort();
            code.append("%let metaPort       = %nrquote(").append(metaPort).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
            code.append("%let metaServer     = %nrquote(").append(authServer.getHost()).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        catch (ServiceException se) {
            throw new MdException(se);
        }

        code.append("%let metaRepository = %nrquote(").append(repoName).append(");\n"); //$NON-NLS-1$ //$NON-NLS-2$
        code.append("\n"); //$NON-NLS-1$

        code.append("/* ").append(bundle.getString("SASCodeGeneration.SetOptions.msg.txt")).append(" */\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        code.append("options metaport       = &metaPort \n"); //$NON-NLS-1$

        // The metauser and metapass options follow the same flag as their %let statements, so each
        // option has a defined macro variable.
        if (addCredentialsForRemoteObjectAccess) {
            code.append("        metauser       = \"&metaUser\" \n"); //$NON-NLS-1$ 
            code.append("        metapass       = \"&metaPass\" \n"); //$NON-NLS-1$ 
        }

        code.append("        metaserver     = \"&metaServer\" \n"); //$NON-NLS-1$
        code.append("        metarepository = \"&metaRepository\";\n\n"); //$NON-NLS-1$

        return code;

    }

    /**
     * Adds the macro variables and the options for the metadata server connection to the source.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genMetadataMacrosAndOptions(CMetadata jobMetadata,
                                                         ServerContext context,
                                                         boolean addCredentialsForRemoteObjectAccess)
            throws MdException, RemoteException {

        addSourceCode(getMetadataMacrosAndOptions(jobMetadata, context,
                                                  addCredentialsForRemoteObjectAccess));

        return this;
    }

    public SASCodeGeneration genMetadataMacrosAndOptions(CMetadata jobMetadata,
                                                         ServerContext context,
                                                         boolean addCredentialsForRemoteObjectAccess,
                                                         String userOverride,
                                                         String passwordOverride) throws MdException,
            RemoteException {

        addSourceCode(getMetadataMacrosAndOptions(jobMetadata, context,
                                                  addCredentialsForRemoteObjectAccess, userOverride,
                                                  passwordOverride));

        return this;
    }

    /**
     * Returns a string containing an "attrib" statement for the specified column, or an empty
     * string. The format and informat attributes are both controlled by includeFormatLabel.
     * 
     * @param column the column for which to generate the attrib statement
     * @param generateAttribLabel true if an "attrib" statement and a "$" for character columns
     * should be generated
     * @param quoteColumn passed on when the SAS column name is quoted
     * @param includeLabel true if a label attribute should be generated
     * @param includeFormatLabel true if format and informat attributes should be generated
     * @param includeNLS true if the SAS column name should be passed through quoting
     * @return String
     */
    public String getAttrib(final Column column,
                            final boolean generateAttribLabel,
                            final boolean quoteColumn,
                            final boolean includeLabel,
                            final boolean includeFormatLabel,
                            final boolean includeNLS) throws MdException, RemoteException {
        // The six-argument form passes includeFormatLabel for both format and informat.
        return getAttrib(column, generateAttribLabel, quoteColumn,
                         includeLabel, includeFormatLabel, includeFormatLabel, includeNLS);
    }

    /**
     * Returns a string containing an "attrib" statement for the specified column, or an empty
     * string if the column has no SAS name. Attributes are separated by a space, the label
     * is placed on a new indented line.
     * 
     * @param column the column for which to generate the attrib statement
     * @param generateAttribLabel true if an "attrib" statement and a "$" for character columns
     * should be generated
     * @param quoteColumn passed on when the SAS column name is quoted
     * @param includeLabel true if a label attribute should be generated
     * @param includeFormat true if a format attribute should be generated
     * @param includeInformat true if an informat attribute should be generated
     * @param includeNLS true if the SAS column name should be passed through quoting
     * @return String
     */
    public String getAttrib(final Column column,
                            final boolean generateAttribLabel,
                            final boolean quoteColumn,
                            final boolean includeLabel,
                            final boolean includeFormat,
                            final boolean includeInformat,
                            final boolean includeNLS) throws MdException, RemoteException {
        StringBuffer attrib = new StringBuffer(""); //$NON-NLS-1$
        String columnName = column.getSASColumnName();

        // A column without a SAS name gives an empty string, not an attrib statement.
        if ((columnName == null) || (columnName.length() == 0)) {
            return ""; //$NON-NLS-1$
        }

        if (includeNLS) {
            columnName = DBMSNamesUtil.getQuotedString(columnName, quoteColumn);
        }

        attrib.append(columnName).append(" length = "); //$NON-NLS-1$

        String columnType = column.getSASColumnType();
        int columnLength = column.getSASColumnLength();

        // "$" appears only for type "C" and only when a full attrib statement is generated.
        if (columnType.equalsIgnoreCase("C") && generateAttribLabel) { //$NON-NLS-1$
            attrib.append("$"); //$NON-NLS-1$
        }

        attrib.append(columnLength);

        if (includeFormat) {
            String tmpFormat = column.getSASFormat();
            String columnFormat = makeFormatName(tmpFormat, true, columnType);

            if ((columnFormat != null) && (columnFormat.length() > 0)) {

                attrib.append(" format = ").append(columnFormat);
            }
        }

        if (includeInformat) {
            String tmpInformat = column.getSASInformat();
            String columnInformat = makeFormatName(tmpInformat, false, columnType);

            if ((columnInformat != null) && (columnInformat.length() > 0)) {
                attrib.append(" informat = ").append(columnInformat);
            }

        }

        String columnLabel = column.getDesc();

        if ((columnLabel != null) && (columnLabel.length() > 0) && includeLabel) {
            // Single quotes are doubled for the single-quoted label, e.g. it's becomes 'it''s'.
            columnLabel = columnLabel.replaceAll("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
            attrib.append("\nlabel = '").append(columnLabel).append("'");//$NON-NLS-2$
        }

        String returnValue = attrib.toString();

        // Every newline, including any inside the label text, is followed by 10 spaces, so
        // continuation lines sit under the attribute text.
        if (generateAttribLabel) {
            returnValue =
                    "attrib "//$NON-NLS-1$
                            + returnValue.replaceAll("\n", "\n          ") + "; \n";//$NON-NLS-1$ //$NON-NLS-2$
        }
        else {
            returnValue = returnValue.replaceAll("\n", "\n          "); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return returnValue;
    }

    /**
     * Adds the attrib statement for the specified column to the source.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genAttrib(final Column column,
                                       final boolean generateAttribLabel,
                                       final boolean quoteColumn,
                                       final boolean includeLabel,
                                       final boolean includeFormatLabel,
                                       final boolean includeNLS) throws MdException, RemoteException {

        addSourceCode(getAttrib(column, generateAttribLabel, quoteColumn,
                                includeLabel, includeFormatLabel, includeNLS));

        return this;
    }

    /**
     * Adds the attrib statement for the specified column to the source.
     * 
     * @return SASCodeGeneration
     */
    public SASCodeGeneration genAttrib(final Column column,
                                       final boolean generateAttribLabel,
                                       final boolean quoteColumn,
                                       final boolean includeLabel,
                                       final boolean includeFormat,
                                       final boolean includeInformat,
                                       final boolean includeNLS) throws MdException, RemoteException {

        addSourceCode(getAttrib(column, generateAttribLabel, quoteColumn,
                                includeLabel, includeFormat, includeInformat, includeNLS));

        return this;
    }

    /**
     * Returns the quoted column name conditionally based on the passed boolean value. This method
     * always returns the column name without table prefix qualification.
     * 
     * @param col the column for which to return the name
     * @param quoteColumn true if the column is to be quoted (if necessary)
     * @return String
     */
    public String getQuotedColumnName(final Column col,
                                      final boolean quoteColumn) throws MdException, RemoteException {
        String columnName = col.getSASColumnName();
        DataTable table = col.getTable();

        // Without an owning table the plain SAS name is returned, unquoted whatever quoteColumn
        // is.
        if (table != null) {
            columnName = DBMSNamesUtil.getQuotedColumnName(col, table, quoteColumn, false);
        }

        return columnName;
    }

    public StringBuffer getNoSyntaxCheck() {
        return getNoSyntaxCheck(""); //$NON-NLS-1$
    }

    public StringBuffer getNoSyntaxCheck(final String indent) {

        StringBuffer code = new StringBuffer();

        // %local is valid only inside a macro definition, so this must be emitted within one.
        // getResetSyntaxCheck must follow in the same macro to read etls_syntaxcheck.
        code.append(indent).append("%local etls_syntaxcheck; \n") //$NON-NLS-1$
                .append(indent) //
                .append("%let etls_syntaxcheck = %sysfunc(getoption(syntaxcheck)); \n") //$NON-NLS-1$
                .append(indent).append(makeComment(bundle.getString("SASCodeGeneration.SyntaxCheck.Note.txt"))) //$NON-NLS-1$
                .append(indent) //
                .append("options nosyntaxcheck;\n"); //$NON-NLS-1$

        return code;
    }

    public StringBuffer getObsMaxSet() {
        return getObsMaxSet(""); //$NON-NLS-1$
    }

    public StringBuffer getObsMaxSet(final String indent) {

        StringBuffer code = new StringBuffer();

        // Saves obs in a macro-local variable; getResetObs must run later in the same macro to
        // restore it.
        code.append(indent).append("%local etls_obs; \n") //$NON-NLS-1$
                .append(indent).append("%let etls_obs = %sysfunc(getoption(obs)); \n") //$NON-NLS-1$
                .append(indent).append(makeComment(bundle.getString("SASCodeGeneration.ObsMax.Note.txt"))) //$NON-NLS-1$
                .append(indent).append("options obs = max;\n"); //$NON-NLS-1$
        return code;
    }

    public StringBuffer getResetObs() {
        return getResetObs(""); //$NON-NLS-1$
    }

    public StringBuffer getResetObs(final String indent) {

        StringBuffer code = new StringBuffer();

        // Depends on etls_obs set by getObsMaxSet in the same macro.
        code.append(indent).append(makeComment(bundle.getString("SASCodeGeneration.ResetObs.Note.txt"))) //$NON-NLS-1$
                .append(indent) //
                .append("options obs = &etls_obs; \n"); //$NON-NLS-1$

        return code;
    }

    public StringBuffer getResetSyntaxCheck() {
        return getResetSyntaxCheck(""); //$NON-NLS-1$
    }

    public StringBuffer getResetSyntaxCheck(final String indent) {

        StringBuffer code = new StringBuffer();

        // Depends on etls_syntaxcheck set by getNoSyntaxCheck in the same macro.
        code.append(indent).append(makeComment(bundle.getString("SASCodeGeneration.ResetSyntaxCheck.Note.txt"))) //$NON-NLS-1$
                .append(indent) //
                .append("options &etls_syntaxcheck; \n"); //$NON-NLS-1$

        return code;
    }

    /**
     * Returns a comma-separated list of column names with delimiter characters as required and the
     * column names quoted from the specified column list.
     * 
     * @param columnNameList the column name list
     * @param splitOnMultiLines true if each column should be on a separate line
     * @param targetPrefix a string that should be prefixed to each line if <code>splitOnMultiLines</code> 
     * is true, or for the first line if <code>splitOnMultiLines</code> is false (null or empty for no
     * prefix)
     * @param targetIsDBMS false if the target is a SAS data set, true if generating source for
     * a DBMS
     * @param separator a string that should be used as the separator between column names (null
     * or empty for each column name to appear on a separate line)
     * @param qualifier a string that should be used as the prefix to the column names (null or
     * empty for no prefix)
     * @param quoteColumn true if each column name should be quoted
     * @return String
     */
    public String makeColumnList(final List columnNameList,
                                 final boolean splitOnMultiLines,
                                 final String targetPrefix,
                                 final boolean targetIsDBMS,
                                 final String separator,
                                 final String qualifier,
                                 final boolean quoteColumn,
                                 final String prefix) throws MdException, RemoteException {
        return makeColumnList(columnNameList, splitOnMultiLines, targetPrefix,
                              targetIsDBMS, separator, qualifier, quoteColumn, prefix, false, false);

    }

    /**
     * Returns a comma-separated list of column names with delimiter characters as required and the
     * column names quoted from the specified column list.
     * 
     * @param columnNameList the column name list
     * @param splitOnMultiLines true if each column should be on a separate line
     * @param targetPrefix a string that should be prefixed to each line if <code>splitOnMultiLines</code> 
     * is true, or for the first line if <code>splitOnMultiLines</code> is false (null or empty for no
     * prefix)
     * @param targetIsDBMS false if the target is a SAS data set, true if generating source for
     * a DBMS
     * @param separator a string that should be used as the separator between column names (null
     * or empty for each column name to appear on a separate line)
     * @param qualifier a string that should be used as the prefix to the column names (null or
     * empty for no prefix)
     * @param quoteColumn true if each column name should be quoted
     * @param prefix
     * @param useNumericPositionInGroupBy
     * @param appendDescendingSortOrderIfItExists
     * @return
     * @throws MdException
     * @throws RemoteException
     */
    public String makeColumnList(final List columnNameList,
                                 final boolean splitOnMultiLines,
                                 final String targetPrefix,
                                 final boolean targetIsDBMS,
                                 final String separator,
                                 final String qualifier,
                                 final boolean quoteColumn,
                                 final String prefix,
                                 final boolean useNumericPositionInGroupBy,
                                 final boolean appendDescendingSortOrderIfItExists)
            throws MdException, RemoteException {
        return makeColumnList(columnNameList, splitOnMultiLines,
                              targetPrefix, targetIsDBMS, separator, qualifier, quoteColumn, prefix,
                              useNumericPositionInGroupBy, appendDescendingSortOrderIfItExists,
                              false);

    }

    /**
     * 
     * Returns a comma-separated list of column names with delimiter characters as required and the
     * column names quoted from the specified column list.
     * 
     * @param columnNameList the column name list
     * @param splitOnMultiLines true if each column should be on a separate line
     * @param targetPrefix a string that should be prefixed to each line if <code>splitOnMultiLines</code> 
     * is true, or for the first line if <code>splitOnMultiLines</code> is false (null or empty for no
     * prefix)
     * @param targetIsDBMS false if the target is a SAS data set, true if generating source for
     * a DBMS
     * @param separator a string that should be used as the separator between column names (null
     * or empty for each column name to appear on a separate line)
     * @param qualifier a string that should be used as the prefix to the column names (null or
     * empty for no prefix)
     * @param quoteColumn true if each column name should be quoted
     * @param prefix
     * @param useNumericPositionInGroupBy
     * @param appendDescendingSortOrderIfItExists
     * @param appendColumnTableNameIfItDoesNotExist prefix the SAS table name of physical tables
     * when no qualifier is given
     * @return
     * @throws MdException
     * @throws RemoteException
     */
    public String makeColumnList(final List columnNameList,
                                 final boolean splitOnMultiLines,
                                 final String targetPrefix,
                                 final boolean targetIsDBMS,
                                 final String separator,
                                 final String qualifier,
                                 final boolean quoteColumn,
                                 final String prefix,
                                 final boolean useNumericPositionInGroupBy,
                                 final boolean appendDescendingSortOrderIfItExists,
                                 final boolean appendColumnTableNameIfItDoesNotExist)
            throws MdException, RemoteException {

        // Null or empty lists give an empty string. The DataTable forms return null for a null
        // table.
        if ((columnNameList == null) || (columnNameList.size() == 0)) {
            return ""; //$NON-NLS-1$
        }

        String jobPrefix = prefix;

        // A null prefix means the current indent string, which counts towards the line width.
        if (jobPrefix == null) {
            jobPrefix = m_indentString;
        }

        String linePrefix = (targetPrefix == null) ? "" : targetPrefix; //$NON-NLS-1$

        String columnDelimiter = (separator == null) ? "" : separator; //$NON-NLS-1$

        // Any separator other than a single space gets a trailing space, e.g. "," becomes ", ".
        if (!columnDelimiter.equals(" ")) { //$NON-NLS-1$
            columnDelimiter += " "; //$NON-NLS-1$
        }

        // A non-blank qualifier is trimmed and gets a dot, e.g. " t " becomes "t.". It is written
        // before every name.
        String tplPrefix = (qualifier == null) ? "" : qualifier.trim(); //$NON-NLS-1$

        if (tplPrefix.length() > 0) {
            tplPrefix += "."; //$NON-NLS-1$
        }

        String jobColumnName = null;
        StringBuffer colList = new StringBuffer();

        // Width already taken on the line before the first name.
        int currentLineContentLength = linePrefix.length() + jobPrefix.length();

        for (int i = 0; i < columnNameList.size(); i++) {
            Object column = columnNameList.get(i);

            if (column instanceof String) {
                if (quoteColumn) {
                    jobColumnName = DBMSNamesUtil.getQuotedString((String) column, targetIsDBMS);
                }
                else {
                    jobColumnName = (String) column;
                }
            }
            else {
                // entries that are neither names nor columns are skipped
                if (!(column instanceof Column)) {
                    // Entries that are neither String nor Column add nothing. The delimiter logic
                    // still counts their index.
                    continue;
                }

                Column col = (Column) column;
                boolean useNumericPositionInsteadOfName = false;

                // A column whose target feature maps include the SQLGROUPBYINTEGER role is written
                // as its 1-based position in its table. Example: the third column gives "3".
                if (useNumericPositionInGroupBy) {
                    AssociationList fmaps = col.getTargetFeatureMaps();

                    for (int m = 0; m < fmaps.size(); m++) {
                        CMetadata fmap = (CMetadata) fmaps.get(m);

                        if (fmap instanceof FeatureMap) {
                            FeatureMap cfmap = (FeatureMap) fmap;

                            if (cfmap.getTransformRole().equals("SQLGROUPBYINTEGER")) {
                                useNumericPositionInsteadOfName = true;
                            }
                        }
                    }
                }

                // prefix the table name of physical tables when no qualifier is given
                String tableCompatabilitySupport = ""; //$NON-NLS-1$

                // The table name is added only when no qualifier is given and the column belongs
                // to a PhysicalTable.
                if (appendColumnTableNameIfItDoesNotExist &&
                        tplPrefix.length() == 0 && col.getTable() instanceof PhysicalTable) {
                    tableCompatabilitySupport = ((PhysicalTable) col.getTable()).getSASTableName() +
                            ".";
                }

                if (useNumericPositionInsteadOfName) {
                    int colNum = col.getTable().getColumns().indexOf(col);
                    jobColumnName = Integer.toString(colNum + 1);
                }
                else {
                    if (quoteColumn) {
                        jobColumnName = tableCompatabilitySupport +
                                DBMSNamesUtil.getQuotedColumnName(col, quoteColumn, targetIsDBMS);
                    }
                    else {
                        jobColumnName = tableCompatabilitySupport + col.getSASColumnName();
                    }

                    // " desc" is added only to columns written by name whose sort order is exactly
                    // "Descending".
                    if (appendDescendingSortOrderIfItExists &&
                            col.getSortOrder().equals("Descending")) {
                        jobColumnName =
                                new StringBuffer().append(jobColumnName).append(" desc").toString();

                    }

                }
            }

            // One name per line. The delimiter ends the previous line and targetPrefix starts the
            // new one, never the first.
            if (splitOnMultiLines) {
                if (i > 0) {
                    colList.append(columnDelimiter).append("\n").append(linePrefix);
                }
            }
            else {
                // Wraps when the next name would pass LINE_LENGTH. Example: with a 3-character
                // targetPrefix, an empty prefix, 10-character names and ", ", each name adds 12,
                // so six names fit per line (75 + 10 > 80 for the seventh).
                if ((currentLineContentLength +
                        jobColumnName.length() + tplPrefix.length()) > LINE_LENGTH) {
                    colList.append(columnDelimiter).append("\n").append(linePrefix);
                    // After a wrap the count restarts from the prefixes; the name's own width is
                    // added just below.
                    currentLineContentLength = linePrefix.length() + jobPrefix.length();
                }
                else if (i > 0) {
                    colList.append(columnDelimiter);
                }

                currentLineContentLength +=
                        jobColumnName.length() + tplPrefix.length() + columnDelimiter.length();
            }

            if (tplPrefix.length() > 0) {
                colList.append(tplPrefix);
            }

            colList.append(jobColumnName);
        }

        return colList.toString();
    }

    /**
     * Returns a list of the column names of the specified table, separated by spaces.
     * 
     * @param columnNameTable the data table
     * @param targetPrefix a string that should be prefixed to each continuation line
     * @param quoteColumn true if each column name should be quoted
     * @param prefix
     * @return String
     */
    public String makeColumnList(final DataTable columnNameTable,
                                 final String targetPrefix,
                                 final boolean quoteColumn,
                                 final String prefix) throws MdException, RemoteException {
        // A null table returns null rather than an empty string.
        if (columnNameTable == null) {
            return null;
        }

        return makeColumnList(columnNameTable.getColumns(), false, targetPrefix,
                              false, " ", "", quoteColumn, prefix); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Returns a comma-separated list of column names with delimiter characters as required and the
     * column names quoted from the specified column list.
     * 
     * @param columnNameTable the data table
     * @param splitOnMultiLines true if each column should be on a separate line
     * @param targetPrefix a string that should be prefixed to each line if <code>splitOnMultiLines</code> 
     * is true, or for the first line if <code>splitOnMultiLines</code> is false (null or empty for no
     * prefix)
     * @param targetIsDBMS false if the target is a SAS data set, true if generating source for
     * a DBMS
     * @param separator a string that should be used as the separator between column names (null
     * or empty for each column name to appear on a separate line)
     * @param qualifier a string that should be used as the prefix to the column names (null or
     * empty for no prefix)
     * @param quoteColumn true if each column name should be quoted
     * @return String
     */
    public String makeColumnList(final DataTable columnNameTable,
                                 final boolean splitOnMultiLines,
                                 final String targetPrefix,
                                 final boolean targetIsDBMS,
                                 final String separator,
                                 final String qualifier,
                                 final boolean quoteColumn,
                                 final String prefix) throws MdException, RemoteException {
        if (columnNameTable == null) {
            return null;
        }

        List jobColumnNameList = columnNameTable.getColumns();

        return makeColumnList(jobColumnNameList, splitOnMultiLines, targetPrefix,
                              targetIsDBMS, separator, qualifier, quoteColumn, prefix);
    }

    /**
    * Return a space-separated column list of the specified columns
    */
    public String makeColumnList(final List jobColumnNameList,
                                 final String targetPrefix,
                                 final boolean quoteColumn) throws MdException, RemoteException {
        // A null prefix means the current indent string counts towards the line width.
        return makeColumnList(jobColumnNameList, false, targetPrefix, false, " ", "", //$NON-NLS-1$ //$NON-NLS-2$
                              quoteColumn, null);
    }

    /**
     * Returns a valid informat name for the specified format name and column type.
     * 
     * @param formatName the string to validate
     * @param columnType "N" for numeric, "C" for character (anything else treated as numeric)
     * @return String
     */
    public String makeFormatName(final String formatName,
                                 final String columnType) {
        // Treated as an informat name.
        return WsColumnMetadataUtil.makeValidFmtName(formatName, false, columnType);
    }

    /**
     * Returns a valid format or informat name for the specified format name and column type.
     * 
     * @param formatName The string to validate
     * @param isFormat true if the specified name is a format, false if an informat
     * @param columnType "N" for numeric, "C" for character (anything else treated as numeric)
     * @return String
     */
    public String makeFormatName(final String formatName,
                                 final boolean isFormat,
                                 final String columnType) {
        return WsColumnMetadataUtil.makeValidFmtName(formatName, isFormat, columnType);
    }

    /**
     * Splits the given <code>text</code> into padded pieces and surrounds each with
     * <code>/*</code> and <code>*&#47;</code>
     * 
     * @param text
     * @return the comment string
     */
    public String makeComment(final String text) {
        // Pieces are padded to a common width, so every comment line closes at the same column.
        List comments = splitString(text, 74, true);
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < comments.size(); i++) {
            String comment = (String) comments.get(i);
            sb.append("/* ").append(comment).append(" */ \n"); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return sb.toString();
    }

    /**
     * Splits a given <code>text</code> up into pieces, given a specified split length
     * <code>len</code>. The optional argument <code>pad</code> will pad each string piece with
     * spaces to increase uniformity and promote post-program output readability.
     * 
     * @param text - The text to split
     * @param len - The length that each piece should be before spliting
     * @param pad - Whether or not to pad the pieces with spaces
     * @return An array list of string pieces as a result of <code>len</code> restrictions.
     */
    public List splitString(final String text,
                            final int len,
                            final boolean pad) {
        return splitString(text, len, pad, false);
    }

    /**
     * Returns an empty list for empty text. Splitting always uses the cut rules below, and padding
     * is applied afterwards to every piece.
     */
    public List splitString(final String text,
                            final int len,
                            final boolean pad,
                            final boolean preserveSpaces) {
        List textList = new ArrayList();
        // Line breaks are removed, not replaced by spaces, so "end\nstart" becomes "endstart". A
        // caller that needs a gap between the words must supply the space itself.
        String localText = text.replaceAll("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
        localText = localText.replaceAll("\r", ""); //$NON-NLS-1$ //$NON-NLS-2$

        while (localText.length() > 0) {
            // Save some cycles if length of remaining string still less than max
            if (localText.length() <= len) {
                textList.add(localText);

                break;
            }

            String startChar = "X"; //$NON-NLS-1$
            int lastDelim = len + 1;

            // Scans backwards from index len for a space. A space exactly at index len still
            // allows a full piece of len characters. Example: with len 6, "aaaa bbbb" has its
            // space at index 4, so the piece is "aaaa" and the rest is " bbbb", which keeps the
            // space it was split at.
            while (!(startChar.equals(" ")) && (lastDelim > 0)) { //$NON-NLS-1$
                lastDelim--;
                startChar = localText.substring(lastDelim, lastDelim + 1);
            }

            // Reached when indexes 1 to len hold no space; the text is then cut hard after len-1
            // characters. Example: 100 letters with len 74 give pieces of 73 and 27. len must be 2
            // or more, otherwise the hard cut removes nothing and the remaining text never
            // shrinks.
            if (lastDelim <= 0) {
                lastDelim = len - 1;
            }

            String piece;

            if (preserveSpaces) {
                // Keeping the space at the start of the next piece means the pieces joined back
                // give the original text exactly. The quoted PUT pieces built below rely on this.
                piece = localText.substring(0, lastDelim);
            }
            else {
                // Only cut pieces are trimmed. The final piece, added whole once it fits, keeps
                // the leading space left by the previous cut.
                piece = localText.substring(0, lastDelim).trim();
            }

            textList.add(piece);
            localText = localText.substring(lastDelim);
        }

        if (pad) {
            textList = padStrings(textList);
        }

        return textList;
    }

    public String splitString(final String text,
                              final int len,
                              final boolean padding,
                              final String lineStart,
                              final boolean escapeQuotes) {
        // Pieces are cut with spaces preserved. Each later piece goes on a new line that starts
        // with lineStart.
        List splitStrings = splitString(text, len, padding, true);

        StringBuffer splitString = new StringBuffer();

        for (int i = 0; i < splitStrings.size(); i += 1) {
            if (i > 0) {
                splitString.append("\n").append(lineStart);
            }

            String thisString = (String) splitStrings.get(i);

            if (escapeQuotes) {
                // Each piece becomes its own SAS string literal with embedded double quotes
                // doubled. Example: say "hi" becomes "say ""hi""". PUT writes consecutive literals
                // one after another, so a long message split into pieces still prints as one text.
                thisString = "\"" + thisString.replaceAll("\"", "\"\"") + "\""; //$NON-NLS-2$
            }

            splitString.append(thisString);
        }

        return splitString.toString();
    }

    /**
     * Modifies the given array list so that all strings are the same length, by adding spaces to
     * shorter strings. In addition, an additional space is added to each string.
     * 
     * @param list - The list to modify
     * @return The modified list
     */
    public List padStrings(final List list) {
        // Pads in place and returns the same list. Width is the longest piece plus one, e.g. "ab"
        // and "abcd" become "ab   " and "abcd ".
        int maxLen = 0;

        for (int i = 0; i < list.size(); i++) {
            String tmpStr = (String) list.get(i);
            maxLen = Math.max(maxLen, tmpStr.length());
        }

        // Add extra just for good measure
        maxLen += 1;

        // Pad it out
        for (int i = 0; i < list.size(); i++) {
            String tmpStr = (String) list.get(i);
            String newStr = tmpStr + repeat(" ", maxLen - tmpStr.length()); //$NON-NLS-1$
            list.set(i, newStr);
        }

        return list;
    }

    /**
     * Returns a string composed of the indicated string, repeated by the passed value.
     * 
     * @param sequence String for which to repeat
     * @param value int number of times to repeat
     * @return String
     */
    public String repeat(final String sequence,
                         final int value) {
        StringBuffer tmp = new StringBuffer();

        // A count of zero or less gives an empty string.
        for (int i = 0; i < value; i += 1) {
            tmp.append(sequence);
        }

        return tmp.toString();
    }

    /**
     * Returns an escaped string for macro-level %let's that takes into account special SAS macros
     * characters that might be contained within the string. If the string is prefixed with a "%str"
     * token, then no further escape processing is done.
     * 
     * @param unescapedString
     * @return
     */
    public String escapeMacroValue(final String unescapedString) {

        String escapedString = unescapedString;

        // Text already starting with "%str(" is taken as quoted and returned unchanged. Otherwise
        // the percent sign must be doubled first, so the percent signs added for quotes and
        // parentheses are not doubled again. Example: 50% (a)' becomes 50%% %(a%)%'.
        if (!unescapedString.startsWith("%str(")) { //$NON-NLS-1$
            // The parentheses are written as character classes because a bare "(" is a regex group
            // in replaceAll. The replacement strings contain no $ or backslash, so they are taken
            // literally.
            escapedString =
                    unescapedString.replaceAll("%", "%%").replaceAll("'", "%'") //$NON-NLS-1$ //$NON-NLS-2$
                            .replaceAll("\"", "%\"") //$NON-NLS-1$ //$NON-NLS-2$
                            .replaceAll("[(]", "%(") //$NON-NLS-1$ //$NON-NLS-2$
                            .replaceAll("[)]", "%)");//$NON-NLS-1$ //$NON-NLS-2$
        }

        return escapedString;
    }

    public StringBuffer getParameterStatements(final List paramList) {
        return getParameterStatements(paramList, true);
    }

    public StringBuffer getParameterStatements(final List paramList,
                                               final boolean allowNullValues) {
        StringBuffer result = new StringBuffer();

        //  Options in list are identified by the prefix option.
        for (int i = 0; i < paramList.size(); i += 1) {
            AttributeDescriptorInterface opt = (AttributeDescriptorInterface) paramList.get(i);
            String defValue;

            if (opt.getDefault() != null) {
                defValue = opt.getDefault().toString();
            }
            else {
                defValue = ""; //$NON-NLS-1$
            }

            // A null default counts as empty. With allowNullValues false, options without a
            // default value write no %let.
            if (allowNullValues || (defValue.length() > 0)) {
                result.append("%let ").append(getRealOptionName(opt)).append(" = ").append( //$NON-NLS-1$ //$NON-NLS-2$
                                                                                          defValue).append(";\n"); //$NON-NLS-1$
            }
        }

        return result;
    }

    /**
     * @return Returns the m_bGenerateRCSetStatements.
     */
    public boolean getGenerateRCSetCalls() {
        return m_bGenerateRCSetStatements;
    }

    /**
     * @param m_bGenerateRCSetStatements The m_bGenerateRCSetStatements to set.
     */
    public void setGenerateRCSetCalls(boolean m_bGenerateRCSetStatements) {
        this.m_bGenerateRCSetStatements = m_bGenerateRCSetStatements;
    }

    public StringBuffer getLabelStatement(final String labelSpec) {
        StringBuffer buffer = new StringBuffer();

        String labelValue = labelSpec;

        // A null or empty label gives an empty buffer.
        if ((labelValue != null) && (labelValue.length() > 0)) {
            labelValue = labelValue.replaceAll("'", "''");//$NON-NLS-1$ //$NON-NLS-2$ 
            buffer.append("label = '").append(labelValue).append("'");//$NON-NLS-2$
        }

        return buffer;
    }

    public StringBuffer getLabelStatement(final Column col) throws RemoteException {
        return getLabelStatement(col.getDesc());
    }

    /**
     * Generated code creation helpers
     * 
     * Parse options and remove the prefix
     * 
     */
    public static String getRealOptionName(final String optionName) {
        String returnValue = null;

        // Only the length is checked: the first seven characters are dropped whatever they are.
        // Example: "OPTION.X" gives "X"; names of seven characters or fewer give null.
        if ((optionName != null) && (optionName.length() > ATTRIBUTE_OPTION_PREFIX.length())) {
            returnValue = optionName.substring(ATTRIBUTE_OPTION_PREFIX.length());
        }

        return returnValue;
    }

    public static String getRealOptionName(final AttributeDescriptorInterface attrDesc) {
        return getRealOptionName(attrDesc.getName());
    }

    public static void displayLineLengthMessage(final String statementName,
                                                final int length) {
        displayLineLengthMessage(statementName, length, null);
    }

    public static void displayLineLengthMessage(final String statementName,
                                                final int length,
                                                final String columnName) {
        // A null or empty column name selects the message without a column.
        if ((columnName == null) || (columnName.length() == 0)) {
            MessageUtil.displayDetailsMessage(
                                              bundle.formatString(
                                                                  "SASCodeGeneration.MaximumLineLengthWarning.txt", Integer.toString(length), Integer.toString(MAXIMUM_LINE_LENGTH)), 0, statementName); //$NON-NLS-1$  
        }
        else {
            MessageUtil.displayDetailsMessage(
                                              bundle.formatString(
                                                                  "SASCodeGeneration.MaximumLineLengthWarning.NamedText.txt", Integer.toString(length), columnName, //$NON-NLS-1$ 
                                                                  Integer.toString(MAXIMUM_LINE_LENGTH)), 0, statementName);
        }
    }

    /**
     * Builds the boxed comment header written above a generated macro when
     * m_generateParallelMacroHeaderComments is set. Inner class, so it uses the enclosing
     * instance's getCommentLine and repeat.
     */
    public class SASMacro {
        private String               m_name;
        private String               m_description;
        private List                 m_parameters;

        public SASMacro(final String macroName) {
            m_parameters = new ArrayList();
            m_name = macroName;
            // The description comes from the bundle key "SASCodeGeneration.<macroName>.desc.txt",
            // so every macro name used here needs that entry.
            m_description = bundle.getString("SASCodeGeneration." + macroName + ".desc.txt");
        }

        public SASMacro addParameter(final String name) {
            m_parameters.add(new Parameter(name, m_name));
            return this;
        }

        public StringBuffer getCommentHeader() {

            StringBuffer comment = new StringBuffer();
            String divider = repeat(DIVIDER, 77);

            comment.append("/*").append(divider).append(" \n") //$NON-NLS-1$
                    .append(getCommentLine(bundle.getString("SASCodeGeneration.Macro.txt"))) //$NON-NLS-1$
                    .append(
                            getCommentLine("   " + m_name, " - " + m_description)); //$NON-NLS-1$ //$NON-NLS-2$

            // The blank line and the "Parameters" heading appear only when at least one parameter
            // was added.
            if (!m_parameters.isEmpty()) {
                comment.append(getCommentLine("")); //$NON-NLS-1$
                comment.append(
                        getCommentLine("   " +
                                bundle.getString("SASCodeGeneration.Parameters.txt"))); //$NON-NLS-1$
            }

            for (int i = 0; i < m_parameters.size(); i++) {
                Parameter p = (Parameter) m_parameters.get(i);
                comment.append(getCommentLine("      " + p.getName(), " - " + p.getDescription())); //$NON-NLS-1$ //$NON-NLS-2$
            }

            comment.append(" *").append(divider).append("/ \n"); //$NON-NLS-1$ //$NON-NLS-2$

            return comment;
        }

        private class Parameter {
            private String m_parameterName;
            private String m_parameterDescription;

            public Parameter(final String parameterName,
                             final String macroName) {
                m_parameterName = parameterName;
                // Each parameter needs its own bundle key,
                // "SASCodeGeneration.<macroName>.<parameterName>.desc.txt". Adding a parameter
                // without that entry affects the header text.
                m_parameterDescription = bundle.getString("SASCodeGeneration." + macroName + "." + m_parameterName + ".desc.txt");
            }

            public String getName() {
                return m_parameterName;
            }

            public String getDescription() {
                return m_parameterDescription;
            }
        }
    }
}
