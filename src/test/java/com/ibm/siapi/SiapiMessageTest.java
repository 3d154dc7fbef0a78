package com.ibm.siapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
  * Tests of the jobs of SiapiMessage, SiapiMessageArg and SiapiException, with the bundle TestMessages.
  */
public class SiapiMessageTest
{
  /** Test bundle, with a German variant of FILES */
  private static final String BUNDLE = "com.ibm.siapi.TestMessages";

  /** Default locale of the JVM before the tests */
  private static Locale savedDefault;

  /** Pins the default locale, so that bundle lookup and the expected texts do not depend on the machine. */
  @BeforeClass
  public static void pinDefaultLocale()
  {
    savedDefault = Locale.getDefault();
    // The machine's locale would otherwise decide both which bundle variant loads and how numbers
    // and dates are written.
    Locale.setDefault( Locale.US);
  }

  /** Restores the default locale. */
  @AfterClass
  public static void restoreDefaultLocale()
  {
    // Restoring it stops the pinned locale from reaching test classes that run later in the same
    // JVM.
    Locale.setDefault( savedDefault);
  }

  /** Arguments for FILES: a String, the count given and a Date of 4 March 2026 in the default time zone
   * @param count argument for {1,number}
   * @return arguments
   */
  private static SiapiMessageArg[] fileArgs( SiapiMessageArg count)
  {
    // The month counts from zero, so 2 is March.
    Date date = new GregorianCalendar( 2026, 2, 4, 12, 0).getTime();
    return new SiapiMessageArg[] { new SiapiMessageArg( "alice"), count, new SiapiMessageArg( date)};
  }

  /** Job 1: a bundled message with typed arguments in each locale, with the ID in front, and one without arguments.
   * @throws SiapiException on failure
   */
  @Test
  public void formatsBundledMessageInLocale() throws SiapiException
  {
    SiapiMessage msg = new SiapiMessage( SiapiMessage.SEVERITY_INFORMATIONAL, "FILES", BUNDLE, fileArgs( new SiapiMessageArg( 1234567)));
    String english = "User alice has 1,234,567 files, last changed on Mar 4, 2026.";
    assertEquals( english, msg.getMessage( Locale.US));
    // With no locale, or null, the pinned default en_US applies.
    assertEquals( english, msg.getMessage());
    assertEquals( english, msg.getMessage( (Locale) null));
    // The German variant of FILES groups digits with dots and writes the date as day.month.year.
    assertEquals( "alice hat 1.234.567 Dateien, zuletzt am 04.03.2026 geaendert.", msg.getMessage( Locale.GERMANY));
    assertEquals( "FILES alice hat 1.234.567 Dateien, zuletzt am 04.03.2026 geaendert.", msg.getMessage( true, Locale.GERMANY));
    // IDLE has no German variant, so the base bundle's text is used.
    assertEquals( "The engine isn't indexing.", new SiapiMessage( SiapiMessage.SEVERITY_INFORMATIONAL, "IDLE", BUNDLE).getMessage( Locale.GERMANY));
  }

  /** Job 2: plain text comes back as given; setMessage clears ID, bundle and arguments, keeps severity and cause.
   * @throws SiapiException on failure
   */
  @Test
  public void carriesPlainText() throws SiapiException
  {
    // Plain text is not run through message formatting, so the quote and {0} stay as given, and
    // asking for the ID adds nothing.
    assertEquals( "Disk 'a' is {0} full", new SiapiMessage( SiapiMessage.SEVERITY_WARNING, "Disk 'a' is {0} full").getMessage( true));
    Throwable cause = new IllegalStateException();
    SiapiMessage msg = new SiapiMessage( SiapiMessage.SEVERITY_WARNING, "FILES", BUNDLE, fileArgs( new SiapiMessageArg( 1)), cause);
    msg.setMessage( "It's done");
    assertEquals( "It's done", msg.getMessage( true, Locale.GERMANY));
    assertNull( msg.getMessageID());
    assertNull( msg.getResourceBundleName());
    assertNull( msg.getMessageArgs());
    assertEquals( SiapiMessage.SEVERITY_WARNING, msg.getSeverity());
    assertSame( cause, msg.getCause());
  }

  /** Job 3: each failure is reported as SiapiException with the library's message.
   * @throws SiapiException if a report cannot be formatted
   */
  @Test
  public void reportsFailuresFromLibraryBundle() throws SiapiException
  {
    int warning = SiapiMessage.SEVERITY_WARNING;
    // With no text, ID or bundle there is nothing to format, and the report has no cause.
    assertReport( new SiapiMessage( warning, (String) null), "SIAPI0100E", null, "are all unset");
    assertReport( new SiapiMessage( warning, "FILES", "com.ibm.siapi.NoSuchBundle"), "SIAPI0101E",
                  MissingResourceException.class, "bundle com.ibm.siapi.NoSuchBundle cannot be loaded for locale en_US");
    assertReport( new SiapiMessage( warning, "NO_SUCH_ID", BUNDLE), "SIAPI0102E",
                  MissingResourceException.class, "message NO_SUCH_ID cannot be found in resource bundle " + BUNDLE);
    // A String given for {1,number} makes formatting throw IllegalArgumentException.
    assertReport( new SiapiMessage( warning, "FILES", BUNDLE, fileArgs( new SiapiMessageArg( "many"))), "SIAPI0103E",
                  IllegalArgumentException.class, "message FILES of resource bundle " + BUNDLE + " cannot be formatted");
  }

  /** Checks that formatting fails with the report given
   * @param msg message that cannot be formatted
   * @param reportID expected message ID of the report
   * @param causeType expected type of the cause, null for none
   * @param text expected part of the formatted report
   * @throws SiapiException if the report cannot be formatted
   */
  private static void assertReport( SiapiMessage msg, String reportID, Class<?> causeType, String text) throws SiapiException
  {
    try
    {
      msg.getMessage( Locale.US);
      // fail throws AssertionError, which the catch below does not take, so a missing exception
      // still fails the test.
      fail( "no SiapiException for " + msg);
    }
    catch( SiapiException e)
    {
      SiapiMessage report = e.getMessageObject();
      assertEquals( reportID, report.getMessageID());
      assertEquals( "com.ibm.siapi.SiapiResources", report.getResourceBundleName());
      assertEquals( SiapiMessage.SEVERITY_ERROR, report.getSeverity());
      // The report and the exception must share one cause object.
      assertSame( e.getCause(), report.getCause());
      assertTrue( causeType == null ? report.getCause() == null : causeType.isInstance( report.getCause()));
      String formatted = report.getMessage( Locale.US);
      assertTrue( formatted, formatted.contains( text));
    }
  }

  /** Job 4: a batch gives null for no messages, else the text or the failure report of each, in order. */
  @Test
  public void formatsBatch()
  {
    // Both a null list and an empty list give null, not an empty array.
    assertNull( SiapiMessage.getMessages( false, null, null));
    assertNull( SiapiMessage.getMessages( false, null, new ArrayList<SiapiMessage>()));
    String[] texts = SiapiMessage.getMessages( true, null, Arrays.asList(
        new SiapiMessage( SiapiMessage.SEVERITY_INFORMATIONAL, "IDLE", BUNDLE),
        new SiapiMessage( SiapiMessage.SEVERITY_INFORMATIONAL, "NO_SUCH_ID", BUNDLE)));
    assertEquals( 2, texts.length);
    assertEquals( "IDLE The engine isn't indexing.", texts[0]);
    // The failing entry yields its report text, with the report's ID in front, instead of
    // throwing. The null locale resolves to en_US, and the text after the colon is not checked.
    assertTrue( texts[1], texts[1].startsWith( "SIAPI0102E The message NO_SUCH_ID cannot be found in resource bundle " + BUNDLE + " for locale en_US: "));
  }

  /** Job 5: toString of a message and its arguments, and the typed getters answering only for their own type. */
  @Test
  public void readsMessageAndArgumentsBack()
  {
    // The short is held as Long and the float as Double, and toString writes the Date as its
    // milliseconds.
    SiapiMessageArg[] args = { new SiapiMessageArg( "alice"), new SiapiMessageArg( (short) 7), new SiapiMessageArg( new Date( 42)), new SiapiMessageArg( 0.5f)};
    SiapiMessage msg = new SiapiMessage( SiapiMessage.SEVERITY_FATAL_ERROR, "FILES", BUNDLE, args);
    // A bundled message is not formatted by toString, so its text shows empty.
    assertEquals( "SEVERITY_FATAL_ERROR: Message ID: [FILES] Resource Bundle: [" + BUNDLE + "] Message Text: []"
                  + " Message Arguments: Arg0: String: [alice] Arg1: Long: [7] Arg2: Date: [42] Arg3: Double: [0.5]", msg.toString());
    int[] types = { SiapiMessageArg.TYPE_STRING, SiapiMessageArg.TYPE_LONG, SiapiMessageArg.TYPE_DATE, SiapiMessageArg.TYPE_DOUBLE};
    Object[] values = { "alice", Long.valueOf( 7), new Date( 42), Double.valueOf( 0.5)};
    for( int i=0; i<args.length; i++)
    {
      assertEquals( types[i], args[i].getType());
      assertEquals( values[i], args[i].getObject());
      // Each typed getter returns null unless the argument has that getter's type.
      assertEquals( i == 0 ? values[i] : null, args[i].getString());
      assertEquals( i == 1 ? values[i] : null, args[i].getLong());
      assertEquals( i == 2 ? values[i] : null, args[i].getDate());
      assertEquals( i == 3 ? values[i] : null, args[i].getDouble());
    }
  }
}
