/*
 * Tests section_dod, a list of entry_dod records, with the XStream instance from
 * section_dod.m_get_xstream: a built section written and read back, a hand-written document, and
 * an empty section that must still take entries.
 */
package hob.hlc.objects;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class SectionDodTest {

  private static String m_describe( List<?> dsp_entries ) {
    // Flattens each entry to one text, so whole lists compare with a single assertEquals.
    StringBuilder dsl_text = new StringBuilder();
    for (Object dsl_object : dsp_entries) {
      entry_dod dsl_entry = (entry_dod) dsl_object;
      // The fields appear here with the selected flag before giveKB, while the constructor takes
      // giveKB first: "yes", true prints as "true yes".
      dsl_text.append( dsl_entry.getStr_name() + " " + dsl_entry.getStr_ip_addr() + " " + dsl_entry.getStr_mac_addr() + " "
          + dsl_entry.getIn_port() + " " + dsl_entry.getIn_delay() + " " + dsl_entry.isBo_is_selected() + " "
          + dsl_entry.getStr_give_KB() + ";" );
    }
    return dsl_text.toString();
  }

  @Test
  public void a_written_section_reads_back() {
    section_dod dsl_section = new section_dod();
    dsl_section.add( new entry_dod( "pc_1", "10.0.0.1", "00:11:22:33:44:55", 9, 30, "yes", true ) );
    dsl_section.add( new entry_dod( "pc2", "10.0.0.2", "66:77:88:99:AA:BB", 7, 5, "no", false ) );
    HOBXStream dsl_xstream = section_dod.m_get_xstream();
    String str_xml = dsl_xstream.toXML( dsl_section );
    // The root element is written as dod-settings with nothing else inside the tag.
    assertEquals( "<dod-settings>", str_xml.substring( 0, str_xml.indexOf( '>' ) + 1 ) );
    section_dod dsl_read = (section_dod) dsl_xstream.fromXML( str_xml );
    assertEquals( m_describe( dsl_section.getContent() ), m_describe( dsl_read.getContent() ) );
  }

  @Test
  public void a_document_made_by_hand_reads() {
    section_dod dsl_read = (section_dod) section_dod.m_get_xstream().fromXML( "<dod-settings><DoD><name>pc</name>"
        + "<IPAddress>10.0.0.3</IPAddress><MACAddress>aa:bb</MACAddress><Port>9</Port><DelayTime>2</DelayTime>"
        + "<is-selected>true</is-selected><giveKB>yes</giveKB></DoD></dod-settings>" );
    assertEquals( "pc 10.0.0.3 aa:bb 9 2 true yes;", m_describe( dsl_read.getContent() ) );
    // get_method is absent from the document and reads as 1.
    assertEquals( 1, dsl_read.m_get_method() );
  }

  @Test
  public void a_section_without_entries_reads_empty_and_takes_entries() {
    HOBXStream dsl_xstream = section_dod.m_get_xstream();
    // An empty section written and read must still give a content list that add can extend.
    section_dod dsl_read = (section_dod) dsl_xstream.fromXML( dsl_xstream.toXML( new section_dod() ) );
    assertEquals( "", m_describe( dsl_read.getContent() ) );
    dsl_read.add( new entry_dod( "pc", "10.0.0.4", "cc:dd", 1, 2, "no", false ) );
    assertEquals( "pc 10.0.0.4 cc:dd 1 2 false no;", m_describe( dsl_read.getContent() ) );
  }
}
