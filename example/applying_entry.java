import hob.hlc.objects.hobl;
import hob.hlc.objects.xstream_api35;
import hob.hlc.userdata_ea;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

// prints which entry's WSP user settings apply to a user, and its start page;
// arguments: DN and XML file pairs, the user's own entry first, then the entries it may inherit from
public class applying_entry {
  public static void main( String[] args ) throws Exception {
    ArrayList<userdata_ea> dsl_entries = new ArrayList<userdata_ea>();
    for (int in_1 = 0; in_1 + 1 < args.length; in_1 += 2) {
      dsl_entries.add( new userdata_ea( args[in_1], Files.readAllBytes( Paths.get( args[in_1 + 1] ) ) ) );
    }
    int in_index = xstream_api35.m_get_xstream_object( dsl_entries, hobl.class, null, false );
    if (in_index < 0) {
      System.out.println( in_index + ": no entry applies" );
      return;
    }
    userdata_ea dsl_entry = dsl_entries.get( in_index );
    System.out.println( in_index + " " + dsl_entry.m_get_dn() + " " + ((hobl) dsl_entry.get_ds_object()).m_get_initial_page() );
  }
}
