/*
 * Attached to the "hob" logger from construction until close, it turns parent handlers off
 * meanwhile, so records land only in dsg_records; close turns them back on.
 */
package hob.hlc.objects;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

// collects, instead of printing, what hob.tools.logging.Log hands to java.util.logging while it is open
class LogCapture extends Handler {
  final List<LogRecord> dsg_records = new ArrayList<LogRecord>();
  private final Logger dsc_logger = Logger.getLogger( "hob" );

  LogCapture() {
    this.dsc_logger.addHandler( this );
    this.dsc_logger.setUseParentHandlers( false );
  }

  public void publish( LogRecord dsp_record ) {
    this.dsg_records.add( dsp_record );
  }

  public void flush() {
  }

  public void close() {
    // Tests call close in finally, so a failed assertion leaves no handler behind.
    this.dsc_logger.removeHandler( this );
    this.dsc_logger.setUseParentHandlers( true );
  }
}
