/*
 * Tests reading a product table with one vendor and four Support entries whose attributes differ,
 * checking names, the version chosen, other names, support letters and an empty table.
 */
package hob.hlc.objects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hob.hlc.admin.rdvpn.opswat_table;

import java.util.List;

import org.junit.Test;

public class OpswatTableTest {

  /**
   * The four Support elements cover the version cases: Product_Version given, only Ver and
   * Version, only Version, and none at all.
   */
  private static final String STR_XML = "<Table Name=\"OPSWAT\" SDKVersion=\"3.4\" CreatedOn=\"2020-01-01\" TimeStamp=\"1\">"
      + "<Vendor Vendor_Name=\"Acme\" Vendor_ID=\"7\">"
      + "<Support Product_Name=\"AV\" Product_Version=\"1.0\" Ver=\"2\" Version=\"3\" Check_FSRTP=\"V\" Is_Expired=\"O\""
      + " Scan_File=\"X\" Last_Scan_Time=\"V\" VirDef_Time=\"O\"><OtherNames><Name>AV Pro</Name><Name>AV Home</Name></OtherNames></Support>"
      + "<Support Product_Name=\"B\" Ver=\"2\" Version=\"3\"/><Support Product_Name=\"C\" Version=\"3\"/><Support/>"
      + "</Vendor></Table>";

  @SuppressWarnings("unchecked")
  @Test
  public void reads_the_table_and_answers_for_each_product() {
    opswat_table dsl_table = (opswat_table) xstream_api35.m_get_xstream( opswat_table.class ).fromXML( STR_XML );
    Vendor dsl_vendor = (Vendor) dsl_table.m_get_vendors().get( 0 );
    assertEquals( "Acme", dsl_vendor.m_get_name() );
    List<Support> dsl_products = dsl_vendor.m_get_products();
    Support dsl_av = dsl_products.get( 0 );
    assertEquals( "AV", dsl_av.m_get_name() );
    assertEquals( "AV   1.0", dsl_av.m_get_product_name_version() );
    // Each OtherNames name takes the product's version the same way as the main name.
    assertArrayEquals( new String[] { "AV Pro   1.0", "AV Home   1.0" }, dsl_av.m_get_other_names_version() );
    assertEquals( "V", dsl_av.m_get_last_scan_time() );
    assertEquals( "O", dsl_av.m_get_vir_def_time() );
    // Only "V" counts as supported here; "O", "X", empty text and the unset Uninstall do not.
    assertTrue( dsl_av.m_is_supported( dsl_av.Check_FSRTP ) );
    for (String str_no : new String[] { dsl_av.Is_Expired, dsl_av.Scan_File, "", dsl_av.Uninstall }) {
      assertFalse( dsl_av.m_is_supported( str_no ) );
    }
    // Product_Version, else Ver, else Version, else nothing
    assertEquals( "2", dsl_products.get( 1 ).m_get_version() );
    assertEquals( "3", dsl_products.get( 2 ).m_get_version() );
    // With no attributes, the getters give empty strings and the other names array is empty, not
    // null.
    assertEquals( "", dsl_products.get( 3 ).m_get_version() );
    assertEquals( "", dsl_products.get( 3 ).m_get_name() );
    assertEquals( 0, dsl_products.get( 3 ).m_get_other_names_version().length );
    opswat_table dsl_empty = (opswat_table) xstream_api35.m_get_xstream( opswat_table.class ).fromXML( "<Table Name=\"OPSWAT\"/>" );
    // A table without vendors still gives an empty vendor list.
    assertTrue( dsl_empty.m_get_vendors().isEmpty() );
  }
}
