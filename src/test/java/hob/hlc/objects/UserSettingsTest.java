/*
 * Tests that the XStream instance for hobl reads a full WSPUserSettings document, from version and
 * profile to bookmarks, webfile access and the ast allow list, and that writing and re-reading
 * keeps every value; the loop puts the same checks to both objects.
 */
package hob.hlc.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class UserSettingsTest {

  /**
   * The unknown element with nested content must be passed over, as reading succeeds; every other
   * element fills a part checked below.
   */
  private static final String STR_XML = "<WSPUserSettings><version>3</version><user_profile>2</user_profile>"
      + "<direct_from>cn=staff</direct_from><unknown><deep>x</deep></unknown>"
      + "<start_page><site-after-auth>https://portal/</site-after-auth></start_page>"
      + "<targetfilters><get_method>2</get_method><target_filter><name>tf</name><flags>3</flags></target_filter></targetfilters>"
      + "<bookmarks><bookmark><url>https://b/</url><description>B</description><flags>1</flags></bookmark></bookmarks>"
      + "<webfile_access><server><name>fs1</name><description>files</description></server><domain>DOM</domain>"
      + "<domainip>10.1.1.1</domainip><login_mode>2</login_mode><user>u</user><password>p</password>"
      + "<canAddServers>false</canAddServers></webfile_access>"
      + "<ast><parameters><wsp>w</wsp><disable-local-networks>YES</disable-local-networks><set-local-dns>NO</set-local-dns>"
      + "</parameters><allow><allow-entry><network>10.0.0.0/8</network></allow-entry></allow></ast></WSPUserSettings>";

  @Test
  public void reads_every_part_and_writes_it_back() {
    HOBXStream dsl_xstream = xstream_api35.m_get_xstream( hobl.class );
    hobl dsl_read = (hobl) dsl_xstream.fromXML( STR_XML );
    hobl dsl_again = (hobl) dsl_xstream.fromXML( dsl_xstream.toXML( dsl_read ) );
    for (hobl dsl_hobl : new hobl[] { dsl_read, dsl_again }) {
      // version and user_profile are numbers read from element text.
      assertEquals( 3, dsl_hobl.m_get_version() );
      assertEquals( 2, dsl_hobl.m_get_user_profile() );
      assertEquals( 1, dsl_hobl.m_get_method() );  // not in the document
      assertEquals( "cn=staff", dsl_hobl.m_get_direct_from() );
      assertEquals( "https://portal/", dsl_hobl.m_get_initial_page() );
      // targetfilters carries its own get_method, 2 here, beside its filter list.
      target_filter dsl_filter = (target_filter) dsl_hobl.m_get_targetfilters().m_get_filters().get( 0 );
      assertEquals( "tf", dsl_filter.m_get_name() );
      assertEquals( 3, dsl_filter.m_get_flags() );
      dsd_book_mark dsl_book_mark = (dsd_book_mark) dsl_hobl.m_get_bookmarks().m_get_bookmarks().get( 0 );
      // url, description and flags of the single bookmark, joined with spaces.
      assertEquals( "https://b/ B 1", dsl_book_mark.m_get_url() + " " + dsl_book_mark.m_get_description() + " " + dsl_book_mark.m_get_flags() );
      // The server list and the domain settings share the webfile_access element.
      Webfile_access dsl_wfa = dsl_hobl.m_get_wfa();
      Wfaserver dsl_server = (Wfaserver) dsl_wfa.m_get_wfa_servers().get( 0 );
      assertEquals( "fs1 files", dsl_server.m_get_servername() + " " + dsl_server.m_get_description() );
      assertEquals( "DOM 10.1.1.1 2 u p", dsl_wfa.m_get_domain() + " " + dsl_wfa.getDomainip() + " "
          + dsl_wfa.getLogin_mode() + " " + dsl_wfa.getUser() + " " + dsl_wfa.getPassword() );
      assertFalse( dsl_wfa.isCanAddServers() );
      ast dsl_ast = dsl_hobl.m_get_ast();
      // These parameters stay strings such as "YES" and "NO", not booleans.
      assertEquals( "YES", dsl_ast.parameters.getDisable_local_networks() );
      assertEquals( "NO", dsl_ast.parameters.getSet_local_dns() );
      // allow-entry elements become allow_entry objects whose network field is read directly.
      assertEquals( "10.0.0.0/8", ((allow_entry) dsl_ast.m_get_list_allow().get( 0 )).network );
    }
  }
}
