package hob.hlc;

// one LDAP entry: its DN, its settings as XML and the object parsed from them
public class userdata_ea {
  private final String str_dn;
  private final byte[] byr_data;
  private Object ds_object;

  public userdata_ea( String str_dn, byte[] byr_data ) {
    this.str_dn = str_dn;
    this.byr_data = byr_data;
  }

  public String m_get_dn() {
    return this.str_dn;
  }

  public byte[] m_get_data() {
    return this.byr_data;
  }

  public Object get_ds_object() {
    return this.ds_object;
  }

  public void set_ds_object( Object ds_object ) {
    this.ds_object = ds_object;
  }
}
