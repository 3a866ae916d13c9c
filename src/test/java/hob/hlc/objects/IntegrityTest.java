/*
 * Tests reading and writing hobm_integrity documents: policies with a name, selection flag, two
 * ages and antivirus vendor lists per platform. The first test checks a read and its re-read
 * alike, the second checks empty vendor lists, the third checks m_set_vendors with a type out of
 * range.
 */
package hob.hlc.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.junit.Test;

public class IntegrityTest {

  @Test
  public void reads_policies_and_writes_them_back() {
    String str_xml = "<integrity><policy><name>p1</name><is_selected>true</is_selected><age_def_file>7</age_def_file>"
        + "<last_scan>3</last_scan><antivirus><win><Vendor Vendor_Name=\"Acme\"><Support Product_Name=\"AV\" "
        + "Product_Version=\"1.0\" Ver=\"9\"/></Vendor></win><linux><Vendor Vendor_Name=\"Tux\"/></linux>"
        + "<mac><Vendor Vendor_Name=\"Fruit\"/></mac></antivirus></policy></integrity>";
    HOBXStream dsl_xstream = xstream_api35.m_get_xstream( hobm_integrity.class );
    hobm_integrity dsl_read = (hobm_integrity) dsl_xstream.fromXML( str_xml );
    hobm_integrity dsl_again = (hobm_integrity) dsl_xstream.fromXML( dsl_xstream.toXML( dsl_read ) );
    // Both objects pass the same checks, so toXML must carry every value back.
    for (hobm_integrity dsl_integrity : new hobm_integrity[] { dsl_read, dsl_again }) {
      policy dsl_policy = (policy) dsl_integrity.m_get_policies().get( 0 );
      assertEquals( "p1 true 7 3", dsl_policy.m_get_name() + " " + dsl_policy.m_is_selected() + " "
          + dsl_policy.m_get_age_def_file() + " " + dsl_policy.m_get_last_scan() );
      antivirus dsl_antivirus = dsl_policy.m_get_antivirus();
      // m_get_vendors takes the platform: 0 gives win, 1 linux and 2 mac, matching where each
      // vendor sits in the document.
      Vendor dsl_vendor = (Vendor) dsl_antivirus.m_get_vendors( 0 ).get( 0 );
      assertEquals( "Acme", dsl_vendor.m_get_name() );
      // Product_Version 1.0 is used over Ver 9, joined to the name with three spaces.
      assertEquals( "AV   1.0", ((Support) dsl_vendor.m_get_products().get( 0 )).m_get_product_name_version() );
      assertEquals( "Tux", ((Vendor) dsl_antivirus.m_get_vendors( 1 ).get( 0 )).m_get_name() );
      // A Vendor without Support elements still gives an empty products list.
      assertTrue( ((Vendor) dsl_antivirus.m_get_vendors( 1 ).get( 0 )).m_get_products().isEmpty() );
      assertEquals( "Fruit", ((Vendor) dsl_antivirus.m_get_vendors( 2 ).get( 0 )).m_get_name() );
    }
  }

  @Test
  public void vendor_lists_without_entries_read_back_empty() {
    HOBXStream dsl_xstream = xstream_api35.m_get_xstream( hobm_integrity.class );
    hobm_integrity dsl_read = (hobm_integrity) dsl_xstream.fromXML( "<integrity><policy><antivirus><win/><linux/><mac/>"
        + "</antivirus></policy></integrity>" );
    antivirus dsl_antivirus = ((policy) dsl_read.m_get_policies().get( 0 )).m_get_antivirus();
    for (int in_type = 0; in_type < 3; in_type++) {
      // Empty win, linux and mac elements each give an empty list, not null.
      assertTrue( dsl_antivirus.m_get_vendors( in_type ).isEmpty() );
    }
  }

  @Test
  public void set_vendors_of_another_type_logs_and_changes_nothing() {
    antivirus dsl_antivirus = new antivirus();
    // The three lists are kept to check by identity that none gets replaced.
    List<?>[] dsl_before = { dsl_antivirus.m_get_vendors( 0 ), dsl_antivirus.m_get_vendors( 1 ), dsl_antivirus.m_get_vendors( 2 ) };
    LogCapture dsl_log = new LogCapture();
    try {
      // Type 3 lies outside 0 to 2.
      dsl_antivirus.m_set_vendors( new ArrayList<Object>(), 3 );
    } finally {
      dsl_log.close();
    }
    for (int in_type = 0; in_type < 3; in_type++) {
      assertSame( dsl_before[in_type], dsl_antivirus.m_get_vendors( in_type ) );
    }
    // The only effect is one INFO record naming the invalid type.
    assertEquals( 1, dsl_log.dsg_records.size() );
    assertEquals( Level.INFO, dsl_log.dsg_records.get( 0 ).getLevel() );
    assertTrue( dsl_log.dsg_records.get( 0 ).getMessage().contains( "Invalid type 3" ) );
  }
}
