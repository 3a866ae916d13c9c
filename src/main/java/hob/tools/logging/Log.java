/*
 * Passes hob log calls through one shared instance to the java.util.logging logger named "hob":
 * m_log builds a record with a numeric level and an id-prefixed message, and m_trace logs text
 * followed by UTF-8 decoded bytes at INFO.
 */
package hob.tools.logging;

import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

// hands the records of the hob classes to java.util.logging
public class Log {
  public static final Log ds_log = new Log();

  private final Logger dsc_logger = Logger.getLogger( "hob" );

  // in_level is a java.util.logging level value: 800 INFO, 1000 SEVERE
  public void m_log( Object ds_source, int in_level, String str_text, Integer ds_id, Throwable ds_thrown ) {
    // Level.parse reads the number as a string, so 900 maps to WARNING, and a null id prints as
    // "(null)".
    LogRecord dsl_record = new LogRecord( Level.parse( String.valueOf( in_level ) ), "(" + ds_id + ") " + str_text );
    dsl_record.setThrown( ds_thrown );
    dsl_record.setLoggerName( dsc_logger.getName() );
    dsc_logger.log( dsl_record );
  }

  public void m_trace( Object ds_source, String str_text, byte[] byr_data ) {
    dsc_logger.info( str_text + new String( byr_data, StandardCharsets.UTF_8 ) );
  }
}
