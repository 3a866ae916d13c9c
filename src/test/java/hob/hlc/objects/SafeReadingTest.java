/*
 * Checks that the XStream instances for hobl, section_dod and DnFilters refuse XML naming classes
 * outside what they were set up to read, throwing ForbiddenClassException.
 */
package hob.hlc.objects;

import static org.junit.Assert.fail;

import org.junit.Test;

import com.thoughtworks.xstream.security.ForbiddenClassException;

public class SafeReadingTest {

  private static void m_refused( HOBXStream dsp_xstream, String str_xml ) {
    try {
      dsp_xstream.fromXML( str_xml );
      // fail throws AssertionError, which the catch does not take, so a read that succeeds fails
      // the test.
      fail( "read: " + str_xml );
    } catch (ForbiddenClassException e) {
      // refused, as it must be
    }
  }

  @Test
  public void other_classes_are_refused() {
    String str_process = "<java.lang.ProcessBuilder><command><string>id</string></command></java.lang.ProcessBuilder>";
    m_refused( xstream_api35.m_get_xstream( hobl.class ), str_process );
    m_refused( section_dod.m_get_xstream(), str_process );
    // a class of the project outside hob.hlc.objects that is no IXStreamObject
    m_refused( xstream_api35.m_get_xstream( DnFilters.class ), "<hob.hlc.userdata_ea><str_dn>x</str_dn></hob.hlc.userdata_ea>" );
  }
}
