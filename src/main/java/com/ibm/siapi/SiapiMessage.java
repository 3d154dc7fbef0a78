package com.ibm.siapi;

import java.text.FieldPosition;
import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
  * <p>
  * Informational, error and warning messages in IRMA are represented by instances of SiapiMessage class (unless they are encapsulated in SiapiException).
  * Message instances contain all information necessary to format the message text in the language and locale specified.
  * Message instance must know: 
  * - id by which the message is registered in resource bundle
  * - resource bundle name
  * - message arguments if any
  * 
  * This class defines four severity levels:
  * 
  * - {@link #SEVERITY_ERROR}
  * - {@link #SEVERITY_FATAL_ERROR}
  * - {@link #SEVERITY_WARNING}
  * - {@link #SEVERITY_INFORMATIONAL}
  * 
  * You can setup additional arbitrary message content by using setMessage method, in this case some fields will become to be unused, some will not  (see comments to field variables).
  * You get message content using getMessage method.
  * 
  * Alternatively to a message text or a message id, you may also specify a root cause.
  **/
public class SiapiMessage
{
	
  /** Severity indicating that an error occured which caused SSE or ISE to skip an operation. */
  public static final int SEVERITY_ERROR = 1;
  
  /** Severity indicating that SSE or ISE encountered fatal inconsistency */
  public static final int SEVERITY_FATAL_ERROR = 2;
  
  /** Severity indicating that SSE or ISE encountered non-fatal problem */
  public static final int SEVERITY_WARNING = 3;
  
  /** Severity indicating that SSE or ISE encountered non-fatal and expected situation */
  public static final int SEVERITY_INFORMATIONAL = 4;

  /** 
   * SSE and ISE may return messages not always as exceptions. In this case severity of the message should be specified.
   * Valid values are:
   * <ul>
   * <li>
   * {@link #SEVERITY_ERROR}
   * <li>
   * {@link #SEVERITY_FATAL_ERROR}
   * <li>
   * {@link #SEVERITY_WARNING}
   * <li>
   * {@link #SEVERITY_INFORMATIONAL}
   * </ul> 
   */
  private int severity;
  
  /**Constructor initializing message id and resource bundle name
   * @param severity message severity
   * @param msgID message id
   * @param resBundleName resource bundle name
   */
  public SiapiMessage( int severity, String msgID, String resBundleName)
  {
    // The bundle is only consulted when getMessage is called, so the locale is chosen at read
    // time, not here.
    this.severity = severity;
    this.messageID = msgID;
    this.resourceBundleName = resBundleName;
  }
  
  /** Constructor initializing message id, resource bundle name and exception
   * @param severity message severity
   * @param msgID message id
   * @param resBundleName resource bundle name
   * @param relatedCause Throwable object associated with this message
   */
  public SiapiMessage( int severity, String msgID, String resBundleName, Throwable relatedCause)
  {
    this.severity = severity;
    this.messageID = msgID;
    this.resourceBundleName = resBundleName;
    this.rootCause = relatedCause;
  }
  
  /** Constructor initializing message id, resource bundle name and message arguments
   * @param severity message severity
   * @param msgID message id
   * @param resBundleName resource bundle name
   * @param msgArgs message arguments which will be substituted to {0}, {1}, ...
   */
  public SiapiMessage( int severity, String msgID, String resBundleName, SiapiMessageArg[] msgArgs)
  {
    this.severity = severity;
    this.messageID = msgID;
    this.resourceBundleName = resBundleName;
    this.messageArgs = msgArgs;
  }

  /** Constructor initializing message id, resource bundle name, message arguments and exception
   * @param severity message severity
   * @param msgID message id
   * @param resBundleName resource bundle name
   * @param msgArgs message arguments which will be substituted to {0}, {1}, ...
   * @param relatedCause Throwable object associated with this message
   */
  public SiapiMessage( int severity, String msgID, String resBundleName, SiapiMessageArg[] msgArgs, Throwable relatedCause)
  {
    this.severity = severity;
    this.messageID = msgID;
    this.resourceBundleName = resBundleName;
    this.messageArgs = msgArgs;
    this.rootCause = relatedCause;
  }
  
  /** Constructor initializing message text 
   * @param severity message severity
   * @param messageText message text
   */
  public SiapiMessage( int severity, String messageText)
  {
    // A message built from text alone never touches a bundle or MessageFormat; getMessage returns
    // this text verbatim.
    this.severity = severity;
    this.message = messageText;
  }
  
  /** Constructor initializing message text and exception
   * @param severity message severity
   * @param messageText message text
   * @param relatedCause Throwable object associated with this message
   */
  public SiapiMessage( int severity, String messageText, Throwable relatedCause)
  {
    this.severity = severity;
    this.message = messageText;
    this.rootCause = relatedCause;
  }
  
  /** Returns messages severity, possible values are:
   * <ul>
   * <li>
   * {@link #SEVERITY_ERROR}
   * <li>
   * {@link #SEVERITY_FATAL_ERROR}
   * <li>
   * {@link #SEVERITY_WARNING}
   * <li>
   * {@link #SEVERITY_INFORMATIONAL}
   * </ul>
   *  @return message severity
   */
  public int getSeverity()
  {
		return severity;  
	}

  /** Sets severity, possible values are:
   * <ul>
   * <li>
   * {@link #SEVERITY_ERROR}
   * <li>
   * {@link #SEVERITY_FATAL_ERROR}
   * <li>
   * {@link #SEVERITY_WARNING}
   * <li>
   * {@link #SEVERITY_INFORMATIONAL}
   * </ul>
   * @param severity the severity to set
   */
  public void setSeverity(int severity) 
  {
		this.severity = severity;  
	}

  /** Retrieves message ID
    * @return message ID
    */
  public String getMessageID() {
    return messageID;
  }
  
  /** Retrieves resource bundle name
    * @return message resource bundle name
    */
  public String getResourceBundleName()
  {
    return resourceBundleName;
  }

  /** Retrieves message arguments
    * @return message arguments
    */
  public SiapiMessageArg[] getMessageArgs()
  {
    // This is the stored array itself, so changing its elements changes what later formatting
    // produces.
    return messageArgs;
  }
  
  /** Returns Throwable object associated with message if any.
   * 
   * @return Throwable object associated with this message 
   */
  public Throwable getCause()
  {
    return rootCause;
  }
  
  /** Sets Throwable object associated with message and exception
   * @param relatedCause Throwable object associated with this message
   */
  public void setCause( Throwable relatedCause)
  {
    this.rootCause = relatedCause;
  }
  
  /** Retrieves message text in current default locale.
    * @return message text formatted in current default locale
    * @throws SiapiException if message info has not been set
    *           or resource bundle/message alone cannot be enountered
    *           or message text is missing for specified message id
    *           or message arguments do not match ones expected for this message
    */
  public String getMessage() throws SiapiException
  {
    // Uses the JVM default locale as it is at call time, not at construction.
    return formatMessage( false, Locale.getDefault());
  }

  /** Retrieves message text in current default locale.
   * @param prefixMsgID if true prefixes message with message ID
   * @return message text formatted in current default locale
   * @throws SiapiException if message info has not been set
   *           or resource bundle/message alone cannot be enountered
   *           or message text is missing for specified message id
   *           or message arguments do not match ones expected for this message
   */
  public String getMessage( boolean prefixMsgID) throws SiapiException
  {
    return formatMessage( prefixMsgID, Locale.getDefault());
  }

  /** Retrieves message text in specified locale. 
    * @param loc locale to use for message formatting, null means use default locale
    * @return message text formatted in specified locale
    * @throws SiapiException if message info has not been set
    *           or resource bundle/message alone cannot be enountered
    *           or message text is missing for specified message id
    *           or message arguments do not match ones expected for this message
    */
  public String getMessage( Locale loc) throws SiapiException
  {
    // A null locale is replaced with the default inside formatMessage.
    return formatMessage( false, loc);
  }

  /** Retrieves message text in specified locale. 
  * @param loc locale to use for message formatting, null means use default locale
  * @param prefixMsgID if true prefixes message with message ID
  * @return message text formatted in specified locale 
  * @throws SiapiException if message info has not been set
  *           or resource bundle/message alone cannot be enountered
  *           or message text is missing for specified message id
  *           or message arguments do not match ones expected for this message
  */
  public String getMessage( boolean prefixMsgID, Locale loc) throws SiapiException
  {
    return formatMessage( prefixMsgID, loc);
  }

  /** Retrieves messages in specified locale for given list of SiapiMessage instances. 
    * Returns array of formatted message texts in same order, and with same size as messages.
    * Array item will be message.toString if cannot format message for any reason (eg resource bundle not found etc);
    * @param prefixMsgID if true, each message will be prefixed with messageID
    * @param loc locale to use for all messages, null means use default locale
    * @param messages list of SiapiMessage instances
    * @return formatted message texts, or null if the list is null or empty
    */
  public static String[] getMessages( boolean prefixMsgID, Locale loc, List messages)
  {
    // Verify at least one message
    if ((messages == null) || (messages.size() < 1))
    {
      // A null or empty list yields null, not an empty array, so callers must check for it.
      return null;
    }
    // Verify locale
    if (loc == null)
    {
      // The locale is resolved once so every message in the batch uses the same one.
      loc = Locale.getDefault();
    }
    // Build array of formated messages
    String[] formatMsgs = new String[messages.size()];
    for (int i=0; i<formatMsgs.length; i++)
    {
      // Each element must be a SiapiMessage. Any other type fails this cast, and the
      // ClassCastException is not caught here.
      SiapiMessage smsg = (SiapiMessage) messages.get(i);
      try
      {
        formatMsgs[i] = smsg.getMessage(prefixMsgID,loc);
      }
      catch (SiapiException siapiEx)
      {
        // Formats the exception's own message object instead, with the same locale and prefix
        // setting. If that also fails, the original's toString is used, so every slot is always
        // filled.
        try
        {
          // Get message object out of exception and get message for it
          formatMsgs[i] = siapiEx.getMessageObject().getMessage(prefixMsgID,loc);
        }
        catch (SiapiException siapiEx2)
        {
          // Fall back to using toString
          formatMsgs[i] = smsg.toString();
        }
      }
    }
    // Return array
    return formatMsgs;
  }
  
  /** You can setup additional not predefined message possibly containing information specific for request
   * In this case method getMessage will return this text as it is.
   * Message id, resource bundle name and message arguments are cleared.
   * @param messageText message text to use; dynamic arguments must be substituted by caller
   */
  public void setMessage( String messageText)
  {
    // Text takes precedence in formatMessage, and clearing the ID fields keeps toString and
    // getMessageID consistent with it. Severity and cause are kept.
    this.message = messageText;
    this.messageID = null;
    this.resourceBundleName = null;
    this.messageArgs = null;
  }
  
  /** Dumps SiapiMessage to string.
    * @return message in string
    */
  public String toString()
  {
    StringBuffer data = new StringBuffer();
    // A severity outside the four constants gets no prefix.
    if ( this.severity == SEVERITY_ERROR)
    {
      data.append("SEVERITY_ERROR: ");
    }
    else if ( this.severity == SEVERITY_FATAL_ERROR)
    {
      data.append("SEVERITY_FATAL_ERROR: ");
    }
    else if ( this.severity == SEVERITY_WARNING)
    {
      data.append("SEVERITY_WARNING: ");
    }
    else if ( this.severity == SEVERITY_INFORMATIONAL)
    {
      data.append("SEVERITY_INFORMATIONAL: ");
    }
    data.append("Message ID: [");
    if ( this.messageID != null)
    {
      data.append(this.messageID);
    }
    data.append("] Resource Bundle: [");
    if ( this.resourceBundleName != null)
    {
      data.append(this.resourceBundleName);
    }
    data.append("] Message Text: [");
    if ( message != null)
    {
      data.append( message);
    }
    data.append("]");
    if ( messageArgs != null)
    {
      data.append(" Message Arguments:");
      // Arguments are numbered from 0, matching the {0}, {1} placeholders.
      for(int i=0;i<messageArgs.length;i++)
      {
        data.append(" Arg").append(i).append(": ");
        data.append( messageArgs[i].toString());
      }
    }
    return data.toString();
  }
  
  /** Holds message ID. In case of all messages returned from SSE and ISE, message info is passed in the message object */
  private String messageID = null;
  
  /** Holds a resource bundle name containing message text for that messageID */
  private String resourceBundleName = null;
  
  /** Holds message arguments array. Can be null if arguments are not specified*/
  private SiapiMessageArg[] messageArgs = null;
  
  /** Holds "pure" message text, if message id and resource bundle are not used */
  private String message = null;
  
  /** Root cause corresponding to that message. */
  private Throwable rootCause = null;
  
  /** IRMA resource bundle name */
  private static final String SIAPI_RES_BUNDLE_NAME = "com.ibm.siapi.SiapiResources";
  
  /** IRMA message for message info not set */
  private static final String MSG_INFO_NOT_SET_ERR = "SIAPI0100E";
  /** IRMA message for message load resource bundle failed. Cause an exception thrown when loading bundle */
  private static final String MSG_LOAD_RES_BUNDLE_ERR = "SIAPI0101E";
  /** IRMA message for Message not found in resource bundle */
  private static final String MSG_GET_ENTRY_ERR = "SIAPI0102E";
  /** IRMA message for formatting message failed. Cause an exception thrown when formatting. */
  private static final String MSG_FORMAT_MSG_ERR = "SIAPI0103E";
  
  
  /**
  * Formats message
  *
  * @param loc locale to use for formatting; null means use default locale
  * @param prefixMsgID prefix message with message ID
  * @return formatted message
  * @throws SiapiException
  */
  private final String formatMessage( boolean prefixMsgID, Locale loc) throws SiapiException
  {
    // check message info: triplet of message id, resource bundle name and message args 
    // or message text itself allows message to be formedt
    if ( ( this.messageID == null) &&
         ( this.resourceBundleName == null) &&
         ( this.message == null))
    {
      // Thrown only when ID, bundle name and text are all null. A message with just one of ID or
      // bundle name passes this check and fails in the lookups below.
      throw new SiapiException( SEVERITY_ERROR, 
                                23,
                                MSG_INFO_NOT_SET_ERR,
                                SIAPI_RES_BUNDLE_NAME);
    }
    // Explicit text wins over the ID fields. It is returned without a prefix or argument
    // substitution, even when prefixMsgID is true.
    if ( this.message != null)
    {
      // if message specified by caller, return it as it is
      return this.message;
    }
    if ( loc == null)
    {
      // if output locale not specified, get default one
      loc = Locale.getDefault();
    }

    // Locate message format for the requested resource bundle in the caller locale
    ResourceBundle rb_local;
    String rawMessage;
    try
    {
      // A null bundle name makes getBundle throw NullPointerException, and an absent bundle throws
      // MissingResourceException. Both are reported as MSG_LOAD_RES_BUNDLE_ERR.
      rb_local = ResourceBundle.getBundle( this.resourceBundleName, loc);
    }
    catch( Exception loadResEx)
    {
      // Resource bundle cannot been loaded
      SiapiMessageArg[] args = new SiapiMessageArg[3];
      args[0] = new SiapiMessageArg( this.resourceBundleName);
      // loc cannot be null here because of the default applied above.
      args[1] = new SiapiMessageArg( loc.toString());
      args[2] = new SiapiMessageArg( loadResEx.toString());
      throw new SiapiException( SEVERITY_ERROR, 
                                23,
                                MSG_LOAD_RES_BUNDLE_ERR,
                                SIAPI_RES_BUNDLE_NAME,
                                args, 
                                loadResEx);
    }
    try
    {
      // A missing key or a null messageID fails here and is reported as MSG_GET_ENTRY_ERR.
      rawMessage = rb_local.getString( this.messageID);
    }
    catch( Exception getMsgEx)
    {
      // Error getting message from resource bundle
      SiapiMessageArg[] args = new SiapiMessageArg[4];
      args[0] = new SiapiMessageArg( this.messageID);
      args[1] = new SiapiMessageArg( this.resourceBundleName);
      args[2] = new SiapiMessageArg( loc.toString());
      args[3] = new SiapiMessageArg( getMsgEx.toString());
      throw new SiapiException( SEVERITY_ERROR, 
                                23,
                                MSG_GET_ENTRY_ERR,
                                SIAPI_RES_BUNDLE_NAME,
                                args, 
                                getMsgEx);
    }
    // Format message
    String msg = null;
    if(prefixMsgID)
    { 	  
      // The prefix is added before formatting, so it becomes part of the MessageFormat pattern. A
      // quote or brace in the ID would be read as pattern syntax.
      msg = new StringBuffer(this.messageID).append(" ").append(rawMessage).toString();
    }else
    {
      msg = rawMessage;
    }

    // Without arguments the text bypasses MessageFormat, so doubled quotes and {n} markers in the
    // bundle entry are returned literally.
    if ( ( this.messageArgs == null) || ( this.messageArgs.length == 0))
    {
      // If there are no arguments to be substituted, return message as it is
      return msg;
    }
    try
    {
      // Build args array
      Object[] args = new Object[ this.messageArgs.length];
      for( int i=0; i< args.length; i++)
      {
        // getObject yields a Date, Double, Long or String. A null element throws
        // NullPointerException, which the catch below reports as a format error.
        args[i] = this.messageArgs[i].getObject();
      }
      // Format message
      // The pattern is read in the locale, so it governs how {n}, {n,number} and {n,date} are rendered.
      MessageFormat msgForm = new MessageFormat( msg, loc);
      StringBuffer formMsg = new StringBuffer();
      // The format API requires a field position, but its result is not used.
      FieldPosition ignore = new FieldPosition( 0);
      msgForm.format( args, formMsg, ignore);
      return formMsg.toString();
    }
    catch( Exception formMsgEx)
    {
      // Error formatting message
      SiapiMessageArg[] args = new SiapiMessageArg[4];
      args[0] = new SiapiMessageArg( this.messageID);
      args[1] = new SiapiMessageArg( this.resourceBundleName);
      args[2] = new SiapiMessageArg( loc.toString());
      args[3] = new SiapiMessageArg( formMsgEx.toString());
      // This covers invalid patterns and arguments the pattern's format type cannot handle, such
      // as a String given for {0,number}.
      throw new SiapiException( SEVERITY_ERROR, 23, MSG_FORMAT_MSG_ERR, SIAPI_RES_BUNDLE_NAME, args, formMsgEx);
    }
  }
}
