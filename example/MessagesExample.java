import com.ibm.siapi.SiapiException;
import com.ibm.siapi.SiapiMessage;
import com.ibm.siapi.SiapiMessageArg;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
  * An application's use of the library: it formats messages of its own bundle ExampleMessages,
  * which lies beside it on the class path, and prints them.
  */
public class MessagesExample
{
  /** Formats and prints the messages
   * @param args unused
   * @throws SiapiException if the message that the bundle holds cannot be formatted
   */
  public static void main( String[] args) throws SiapiException
  {
    // GregorianCalendar months count from zero, so 2 means March.
    SiapiMessageArg[] msgArgs = { new SiapiMessageArg( "alice"),
                                  new SiapiMessageArg( 1234567),
                                  new SiapiMessageArg( new GregorianCalendar( 2026, 2, 4).getTime())};
    SiapiMessage indexed = new SiapiMessage( SiapiMessage.SEVERITY_INFORMATIONAL, "EXM0001I", "ExampleMessages", msgArgs);
    System.out.println( indexed.getMessage( Locale.US));
    System.out.println( indexed.getMessage( Locale.GERMANY));
    // Passing true puts the message ID in front of the text.
    System.out.println( indexed.getMessage( true, Locale.US));

    // The bundle has no entry for this ID: the library reports it with a message of its own.
    SiapiMessage missing = new SiapiMessage( SiapiMessage.SEVERITY_ERROR, "EXM0002E", "ExampleMessages");
    try
    {
      System.out.println( missing.getMessage( Locale.US));
    }
    catch( SiapiException e)
    {
      // The exception carries the library's own report, which is formatted here with its own ID in
      // front.
      System.out.println( e.getMessageObject().getMessage( true, Locale.US));
    }

    SiapiMessage plain = new SiapiMessage( SiapiMessage.SEVERITY_WARNING, "The index is almost full.");
    // One text comes back per message, in list order, and a failing message yields its report's
    // text instead of throwing.
    for( String text : SiapiMessage.getMessages( true, Locale.US, Arrays.asList( indexed, missing, plain)))
    {
      System.out.println( text);
    }
  }
}
