/*
 * Tests DnFilters, which groups filter strings under DNs compared without case, and its XStream
 * round trip. The first test fills two DNs, checks lookup order and an unknown DN, then writes and
 * reads the whole set and a single DnFilter; the second reads documents without filters and checks
 * they still take new ones.
 */
package hob.hlc.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class DnFiltersTest {

  @Test
  public void filters_are_kept_per_dn_ignoring_case_and_written_back() throws Exception {
    DnFilters dsl_dnfilters = new DnFilters();
    dsl_dnfilters.m_add_filter_to_dnfilter( "CN=Users,O=Example", 0, "second" );
    // The lower-case DN finds the entry added above, and index 0 puts "first" ahead of "second",
    // hence the expected order.
    dsl_dnfilters.m_add_filter_to_dnfilter( "cn=users,o=example", 0, "first" );
    dsl_dnfilters.m_add_filter_to_dnfilter( "cn=other", 0, "other" );
    // Two DNs, so the case-only difference made no third entry.
    assertEquals( 2, dsl_dnfilters.getDnfilters().size() );
    assertEquals( Arrays.asList( "first", "second" ), dsl_dnfilters.m_get_filters_for_dn( "cn=USERS,o=example" ) );
    // An unknown DN gives an empty list, not null.
    assertTrue( dsl_dnfilters.m_get_filters_for_dn( "cn=unknown" ).isEmpty() );

    HOBXStream dsl_xstream = xstream_api35.m_get_xstream( DnFilters.class );
    DnFilters dsl_read = (DnFilters) dsl_xstream.fromXML( dsl_xstream.toXML( dsl_dnfilters ) );
    assertEquals( Arrays.asList( "first", "second" ), dsl_read.m_get_filters_for_dn( "cn=users,o=example" ) );
    assertEquals( Arrays.asList( "other" ), dsl_read.m_get_filters_for_dn( "cn=other" ) );

    HOBXStream dsl_xstream_one = xstream_api35.m_get_xstream( DnFilter.class );
    DnFilter dsl_one = (DnFilter) dsl_xstream_one.fromXML( dsl_xstream_one.toXML( dsl_dnfilters.m_get_dnfilter( "cn=other" ) ) );
    assertEquals( "cn=other", dsl_one.getDn() );
    assertEquals( Arrays.asList( "other" ), dsl_one.getFilters() );
  }

  @Test
  public void documents_without_filters_read_as_empty() throws Exception {
    DnFilter dsl_dnfilter = (DnFilter) xstream_api35.m_get_xstream( DnFilter.class ).fromXML( "<DnFilter><dn>cn=a</dn></DnFilter>" );
    assertTrue( dsl_dnfilter.getFilters().isEmpty() );
    DnFilters dsl_dnfilters = (DnFilters) xstream_api35.m_get_xstream( DnFilters.class ).fromXML( "<DnFilters/>" );
    dsl_dnfilters.m_add_filter_to_dnfilter( "cn=a", 0, "f" );
    assertEquals( Arrays.asList( "f" ), dsl_dnfilters.m_get_filters_for_dn( "CN=A" ) );
    DnFilters dsl_empty = (DnFilters) xstream_api35.m_get_xstream( DnFilters.class ).fromXML( "<DnFilters/>" );
    // m_add_new_dnfilter returns the very object that a later lookup in another case finds.
    assertSame( dsl_empty.m_add_new_dnfilter( "cn=b" ), dsl_empty.m_get_dnfilter( "CN=B" ) );
  }
}
