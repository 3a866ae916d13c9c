/*
 * Turns stored XML configuration into objects with XStream and picks which of several stored
 * entries supplies the effective settings. m_get_xstream builds a stream whose mapper forces
 * certain member names to count as serialisable, then adds aliases, implicit collections and
 * attribute mappings for the requested root class. m_get_xstream_object uses that stream to parse
 * each userdata_ea entry in the list and attaches each result to its entry. It reads get_method,
 * and for value 2 also direct_from, from the first entry to choose an index. The first entry is
 * the caller's own; later entries are candidates it may inherit from by DN.
 */
package hob.hlc.objects;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.XmlFriendlyNameCoder;
import com.thoughtworks.xstream.io.xml.XppDriver;
import com.thoughtworks.xstream.mapper.MapperWrapper;

import hob.hlc.admin.rdvpn.opswat_table;
import hob.hlc.userdata_ea;
import hob.hlc.utilc.HelperExcep;
import hob.tools.logging.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Only static helpers with no shared state; m_get_xstream_object builds a fresh stream through
 * m_get_xstream on every call.
 */
public class xstream_api35 {

    //==============================================================
    public static int m_get_xstream_object( ArrayList list_userdata_ea, Class<? extends IXStreamObject> ds_class, String str_sub_class, boolean bo_stop_find ) throws Exception {
        
        // Returns 0 when the own entry has get_method 0, and the position of the entry whose DN
        // matches direct_from when get_method is 2. It returns -2 when get_method is 2 but
        // direct_from is null, and -1 when direct_from names no entry in the list. Otherwise it
        // returns 1 if the list has more than one entry, else -1.
        Field          dsl_field_get_method;  
        userdata_ea    dsl_userdata_ea = null;

        try {
            HOBXStream ds_xstream = xstream_api35.m_get_xstream( ds_class );
            Field dsl_field_sub_class = null;
            dsl_field_get_method = null;
    
            if (str_sub_class == null) {
                // Without a sub class, get_method is read straight off the root object;
                // getDeclaredField throws NoSuchFieldException if the class lacks it, and that
                // checked exception is not caught below.
                dsl_field_get_method = ds_class.getDeclaredField( "get_method" );
                
            } else {
                 // The sub class name becomes a field name by lowercasing its first character,
                 // e.g. 'Parameters' becomes 'parameters'.
                 str_sub_class = Character.toLowerCase( str_sub_class.charAt( 0 ) ) + str_sub_class.substring( 1 );
                 dsl_field_sub_class = ds_class.getDeclaredField( str_sub_class );
                 dsl_field_sub_class.setAccessible( true );
                 
                 // get_method is looked up on the declared type of that field, and
                 // getDeclaredField does not find fields inherited from a superclass.
                 dsl_field_get_method = dsl_field_sub_class.getType().getDeclaredField( "get_method" );
                }
            
            if (dsl_field_get_method == null) throw new Exception( "xstream_api35.m_get_xstream_object: ds_field == null" );
    
            // Lets the private get_method field be read reflectively.
            dsl_field_get_method.setAccessible( true );
            Object ds_sub_object = null;
            
            String str_direct_from = null;
            int    in_get_method =-1;
            // Default result when the own entry neither sets get_method 0 nor names a source:
            // index 1 when a second entry exists, else -1.
            int    in_index = (list_userdata_ea.size() > 1) ? 1 : -1;
            // Set only when a later entry's DN matches direct_from; checked after the loop.
            boolean bo_direct_from_ok=false;
            
            byte[] byr_buf = null;
            for (int in_1=0; in_1<list_userdata_ea.size(); in_1++) {
                
                  // Save a dsl object representing the current wep node.
                dsl_userdata_ea = (userdata_ea) list_userdata_ea.get( in_1 );
                byr_buf = dsl_userdata_ea.m_get_data();
                // Entries without data are logged and skipped without being parsed; if the first
                // entry is skipped, its get_method is never read and the default index stands.
                if (byr_buf == null || byr_buf.length == 0) {
                    Log.ds_log.m_log( null, 800, "byr_buf not filled for " + dsl_userdata_ea.m_get_dn(), new Integer(813002), null );
                    continue;
                    }

                // Bytes are decoded as UTF-8 ('UTF8' is an accepted Java charset alias); malformed
                // XML raises an XStream runtime exception that the catch below handles.
                Object ds_object = ds_xstream.fromXML( new String(byr_buf, 0, byr_buf.length, "UTF8") );
                
                // Each parsed entry keeps its object even if the loop later ignores it; only a
                // break stops later entries from being parsed.
                dsl_userdata_ea.set_ds_object( ds_object );
                
                if (dsl_field_sub_class != null) {
                    ds_sub_object = dsl_field_sub_class.get( ds_object );
                    // A missing sub object is allowed: the entry is logged and skipped, so if the
                    // first entry has none, the default index stands.
                    if (ds_sub_object == null) {
                        Log.ds_log.m_log( null, 800, "ds_sub_object is null for " + dsl_userdata_ea.m_get_dn() + " (" + str_sub_class + ")   --> ok", new Integer(813003), null );
                        continue;
                        }
                    // get_method must hold a non-null Integer; null fails on unboxing with a
                    // NullPointerException, which is caught and rethrown below.
                    in_get_method = ((Integer) dsl_field_get_method.get( ds_sub_object )).intValue();
                } else
                    in_get_method = ((Integer) dsl_field_get_method.get( ds_object )).intValue();

                // Only the first entry's get_method and direct_from steer the result; get_method
                // values other than 0 and 2 leave the default index.
                if (in_1 == 0) { // this entry is the one belonging to us

                  if (in_get_method == 0) { // from user               
                      // With bo_stop_find the loop ends here; otherwise later entries are still
                      // parsed, but they cannot change the index because str_direct_from stays
                      // null.
                      in_index = 0;
                      if (bo_stop_find) break;
                    }
                  else
                    if (in_get_method == 2) { // inherited from someone else
                      if (dsl_field_sub_class != null) {
                        // direct_from is read from the sub object's declared type, the same way
                        // get_method was found.
                        Field dsl_field_direct_from = dsl_field_sub_class.getType().getDeclaredField( "direct_from" );
                        if (dsl_field_direct_from != null) {
                          dsl_field_direct_from.setAccessible( true );
                          str_direct_from = (String) dsl_field_direct_from.get( ds_sub_object );
                          } else {
                              Log.ds_log.m_log( null, 800, "dsl_field_direct_from is null for " + dsl_userdata_ea.m_get_dn(), new Integer(813004), null );
                              }
                      } else
                      {
                        // Without a sub class, direct_from comes from the root object.
                        Field dsl_field_direct_from = ds_class.getDeclaredField( "direct_from" );
                        if (dsl_field_direct_from != null) {
                            dsl_field_direct_from.setAccessible( true );
                            str_direct_from = (String) dsl_field_direct_from.get( ds_object );
                          }
                        }
                      if (str_direct_from == null) {  // inherited from no one !?
                          Log.ds_log.m_log( null, 800, "str_direct_from is null for " +  dsl_userdata_ea.m_get_dn(), new Integer(813005), null );
                          // -2 survives to the end because, with str_direct_from null, both the
                          // later DN matching and the final check are skipped.
                          in_index = -2;
                          }
                      }
                   } // (in_1 == 0) { // this entry is the one belonging to us
                  
                else
                if (str_direct_from != null) {
                    // DNs are compared ignoring case, e.g. direct_from 'cn=a' matches an entry
                    // whose DN is 'CN=A'; without bo_stop_find, a later entry with the same DN
                    // overwrites the index, so the last match wins.
                    if (str_direct_from.equalsIgnoreCase( dsl_userdata_ea.m_get_dn() ) ) {
                         in_index = in_1;
                         bo_direct_from_ok=true;
                         if (bo_stop_find) break;
                        }
                  }
                }
            
            // A source was named but no later entry carried that DN, so -1 is returned whatever
            // in_index holds.
            if (str_direct_from != null) {
              if (!bo_direct_from_ok) {
                  Log.ds_log.m_log( null, 800, "The direct inheritance from " + str_direct_from + " failed.", new Integer(813001), null );
                  return( -1);
                }
              }
    
            return( in_index );
        
          } catch ( RuntimeException e ) {
              // Only runtime failures such as parse errors, bad casts or null unboxing land here;
              // they are logged, the raw bytes of the last entry reached are traced, and the
              // exception is rethrown with that entry's DN and the class name.
              Log.ds_log.m_log( null, 1000, "RuntimeException", new Integer(813000), e);

              if (dsl_userdata_ea != null)
                      Log.ds_log.m_trace( null, "", dsl_userdata_ea.m_get_data() );
              
                  throw HelperExcep.m_get_rethrow_exception( "m_get_xstream_object-error " + ((dsl_userdata_ea == null) ? "" : ("for item '" + dsl_userdata_ea.m_get_dn() + "'")) + " in " + ds_class.getName() + "\n" + e, e );
            }
        }

    //==============================================================
    @SuppressWarnings("serial")
    public static HOBXStream m_get_xstream( Class<? extends IXStreamObject> ds_class ) {
        
        // The anonymous XStream subclass installs a filtering mapper; the name coder writes '$' as
        // '--' and leaves '_' unescaped.
        HOBXStream ds_xstream = new HOBXStream( new XStream( new XppDriver(new XmlFriendlyNameCoder("--", "_" )) ) {
            
            @Override
            protected MapperWrapper wrapMapper( MapperWrapper next ) {
                return new MapperWrapper( next ) {
                    
                @Override
                public boolean shouldSerializeMember( Class definedIn, String fieldName ) {
                    // A member is reported as serialisable without asking the wrapped mapper when
                    // its declaring class name or field name contains any of these substrings; the
                    // match is partial and case-sensitive, so a field named 'machine' matches
                    // 'mac'.
                    if (definedIn.getName().indexOf( "WSPUserSettings" ) != -1 ||
                        fieldName.indexOf( "WSPUserSettings" ) != -1 ||
                        definedIn.getName().indexOf( "win" ) != -1 ||
                        fieldName.indexOf( "win" ) != -1 ||
                        definedIn.getName().indexOf( "linux" ) != -1 ||
                        fieldName.indexOf( "linux" ) != -1 ||
                        definedIn.getName().indexOf( "mac" ) != -1 ||
                        fieldName.indexOf( "mac" ) != -1 ||
                        definedIn.getName().indexOf( "Table" ) != -1 ||
                        fieldName.indexOf( "Table" ) != -1 ||
                        definedIn.getName().indexOf( "server" ) != -1 ||
                        fieldName.indexOf( "server" ) != -1 ||
                        definedIn.getName().indexOf( "target_filter" ) != -1 ||
                        fieldName.indexOf( "target_filter" ) != -1 ||
                        definedIn.getName().indexOf( "policy" ) != -1 ||
                        fieldName.indexOf( "policy" ) != -1 ||
                        definedIn.getName().indexOf( "antivirus" ) != -1 ||
                        fieldName.indexOf( "antivirus" ) != -1 ||
                        definedIn.getName().indexOf( "Vendor" ) != -1 ||
                        fieldName.indexOf( "Vendor" ) != -1 ||
                        definedIn.getName().indexOf( "Support" ) != -1 ||
                        fieldName.indexOf( "Support" ) != -1)
                        return true;
                    // All other members defer to the default mapping, except those declared on
                    // Object, which are never serialised.
                    return (definedIn != Object.class) // hide Object implementation
                    		? super.shouldSerializeMember(definedIn, fieldName) : false;
                    }
                };
            }
        } );
        
        // Each branch adds the mappings for one root class; any class not listed gets only the
        // base stream with the filtering mapper and the name coder.
        if (ds_class == hobl.class) {
          ds_xstream.alias( "WSPUserSettings", hobl.class);
          ds_xstream.aliasField( "is-selected", hobl.class, "bo_is_selected" );
          ds_xstream.aliasField( "site-after-auth", start_page.class, "str_site_after_auth" );
          // Omitted fields are neither written nor read, so str_name and bo_is_selected are not
          // taken from the XML.
          ds_xstream.omitField( hobl.class, "str_name" );
          ds_xstream.omitField( hobl.class, "bo_is_selected" );
          
          // Filters, bookmarks and servers appear directly under their parent element, with no
          // wrapper element for the list field.
          ds_xstream.addImplicitCollection(targetfilters.class, "dsg_list_filters");
          ds_xstream.alias( "target_filter", target_filter.class);       
          ds_xstream.addImplicitCollection(bookmarks.class, "dsg_list_bookmarks");
          ds_xstream.alias( "bookmark", dsd_book_mark.class);       
          
          ds_xstream.addImplicitCollection(Webfile_access.class, "wfa_servers");
          ds_xstream.alias( "server", Wfaserver.class);       
          
          ds_xstream.alias( "ast", ast.class);       

          ds_xstream.alias( "parameters", Parameters.class);       
          // interval_wsp and interval_ast are kept out of the XML in both directions.
          ds_xstream.omitField( Parameters.class, "interval_wsp" );
          ds_xstream.omitField( Parameters.class, "interval_ast" );
          ds_xstream.aliasField( "result-string", Command.class, "result_string" );

          ds_xstream.aliasField( "disable-local-networks", Parameters.class, "disable_local_networks" );
          ds_xstream.aliasField( "set-local-dns", Parameters.class, "set_local_dns" );
          
          ds_xstream.alias( "command", Command.class);       
          // The command field of ast is excluded from the XML.
          ds_xstream.omitField( ast.class, "command" );
          ds_xstream.alias( "allow-entry", allow_entry.class);       

        } else
          if (ds_class == hobm_integrity.class) {
          // Integrity data: policies and the per-platform vendor lists are implicit collections,
          // and some Vendor and Support fields are written as XML attributes rather than child
          // elements.
          ds_xstream.alias( "integrity", hobm_integrity.class);
          ds_xstream.addImplicitCollection(hobm_integrity.class, "policies");
          ds_xstream.alias( "policy", policy.class);       
          ds_xstream.alias( "antivirus", antivirus.class);       
          // win, linux and mac are nested classes of antivirus, each holding its vendors as an
          // implicit collection.
          ds_xstream.alias( "win", antivirus.class_win.class);       
          ds_xstream.addImplicitCollection(antivirus.class_win.class, "vendors");       
          ds_xstream.alias( "linux", antivirus.class_linux.class);       
          ds_xstream.addImplicitCollection(antivirus.class_linux.class, "vendors");       
          ds_xstream.alias( "mac", antivirus.class_mac.class);       
          ds_xstream.addImplicitCollection(antivirus.class_mac.class, "vendors");       
          ds_xstream.alias( "Vendor", Vendor.class);       
          ds_xstream.useAttributeFor( Vendor.class, "Vendor_Name");
          ds_xstream.alias( "Support", Support.class);
          ds_xstream.aliasField( "OtherNames", Support.class, "ds_other_names" );

          ds_xstream.addImplicitCollection(Vendor.class, "supports");       
          ds_xstream.useAttributeFor( Support.class, "Product_Name");
          ds_xstream.useAttributeFor( Support.class, "Product_Version");
          ds_xstream.useAttributeFor( Support.class, "Ver");
        } else
          if (ds_class == opswat_table.class) {
            // The table's Support elements carry nearly all their values as attributes, such as
            // Product_Name and Ver, rather than as child elements.
            ds_xstream.alias( "Table", opswat_table.class);       
            ds_xstream.useAttributeFor( opswat_table.class, "Name");
            ds_xstream.useAttributeFor( opswat_table.class, "SDKVersion");
            ds_xstream.useAttributeFor( opswat_table.class, "CreatedOn");
            ds_xstream.useAttributeFor( opswat_table.class, "TimeStamp");
            ds_xstream.alias( "Vendor", Vendor.class);       
            ds_xstream.addImplicitCollection(opswat_table.class, "vendors");       
            ds_xstream.useAttributeFor( Vendor.class, "Vendor_Name");
            ds_xstream.useAttributeFor( Vendor.class, "Vendor_ID");
            ds_xstream.alias( "Support", Support.class);       
            ds_xstream.aliasField( "OtherNames", Support.class, "ds_other_names" );
            ds_xstream.addImplicitCollection(Vendor.class, "supports");       
            ds_xstream.useAttributeFor( Support.class, "Activate_GUI");
            ds_xstream.useAttributeFor( Support.class, "Application");
            ds_xstream.useAttributeFor( Support.class, "Batch_Scan");
            ds_xstream.useAttributeFor( Support.class, "Check_FSRTP");
            ds_xstream.useAttributeFor( Support.class, "Comment");
            ds_xstream.useAttributeFor( Support.class, "DLL_Name");
            ds_xstream.useAttributeFor( Support.class, "Enable");
            ds_xstream.useAttributeFor( Support.class, "Engine_Version");
            ds_xstream.useAttributeFor( Support.class, "Folder_Scan");
            ds_xstream.useAttributeFor( Support.class, "Full_System_Scan");
            ds_xstream.useAttributeFor( Support.class, "Get_Data_File_Dir");
            ds_xstream.useAttributeFor( Support.class, "Get_Expire_Date");
            ds_xstream.useAttributeFor( Support.class, "Get_Install_Dir");
            ds_xstream.useAttributeFor( Support.class, "Get_Prog_Lang");
            ds_xstream.useAttributeFor( Support.class, "Get_Threat_Log");
            ds_xstream.useAttributeFor( Support.class, "Get_Threat_Log_Ex");
            ds_xstream.useAttributeFor( Support.class, "Get_Virus_Def_Serv");
            ds_xstream.useAttributeFor( Support.class, "Get_Update_Server");
            ds_xstream.useAttributeFor( Support.class, "Install_Patches");
            ds_xstream.useAttributeFor( Support.class, "Is_Enabled");
            ds_xstream.useAttributeFor( Support.class, "Is_Expired");
            ds_xstream.useAttributeFor( Support.class, "Is_Full_Sys_Scan_In_Prog");
            ds_xstream.useAttributeFor( Support.class, "Is_Product_Authentic");
            ds_xstream.useAttributeFor( Support.class, "Is_Update_In_Prog");
            ds_xstream.useAttributeFor( Support.class, "Language");
            ds_xstream.useAttributeFor( Support.class, "Last_Scan_Time");
            ds_xstream.useAttributeFor( Support.class, "List_Installed");
            ds_xstream.useAttributeFor( Support.class, "List_Missing");
            ds_xstream.useAttributeFor( Support.class, "Live_Update");
            ds_xstream.useAttributeFor( Support.class, "Memory_Scan");
            ds_xstream.useAttributeFor( Support.class, "Product_ID");
            ds_xstream.useAttributeFor( Support.class, "Product_Name");
            ds_xstream.useAttributeFor( Support.class, "Product_Version");
            ds_xstream.useAttributeFor( Support.class, "Run_Scan_Program");
            ds_xstream.useAttributeFor( Support.class, "Scan_And_Clean_File");
            ds_xstream.useAttributeFor( Support.class, "Scan_File");
            ds_xstream.useAttributeFor( Support.class, "Services");
            ds_xstream.useAttributeFor( Support.class, "Set_FSRTP");
            ds_xstream.useAttributeFor( Support.class, "Set_RTP_Off");
            ds_xstream.useAttributeFor( Support.class, "Set_Update_Server");
            ds_xstream.useAttributeFor( Support.class, "Sync_Async_Update");
            ds_xstream.useAttributeFor( Support.class, "Sync_Full_Scan");
            ds_xstream.useAttributeFor( Support.class, "Tray_Icon_Check");
            ds_xstream.useAttributeFor( Support.class, "Tray_Icon_Hide");
            ds_xstream.useAttributeFor( Support.class, "Tray_Icon_Show");
            ds_xstream.useAttributeFor( Support.class, "Trigger_Detection");
            ds_xstream.useAttributeFor( Support.class, "Uninstall");
            ds_xstream.useAttributeFor( Support.class, "Ver");
            ds_xstream.useAttributeFor( Support.class, "Version");
            ds_xstream.useAttributeFor( Support.class, "VirDef_Signature");
            ds_xstream.useAttributeFor( Support.class, "VirDef_Time");
            ds_xstream.useAttributeFor( Support.class, "VirDef_Version");

            // Registers converter_other_names on this stream only.
            ds_xstream.registerConverter(new converter_other_names());
            
          } else
            if (ds_class == DnFilters.class) {
              // Replaces the stream with a plain HOBXStream, so neither the filtering mapper nor
              // the name coder above applies to DnFilters.
              ds_xstream = new HOBXStream();
              ds_xstream.alias("DnFilters", DnFilters.class);       
              ds_xstream.addImplicitCollection(DnFilters.class, "dnfilters");
              ds_xstream.alias("DnFilter", DnFilter.class);       
              ds_xstream.addImplicitCollection(DnFilter.class, "filters");
            } else
              if (ds_class == DnFilter.class) {
                // DnFilter also gets a plain HOBXStream without the filtering mapper or name
                // coder.
                ds_xstream = new HOBXStream();
                ds_xstream.alias("DnFilter", DnFilter.class);       
                ds_xstream.addImplicitCollection(DnFilter.class, "filters");
              }
        return( ds_xstream );
    }


}
