/*
 * Holds a named node entry with an int type, an int index and an optional Support reference, each
 * behind a get/set pair, and the constructors fill them through those setters.
 */
package hob.hlc.objects;

public class nodedata_av {

    private String str_name;
    private int    in_type;
    private int    in_idx;
    private Support       dsl_support;

    
//==============================================================    
public   nodedata_av() {}

//==============================================================    
public   nodedata_av( String str_name, int in_type, int in_idx ) {
    // Delegates to the four-argument constructor, so m_get_support returns null until
    // m_set_support is called.
    this( str_name, in_type, in_idx, null );
  }

//==============================================================    
public   nodedata_av( String str_name, int in_type, int in_idx, Support ds_support ) {
    // Stores the values as given, with no check for a null name or a negative type or index.
    m_set_name( str_name );  m_set_type( in_type ); m_set_idx( in_idx ); m_set_support( ds_support );
  }

//==============================================================    
public String m_get_name() {
    return( str_name ); }

//==============================================================    
public void m_set_name( String str_name ) {
    this.str_name = str_name; }

//============================================================== 
public String toString() {
    // Reports only the name, so a node shown as text displays its name; after the no-argument
    // constructor this returns null.
    return( m_get_name() ); }

//==============================================================    
public int m_get_type() {
    return( in_type ); }

//==============================================================    
public void m_set_type( int in_type ) {
    this.in_type = in_type; }

//==============================================================    
public int m_get_idx() {
    return( in_idx ); }

//==============================================================    
public void m_set_idx( int in_idx ) {
    this.in_idx = in_idx; }

//==============================================================    
public Support m_get_support() {
    return( dsl_support ); }

//==============================================================    
public void m_set_support( Support ds_support ) {
    this.dsl_support = ds_support; }

//==============================================================    

}
