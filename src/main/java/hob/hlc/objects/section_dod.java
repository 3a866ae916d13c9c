/*
 * Holds the DoD settings section, made of a list of entry_dod items plus version, get_method and
 * direct_from values, and supplies the XStream setup that maps it to and from XML. After XStream
 * rebuilds an object, readResolve fills in defaults for values the XML left out. Getters then see
 * a method code of 1 and a non-null list. getContent returns the list itself, so changes through
 * it or through add affect the same list.
 */
package hob.hlc.objects;

import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;

import java.util.ArrayList;
import java.util.List;

//==============================================================
@SuppressWarnings("unchecked")
public class section_dod implements IXStreamObject {
    
  private List                  ds_lst_dod_settings = new ArrayList();
  private int                   version;
  private Integer                     get_method;
  private String                direct_from;
  /**
   * Transient, so XStream neither writes nor reads it, and it keeps the Java default false after
   * parsing.
   */
  private transient boolean     bo_is_selected;


  //==============================================================
  public void add( entry_dod entry ) {
      ds_lst_dod_settings.add( entry ); }    
  
  //==============================================================
  public List getContent() {
      return( ds_lst_dod_settings ); }
  
  //==============================================================
  public int m_get_version() {
      return( version ); }

  //==============================================================
  public int m_get_method() {
      return( get_method ); }

  //==============================================================
  private Object readResolve() {
      // XStream calls readResolve after unmarshalling and sets fields without running
      // initialisers, so fields missing from the XML arrive null; these defaults keep m_get_method
      // from unboxing null and add/getContent from seeing a null list.
      if (get_method == null) m_set_method( 1 );
      if (ds_lst_dod_settings == null) ds_lst_dod_settings = new ArrayList();
      return( this ); }
  
  //==============================================================
  public void m_set_method( int in_get_method ) {
      get_method = new Integer( in_get_method ); }

  //==============================================================
  public String m_get_direct_from() {
      return( direct_from ); }
  
  //==============================================================
  public static HOBXStream m_get_xstream() {

      // The name coder writes '$' in names as '--' and leaves '_' as a single '_', so field names
      // such as str_name are not escaped.
      HOBXStream ds_xstream_dod = new HOBXStream( new XppDriver(new XmlFriendlyNameCoder("--", "_" )) );
      // Both element names map to section_dod, so XML rooted at either is read into this class.
      ds_xstream_dod.alias( "_.", section_dod.class);       
      ds_xstream_dod.alias( "dod-settings", section_dod.class);       
      ds_xstream_dod.alias( "DoD", entry_dod.class);
      ds_xstream_dod.aliasField( "name", entry_dod.class, "str_name" );
      ds_xstream_dod.aliasField( "IPAddress", entry_dod.class, "str_ip_addr" );
      ds_xstream_dod.aliasField( "MACAddress", entry_dod.class, "str_mac_addr" );
      ds_xstream_dod.aliasField( "Port", entry_dod.class, "in_port" );
      ds_xstream_dod.aliasField( "DelayTime", entry_dod.class, "in_delay" );
      ds_xstream_dod.aliasField( "is-selected", entry_dod.class, "bo_is_selected" );
      ds_xstream_dod.aliasField( "giveKB", entry_dod.class, "str_give_KB" );
      
      // The entry_dod elements appear directly under the section element, with no wrapper element
      // for the list field.
      ds_xstream_dod.addImplicitCollection(section_dod.class, "ds_lst_dod_settings");
       
      return( ds_xstream_dod );
        
      }

}
