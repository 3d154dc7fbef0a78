package com.ibm.siapi;

/**
  * <p>
  * Checked exception reporting a failure as a message: it carries a {@link SiapiMessage} made of its
  * severity, message ID, resource bundle name, message arguments and cause, which formats like any other
  * message, and an error code.
  */
public class SiapiException extends Exception
{
  /** Constructor initializing severity, error code, message id and resource bundle name
   * @param severity message severity, one of the SiapiMessage severities
   * @param errorCode error code
   * @param msgID message id
   * @param resBundleName resource bundle name
   */
  public SiapiException( int severity, int errorCode, String msgID, String resBundleName)
  {
    // Without arguments or cause, the message has no substitutions and the exception has no cause.
    this( severity, errorCode, msgID, resBundleName, null, null);
  }

  /** Constructor initializing severity, error code, message id, resource bundle name, message arguments and cause
   * @param severity message severity, one of the SiapiMessage severities
   * @param errorCode error code
   * @param msgID message id
   * @param resBundleName resource bundle name
   * @param msgArgs message arguments which will be substituted to {0}, {1}, ...
   * @param cause Throwable object that caused this exception
   */
  public SiapiException( int severity, int errorCode, String msgID, String resBundleName, SiapiMessageArg[] msgArgs, Throwable cause)
  {
    // Throwable's detail message then becomes the cause's toString, or null without a cause, so
    // the formatted text is only reached through getMessageObject.
    super( cause);
    this.errorCode = errorCode;
    // The same cause goes into the message, so the exception's getCause and the message's getCause
    // return one object.
    this.messageObject = new SiapiMessage( severity, msgID, resBundleName, msgArgs, cause);
  }

  /** Retrieves the message describing this exception
   * @return message object
   */
  public SiapiMessage getMessageObject()
  {
    return messageObject;
  }

  /** Retrieves the error code
   * @return error code
   */
  public int getErrorCode()
  {
    return errorCode;
  }

  /** Error code given at construction */
  private final int errorCode;

  /** Message describing this exception */
  private final SiapiMessage messageObject;
}
