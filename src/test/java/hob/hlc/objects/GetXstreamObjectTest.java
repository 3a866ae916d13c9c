/*
 * Tests how xstream_api35.m_get_xstream_object picks, from a user's own entry followed by entries
 * it may inherit from, the index of the entry whose settings apply, parsing each entry into hobl.
 * LogCapture collects what is logged meanwhile. Cases cover get_method 0, no get_method, 2 with
 * direct_from, entries without data, a sub class part and a parse failure.
 */
package hob.hlc.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import hob.hlc.userdata_ea;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;

import org.junit.Test;

import com.thoughtworks.xstream.converters.ConversionException;

public class GetXstreamObjectTest {

  private static final String STR_PLAIN = "<WSPUserSettings><start_page><site-after-auth>https://p/</site-after-auth></start_page></WSPUserSettings>";

  private static userdata_ea m_entry( String str_dn, String str_xml ) {
    // Null XML gives null data, unlike empty text; the skip test uses both.
    return new userdata_ea( str_dn, (str_xml == null) ? null : str_xml.getBytes() );
  }

  private static int m_find( String str_sub_class, userdata_ea... dsp_entries ) throws Exception {
    // str_sub_class null decides on the whole settings; "Targetfilters" decides on that part only.
    return xstream_api35.m_get_xstream_object( new ArrayList<userdata_ea>( Arrays.asList( dsp_entries ) ), hobl.class, str_sub_class, false );
  }

  private static String m_user( int in_get_method, String str_direct_from ) {
    return "<WSPUserSettings><get_method>" + in_get_method + "</get_method>"
        + ((str_direct_from == null) ? "" : "<direct_from>" + str_direct_from + "</direct_from>") + "</WSPUserSettings>";
  }

  @Test
  public void own_get_method_decides_and_each_entry_keeps_its_object() throws Exception {
    userdata_ea dsl_own = m_entry( "uid=u", m_user( 0, null ) );
    userdata_ea dsl_group = m_entry( "cn=g", STR_PLAIN );
    // get_method 0 makes the own entry, index 0, apply; the group is parsed too, as its object
    // shows.
    assertEquals( 0, m_find( null, dsl_own, dsl_group ) );
    assertEquals( 0, ((hobl) dsl_own.get_ds_object()).m_get_method() );
    assertEquals( "https://p/", ((hobl) dsl_group.get_ds_object()).m_get_initial_page() );
    // Without get_method the own entry counts as 1 and the first inherited entry, index 1,
    // applies; with none to inherit the result is -1.
    assertEquals( 1, m_find( null, m_entry( "uid=u", STR_PLAIN ), m_entry( "cn=g", STR_PLAIN ) ) );
    assertEquals( -1, m_find( null, m_entry( "uid=u", STR_PLAIN ) ) );
  }

  @Test
  public void get_method_2_takes_the_direct_from_entry() throws Exception {
    userdata_ea dsl_group = m_entry( "cn=g1", STR_PLAIN );
    String str_own = m_user( 2, "CN=G2,O=X" );
    // direct_from matches DNs without case: "CN=G2,O=X" finds "cn=g2,o=x" at index 2, passing over
    // cn=g1.
    assertEquals( 2, m_find( null, m_entry( "uid=u", str_own ), dsl_group, m_entry( "cn=g2,o=x", STR_PLAIN ) ) );
    LogCapture dsl_log = new LogCapture();
    try {
      // A direct_from DN absent from the list gives -1 and a log record naming it; get_method 2
      // without direct_from gives -2.
      assertEquals( -1, m_find( null, m_entry( "uid=u", str_own ), dsl_group ) );
      assertEquals( -2, m_find( null, m_entry( "uid=u", m_user( 2, null ) ), dsl_group ) );
    } finally {
      dsl_log.close();
    }
    assertTrue( dsl_log.dsg_records.get( 0 ).getMessage().contains( "CN=G2,O=X" ) );
  }

  @Test
  public void entries_without_data_are_skipped_with_a_log() throws Exception {
    userdata_ea dsl_empty = m_entry( "uid=u", "" );
    LogCapture dsl_log = new LogCapture();
    try {
      // the own entry has no data: the group's get_method 0 is not the user's
      assertEquals( 1, m_find( null, dsl_empty, m_entry( "cn=g", m_user( 0, null ) ) ) );
      // cn=x has null data and is skipped with the second record, so direct_from cn=g still finds
      // index 2.
      assertEquals( 2, m_find( null, m_entry( "uid=u", m_user( 2, "cn=g" ) ), m_entry( "cn=x", null ), m_entry( "cn=g", STR_PLAIN ) ) );
    } finally {
      dsl_log.close();
    }
    assertNull( dsl_empty.get_ds_object() );
    assertEquals( 2, dsl_log.dsg_records.size() );
    assertTrue( dsl_log.dsg_records.get( 1 ).getMessage().contains( "cn=x" ) );
  }

  @Test
  public void a_sub_class_decides_on_that_part_only() throws Exception {
    // The whole settings say get_method 0, but the targetfilters part says 2 with direct_from
    // cn=g2, and that part decides.
    String str_own = "<WSPUserSettings><get_method>0</get_method><targetfilters><get_method>2</get_method>"
        + "<direct_from>cn=g2</direct_from></targetfilters></WSPUserSettings>";
    String str_g2 = "<WSPUserSettings><targetfilters/></WSPUserSettings>";
    // cn=g1 has no targetfilters and is skipped
    assertEquals( 2, m_find( "Targetfilters", m_entry( "uid=u", str_own ), m_entry( "cn=g1", STR_PLAIN ), m_entry( "cn=g2", str_g2 ) ) );
    assertEquals( 0, m_find( "Targetfilters", m_entry( "uid=u", "<WSPUserSettings><targetfilters><get_method>0</get_method></targetfilters></WSPUserSettings>" ),
        m_entry( "cn=g1", str_g2 ) ) );
  }

  @Test
  public void a_parse_failure_is_logged_and_thrown_naming_the_entry() throws Exception {
    // version is not a number, so parsing cn=bad fails with a ConversionException.
    String str_bad = "<WSPUserSettings><version>x</version></WSPUserSettings>";
    LogCapture dsl_log = new LogCapture();
    try {
      m_find( null, m_entry( "uid=u", STR_PLAIN ), m_entry( "cn=bad", str_bad ) );
      fail( "no exception" );
    } catch (Exception e) {
      assertTrue( e.getMessage(), e.getMessage().startsWith( "m_get_xstream_object-error for item 'cn=bad' in hob.hlc.objects.hobl" ) );
      assertSame( ConversionException.class, e.getCause().getClass() );
    } finally {
      dsl_log.close();
    }
    // Before throwing, the failure is logged at SEVERE with the error, then a second record holds
    // the XML that failed.
    assertEquals( Level.SEVERE, dsl_log.dsg_records.get( 0 ).getLevel() );
    assertTrue( dsl_log.dsg_records.get( 0 ).getThrown() instanceof ConversionException );
    assertTrue( dsl_log.dsg_records.get( 1 ).getMessage().contains( str_bad ) );
  }
}
